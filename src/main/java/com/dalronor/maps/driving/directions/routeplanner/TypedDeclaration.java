/*
 * Exposes a Kotlin type together with a member scope for declarations that carry both.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface TypedDeclaration {
    MemberScope getScope();

    KotlinType getType();
}
