/*
 * Serializable search result that holds a display name, place text, coordinates and a history
 * flag, with equality that compares all five fields.
 */
package com.dalronor.maps.driving.directions.routeplanner.module

import java.io.Serializable

class SearchLocationBean : Serializable {
    var display_name: String = ""
    var locationPlace: String = ""
    var lat: Double = 0.0
    var lon: Double = 0.0
    var history = false

    /**
     * The class must match exactly, so a subclass instance is never equal. lat and lon are
     * compared as Doubles, so 0.0 equals -0.0, but a NaN coordinate makes two otherwise identical
     * beans unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other.javaClass != SearchLocationBean::class.java) {
            return false
        }
        val searchLocationBean = other as SearchLocationBean
        return this.locationPlace == searchLocationBean.locationPlace &&
                lat == searchLocationBean.lat &&
                lon == searchLocationBean.lon &&
                display_name == searchLocationBean.display_name && history == searchLocationBean.history

    }

    // lat and lon are left out because equals compares them numerically (0.0 equals -0.0).
    override fun hashCode(): Int {
        var result = locationPlace.hashCode()
        result = 31 * result + display_name.hashCode()
        result = 31 * result + history.hashCode()
        return result
    }
}
