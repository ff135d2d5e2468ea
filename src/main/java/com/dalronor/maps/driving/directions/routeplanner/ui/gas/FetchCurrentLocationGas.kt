/*
 * Fetches the gas price for one location's coordinates and, on the UI thread, writes the price and
 * a "city,country" label into the gas screen's views.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.gas

import android.location.Location
import com.dalronor.maps.driving.directions.routeplanner.ApiRequest
import com.dalronor.maps.driving.directions.routeplanner.CurrentLocationGasCallback
import com.dalronor.maps.driving.directions.routeplanner.utils.GasService

fun fetchCurrentLocationGas(location: Location, activity: GasActivity) {
    val request = ApiRequest()
    request.addHeaders(GasService.apiHeaders())
    request.callback = CurrentLocationGasCallback({ bean ->
        activity.runOnUiThread {
            bean.result?.let {
                // A currency of exactly "usd" gets a dollar sign and any other value a euro sign,
                // e.g. "$ 3.5".
                activity.binding.tvGasPriceValue.text = if (it.currency == "usd") "$ ${it.gasoline}"
                    else "€ ${it.gasoline}"
                // The location label changes only when the activity's reverse-geocoded city and
                // the response's country are both non-empty.
                activity.reverseGeoBean.takeIf { it?.city.isNullOrEmpty().not() }?.let { reverseGeoBean ->
                    it.country.takeIf { it.isNullOrEmpty().not() }
                        ?.let { countryName ->
                            activity.binding.tvLocation.text = "${reverseGeoBean.city},${it.country}"
                        }
                } ?: it.country
            }
        }
    }, null)
    request.get(GasService.url("/gasPrice/fromCoordinates?lng=${location.longitude}&lat=${location.latitude}"))
}
