package com.dalronor.maps.driving.directions.routeplanner;

import com.lxj.xpopup.core.BasePopupView;

/**
 * The step a show request posts once it has marked the popup Showing: puts the popup on screen.
 */
public final class ShowPopupTask implements Runnable {
    public final BasePopupView popup;

    public ShowPopupTask(BasePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        popup.attachToHost();
    }
}
