package com.dalronor.maps.driving.directions.routeplanner;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hands the last known fused fix, when there is one, to the updater's listener before live
 * updates arrive.
 */
public class LastLocationCompleteListener implements OnCompleteListener<Location> {

    public final LocationUpdater locationUpdater;

    public LastLocationCompleteListener(LocationUpdater locationUpdater) {
        this.locationUpdater = locationUpdater;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        if (task.isSuccessful() && task.getResult() != null && locationUpdater.listener != null) {
            locationUpdater.listener.onLocationChanged(task.getResult());
        }
    }
}
