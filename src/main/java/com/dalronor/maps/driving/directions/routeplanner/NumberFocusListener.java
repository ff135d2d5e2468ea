/*
 * Shows or hides the add-contact dialog's number clear icon whenever the number field gains or
 * loses focus, reading the current binding from the dialog on each call.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.databinding.DialogAddContactBinding;
import com.dalronor.maps.driving.directions.routeplanner.dialog.ContactDialog;

/**
 * The number field's clear icon shows only while the field has focus and holds text.
 */
public final class NumberFocusListener implements View.OnFocusChangeListener {
    public final ContactDialog dialog;

    public NumberFocusListener(ContactDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        DialogAddContactBinding binding = dialog.getBinding();
        boolean show = hasFocus && binding.etNumber.getText().length() > 0;
        // GONE rather than INVISIBLE, so the hidden icon takes no room in the layout; a focused
        // but still empty field hides it as well.
        binding.ivNumberClear.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
