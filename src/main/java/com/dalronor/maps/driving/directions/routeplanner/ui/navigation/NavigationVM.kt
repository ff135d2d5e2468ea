/*
 * Navigation view model with Application access; declares no state or logic.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class NavigationVM(application: Application) : AndroidViewModel(application) {

}
