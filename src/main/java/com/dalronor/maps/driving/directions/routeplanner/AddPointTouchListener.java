/*
 * Turns a touch on a row of the add-point list into an item click. On release it reads the row's
 * current adapter position and passes that position and the matching place point to the adapter's
 * search-click listener.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.AddPointAdapter;

public final class AddPointTouchListener implements View.OnTouchListener {
    public final AddPointAdapter.ViewHolder holder;

    public final AddPointAdapter adapter;

    public AddPointTouchListener(AddPointAdapter.ViewHolder viewHolder, AddPointAdapter addPointAdapter) {
        this.holder = viewHolder;
        this.adapter = addPointAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        AddPointAdapter adapter = this.adapter;
        // The click fires once, on release.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // The position is read at release time, so a row that moved after binding still
            // reports its current index.
            int adapterPosition = viewHolder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to an adapter item; the touch is
            // still consumed.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            OnItemClickListener onItemClickListener = adapter.getOnSearchClick();
            Object obj = adapter.getPlacePoints().get(adapterPosition);
            onItemClickListener.onItemClick(adapterPosition, obj);
        }
        // Returning true for every action consumes the whole gesture, so the view's own touch
        // handling never runs for it.
        return true;
    }
}
