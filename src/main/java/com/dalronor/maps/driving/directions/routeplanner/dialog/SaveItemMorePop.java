/*
 * Builds an attached popup with edit and delete rows for a saved place, on the XPopup
 * AttachPopupView lifecycle. Callers set the label text, background and listener before showing.
 * onCreate binds the views, and beforeShow copies the stored text and background onto them. A tap
 * on either row dismisses the popup and then reports the choice to the listener.
 */
package com.dalronor.maps.driving.directions.routeplanner.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.lxj.xpopup.core.AttachPopupView;

public class SaveItemMorePop extends AttachPopupView implements View.OnClickListener {

    public LinearLayout editLayout, deleteLayout, rootLayout;
    public TextView editLabel;

    /**
     * Null until setOnPopClickListener is called; onClick checks it before any dispatch.
     */
    public OnPopClickListener listener;

    /**
     * Read only in beforeShow, so setEditTextString and setBackground must run before the popup is
     * shown to take effect.
     */
    public String editString = "";
    /**
     * If left at 0, setBackgroundResource(0) clears the root layout's background.
     */
    public int backgroundResId = 0;

    public SaveItemMorePop(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_saved_places;
    }

    @Override
    public void beforeShow() {
        editLabel.setText(editString);
        rootLayout.setBackgroundResource(backgroundResId);
    }

    @Override
    public void onCreate() {
        // beforeShow() dereferences editLabel and rootLayout, so they must be bound here before beforeShow() runs.
        editLabel = findViewById(R.id.tv_saved_places_pop_edit);


        editLayout = findViewById(R.id.ll_pop_edit);
        deleteLayout = findViewById(R.id.ll_pop_delete);
        rootLayout = findViewById(R.id.ll_pop_saved_places_root);

        editLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, every click is ignored and dismiss() is not called either.
        if (listener == null) {
            return;
        }
        // dismiss() is called before the listener, on every path.
        switch (v.getId()) {
            case R.id.ll_pop_edit:
                dismiss();
                listener.onEdit();
                break;
            case R.id.ll_pop_delete:
                dismiss();
                listener.onDelete();
                break;

            // Only the two rows have this listener registered, so this branch does nothing but
            // dismiss.
            default:
                dismiss();
                break;
        }
    }

    public void setEditTextString(String text) {
        editString = text;
    }

    public void setBackground(int resId) {
        backgroundResId = resId;
    }

    public void setOnPopClickListener(OnPopClickListener listener) {
        this.listener = listener;
    }

    public interface OnPopClickListener {
        void onEdit();

        void onDelete();
    }
}
