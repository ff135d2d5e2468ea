/*
 * Helpers that produce a definitely-not-null form of a type. They try three sources in order:
 * SpecialTypes, then an approximation of an intersection type, then the type itself with
 * nullability switched off. approximateIntersectionType returns null when the type is not an
 * intersection or nothing needed changing, and that null is the callers' cue to fall back.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor;

public final class IntersectionTypeUtilsKt {
    /**
     * z reaches only SpecialTypes; the intersection and withNullability fallbacks do not use it.
     */
    public static final TypeWithNullability makeDefinitelyNotNull(TypeWithNullability type, boolean z) {
        TypeWithNullability specialType = SpecialTypes.INSTANCE.getSpecialType(type, z);
        if (specialType != null) {
            return specialType;
        }
        TypeWithNullability approximateIntersectionType = approximateIntersectionType(type);
        return approximateIntersectionType == null ? type.withNullability(false) : approximateIntersectionType;
    }

    /**
     * Bit 0 of i replaces z with false. With i = 1 the call is makeDefinitelyNotNull(type, false),
     * while with i = 0 z passes through unchanged.
     */
    public static TypeWithNullability makeDefinitelyNotNullWithDefaults(TypeWithNullability type, boolean z, int i) {
        return makeDefinitelyNotNull(type, (i & 1) != 0 ? false : z);
    }

    public static final SimpleType approximateIntersectionType(AbstractKotlinType2 type) {
        IntersectionTypeConstructor newConstructor;
        TypeConstructor typeConstructor = type.getConstructor();
        IntersectionTypeConstructor constructor;
        if (typeConstructor instanceof IntersectionTypeConstructor) {
            constructor = (IntersectionTypeConstructor) typeConstructor;
        } else {
            constructor = null;
        }
        if (constructor == null) {
            return null;
        }
        Iterable supertypes = constructor.b;
        ArrayList arrayList = new ArrayList<>(CollectionsKt__IterablesKt.collectionSizeOrDefault(supertypes, 10));
        boolean changed = false;
        for (AbstractKotlinType2 next : (Iterable<AbstractKotlinType2>) supertypes) {
            // Members that may be nullable are rebuilt. The flag records that a new
            // constructor is needed.
            if (!NullabilityUtils.isDefinitelyNotNullable(next)) {
                // Mask 1 forces the flag to false, and the rebuilt member comes from next's
                // declaration descriptor.
                next = makeDefinitelyNotNullWithDefaults(next.getDeclarationDescriptor(), false, 1);
                changed = true;
            }
            arrayList.add(next);
        }
        // If every member was already definitely not-nullable, no constructor is built and null is
        // returned, so the callers fall back to a non-nullable copy. For example, two not-nullable
        // members give null, while one possibly nullable member among them gives a new
        // constructor.
        if (!changed) {
            newConstructor = null;
        } else {
            AbstractKotlinType2 alternative = constructor.a_4;
            // a_4 is carried into the new constructor and is converted the same way when it is
            // present and possibly nullable.
            if (alternative != null && !NullabilityUtils.isDefinitelyNotNullable(alternative)) {
                alternative = makeDefinitelyNotNullWithDefaults(alternative.getDeclarationDescriptor(), false, 1);
            }
            arrayList.isEmpty();
            // The LinkedHashSet merges members that became equal after conversion and keeps them
            // in first-seen order.
            LinkedHashSet set = new LinkedHashSet<>(arrayList);
            set.hashCode();
            newConstructor = new IntersectionTypeConstructor(set);
            newConstructor.a_4 = alternative;
        }
        if (newConstructor == null) {
            return null;
        } else {
            return newConstructor.e();
        }
    }

    public static final SimpleType makeDefinitelyNotNullSimple(SimpleType simpleType, boolean z) {
        SimpleType specialType = SpecialTypes.INSTANCE.getSpecialType(simpleType, z);
        if (specialType != null) {
            return specialType;
        }
        SimpleType approximateIntersectionType = approximateIntersectionType(simpleType);
        return approximateIntersectionType == null ? simpleType.makeNullable(false) : approximateIntersectionType;
    }

    public static final SimpleType withAbbreviation(SimpleType simpleType, SimpleType abbreviatedType) {
        return RxJavaPlugins.b2(simpleType) ? simpleType : new AbbreviatedType(simpleType, abbreviatedType);
    }
}
