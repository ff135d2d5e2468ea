/*
 * Type argument that can be substituted with a TypeRefiner and exposes its variance, reified flag
 * and type.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public interface TypeParameter extends TypeArgument {
    TypeParameter substitute(TypeRefiner refiner);

    Variance getVariance();

    boolean isReified();

    BaseKotlinType getType();
}
