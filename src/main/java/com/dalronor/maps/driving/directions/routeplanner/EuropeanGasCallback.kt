package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.db.entity.EuropeanBean

/**
 * Gas prices of the European countries.
 */
class EuropeanGasCallback(success: (EuropeanBean) -> Unit, failure: (() -> Unit)?) :
    GasPriceCallback<EuropeanBean>(EuropeanBean::class.java, success, failure)
