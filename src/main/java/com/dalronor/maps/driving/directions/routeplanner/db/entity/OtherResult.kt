/*
 * Holds one country's price and its currency, both kept as strings.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class OtherResult(val country: String, val price: String, val currency: String) {
}
