/*
 * Single-method interface reporting whether an implementation has been initialized.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface Initializable2 {
    boolean isInitialized();
}
