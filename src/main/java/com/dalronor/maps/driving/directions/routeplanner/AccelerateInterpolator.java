/*
 * Adapts the constraint-layout easing curve named "accelerate" to the Interpolator interface, and
 * one shared INSTANCE serves all callers because the class keeps no state.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class AccelerateInterpolator implements Interpolator {
    public static final AccelerateInterpolator INSTANCE = new AccelerateInterpolator();

    @Override
    public final float getInterpolation(float f) {
        return (float) Easing.getInterpolator("accelerate").get((double) f);
    }
}
