/*
 * Serializable record of a saved place: name, place text, picture string, icon id, coordinates and
 * save time. The no-argument constructor leaves every field at its empty or zero default, and the
 * secondary one fills every field except locationIcon.
 */
package com.dalronor.maps.driving.directions.routeplanner.module

import java.io.Serializable

class LocationBean() : Serializable {
    //保存地点
    var savedName: String = ""
    var savedPlace: String = ""


    var pic: String = ""
    var locationIcon = 0
    var latitude = 0.0
    var longitude = 0.0
    var savedTime: Long = 0

    constructor(
        pic: String,
        latitude: Double,
        longitude: Double,
        savedTime: Long,
        savedName: String,
        savedPlace: String
    ) : this() {
        this.pic = pic
        this.latitude = latitude
        this.longitude = longitude
        this.savedTime = savedTime
        this.savedName = savedName
        this.savedPlace = savedPlace
    }
}
