/*
 * Declares how a flexible type is built from its proto, identifier and lower and upper bounds. The
 * only implementation shown is a singleton that rejects every call.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public interface FlexibleTypeFactory {

    KotlinType createFlexibleType(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound);

    public final class UnsupportedFlexibleTypeFactory implements FlexibleTypeFactory {

        public static final UnsupportedFlexibleTypeFactory instance = new UnsupportedFlexibleTypeFactory();

        @Override
        public KotlinType createFlexibleType(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
            // A null argument is reported by name here, before the general rejection, so it fails
            // with a null-parameter error instead of the exception below.
            Intrinsics.checkNotNullParameter(proto, "proto");
            Intrinsics.checkNotNullParameter(flexibleId, "flexibleId");
            Intrinsics.checkNotNullParameter(lowerBound, "lowerBound");
            Intrinsics.checkNotNullParameter(upperBound, "upperBound");
            // Every call with all four arguments present ends here, so this factory only fits code
            // paths that never create a flexible type.
            throw new IllegalArgumentException("This method should not be used.");
        }
    }
}
