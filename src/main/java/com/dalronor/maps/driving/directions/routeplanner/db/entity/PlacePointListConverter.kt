/*
 * A Room type converter that serializes a route's point list to a single JSON array string and
 * parses it back into PlacePoint objects.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PlacePointListConverter {

    private val gson = Gson()

    @TypeConverter
    fun placePointListToString(placePointList: List<PlacePoint>): String {
        return gson.toJson(placePointList)
    }

    @TypeConverter
    fun stringToPlacePointList(value: String): List<PlacePoint> {
        // The anonymous TypeToken subclass keeps the generic List<PlacePoint> type, which erasure
        // would otherwise lose. This makes Gson build PlacePoint elements rather than maps.
        val listType = object : TypeToken<List<PlacePoint>>() {}.type
        return gson.fromJson(value, listType)
    }
}
