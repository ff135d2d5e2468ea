/*
 * Title bar that inflates its own layout, takes its title and icons from XML attributes and
 * exposes click hooks for both icons. fixedSize and margin are alternative ways to clear the
 * status bar: fixedSize uses top padding inside a grown height, margin uses a top margin. Both
 * cast getLayoutParams to MarginLayoutParams, so they need the bar to already have layout params
 * from a parent.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gyf.immersionbar.ImmersionBar;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.WidgetStyleables;
import com.dalronor.maps.driving.directions.routeplanner.databinding.TitleBarBinding;

public class TitleBar extends ConstraintLayout {

    public TitleBarBinding binding;

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this);
        // Attribute index 2 gives the title, 0 the back icon with ic_return as default, and 1 the
        // right icon, where -1 marks none and leaves ivRight as the layout defines it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, WidgetStyleables.TitleBar);
        String title = typedArray.getString(2);
        binding.tvTitle.setText(title);
        int backIcon = typedArray.getResourceId(0, R.mipmap.ic_return);
        int settingIcon = typedArray.getResourceId(1, -1);
        binding.ivBack.setImageResource(backIcon);
        typedArray.recycle();
        if (settingIcon != -1) {
            binding.ivRight.setVisibility(VISIBLE);
            binding.ivRight.setImageResource(settingIcon);
        }
    }

    public void hideRightIcon() {
        binding.ivRight.setVisibility(GONE);
    }

    public void showRightIcon() {
        binding.ivRight.setVisibility(VISIBLE);
    }

    /**
     * Marks the bar itself clickable, so taps on its empty area are consumed by the bar and do not
     * reach views beneath it.
     */
    public void setLeftClickListener(View.OnClickListener listener) {
        this.setClickable(true);
        binding.ivBack.setOnClickListener(listener);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        this.setClickable(true);
        binding.ivRight.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Moves the bar below the status bar with a top margin, at its own height.
     */
    public void margin() {
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        // A fixed height loses what fixedSize added for the status bar.
        if (params.height > 0) {
            params.height -= getPaddingTop();
        }
        setPadding(getPaddingLeft(), 0, getPaddingRight(), getPaddingBottom());
        params.topMargin = ImmersionBar.getStatusBarHeight(getContext());
        setLayoutParams(params);
    }

    /**
     * Lays the bar under the status bar, grown by its height, with the content padded below it.
     */
    public void fixedSize() {
        // Example: height 56, top padding 0 and status bar 24 give height 80 and top padding 24.
        // Calling again gives 80 + 24 - 24 = 80, and margin then restores 56 with a 24 top margin.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(getContext());
        MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
        if (params.height > 0) {
            params.height += statusBarHeight - getPaddingTop();
        }
        setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        params.topMargin = 0;
        setLayoutParams(params);
    }
}
