package com.dalronor.maps.driving.directions.routeplanner;

/**
 * What a drag-sortable list adapter hears from its ItemTouchHelper callback.
 */
public interface AdapterCallbacks {
    /**
     * A row was dragged from one position to another; the adapter moves its data to match.
     */
    void onItemMove(int from, int to);

    /**
     * The row was let go. -1 means a drag ended rather than a single position.
     */
    void onItemRelease(int position);
}
