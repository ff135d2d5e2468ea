/*
 * Pairs a category with an array of place names and a hot flag. Equality and hashing are written
 * out by hand because a data class compares array properties by reference.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class NearbyBean(val category: String, val places: Array<String>, val isHot: Boolean = false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NearbyBean

        if (category != other.category) return false
        if (isHot != other.isHot) return false
        // contentEquals compares elements, so two separate arrays holding ["a", "b"] count as
        // equal.
        if (!places.contentEquals(other.places)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + isHot.hashCode()
        // contentHashCode keeps hashing consistent with the element-wise equality above.
        result = 31 * result + places.contentHashCode()
        return result
    }
}
