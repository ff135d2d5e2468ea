// Replacement for material-dialogs (not served): a MaterialDialog built by its Builder on
// android.app.AlertDialog. A button runs its callback, then closes the dialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public MaterialDialog(Builder builder) {
        super(builder.context);
        if (builder.customView != null) {
            View content = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(content);
                content = scrollView;
            }
            setView(content);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, clickOf(builder.onPositive, DialogAction.POSITIVE));
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    private DialogInterface.OnClickListener clickOf(SingleButtonCallback callback, DialogAction action) {
        return (dialog, which) -> {
            if (callback != null) {
                callback.onClick(this, action);
            }
        };
    }

    /** The button of an action; the dialog's views are made first if it was not shown yet. */
    public Button getActionButton(DialogAction which) {
        create();
        // NEGATIVE gives null in this stub, because it never sets a negative button; in the
        // library, getActionButton returns the negative button view from the dialog's layout.
        return getButton(which == DialogAction.POSITIVE ? BUTTON_POSITIVE : BUTTON_NEGATIVE);
    }

    public static class Builder {
        final Context context;
        View customView;
        boolean wrapInScrollView;
        CharSequence positiveText;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        /** Also sets whether a touch outside cancels, as a dialog that can't be cancelled can't be by touch either. */
        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
    }
}
