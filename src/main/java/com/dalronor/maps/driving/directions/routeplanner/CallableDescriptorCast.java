package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class CallableDescriptorCast implements UnaryFunction {

    @Override
    public Object invoke(Object descriptor) {
        // A non-descriptor argument throws ClassCastException here, while null passes through
        // unchanged.
        return (CallableMemberDescriptor) descriptor;
    }
}
