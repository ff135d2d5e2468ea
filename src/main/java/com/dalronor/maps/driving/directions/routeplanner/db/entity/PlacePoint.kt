/*
 * A named coordinate that Android can pass between components as a Parcelable. Two points match
 * when their names are equal and they lie within 50 metres of each other. The hash uses only the
 * name, so points that are equal always share a hash. Fields go into the parcel as name, latitude,
 * longitude, and the secondary constructor reads them back in that same order.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class PlacePoint(
    var name: String = "",
    var latitude: Double,
    var longitude: Double
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readDouble(),
            parcel.readDouble())

    // Same name and less than 50 metres apart
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is PlacePoint) return false

        if (name == other.name) {
            // distanceBetween writes the distance in metres into element 0 of this array.
            val floatArray = FloatArray(1)
            Location.distanceBetween(latitude, longitude, other.latitude, other.longitude, floatArray)
            return floatArray[0] < 50
        }
        return false
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    /**
     * This write order must match the reads in the parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion through the CREATOR name to rebuild points from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<PlacePoint> {
        override fun createFromParcel(parcel: Parcel): PlacePoint {
            return PlacePoint(parcel)
        }

        override fun newArray(size: Int): Array<PlacePoint?> {
            return arrayOfNulls(size)
        }
    }

}
