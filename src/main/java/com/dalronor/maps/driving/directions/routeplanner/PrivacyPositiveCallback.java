package com.dalronor.maps.driving.directions.routeplanner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The privacy dialog's close button: the dialog closes and its web view is emptied and destroyed.
 */
public final class PrivacyPositiveCallback implements MaterialDialog.SingleButtonCallback {
    public final PrivacyDialogContent content;

    public PrivacyPositiveCallback(PrivacyDialogContent content) {
        this.content = content;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        new WebViewCleaner(content).run();
    }
}
