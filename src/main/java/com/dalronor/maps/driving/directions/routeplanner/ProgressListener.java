/*
 * Callback that receives a progress value as a float.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface ProgressListener {

    void setProgress(float progress);

}
