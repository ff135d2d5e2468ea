/*
 * Adapts a named Easing curve from constraintlayout to its Interpolator interface.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class EasingInterpolator implements Interpolator {
    public final String easingName;

    public EasingInterpolator(String easingName) {
        this.easingName = easingName;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // The curve is looked up by name on every call rather than stored, so each interpolation
        // repeats the lookup.
        return (float) Easing.getInterpolator(this.easingName).get(f);
    }
}
