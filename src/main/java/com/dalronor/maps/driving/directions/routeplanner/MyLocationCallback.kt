package com.dalronor.maps.driving.directions.routeplanner

import android.location.Location
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.navigation.SearchLocationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * "My location" on the search screen: the first fix stops the updates, and the position, named by
 * its address when one is found, becomes the search result.
 */
class MyLocationCallback(private val activity: SearchLocationActivity) : LocationResultCallback {
    override fun onLocationChanged(location: Location?) {
        if (location == null) return
        AppDataHelper.stopLocationUpdates()
        activity.currentLatLng = LatLng(location.latitude, location.longitude)
        activity.lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) {
                activity.getAddress(location.latitude, location.longitude)
            }
            val bean = SearchLocationBean()
            bean.lat = location.latitude
            bean.lon = location.longitude
            bean.display_name = if (address.isNullOrEmpty()) activity.getString(R.string.my_location) else address
            activity.setSearchResult(bean)
        }
    }
}
