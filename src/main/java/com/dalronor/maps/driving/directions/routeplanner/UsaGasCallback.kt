package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.db.entity.UsaGasBean

/**
 * Gas prices of all US states.
 */
class UsaGasCallback(success: (UsaGasBean) -> Unit, failure: (() -> Unit)?) :
    GasPriceCallback<UsaGasBean>(UsaGasBean::class.java, success, failure)
