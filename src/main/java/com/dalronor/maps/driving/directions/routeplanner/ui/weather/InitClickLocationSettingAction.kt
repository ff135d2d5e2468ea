/*
 * Click action that creates the activity's location-setting dialog on the first click and shows
 * it.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

import com.dalronor.maps.driving.directions.routeplanner.SearchCityAppSettingsRunnable
import com.dalronor.maps.driving.directions.routeplanner.SearchCityWarmupTask
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationSettingDialog

class InitClickLocationSettingAction(val activity: SearchCityActivity) : Function0<Unit> {

    override fun invoke() {
        // The dialog is stored on the activity, so later clicks show the same instance instead of
        // building a new one.
        if (activity.locationSettingDialog == null) {
            activity.locationSettingDialog = LocationSettingDialog(activity,
                SearchCityAppSettingsRunnable(activity),
                SearchCityWarmupTask.INSTANCE)
        }
        activity.locationSettingDialog?.show()
    }
}
