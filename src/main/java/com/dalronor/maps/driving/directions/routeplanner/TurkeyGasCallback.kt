package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.db.entity.GasCoorBean

/**
 * Gas prices of Turkey (the price at Istanbul's coordinates).
 */
class TurkeyGasCallback(success: (GasCoorBean) -> Unit, failure: (() -> Unit)?) :
    GasPriceCallback<GasCoorBean>(GasCoorBean::class.java, success, failure)
