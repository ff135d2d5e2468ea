/*
 * Connects ItemTouchHelper to an AdapterCallbacks so list items can be reordered by a long-press
 * drag in any direction, with swiping off. Each drag step reports the old and new adapter
 * positions through onItemMove. Once the dragged view is released, a single onItemRelease(-1)
 * tells the callbacks the reorder has finished.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalronor.maps.driving.directions.routeplanner.AdapterCallbacks;

public class TouchHelperCallback extends ItemTouchHelper.Callback {
    public final AdapterCallbacks routeListener;
    /**
     * Set by onMove and cleared in clearView, so a long press let go without moving does not fire
     * onItemRelease.
     */
    public boolean moved = false;

    public TouchHelperCallback(AdapterCallbacks adapterCallbacks){
        routeListener = adapterCallbacks;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (moved){
            moved = false;
            routeListener.onItemRelease(-1);
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags of 0 enable no swipe direction.
        return makeMovementFlags(dragFlags,0);
    }

    /**
     * 允许拖动
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    /**
     * 不允许滑动删除
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        routeListener.onItemMove(source.getAdapterPosition(),target.getAdapterPosition());
        moved = true;
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking the
        // drag from the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        routeListener.onItemRelease(viewHolder.getAdapterPosition());
    }
}
