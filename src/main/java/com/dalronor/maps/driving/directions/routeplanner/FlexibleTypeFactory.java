package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public interface FlexibleTypeFactory {

    AbstractKotlinType2 createFlexibleType(ProtoBuf$Type proto, String flexibleId, q03 lowerBound, q03 upperBound);

    public final class UnsupportedFlexibleTypeFactory implements FlexibleTypeFactory {

        /**
         * Single shared instance; it keeps no state.
         */
        public static final UnsupportedFlexibleTypeFactory instance = new UnsupportedFlexibleTypeFactory();

        @Override
        public AbstractKotlinType2 createFlexibleType(ProtoBuf$Type proto, String flexibleId, q03 lowerBound, q03 upperBound) {
            yf2.f(proto, "proto");
            yf2.f(flexibleId, "flexibleId");
            yf2.f(lowerBound, "lowerBound");
            yf2.f(upperBound, "upperBound");
            // Every argument goes through the checks first, and then the call always fails.
            throw new IllegalArgumentException("This method should not be used.");
        }
    }
}
