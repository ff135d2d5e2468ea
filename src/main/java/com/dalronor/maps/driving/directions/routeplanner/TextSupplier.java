package com.dalronor.maps.driving.directions.routeplanner;

import androidx.annotation.Nullable;

/**
 * Supplies an optional string.
 */
public interface TextSupplier {

    @Nullable
    String getText();
}
