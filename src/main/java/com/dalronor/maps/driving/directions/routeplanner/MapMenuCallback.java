package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Events of the map screens' sheet, camera and compass sensor. Each screen overrides the ones it
 * uses; the rest do nothing.
 */
public interface MapMenuCallback {
    default void onSheetExpanded() {
    }

    default void onSheetCollapsed() {
    }

    default void onMapDragStart() {
    }

    /**
     * The camera has stopped at a new position.
     */
    default void onMapIdle() {
    }

    /**
     * A new heading has been shown.
     */
    default void onCompassUpdate() {
    }

    /**
     * The magnetometer reports unreliable readings.
     */
    default void onCalibrationNeeded() {
    }

    /**
     * The device lacks the accelerometer or the magnetometer.
     */
    default void onSensorError() {
    }
}
