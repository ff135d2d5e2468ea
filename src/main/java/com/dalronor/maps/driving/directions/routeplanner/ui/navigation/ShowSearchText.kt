/*
 * Opens the bottom sheet with an address in the search field and hides the go, clear and sound
 * controls.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.view.View

fun NavigationActivity.showSearchText(locationByLatLng: String) {
    setBottomSheetVisible(true)
    binding.etNavigationSearchLocation.setText(locationByLatLng)
    binding.mbGoThere.visibility = View.GONE
    binding.ivNavigationClearInput.visibility = View.INVISIBLE
    binding.ivNavigationSound.visibility = View.INVISIBLE
}
