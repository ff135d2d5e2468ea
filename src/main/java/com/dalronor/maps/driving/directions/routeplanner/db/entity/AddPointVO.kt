/*
 * Wraps one PlacePoint and counts it as set only when its name is neither null nor zero-length.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

import android.text.TextUtils

data class AddPointVO(
     val placePoint: PlacePoint
) {

    val isSet : Boolean
        get() = !TextUtils.isEmpty(placePoint.name)
}
