/*
 * Substitutes type parameters by position, so the parameter descriptor at index i maps to the
 * argument at index i. A lookup takes a type and finds its classifier. It returns an argument only
 * if that classifier is a type parameter whose index lies within the parameter array and whose
 * type constructor matches the one stored at that index.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class ParameterizedSubstitution extends TypeSubstitution {
    public final boolean approximated;
    public final TypeParameterDescriptor[] typeParameters;
    public final TypeParameter[] typeArguments;

    public ParameterizedSubstitution(TypeParameterDescriptor[] parameters, TypeParameter[] arguments, boolean approximated) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.typeParameters = parameters;
        this.typeArguments = arguments;
        this.approximated = approximated;
        int length = parameters.length;
        int length2 = arguments.length;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is judged by the argument array alone.
        return this.typeArguments.length == 0;
    }

    @Override
    public boolean isApproximated() {
        // Returns the flag given at construction; nothing here computes it.
        return this.approximated;
    }

    @Override
    public TypeParameter getSubstitution(AbstractKotlinType2 kotlinType) {
        Object descriptor;
        Intrinsics.checkNotNullParameter(kotlinType, "key");
        ClassifierDescriptor classifierDescriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        if (classifierDescriptor instanceof TypeParameterDescriptor) {
            descriptor = classifierDescriptor;
        } else {
            descriptor = null;
        }
        if (descriptor == null) {
            // Types whose classifier is not a type parameter, such as class types, have no
            // substitution and give null.
            return null;
        }
        TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) descriptor;
        int index = typeParameterDescriptor.getIndex();
        TypeParameterDescriptor[] typeParameterDescriptorArr = this.typeParameters;
        // The index alone is not enough, because a parameter of another declaration can share the
        // same index, so the type constructors must match too. For example, a parameter with index
        // 3 against two stored parameters gives null.
        if (index >= typeParameterDescriptorArr.length || !Intrinsics.areEqual(typeParameterDescriptorArr[index].getTypeConstructor(), typeParameterDescriptor.getTypeConstructor())) {
            return null;
        }
        return this.typeArguments[index];
    }
}
