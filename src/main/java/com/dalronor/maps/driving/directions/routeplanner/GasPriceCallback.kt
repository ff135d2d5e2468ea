package com.dalronor.maps.driving.directions.routeplanner

import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Reads one answer of the CollectAPI gas-prices API into [type] and hands it to [success]. A failed
 * request or an answer that can't be read goes to [failure], when there is one.
 */
open class GasPriceCallback<T : Any>(
    private val type: Class<T>,
    private val success: (T) -> Unit,
    private val failure: (() -> Unit)?
) : ApiRequest.ResponseCallback {

    override fun onSuccess(json: String?) {
        val bean = try {
            Gson().fromJson(json, type)
        } catch (e: JsonParseException) {
            null
        }
        if (bean != null) {
            success(bean)
        } else {
            failure?.invoke()
        }
    }

    override fun onError(message: String?) {
        failure?.invoke()
    }
}
