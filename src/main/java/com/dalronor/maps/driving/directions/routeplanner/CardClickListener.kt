package com.dalronor.maps.driving.directions.routeplanner

import android.app.Activity
import kotlin.jvm.internal.Ref

/**
 * A tap on the card of the app's own ad does what a tap on its button does.
 */
class CardClickListener(activity: Activity, packageName: Ref.ObjectRef<String>) :
    PromoAdClickListener(activity, packageName)
