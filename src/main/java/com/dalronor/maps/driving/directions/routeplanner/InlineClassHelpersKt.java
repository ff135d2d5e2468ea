package com.dalronor.maps.driving.directions.routeplanner;

public final class InlineClassHelpersKt {
    public static final int NO_FLAGS = 0;

    static {
        new FqName("kotlin.jvm.JvmInline");
    }

    public static final boolean isInlineClass(DeclarationDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        return descriptor instanceof ClassDescriptor && (((ClassDescriptor) descriptor).isInline() || ((ClassDescriptor) descriptor).isValueClass());
    }

    public static final boolean isInlineClassType(AbstractKotlinType2 kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        ClassifierDescriptor classifierDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        if (classifierDescriptor == null) {
            return false;
        }
        return isInlineClass(classifierDescriptor);
    }

    public static final boolean isUnderlyingPropertyOfInlineClass(CallableDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        if (descriptor instanceof PropertyAccessorDescriptor) {
            MemberPropertyDescriptor correspondingProperty = ((PropertyAccessorDescriptor) descriptor).getCorrespondingProperty();
            Intrinsics.checkNotNullExpressionValue(correspondingProperty, "correspondingProperty");
            if (isBackingFieldNamedAsProperty(correspondingProperty)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isBackingFieldNamedAsProperty(PropertyDescriptor property) {
        Intrinsics.checkNotNullParameter(property, "<this>");
        if (property.getExtensionReceiver() == null) {
            DeclarationDescriptor containing = property.getContainingDeclaration();
            ClassDescriptor containingDeclaration;
            if (containing instanceof ClassDescriptor) {
                containingDeclaration = (ClassDescriptor) containing;
            } else {
                containingDeclaration = null;
            }
            Name name = null;
            if (containingDeclaration != null) {
                ValueClassRepresentation representation = containingDeclaration.getValueClassRepresentation();
                if (representation != null) {
                    name = representation.underlyingPropertyName;
                }
            }
            if (Intrinsics.areEqual(name, property.getName())) {
                return true;
            }
        }
        return false;
    }
}
