/*
 * Click action that asks its activity to request the device location.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

class InitClickMyLocationAction(val activity: SearchCityActivity) : Function0<Unit> {

    override fun invoke() {
        activity.requestLocation()
    }
}
