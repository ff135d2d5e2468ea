package com.dalronor.maps.driving.directions.routeplanner;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * A tap on a view inside a BaseQuickAdapter row; a screen that registers no child views ignores
 * it.
 */
public interface ItemChildClickListener extends OnItemChildClickListener {
    @Override
    default void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }
}
