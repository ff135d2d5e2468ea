package com.dalronor.maps.driving.directions.routeplanner;

public final class SuspendConstants {
    public static final FqName SUSPEND_FQ_NAME;

    static {
        // Built once when the class loads and shared by every reader.
        FqName suspendName = new FqName("kotlin.suspend");
        SUSPEND_FQ_NAME = suspendName;
        new ClassId(BuiltInNames.SUSPEND_PACKAGE, Name.identifier("suspend"));
    }
}
