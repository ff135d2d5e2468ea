package com.dalronor.maps.driving.directions.routeplanner;

/**
 * Maps one ModuleDescriptor to another.
 */
public interface RoutePointMapper {
    ModuleDescriptor mapPoint(ModuleDescriptor module);
}
