/*
 * A constant value that wraps a Java short. It reports the module's built-in short type as its
 * type and prints itself in Kotlin source form, so new ShortValue((short) 5) prints as
 * 5.toShort().
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ShortValue extends ConstantValue<Short> {
    public ShortValue(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public AbstractKotlinType2 getType(ModuleDescriptor moduleDescriptor) {
        Intrinsics.checkNotNullParameter(moduleDescriptor, "module");
        BuiltIns builtIns = moduleDescriptor.getBuiltIns();
        Objects.requireNonNull(builtIns);
        SimpleType shortType = builtIns.getPrimitiveType(PrimitiveType.SHORT);
        // A missing built-in short type is first reported through BuiltIns.reportNull, and then
        // throw null raises a NullPointerException.
        if (shortType == null) {
            BuiltIns.reportNull(57);
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(shortType, "module.builtIns.shortType");
        return shortType;
    }

    @Override
    public String toString() {
        // The value is widened to int before printing, so a negative such as -3 appears as
        // -3.toShort().
        return ((Number) value).intValue() + ".toShort()";
    }
}
