/*
 * A Consumer that turns any accepted message into a thrown SecurityException. The value must be a
 * String or null, or the cast throws ClassCastException first.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.util.Consumer;

public final class ThrowingErrorConsumer implements Consumer {
    public static final ThrowingErrorConsumer INSTANCE = new ThrowingErrorConsumer();

    @Override
    public final void accept(Object obj) {
        throw new SecurityException((String) obj);
    }
}
