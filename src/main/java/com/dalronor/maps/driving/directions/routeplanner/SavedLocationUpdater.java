/*
 * Runnable that fills TextViews for one saved LocationBean. With a saved name it shows that name,
 * the place text and the saved date. Without one it puts the place text in the name view, allowing
 * two lines.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.widget.TextView;

import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class SavedLocationUpdater implements Runnable {
    public final LocationBean item;
    public final TextView nameView;
    public final String placeText;
    public final TextView placeView;
    public final TextView timeView;

    public SavedLocationUpdater(LocationBean item, TextView nameView, String placeText, TextView placeView, TextView timeView) {
        this.item = item;
        this.nameView = nameView;
        this.placeText = placeText;
        this.placeView = placeView;
        this.timeView = timeView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String savedName = this.item.getSavedName();
        // Null and empty names both count as missing. In that branch placeView and timeView are
        // not written, so whatever they showed before stays visible.
        if (savedName == null || savedName.length() == 0) {
            // No saved name: show the place text as the title.
            this.nameView.setMaxLines(2);
            this.nameView.setText(this.placeText);
        } else {
            // The run touches views, so it has to execute on the thread that owns them.
            this.nameView.setText(this.item.getSavedName());
            this.placeView.setText(this.placeText);
            long savedTime = this.item.getSavedTime();
            Date date = new Date(savedTime);
            // Date reads savedTime as epoch milliseconds. The pattern uses the default locale and
            // time zone and gives a four-digit year, two-digit month and two-digit day separated
            // by dots.
            String formatted = new SimpleDateFormat("yyyy.MM.dd").format(date);
            this.timeView.setText(formatted);
        }
    }
}
