/*
 * Holds one city's gasoline value with its country and currency; currency is nullable and defaults
 * to "$" when omitted.
 */
package com.dalronor.maps.driving.directions.routeplanner.db.entity

data class CityGasBean(val cityName:String,val countryName:String,val gasoline:String,val currency:String?="$")
