package com.dalronor.maps.driving.directions.routeplanner;

import com.willy.ratingbar.BaseRatingBar;
import com.dalronor.maps.driving.directions.routeplanner.dialog.RatingDialog;

/**
 * Keeps the rating dialog's chosen stars and updates its texts and button to match.
 */
public final class RatingChangeListener implements BaseRatingBar.OnRatingChangeListener {
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        dialog.setRating(rating);
        dialog.updateRatingState(rating);
    }
}
