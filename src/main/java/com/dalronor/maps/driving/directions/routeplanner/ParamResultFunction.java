/*
 * Names a one-argument Kotlin function type from P to R, adding no methods.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.jvm.functions.Function1;

public interface ParamResultFunction<P, R> extends Function1<P, R> {
}
