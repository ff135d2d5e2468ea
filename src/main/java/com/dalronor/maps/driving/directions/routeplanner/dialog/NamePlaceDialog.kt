/*
 * Asks the user to name a place in a centered, 280 dp wide dialog with a title and an optional
 * description, and passes the typed text to the nullable ResultCallback when confirm is tapped.
 * Cancel dismisses without calling the callback. The keyboard is requested on the text field 300
 * ms after onCreate, a clear icon is shown while the field holds text, and editor actions go to
 * NamePlaceEditorListener, which is given this dialog.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.dalronor.maps.driving.directions.routeplanner.BaseDialog
import com.dalronor.maps.driving.directions.routeplanner.NamePlaceEditorListener
import com.dalronor.maps.driving.directions.routeplanner.ResultCallback
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ShowKeyboardRunnable
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions.onSingleClick
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions.setVisible
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogNamePlaceBinding

class NamePlaceDialog(
    context: Context,
    val callback: ResultCallback<String>?,
    private val title: String,
    val description: String
) : BaseDialog(context) {

    /**
     * Lazy, so inflation waits until first access, normally setContentView in onCreate.
     */
    val binding: DialogNamePlaceBinding by lazy {
        DialogNamePlaceBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.attributes = it.attributes.apply {
                gravity = Gravity.CENTER
                width = ScreenUtils.dpToPx(280f)
            }
        }
        // The keyboard runnable is posted on the field with a 300 ms delay instead of being run at
        // once.
        binding.etName.postDelayed(ShowKeyboardRunnable(binding.etName), 300)
        setCanceledOnTouchOutside(false)

        binding.tvDes.text = description
        // An empty description hides the text view, so "" leaves only the title and input.
        binding.tvDes.setVisible(description.isNotEmpty())

        binding.tvTitle.text = title

        binding.tvConfirm.onSingleClick {
            // With a null callback nothing is delivered but the dialog still closes; an empty
            // field is passed as an empty string.
            callback?.onResult(binding.etName.text.toString())
            dismiss()
        }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.ivClear.setVisible(s.toString().isNotEmpty())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding.etName.setOnEditorActionListener(NamePlaceEditorListener(this))

        binding.ivClear.onSingleClick {
            // Setting "" fires afterTextChanged, which hides this clear icon again.
            binding.etName.setText("")
        }

        binding.tvCancel.onSingleClick {
            dismiss()
        }
    }

}
