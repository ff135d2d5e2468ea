/*
 * Holds a success flag and a mutable list of per-country price results.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class OtherCountriesBean(val results: MutableList<OtherResult>, val success: Boolean) {

}
