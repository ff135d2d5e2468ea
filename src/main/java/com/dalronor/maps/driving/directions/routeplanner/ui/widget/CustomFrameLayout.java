/*
 * Frame layout that runs an optional Runnable whenever a touch sequence ends with ACTION_UP,
 * before normal dispatch, so the callback fires even when a child consumes the event.
 * ACTION_CANCEL and non-final pointer ups do not trigger it.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class CustomFrameLayout extends FrameLayout {

    public Runnable actionUpListener;

    public CustomFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (actionUpListener != null) {
                actionUpListener.run();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setActionUpListener(Runnable actionUpListener) {
        this.actionUpListener = actionUpListener;
    }
}
