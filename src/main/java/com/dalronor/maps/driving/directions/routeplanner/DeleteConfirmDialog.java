package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.view.LayoutInflater;

import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogPublicDeleteBinding;

/**
 * Asks to confirm a removal. The texts come from the layout unless the caller sets them on
 * binding; both buttons report to the listener, which closes the dialog through helper.
 */
public class DeleteConfirmDialog extends ContextBase {
    public final DialogPublicDeleteBinding binding;
    public final DeleteDialogListener listener;

    public DeleteConfirmDialog(Context context, DeleteDialogListener listener) {
        super(context);
        this.listener = listener;
        binding = DialogPublicDeleteBinding.inflate(LayoutInflater.from(context));
        helper.setContentView(binding.getRoot());
        helper.centre();
        binding.tvPublicDeletePositive.setOnClickListener(v -> listener.onDeletePositiveClick());
        binding.tvPublicDeleteNegative.setOnClickListener(v -> listener.dismissDeleteDialog());
    }

    /**
     * The shown dialog; the same object as helper.
     */
    public BaseDialog getDialog() {
        return helper;
    }

    public interface DeleteDialogListener {
        void onDeletePositiveClick();

        void dismissDeleteDialog();
    }
}
