// Stand-in for the Google Maps SDK (a renderer that needs Play services): where the map's camera looks, as a plain value.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    /**
     * The constructor keeps its arguments as given, unlike the SDK's, which rejects a null target
     * or a tilt outside [0, 90] and wraps bearing into [0, 360); bearing -90 stays -90 here but
     * becomes 270 there.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraPosition)) return false;
        CameraPosition that = (CameraPosition) other;
        return target.equals(that.target) && Float.compare(zoom, that.zoom) == 0
                && Float.compare(tilt, that.tilt) == 0 && Float.compare(bearing, that.bearing) == 0;
    }

    @Override
    public int hashCode() {
        return ((target.hashCode() * 31 + Float.hashCode(zoom)) * 31 + Float.hashCode(tilt)) * 31 + Float.hashCode(bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }

    /** Zoom, tilt and bearing left unset are 0. */
    public static final class Builder {
        private LatLng target;
        private float zoom;
        private float tilt;
        private float bearing;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder tilt(float tilt) {
            this.tilt = tilt;
            return this;
        }

        public Builder bearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public CameraPosition build() {
            if (target == null) {
                throw new NullPointerException("target must not be null");
            }
            return new CameraPosition(target, zoom, tilt, bearing);
        }
    }
}
