// Replacement for XPopup (not served): how a popup is shown.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** The view an attached popup opens next to. */
    public View atView;
    /** Shown in the activity's own views rather than a dialog; this replacement always does so. */
    public boolean isViewMode;
    /** px between an attached popup and its anchor. */
    public int offsetY;
    /** Null opens below the anchor. */
    public PopupPosition popupPosition;
    /** Dims the screen behind the popup. */
    public Boolean hasShadowBg = true;
}
