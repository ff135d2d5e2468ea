package com.dalronor.maps.driving.directions.routeplanner;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelProvider;

import com.dalronor.maps.driving.directions.routeplanner.ui.feedback.FeedbackActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.feedback.FeedbackVM;

/**
 * Hands each change of the feedback text to the page's FeedbackVM.
 */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The provider hands back the activity's own view model, the one its viewModels() holds.
        FeedbackVM viewModel = new ViewModelProvider(activity).get(FeedbackVM.class);
        viewModel.onEvent(new FeedbackEvent.Text(String.valueOf(s)));
    }
}
