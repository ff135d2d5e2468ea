/*
 * Collects a name and a phone number in a fixed-width dialog and passes them to contactCallback
 * when the confirm text is tapped. Text watchers show a field's clear icon whenever that field has
 * text. The KeyboardObserver listener shows an icon on keyboard show only for the focused
 * non-empty field, and on keyboard hide it removes both icons and clears focus. A blank number
 * blocks confirmation, and a blank name is replaced.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dalronor.maps.driving.directions.routeplanner.KeyboardObserver
import com.dalronor.maps.driving.directions.routeplanner.NameFocusListener
import com.dalronor.maps.driving.directions.routeplanner.NumberFocusListener
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RequestFocusRunnable
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogAddContactBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean

/**
 * contactCallback receives the entered contact. When given, bean pre-fills both fields. isAddMode
 * only switches the title and the confirm button text.
 */
class ContactDialog(
    private val activity: Activity,
    private val contactCallback: OnItemClickListener<ContactBean>?,
    private val bean: ContactBean? = null,
    private val callback: OnItemClickListener<ContactBean>? = null,
    private val isAddMode: Boolean = true
) : Dialog(activity) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Inflated on first read, which inside onCreate is the setContentView call. The property is
     * public, so outside code that reads it earlier triggers the inflation at that point.
     */
    val binding: DialogAddContactBinding by lazy {
        DialogAddContactBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width comes from ScreenUtils.dpToPx(280f) and the height wraps the content. Both go
        // on the content view's layout params, rather than on the window attributes as in the
        // permission dialogs.
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ScreenUtils.dpToPx(280f), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        if (isAddMode) {
            binding.tvTitle.text = context.getString(R.string.add_to_contact)
            binding.tvRight.text = context.getString(R.string.add)
        } else {
            binding.tvTitle.text = context.getString(R.string.edit)
            binding.tvRight.text = context.getString(R.string.save)
        }
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.ivNameClear.visibility = View.GONE
                } else {
                    binding.ivNameClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.etNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.ivNumberClear.visibility = View.GONE
                } else {
                    binding.ivNumberClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etNumber.onFocusChangeListener = NumberFocusListener(this)

        // On keyboard show, a clear icon appears only when its field both has text and holds
        // focus, so a filled field without focus gets no icon.
        KeyboardObserver(activity).listener = object : KeyboardObserver.KeyboardListener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                val numberLength = binding.etNumber.text.toString().length
                if (numberLength > 0 && binding.etNumber.hasFocus()) {
                    binding.ivNumberClear.visibility = View.VISIBLE
                }

                val nameLength = binding.etName.text.toString().length
                if (nameLength > 0 && binding.etName.hasFocus()) {
                    binding.ivNameClear.visibility = View.VISIBLE
                }
            }

            // Hiding the keyboard hides both icons and clears focus from both fields, even from
            // fields that still hold text.
            override fun onKeyboardHidden(keyboardHeight: Int) {
                binding.ivNumberClear.visibility = View.GONE
                binding.ivNameClear.visibility = View.GONE
                binding.etName.clearFocus()
                binding.etNumber.clearFocus()
            }
        }

        binding.etName.onFocusChangeListener = NameFocusListener(this)

        // Focus is requested right away and again through a RequestFocusRunnable built from this
        // dialog, which is posted to run 300 ms later.
        binding.etName.postDelayed(RequestFocusRunnable(this), 300)
        binding.etName.requestFocus()

        ViewExtensions.setOnClickAction(binding.ivNameClear) {
            binding.etName.setText("")
        }
        ViewExtensions.setOnClickAction(binding.ivNumberClear) {
            binding.etNumber.setText("")
        }

        // The pre-fill runs after the watchers are attached, so a non-empty name or number turns
        // its clear icon on. setSelection puts the cursor after the last character of the name.
        if (bean != null) {
            binding.etName.setText(bean.name)
            binding.etNumber.setText(bean.phoneNumber)
            binding.etName.setSelection(bean.name.length)
        }
        // An empty number shows a toast and keeps the dialog open. isEmpty does not trim, so a
        // number made only of spaces is accepted. Otherwise the dialog is dismissed first, and
        // then contactCallback, if present, gets position 0 and a new ContactBean. For example, a
        // blank name with the number "555" yields the R.string.unknown label paired with "555".
        ViewExtensions.setOnClickAction(binding.tvRight) {
            val number = binding.etNumber.text.toString()
            if (number.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.number_is_empty), Toast.LENGTH_SHORT).show()
            } else {
                dismiss()
                contactCallback?.onItemClick(0, ContactBean(binding.etName.text.toString().let { name ->
                    if (name.isEmpty()) {
                        context.getString(R.string.unknown)
                    } else {
                        name
                    }
                }, number))
            }
        }
        // This only dismisses the dialog, and neither callback receives anything.
        ViewExtensions.setOnClickAction(binding.tvLeft) {
            dismiss()
        }

    }
}
