package com.dalronor.maps.driving.directions.routeplanner;

import android.content.DialogInterface;

import com.dalronor.maps.driving.directions.routeplanner.dialog.RatingDialog;

/**
 * Plays the stars' intro animation when the rating dialog appears; the rating bar shows once it
 * ends.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final RatingDialog dialog;

    public DialogShowListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        dialog.binding.animStarsDfr.playAnimation();
    }
}
