/*
 * Builds a dialog around the terms layout's view binding, with a see-through window. The
 * constructor only builds the dialog; whoever holds the dialog field shows it.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogTermsBinding;

/**
 * The subscription's terms and conditions; its OK button closes it.
 */
public final class TermsDialog {
    public final Dialog dialog;

    public TermsDialog(Activity activity) {
        DialogTermsBinding binding = DialogTermsBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // getWindow may return null, so the background is set only when a window exists.
        if (window != null) {
            // A transparent window lets the layout's own background set the dialog's look.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        binding.tvTermsDialogOk.setOnClickListener(view -> dialog.dismiss());
    }
}
