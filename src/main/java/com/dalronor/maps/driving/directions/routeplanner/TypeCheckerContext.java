/*
 * Merges the NavigationRouter and RouteBase contracts into one interface. It redeclares some
 * inherited operations on type markers and adds combine, which turns two type markers into an
 * EmptyMarker.
 */
package com.dalronor.maps.driving.directions.routeplanner;

public interface TypeCheckerContext extends NavigationRouter, RouteBase {
    @Override
    TypeMarker typeFrom(ExtendedCallbackContract contract);

    @Override
    TypeMarker typeOf(EmptyMarker marker);

    @Override
    TypeArgumentListMarker argumentsOf(TypeMarker typeMarker);

    @Override
    TypeMarker withNullability(TypeMarker typeMarker, boolean nullable);

    @Override
    TypeMarker otherTypeFrom(ExtendedCallbackContract contract);

    @Override
    RouteFilter filterOf(TypeMarker typeMarker);

    EmptyMarker combine(TypeMarker first, TypeMarker second);
}
