// Replacement for XPopup (not served): a popup whose layout opens next to its anchor view
// (popupInfo.atView), below it or above, offsetY px away, lined up with the anchor's nearer screen edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (content == null || anchor == null) return;
        int[] popupAt = new int[2];
        int[] anchorAt = new int[2];
        getLocationInWindow(popupAt);
        anchor.getLocationInWindow(anchorAt);
        int anchorLeft = anchorAt[0] - popupAt[0];
        int anchorTop = anchorAt[1] - popupAt[1];
        int x = anchorLeft + anchor.getWidth() / 2 > getWidth() / 2
                ? anchorLeft + anchor.getWidth() - content.getWidth()
                : anchorLeft;
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? anchorTop - popupInfo.offsetY - content.getHeight()
                : anchorTop + anchor.getHeight() + popupInfo.offsetY;
        content.offsetLeftAndRight(x - content.getLeft());
        content.offsetTopAndBottom(y - content.getTop());
    }
}
