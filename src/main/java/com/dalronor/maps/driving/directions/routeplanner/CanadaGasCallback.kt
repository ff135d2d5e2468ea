package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.db.entity.CanadaBean

/**
 * Gas prices of Canada.
 */
class CanadaGasCallback(success: (CanadaBean) -> Unit, failure: (() -> Unit)?) :
    GasPriceCallback<CanadaBean>(CanadaBean::class.java, success, failure)
