/*
 * Holds one shared module capability key, named "KotlinTypeRefiner", under which a module can
 * store a reference to type refinement support.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleCapability;
import kotlin.reflect.jvm.internal.impl.types.checker.Ref;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeRefinementSupport;

public final class KotlinTypeRefinerKeys {
    public static final ModuleCapability<Ref<TypeRefinementSupport>> typeRefinerKey = new ModuleCapability<>("KotlinTypeRefiner");
}
