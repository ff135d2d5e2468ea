/*
 * A Room type converter that stores one PlacePoint as a Gson JSON string and rebuilds it when the
 * row is read. MultiRouteEntity registers it.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PlacePointConverter {

    private val gson = Gson()

    @TypeConverter
    fun placePointToString(placePoint: PlacePoint): String {
        return gson.toJson(placePoint)
    }

    @TypeConverter
    fun stringToPlacePoint(value: String): PlacePoint {
        // The TypeToken carries the target type that Gson needs to deserialize.
        val placePointType = object : TypeToken<PlacePoint>() {}.type
        return gson.fromJson(value, placePointType)
    }
}
