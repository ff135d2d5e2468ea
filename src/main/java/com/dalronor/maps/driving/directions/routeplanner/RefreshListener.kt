package com.dalronor.maps.driving.directions.routeplanner

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.WeatherFragment

/**
 * Pull to refresh a weather page. The host's loading icon shows the progress, so the pull's own
 * spinner is put away at once.
 */
class RefreshListener(private val fragment: WeatherFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.binding.swipeWeather.isRefreshing = false
        fragment.refreshWeather()
    }
}
