package com.dalronor.maps.driving.directions.routeplanner;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.NavigationActivity;
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity;

/**
 * Follows the text of a search field. While it holds text the clear icon shows (and, on the
 * search screen, the search row); an emptied field brings back the voice icon. Made for one of
 * the two search fields, so exactly one activity is set.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final NavigationActivity navigationActivity;
    public final SearchLocationActivity searchActivity;

    public SearchTextWatcher(NavigationActivity activity) {
        this.navigationActivity = activity;
        this.searchActivity = null;
    }

    public SearchTextWatcher(SearchLocationActivity activity) {
        this.navigationActivity = null;
        this.searchActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean empty = s == null || s.length() == 0;
        if (searchActivity != null) {
            // updateClearInput takes true to hide the clear icon.
            searchActivity.updateClearInput(empty);
            searchActivity.setSearchViewVisible(!empty);
        } else if (navigationActivity != null) {
            navigationActivity.getBinding().ivNavigationClearInput.setVisibility(empty ? View.GONE : View.VISIBLE);
            boolean voice = empty && CoordinateFormatter.isVoiceInputAvailable(navigationActivity);
            navigationActivity.getBinding().ivNavigationSound.setVisibility(voice ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
