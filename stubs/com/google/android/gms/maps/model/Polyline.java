// Stand-in for the Google Maps SDK (a renderer that needs Play services): a line the map keeps; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> shownOn;
    private final List<LatLng> points;
    private final int color;
    private final float width;

    /** Made by the map, which passes the collection of polylines it keeps. The points are copied. */
    public Polyline(PolylineOptions options, Collection<Polyline> shownOn) {
        this.shownOn = shownOn;
        this.points = new ArrayList<>(options.getPoints());
        this.color = options.getColor();
        this.width = options.getWidth();
        shownOn.add(this);
    }

    /** Takes the line off its map; removing it twice does nothing. */
    public void remove() {
        shownOn.remove(this);
    }
}
