/*
 * Wraps a class descriptor as a receiver whose type is that class's default type. Identity depends
 * on the descriptor alone, because equals and hashCode both delegate to classDescriptor. Two
 * wrappers around the same descriptor are therefore equal and hash alike, whatever else the caller
 * passed when building them.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public class ClassTypeWrapper implements TypedReceiver, ClassDescriptorReceiver {
    public final ClassDescriptor classDescriptor;
    public final ClassDescriptor declaredDescriptor;

    /**
     * The wrapper argument is never read, and both descriptor fields receive the same descriptor.
     */
    public ClassTypeWrapper(ClassDescriptor classDescriptor, ClassTypeWrapper wrapper) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
        this.declaredDescriptor = classDescriptor;
    }

    @Override
    public boolean equals(Object obj) {
        ClassDescriptor descriptor = this.classDescriptor;
        ClassTypeWrapper other = null;
        // Any other kind of object, including null, leaves other null, so the descriptor is
        // compared with null and the result is false.
        if (obj instanceof ClassTypeWrapper) {
            other = (ClassTypeWrapper) obj;
        }
        return Intrinsics.areEqual(descriptor, other == null ? null : other.classDescriptor);
    }

    @Override
    public AbstractKotlinType2 getType() {
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(defaultType, "classDescriptor.defaultType");
        return defaultType;
    }

    @Override
    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public final ClassDescriptor getClassDescriptor() {
        return this.classDescriptor;
    }

    @Override
    public String toString() {
        // For a descriptor whose default type prints as Foo, the result is Class{Foo}.
        StringBuilder builder = StringUtils.newStringBuilder("Class{");
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        Intrinsics.checkNotNullExpressionValue(defaultType, "classDescriptor.defaultType");
        builder.append(defaultType);
        builder.append('}');
        return builder.toString();
    }
}
