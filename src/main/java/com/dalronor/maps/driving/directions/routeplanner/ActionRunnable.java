/*
 * Delegates run() to a wrapped Runnable after a non-null check. A null action is accepted when the
 * object is built and fails only when it runs.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final Runnable action;

    public ActionRunnable(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.action;
        Intrinsics.checkNotNullParameter(runnable, "");
        runnable.run();
    }
}
