package com.dalronor.maps.driving.directions.routeplanner

import com.dalronor.maps.driving.directions.routeplanner.db.entity.OtherCountriesBean

/**
 * Gas prices of the other countries.
 */
class OtherCountriesGasCallback(success: (OtherCountriesBean) -> Unit, failure: (() -> Unit)?) :
    GasPriceCallback<OtherCountriesBean>(OtherCountriesBean::class.java, success, failure)
