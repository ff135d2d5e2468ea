/*
 * Centered two-button confirm dialog: the message and confirm label come from the constructor,
 * cancel only closes, and confirm runs the given action before closing.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import com.dalronor.maps.driving.directions.routeplanner.BaseDialog
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogUniversalBinding
import com.dalronor.maps.driving.directions.routeplanner.setDebouncedClick

class UniversalDialog(
    context: Context,
    private val content: String,
    private val confirmText: String,
    private val confirmAction: Runnable
) : BaseDialog(context) {

    /**
     * Inflated at construction from the dialog's layoutInflater, then attached in onCreate.
     */
    private val binding = DialogUniversalBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val params = window.attributes
            params.gravity = Gravity.CENTER
            // A fixed 280 dp converted to pixels, so the dialog keeps the same physical width
            // across screen densities.
            params.width = ScreenUtils.dpToPx(280f)
            window.attributes = params
        }
        binding.tvCancel.setDebouncedClick { dismiss() }
        binding.tvConfirm.setDebouncedClick {
            // The action runs before dismiss, so it executes while the dialog is still showing.
            confirmAction.run()
            dismiss()
        }
        // Empty strings keep the layout's default title and confirm text; a custom confirm label
        // also gets its own text color.
        if (content.isNotEmpty()) binding.tvTitle.text = content
        if (confirmText.isNotEmpty()) {
            binding.tvConfirm.text = confirmText
            binding.tvConfirm.setTextColor(Color.parseColor("#FF3788FC"))
        }
    }
}
