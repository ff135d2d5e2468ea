/*
 * Consumer that, whatever value it receives, tells the activity's fragment controller that state
 * is not saved.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class StateNotSavedConsumer implements Consumer {
    public final FragmentActivity activity;

    public StateNotSavedConsumer(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void accept(Object obj) {
        this.activity.mFragments.noteStateNotSaved();
    }
}
