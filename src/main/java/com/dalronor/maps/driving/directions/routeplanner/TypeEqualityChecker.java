/*
 * Structural equality for types seen through a RouteBase context, with equalTypes and
 * equalTypeArguments calling each other. equalTypes compares cheap properties and constructors
 * first. It then accepts identical types or walks the arguments in pairs, comparing variance and
 * recursing into argument types. equalTypeArguments accepts the same reference, compares simple
 * types with equalTypes, and compares type parameters by their bounds.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public final class TypeEqualityChecker {
    public static final boolean equalTypes(RouteBase typeSystemContext, TypeMarker a, TypeMarker b) {
        // All four checks must pass before any argument is examined: equal argument counts, the
        // same isNothing answer, both or neither captured, and equal constructors. If any fails,
        // the method falls through to false.
        if (typeSystemContext.argumentCount(a) == typeSystemContext.argumentCount(b) && typeSystemContext.isNothing(a) == typeSystemContext.isNothing(b) && (typeSystemContext.getCaptured(a) == null) == (typeSystemContext.getCaptured(b) == null) && typeSystemContext.areEqualConstructors(typeSystemContext.getTypeConstructor(a), typeSystemContext.getTypeConstructor(b))) {
            if (typeSystemContext.isIdentical(a, b)) {
                return true;
            } else {
                int argumentCount = typeSystemContext.argumentCount(a);
                // With no arguments, the matching constructors and flags already decide equality.
                if (argumentCount <= 0) {
                    return true;
                } else {
                    int i = 0;
                    while (true) {
                        // i2 is the next index; the loop returns true once i2 reaches
                        // argumentCount with every pair accepted.
                        int i2 = i + 1;
                        TypeArgumentMarker argument = typeSystemContext.getArgument(a, i);
                        TypeArgumentMarker argument2 = typeSystemContext.getArgument(b, i);
                        // Each position needs both sides to be star projections or neither. Two
                        // stars are accepted without further checks. For example, with two
                        // arguments, stars at index 0 and differing variance at index 1 return
                        // false on the second pass.
                        if (typeSystemContext.isStarProjection(argument) != typeSystemContext.isStarProjection(argument2)) {
                            return false;
                        } else if (!typeSystemContext.isStarProjection(argument)) {
                            if (typeSystemContext.getVariance(argument) != typeSystemContext.getVariance(argument2)) {
                                return false;
                            } else if (!equalTypeArguments(typeSystemContext, typeSystemContext.getArgumentType(argument), typeSystemContext.getArgumentType(argument2))) {
                                return false;
                            } else if (i2 >= argumentCount) {
                                return true;
                            } else {
                                i = i2;
                            }
                        } else if (i2 >= argumentCount) {
                            return true;
                        } else {
                            i = i2;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final boolean equalTypeArguments(RouteBase typeSystemContext, EmptyMarker2 first, EmptyMarker2 second) {
        // Reference equality short-circuits here, which also covers two nulls.
        if (first == second) {
            return true;
        }
        TypeMarker asSimpleType = typeSystemContext.asSimpleType(first);
        TypeMarker asSimpleType2 = typeSystemContext.asSimpleType(second);
        // If either side has no simple-type view, both must be type parameters, and their lower
        // bounds and upper bounds must each be equal by equalTypes. Otherwise the result is false.
        if (asSimpleType == null || asSimpleType2 == null) {
            ExtendedCallbackContract asTypeParameter = typeSystemContext.asTypeParameter(first);
            ExtendedCallbackContract asTypeParameter2 = typeSystemContext.asTypeParameter(second);
            return asTypeParameter != null && asTypeParameter2 != null && (equalTypes(typeSystemContext, typeSystemContext.getLowerBound(asTypeParameter), typeSystemContext.getLowerBound(asTypeParameter2)) && equalTypes(typeSystemContext, typeSystemContext.getUpperBound(asTypeParameter), typeSystemContext.getUpperBound(asTypeParameter2)));
        }
        return equalTypes(typeSystemContext, asSimpleType, asSimpleType2);
    }
}
