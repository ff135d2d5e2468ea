/*
 * Holds a float constant whose type resolves to the module's built-in float type and which prints
 * as Kotlin source text.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class FloatValue extends AbstractKotlinType<Float> {
    public FloatValue(float f) {
        super(Float.valueOf(f));
    }

    @Override
    public AbstractKotlinType2 getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        BuiltInTypes builtIns = module.getBuiltIns();
        SimpleType floatType = builtIns.getPrimitiveType(PrimitiveType.FLOAT);
        // A missing float type is reported through reportNull and then thrown as a
        // NullPointerException.
        if (floatType == null) {
            BuiltInTypes.reportNull(60);
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(floatType, "module.builtIns.floatType");
        return floatType;
    }

    @Override
    public String toString() {
        // For example, a value of 1.5f prints as 1.5.toFloat().
        return ((Number) value).floatValue() + ".toFloat()";
    }
}
