/*
 * Shows a two-button confirmation dialog of fixed width on a transparent window background. The
 * positive button runs onAction and the negative button runs onCancel, each after dismiss(). Both
 * actions default to EmptyRunnable.INSTANCE.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dalronor.maps.driving.directions.routeplanner.EmptyRunnable
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogPublicDeleteBinding

/**
 * 删除对话框
 */
class DeleteDialog(
    context: Context,
    private val onAction: Runnable = EmptyRunnable.INSTANCE,
    private val onCancel: Runnable = EmptyRunnable.INSTANCE
) : Dialog(context) {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Inflated lazily on first read, which inside onCreate is the setContentView call.
     */
    val binding: DialogPublicDeleteBinding by lazy {
        DialogPublicDeleteBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ScreenUtils.dpToPx(280f), ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // onCancel is a plain Runnable and only this button triggers it, so closing the dialog by
        // back press does not run it.
        ViewExtensions.setOnClickAction(binding.tvPublicDeleteNegative) {
            dismiss()
            onCancel.run()
        }

        ViewExtensions.setOnClickAction(binding.tvPublicDeletePositive) {
            dismiss()
            onAction.run()
        }
    }
}
