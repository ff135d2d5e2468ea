/*
 * Single-method interface mapping a ModuleDescriptor to a ModuleDescriptor result.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public interface RoutePointMapper {
    ModuleDescriptor mapPoint(ModuleDescriptor module);
}
