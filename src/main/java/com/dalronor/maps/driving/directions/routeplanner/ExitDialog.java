/*
 * A plain platform Dialog whose layout comes from a view binding. Each button builds a fresh
 * action object with this dialog and invokes it on every tap.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.app.Dialog;
import android.content.Context;

import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogExitBinding;
import com.dalronor.maps.driving.directions.routeplanner.ui.home.ExitDialogCloseAction;
import com.dalronor.maps.driving.directions.routeplanner.ui.home.ExitDialogYesAction;

/**
 * Asks whether to leave the app; its yes and no buttons run ExitDialogYesAction and
 * ExitDialogCloseAction.
 */
public final class ExitDialog extends Dialog {
    public final DialogExitBinding binding;

    public ExitDialog(Context context) {
        super(context);
        // The binding is inflated with the dialog's own inflater and set as the content before its
        // buttons are reached through it.
        binding = DialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvYes.setOnClickListener(view -> new ExitDialogYesAction(this).invoke());
        binding.tvNo.setOnClickListener(view -> new ExitDialogCloseAction(this).invoke());
    }
}
