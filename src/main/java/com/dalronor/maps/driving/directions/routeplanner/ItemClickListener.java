package com.dalronor.maps.driving.directions.routeplanner;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A BaseQuickAdapter row tap.
 */
public interface ItemClickListener extends OnItemClickListener {
}
