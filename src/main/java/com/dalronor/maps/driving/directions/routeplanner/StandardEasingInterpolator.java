/*
 * Shared interpolator that maps progress f through the constraint layout "standard" easing curve,
 * looking the curve up by name on every call.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

public final class StandardEasingInterpolator implements Interpolator {
    public static final StandardEasingInterpolator INSTANCE = new StandardEasingInterpolator();
    @Override
    public final float getInterpolation(float f) {
        return (float) Easing.getInterpolator("standard").get(f);
    }
}
