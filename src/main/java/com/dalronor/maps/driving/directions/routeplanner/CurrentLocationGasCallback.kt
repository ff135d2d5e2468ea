package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.db.entity.GasCoorBean

/**
 * Gas prices of the user's location.
 */
class CurrentLocationGasCallback(success: (GasCoorBean) -> Unit, failure: (() -> Unit)?) :
    GasPriceCallback<GasCoorBean>(GasCoorBean::class.java, success, failure)
