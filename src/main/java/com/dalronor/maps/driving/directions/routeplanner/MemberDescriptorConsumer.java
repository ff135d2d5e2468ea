/*
 * A function adapter that binds a fixed member descriptor. When it is invoked with another
 * callable member descriptor, it hands both to the override handler, bound member first and
 * argument second, and returns Unit.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class MemberDescriptorConsumer implements Function1 {
    public final MemberOverrideHandler handler;
    public final CallableMemberDescriptor member;

    public MemberDescriptorConsumer(MemberOverrideHandler handler, CallableMemberDescriptor callableMemberDescriptor) {
        this.handler = handler;
        this.member = callableMemberDescriptor;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a CallableMemberDescriptor fails here with ClassCastException
        // before the handler runs.
        CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) obj;
        this.handler.handle(this.member, callableMemberDescriptor);
        return Unit.INSTANCE;
    }
}
