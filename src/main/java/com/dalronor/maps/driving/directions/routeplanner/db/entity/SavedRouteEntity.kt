package com.dalronor.maps.driving.directions.routeplanner.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Stored in the "saved_routes" table. A null name makes the list show the route string and the
 * date instead; id 0 lets Room give a new row id on insert.
 */
@Entity(tableName = "saved_routes")
@TypeConverters(PlacePointListConverter::class)
class SavedRouteEntity(
    val placePointList: List<PlacePoint>,
    var name: String?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
