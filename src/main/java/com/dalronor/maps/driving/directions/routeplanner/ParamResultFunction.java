package com.dalronor.maps.driving.directions.routeplanner;

public interface ParamResultFunction<P, R> extends Function1<P, R> {
}
