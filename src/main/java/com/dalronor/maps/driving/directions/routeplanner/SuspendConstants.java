/*
 * Holds the fully qualified name kotlin.suspend in SUSPEND_FQ_NAME, built once during class
 * initialization so every reader shares the same FqName instance.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class SuspendConstants {
    public static final FqName SUSPEND_FQ_NAME;

    static {
        FqName suspendName = new FqName("kotlin.suspend");
        SUSPEND_FQ_NAME = suspendName;
        new ClassId(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, Name.identifier("suspend"));
    }
}
