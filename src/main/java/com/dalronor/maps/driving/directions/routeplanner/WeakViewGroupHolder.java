/*
 * Ad request state that keeps its ViewGroup only through a weak reference, together with fresh and
 * expired flags.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class WeakViewGroupHolder extends AdRequestBase {
    public WeakReference<ViewGroup> viewGroupRef = null;
    public boolean fresh = false;
    public boolean expired = false;

    /**
     * Returns null if no reference was set or the view group has already been collected.
     */
    public ViewGroup getViewGroup() {
        WeakReference<ViewGroup> weakReference = this.viewGroupRef;
        return weakReference == null ? null : weakReference.get();
    }
}
