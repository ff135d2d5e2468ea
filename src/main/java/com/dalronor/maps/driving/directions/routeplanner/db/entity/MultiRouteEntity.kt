/*
 * Room stores each route as one row of the route_history table, keeping its navigation points as a
 * list of PlacePoint. The two registered converters turn single points and point lists into Gson
 * JSON strings. Two routes count as equal when their points have the same names in the same order,
 * whatever their coordinates.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Entity(tableName = "route_history")
@TypeConverters(PlacePointConverter::class, PlacePointListConverter::class)
data class MultiRouteEntity(
    val placePointList: List<PlacePoint>, //navigation point
    var name: String = "",
    var createdTime: String = SimpleDateFormat("yyyy - MM - dd HH:mm", Locale.getDefault()).format(Date()),
    var isFavorite: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
) {

    // Two routes are equal when their points have the same names in the same order
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is MultiRouteEntity) return false
        // Checking sizes first keeps the index loop below in bounds for both lists.
        if (placePointList.size != other.placePointList.size) return false
        for (i in 0 until placePointList.size) {
            if (placePointList[i].name != other.placePointList[i].name) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Equal routes share size and first point name, so their hash codes match.
        return placePointList.size + placePointList[0].name.hashCode()
    }
}
