package com.dalronor.maps.driving.directions.routeplanner;

import android.content.DialogInterface;

import com.dalronor.maps.driving.directions.routeplanner.dialog.RatingDialog;

/**
 * Stops the rating dialog's animations when it closes, then hands the dismissal on to the
 * DialogFragment, whose own listener this one replaces.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final RatingDialog dialog;

    public DialogDismissListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialog.binding.animStarsDfr.cancelAnimation();
        dialog.binding.animBestRatingScoreDfr.cancelAnimation();
        dialog.onDismiss(dialogInterface);
    }
}
