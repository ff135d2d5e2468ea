/*
 * Base for a simple type that wraps another SimpleType held as delegate. Annotation changes wrap
 * this object in an AnnotatedTypeWrapper unless the very same annotations object is passed, and
 * nullability changes are applied to the delegate and then given the current annotations again.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public abstract class DelegatingType extends SimpleTypeWrapper {

    public final SimpleType delegate;

    public DelegatingType(SimpleType delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public UnwrappedKotlinType withAnnotations(TypeAnnotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        // The check is by identity, so an equal but distinct annotations object still creates a
        // new wrapper.
        return newAnnotations != getAnnotations() ? new AnnotatedTypeWrapper(this, newAnnotations) : this;
    }

    @Override
    public SimpleType makeNullableAsSpecified(boolean nullable) {
        // Returns this unchanged when the requested nullability already matches, so no new object
        // is built.
        if (nullable == isMarkedNullable()) {
            return this;
        }
        return delegate.makeNullableAsSpecified(nullable).replaceAnnotations(getAnnotations());
    }

    @Override
    public SimpleType replaceAnnotations(TypeAnnotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return newAnnotations != getAnnotations() ? new AnnotatedTypeWrapper(this, newAnnotations) : this;
    }

    @Override
    public SimpleType getDelegate() {
        return this.delegate;
    }
}
