/*
 * Wraps a simple type, the delegate, together with a second simple type kept as its abbreviation,
 * so the pair can be transformed as one immutable value. Every modifier builds a new
 * AbbreviatedType instead of changing the fields. Nullability and refinement are applied to both
 * halves. Annotation and delegate replacement touch only the delegate and carry the abbreviation
 * over unchanged.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class AbbreviatedType extends DelegatingSimpleType {

    public final SimpleType delegate;

    public final SimpleType abbreviation;

    public AbbreviatedType(SimpleType simpleType, SimpleType simpleType2) {
        super();
        Intrinsics.checkNotNullParameter(simpleType, "delegate");
        Intrinsics.checkNotNullParameter(simpleType2, "abbreviation");
        this.delegate = simpleType;
        this.abbreviation = simpleType2;
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType simpleType) {
        Intrinsics.checkNotNullParameter(simpleType, "delegate");
        // Keeps the current abbreviation, so only the expanded side changes.
        return new AbbreviatedType(simpleType, this.abbreviation);
    }

    @Override
    public final SimpleType makeNullable(boolean z) {
        // Both halves get the same nullability, so the abbreviation never disagrees with its
        // delegate on nullness.
        return new AbbreviatedType(this.delegate.makeNullable(z), this.abbreviation.makeNullable(z));
    }

    @Override
    public final SimpleType replaceAnnotations(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "newAnnotations");
        return new AbbreviatedType(this.delegate.replaceAnnotations(annotations), this.abbreviation);
    }

    @Override
    public final SimpleType refine(TypeRefiner typeRefiner) {
        return refineAbbreviated(typeRefiner);
    }

    @Override
    public final UnwrappedType refineUnwrapped(TypeRefiner typeRefiner) {
        return refineAbbreviated(typeRefiner);
    }

    @Override
    public final UnwrappedType replaceAnnotationsUnwrapped(Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "newAnnotations");
        return new AbbreviatedType(this.delegate.replaceAnnotations(annotations), this.abbreviation);
    }

    @Override
    public final AbbreviatedType withNullability(boolean z) {
        return new AbbreviatedType(this.delegate.makeNullable(z), this.abbreviation.makeNullable(z));
    }

    @Override
    public final AbbreviatedType refineAbbreviated(TypeRefiner typeRefiner) {
        Intrinsics.checkNotNullParameter(typeRefiner, "kotlinTypeRefiner");
        // Each half is refined separately and cast back to SimpleType. A refiner that returns any
        // other type kind makes the cast throw ClassCastException.
        return new AbbreviatedType((SimpleType) typeRefiner.refineType(this.delegate), (SimpleType) typeRefiner.refineType(this.abbreviation));
    }
}
