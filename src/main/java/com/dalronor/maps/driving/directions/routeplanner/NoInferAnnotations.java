/*
 * Holds, as FqName values, the set of two annotation names kotlin.internal.NoInfer and
 * kotlin.internal.Exact.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class NoInferAnnotations {
    public static final NoInferAnnotations INSTANCE = null;
    public static final Set<FqName> annotationNames = SetsKt.setOf(new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact"));
}
