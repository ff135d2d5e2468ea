/*
 * Builds ordinal-indexed tables that translate constants of the protobuf member kind and the
 * descriptor callable kind into fixed case numbers 1 to 4, so a switch can branch on plain ints. A
 * constant without an entry reads 0. For example, indexing either published table with
 * FAKE_OVERRIDE.ordinal() gives 2.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

// Ordinal lookup tables used by switch statements over these enums.
public final class EnumMappings {
    public static final int[] MEMBER_KIND_CASES;
    public static final int[] CALLABLE_KIND_CASES;

    static {
        // Calling values() makes sure the enum class is initialized before its constants' ordinals
        // are read.
        ProtoBuf.MemberKind.values();
        int[] memberKindMap = new int[4];
        memberKindMap[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        memberKindMap[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        memberKindMap[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        memberKindMap[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
        MEMBER_KIND_CASES = memberKindMap;
        CallableMemberDescriptor.Kind.values();
        // Both published tables number constants by the same names, so DECLARATION maps to 1 and
        // SYNTHESIZED to 4 whichever enum is switched on.
        int[] kindMap = new int[4];
        kindMap[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
        kindMap[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
        kindMap[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
        kindMap[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
        ProtoBuf.Visibility.values();
        int[] visibilityMap = new int[6];
        visibilityMap[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        visibilityMap[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        visibilityMap[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        visibilityMap[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        visibilityMap[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        visibilityMap[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        CALLABLE_KIND_CASES = kindMap;
    }
}
