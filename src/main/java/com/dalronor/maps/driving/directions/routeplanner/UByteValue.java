/*
 * Constant value holding one byte. Its type is the UByte class found in the given module, and it
 * prints itself as a conversion expression.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class UByteValue extends TypedConstantValue<Byte> {
    public UByteValue(byte b) {
        super(Byte.valueOf(b));
    }

    @Override
    public AbstractKotlinType2 getType(ModuleDescriptor module) {
        ClassDescriptor findClassAcrossModuleDependencies = RxJavaPlugins.z0(module, ((StandardNames.Companion) null).UBYTE);
        SimpleType defaultType = findClassAcrossModuleDependencies == null ? null : findClassAcrossModuleDependencies.getDefaultType();
        // When no UByte class or default type is found, a named error type is returned instead of
        // null.
        if (defaultType != null) {
            return defaultType;
        }
        SimpleType createErrorType = KotlinTypeFactory.createErrorType("Unsigned type UByte not found");
        return createErrorType;
    }

    @Override
    public String toString() {
        // The byte is sign-extended, so a stored 5 prints "5.toUByte()" while (byte) 200 prints
        // "-56.toUByte()".
        return ((Number) value).intValue() + ".toUByte()";
    }
}
