package com.dalronor.maps.driving.directions.routeplanner

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Delivers an OkHttp answer to the request's callback, on OkHttp's thread: the body of a
 * successful answer to onSuccess, anything else to onError.
 */
class RequestCallback(private val request: ApiRequest) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        request.callback?.onError(e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            val body = it.body
            if (it.isSuccessful && body != null) {
                request.callback?.onSuccess(body.string())
            } else {
                request.callback?.onError(it.code.toString() + " " + it.message)
            }
        }
    }
}
