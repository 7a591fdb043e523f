package com.zoho.invoice.clientapi.settings

import com.zoho.invoice.clientapi.common.AppStore
import org.json.JSONArray
import org.json.JSONObject

/**
 * The app-version check's answer (request 75, settings/appversion): one entry per product with its
 * published version, per-store versions, update texts (index 0 for every language but Japanese,
 * index 1 for Japanese) and the editions that get the tax-automation notice.
 */
class VersionDetailsResponse {
    var versionDetails: ArrayList<VersionDetails>? = null

    fun parse(json: JSONObject): VersionDetailsResponse {
        val array = json.optJSONArray("version_details") ?: JSONArray()
        versionDetails = ArrayList((0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            VersionDetails().apply {
                productName = item.optString("product_name").ifEmpty { null }
                currentVersionCode = item.optInt("current_version_code")
                currentVersionName = item.optString("current_version_name")
                relase_date = item.optString("release_date")
                isShowUpdateForAll = item.optBoolean("is_show_update_for_all")
                unSupportedAndroidAPILevel = item.optInt("unsupported_android_api_level")
                unsupported_version_code = item.optInt("unsupported_version_code")
                message = messages(item.optJSONArray("message"))
                appStores = item.optJSONArray("app_stores")?.let { stores ->
                    ArrayList((0 until stores.length()).map { storeIndex ->
                        val store = stores.getJSONObject(storeIndex)
                        AppStore().apply {
                            currentVersionCode = store.optInt("current_version_code")
                            currentVersionName = store.optString("current_version_name")
                            versionMessages = messages(store.optJSONArray("version_messages"))
                        }
                    })
                }
                taxAutomationEditions = item.optJSONArray("tax_automation_editions")?.let { editions ->
                    ArrayList((0 until editions.length()).map { editionIndex ->
                        val edition = editions.getJSONObject(editionIndex)
                        TaxAutomationEdition().apply {
                            this.edition = edition.optString("edition")
                            isTaxAutomationEnabled = edition.optBoolean("is_tax_automation_enabled")
                        }
                    })
                }
            }
        })
        return this
    }

    private fun messages(array: JSONArray?): ArrayList<VersionMessage>? = array?.let {
        ArrayList((0 until it.length()).map { index ->
            val item = it.getJSONObject(index)
            VersionMessage().apply {
                message = item.optString("message")
                taxAutomationMessage = item.optString("tax_automation_message")
            }
        })
    }
}
