package com.dalronor.maps.driving.directions.routeplanner;

import android.widget.TextView;

import com.dalronor.maps.driving.directions.routeplanner.adapter.SavedPlacesAdapter;
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean;

/**
 * Runs on its own thread for a saved place whose address was never resolved: looks the address up
 * from its coordinates, stores it and shows it in the row. Without an answer the place keeps its
 * unknown text, and the next bind tries again.
 */
public final class SavedPlaceLookupTask implements Runnable {
    public final SavedPlacesAdapter adapter;
    public final LocationBean item;
    public final TextView nameView;
    public final TextView placeView;
    public final TextView timeView;

    public SavedPlaceLookupTask(SavedPlacesAdapter adapter, LocationBean item, TextView nameView, TextView placeView, TextView timeView) {
        this.adapter = adapter;
        this.item = item;
        this.nameView = nameView;
        this.placeView = placeView;
        this.timeView = timeView;
    }

    @Override
    public void run() {
        String place = AppDataHelper.getAddressFromLocation(adapter.getContext(), item.getLatitude(), item.getLongitude());
        if (place == null || place.isEmpty()) {
            return;
        }
        item.setSavedPlace(place);
        AppDataHelper.updateSavedPlace(item);
        nameView.post(new SavedLocationUpdater(item, nameView, place, placeView, timeView));
    }
}
