/*
 * Provides a member scope whose function list depends on the kind of the containing class. h()
 * returns one function from FunctionFactory.create with flag false when the ordinal of that
 * class's field j is 0. It returns one with flag true when the ordinal is 1, and an empty list for
 * any other ordinal.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;

public final class ConstructorFunctionsScope extends GivenFunctionsMemberScope {
    public ConstructorFunctionsScope(oz2 storageManager, ij2 containingClass) {
        super(storageManager, containingClass);
        yf2.f(storageManager, "storageManager");
        yf2.f(containingClass, "containingClass");
    }

    @Override // kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
    public List<mk2> h() {
        int ordinal = ((ij2) this.c).j.ordinal();
        if (ordinal != 0) {
            return ordinal != 1 ? CollectionsKt__CollectionsKt.emptyList() : CollectionsKt__CollectionsJVMKt.listOf(FunctionFactory.create((ij2) this.c, true));
        }
        return CollectionsKt__CollectionsJVMKt.listOf(FunctionFactory.create((ij2) this.c, false));
    }
}
