package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Pairs a type parameter with its in and out projection types; all three must be non-null and
 * never change after construction.
 */
public final class TypeParameterProjection {
    public final TypeParameterDescriptor typeParameter;
    public final AbstractKotlinType2 inProjection;
    public final AbstractKotlinType2 outProjection;

    public TypeParameterProjection(TypeParameterDescriptor typeParameter, AbstractKotlinType2 inProjection, AbstractKotlinType2 outProjection) {
        Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
