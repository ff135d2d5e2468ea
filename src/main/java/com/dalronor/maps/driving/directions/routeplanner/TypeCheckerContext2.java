/*
 * Type-checker context interface that exposes an OverridingUtil and a TypeRefiner. Its nested
 * Defaults holds a DEFAULT_CONTEXT built from the default TypeRefiner and KotlinTypePreparator.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator;

public interface TypeCheckerContext2 extends TypeCheckerBase {
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final DefaultTypeCheckerContext DEFAULT_CONTEXT = new DefaultTypeCheckerContext(TypeRefiner.Default.INSTANCE, KotlinTypePreparator.Default.INSTANCE);
    }

    OverridingUtil getOverridingUtil();

    TypeRefiner getTypeSystemContext();
}
