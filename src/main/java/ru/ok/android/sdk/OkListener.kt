/*
 * Callback contract that receives either a JSON result or an error message.
 */
package ru.ok.android.sdk

import org.json.JSONObject

interface OkListener {
    fun onSuccess(json: JSONObject)
    fun onError(error: String)
}
