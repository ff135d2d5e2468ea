/*
 * Function check, shared through one instance, that rejects any function with a vararg parameter
 * or with a parameter that declares or inherits a default value. isValid scans the value
 * parameters and stops at the first offending one. render delegates to TypeUtilsKt.invokeCheck,
 * and getDescription gives the rule as text.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class VarargsAndDefaultsChecker implements FunctionCheck {
    public static final VarargsAndDefaultsChecker instance = new VarargsAndDefaultsChecker();

    @Override
    public String render(FunctionDescriptor functiondescriptor) {
        return TypeUtilsKt.invokeCheck(this, functiondescriptor);
    }

    @Override
    public boolean isValid(FunctionDescriptor functiondescriptor) {
        Intrinsics.checkNotNullParameter(functiondescriptor, "functionDescriptor");
        List<ValueParameterDescriptor> valueParams = functiondescriptor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParams, "functionDescriptor.valueParameters");
        // A function with no value parameters goes straight to true.
        if (!valueParams.isEmpty()) {
            for (ValueParameterDescriptor valueParam : valueParams) {
                Intrinsics.checkNotNullExpressionValue(valueParam, "it");
                // For example, parameters (a: Int, vararg b: String) fail at b, while (a: Int, b:
                // String) with no defaults pass the loop.
                if (DescriptorUtilsKt.declaresOrInheritsDefaultValue(valueParam) || valueParam.getVarargElementType() != null) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public String getDescription() {
        return "should not have varargs or parameters with default values";
    }
}
