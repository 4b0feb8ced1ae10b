package com.midevan.nbgys.tools.http

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects key-value pairs into one JSON object and turns it into a JSON request body.
 */
class HttpRequestBodyBuilder {

    private var jsonObject: JSONObject = JSONObject()
    /**
     * 拼接参数，参数为JsonArray时，要传List
     */
    fun params(key: String, param: Any?):HttpRequestBodyBuilder  {
        // Lists are serialized with Gson and parsed back, so their elements become nested JSON.
        if (param is List<*>){
            jsonObject.put(key, JSONArray(Gson().toJson(param)))
        }else{
            // With org.json, putting a null value removes the key instead of writing null.
            jsonObject.put(key, param)
        }
        return this
    }

    fun build():RequestBody{
        // Each call serializes the current state, so later params calls change later bodies.
        return jsonObject.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
    }

}
