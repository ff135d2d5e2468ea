package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity;

/**
 * The keyboard's search action on the navigation screen opens the search screen with the typed
 * text; its pick comes back as request 0x1001.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final NavigationActivity activity;

    public SearchEditorActionListener(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        Intent intent = new Intent(activity, SearchLocationActivity.class);
        intent.putExtra("searchContent", v.getText().toString().trim());
        activity.startActivityForResult(intent, 0x1001);
        return true;
    }
}
