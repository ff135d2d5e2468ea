package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogPublicWithEditTextBinding;

/**
 * Asks for a name in a text field. Its texts come from the layout unless the caller sets them on
 * binding; the buttons report to the listener, which closes the dialog through helper.
 */
public class RenameDialog extends ContextBase {
    public final DialogPublicWithEditTextBinding binding;
    public final RenameListener listener;

    public RenameDialog(Context context, RenameListener listener) {
        super(context);
        this.listener = listener;
        binding = DialogPublicWithEditTextBinding.inflate(LayoutInflater.from(context));
        helper.setContentView(binding.getRoot());
        helper.centre();
        binding.etPublicDialogInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds text.
                binding.ivPublicDialogClearInput.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.ivPublicDialogClearInput.setOnClickListener(v -> binding.etPublicDialogInput.setText(""));
        binding.tvPublicInputDialogNegative.setOnClickListener(v -> listener.dismissSaveDialog());
        binding.tvPublicInputDialogPositive.setOnClickListener(
                v -> listener.onPositiveClick(binding.etPublicDialogInput.getText().toString()));
    }

    /**
     * The shown dialog; the same object as helper.
     */
    public BaseDialog getDialog() {
        return helper;
    }

    /**
     * Fills the field, with the cursor at the end.
     */
    public void setInputText(String text) {
        binding.etPublicDialogInput.setText(text);
        binding.etPublicDialogInput.setSelection(binding.etPublicDialogInput.getText().length());
    }

    public interface RenameListener {
        void onPositiveClick(String inputText);

        void dismissSaveDialog();
    }
}
