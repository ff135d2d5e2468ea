package com.dalronor.maps.driving.directions.routeplanner

/**
 * A row tap in the app's own adapters: the row's position and its item. A listener for any item
 * (OnItemClickListener<Any?>) serves every list.
 */
interface OnItemClickListener<in T> {
    fun onItemClick(position: Int, item: T)
}
