/*
 * Answers questions about Kotlin inline (value) classes on the reflection descriptor model. It
 * checks whether a declaration, or a type's classifier, is an inline or value class, and whether a
 * property accessor or property is the underlying property an inline class wraps. The type check
 * resolves the type's classifier and defers to the declaration check. The accessor check resolves
 * the accessor's property and defers to the property check, which compares that property's name
 * with the underlying property name from the containing class's inline representation.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.InlineClassRepresentation;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueClassRepresentation;

public final class InlineClassHelpersKt {
    public static final int NO_FLAGS = 0;

    static {
        new FqName("kotlin.jvm.JvmInline");
    }

    public static final boolean isInlineClass(DeclarationDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // Only ClassDescriptor instances qualify, and either the inline flag or the value flag is
        // enough.
        return descriptor instanceof ClassDescriptor && (((ClassDescriptor) descriptor).isInline() || ((ClassDescriptor) descriptor).isValue());
    }

    public static final boolean isInlineClassType(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        ClassifierDescriptor classifierDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        // A type whose constructor has no declaration descriptor is never an inline-class type.
        if (classifierDescriptor == null) {
            return false;
        }
        return isInlineClass(classifierDescriptor);
    }

    public static final boolean isUnderlyingPropertyOfInlineClass(CallableDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // Only accessors are checked. Any other callable, including a property itself, gives
        // false, so callers holding a property should use isBackingFieldNamedAsProperty.
        if (descriptor instanceof PropertyAccessorDescriptor) {
            PropertyDescriptor correspondingProperty = ((PropertyAccessorDescriptor) descriptor).getCorrespondingProperty();
            Intrinsics.checkNotNullExpressionValue(correspondingProperty, "correspondingProperty");
            if (isBackingFieldNamedAsProperty(correspondingProperty)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isBackingFieldNamedAsProperty(PropertyDescriptor property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        // Extension properties have a receiver parameter and are excluded outright.
        if (property.getExtensionReceiverParameter() == null) {
            DeclarationDescriptor containing = property.getContainingDeclaration();
            ClassDescriptor containingDeclaration;
            if (containing instanceof ClassDescriptor) {
                containingDeclaration = (ClassDescriptor) containing;
            } else {
                containingDeclaration = null;
            }
            Name name = null;
            if (containingDeclaration != null) {
                // Only an InlineClassRepresentation supplies a name. Any other representation, or
                // a container that is not a class, leaves the name null.
                ValueClassRepresentation representation = containingDeclaration.getValueClassRepresentation();
                if (representation instanceof InlineClassRepresentation) {
                    name = ((InlineClassRepresentation) representation).getUnderlyingPropertyName();
                }
            }
            // A null name matches only a null property name.
            if (Intrinsics.areEqual(name, property.getName())) {
                return true;
            }
        }
        return false;
    }
}
