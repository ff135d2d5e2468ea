/*
 * Function that returns its argument unchanged after casting it to CallableMemberDescriptor,
 * throwing ClassCastException for any other non-null object.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.jvm.functions.Function1;

public final class CallableDescriptorCast implements Function1 {

    @Override
    public Object invoke(Object descriptor) {
        return (CallableMemberDescriptor) descriptor;
    }
}
