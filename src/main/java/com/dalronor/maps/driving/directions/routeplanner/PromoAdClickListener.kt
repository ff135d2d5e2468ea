package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * A tap on the app's own ad opens the store page of the advertised app. A failed store launch is
 * ignored.
 */
open class PromoAdClickListener(
    private val activity: Activity,
    private val packageName: Ref.ObjectRef<String>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            openAppStore(activity, packageName.element, activity.packageName)
        } catch (e: Exception) {
        }
    }
}
