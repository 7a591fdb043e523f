package com.zoho.invoice.clientapi.settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Reads the app version check (request 75): one VersionDetails per product under
 * "appversion", the name of the list its path (settings/appversion) answers. An answer without that list leaves versionDetails null.
 */
class VersionDetailsResponse {
    var versionDetails: ArrayList<VersionDetails>? = null

    fun parse(root: JSONObject): VersionDetailsResponse {
        val details = root.optJSONArray("appversion") ?: return this
        versionDetails = Gson().fromJson(details.toString(), object : TypeToken<ArrayList<VersionDetails>>() {}.type)
        return this
    }
}
