package com.dalronor.maps.driving.directions.routeplanner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelProvider;

import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.home.MainVM;

/**
 * Called when the navigation page returns to the main page: tells MainVM, which may then offer
 * the rating dialog.
 */
public final class NavigationResultCallback implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public NavigationResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The provider hands back the activity's own view model, the one its viewModels() holds.
        MainVM viewModel = new ViewModelProvider(activity).get(MainVM.class);
        viewModel.onEvent(MainEvent.NavigateBack.INSTANCE);
    }
}
