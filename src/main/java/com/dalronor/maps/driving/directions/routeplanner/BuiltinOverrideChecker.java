/*
 * Decides whether a callable member is a special built-in member in three stages: its name against
 * a set of special signatures, then a set of special names, then, recursively, each member it
 * overrides.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class BuiltinOverrideChecker {

    public static final boolean isSpecialBuiltinMember(CallableMemberDescriptor callableMemberDescriptor) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "callableMemberDescriptor");
        // A name outside ALL_SPECIAL_SIGNATURES rules the member out at once, so the later checks
        // only run for names in that set.
        if (!BuiltinSpecialNames.ALL_SPECIAL_SIGNATURES.contains(callableMemberDescriptor.getName())) {
            return false;
        }
        // A member of one of the special classes without value parameters matches directly.
        if (CollectionsKt___CollectionsKt.contains(BuiltinSpecialNames.SPECIAL_FQ_NAMES, DescriptorUtilsKt.c(callableMemberDescriptor))
                && callableMemberDescriptor.f().isEmpty()) {
            return true;
        }
        // Members that fail isBuiltinOverride stop here, without their overridden members being
        // looked at.
        if (!BuiltInTypes.isBuiltinOverride(callableMemberDescriptor)) {
            return false;
        }
        // Otherwise it matches when any overridden member does.
        Collection overriddenDescriptors = callableMemberDescriptor.d();
        Intrinsics.checkNotNullExpressionValue(overriddenDescriptors, "overriddenDescriptors");
        if (!overriddenDescriptors.isEmpty()) {
            Iterator iterator = overriddenDescriptors.iterator();
            // Each overridden member goes through the whole check again, so a match anywhere up
            // the override chain returns true; an empty collection falls through to false.
            while (iterator.hasNext()) {
                CallableMemberDescriptor it2 = (CallableMemberDescriptor) iterator.next();
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                if (isSpecialBuiltinMember(it2)) {
                    return true;
                }
            }
        }
        return false;
    }
}
