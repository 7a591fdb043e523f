/*
 * Receives network responses for the item details screen and turns them into view calls. It keeps
 * the loaded item details as shared state. itemDetails must be set before a classification-code
 * response arrives, or no code is found and nothing is shown. Success responses are parsed from
 * their JSON with the app's shared Gson. An error on the inventory summary request still calls the
 * view, passing null.
 */
package com.zoho.invoice.modules.item.details

import androidx.compose.runtime.internal.StabilityInferred
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.items.ItemClassificationCodeResponse
import com.zoho.invoice.model.items.ItemDetails
import com.zoho.invoice.model.items.ItemInventorySummaryObj
import com.zoho.invoice.util.AppUtil

@StabilityInferred(parameters = 0)
class ItemDetailsPresenter : BasePresenter<ItemDetailsView>(), ResponseCallback {
    var itemDetails: ItemDetails? = null
    var itemCodeValue : String? = null
    var itemCodeDescription : String? = null

    /**
     * Reads a stored preference flag, which is false when the key was never saved.
     */
    fun isPhysicalValuationEnabled(): Boolean {
        return mSharedPreference.getBoolean("is_physical_valuation_enabled", false)
    }

    override fun notifyErrorResponse(operationId: Int?, result: Any?, requestTag: String) {
        if (operationId == 440)
            mView?.showInventorySummary(null)
    }

    override fun notifySuccessResponse(operationId: Int?, result: Any?) {
        val response = result as ResponseHolder
        when(operationId){
            // Inventory summary response
            440 -> {
                val itemInventorySummary = BaseAppDelegate.gson.fromJson(response.jsonString, ItemInventorySummaryObj::class.java).inventory_summary
                mView?.showInventorySummary(itemInventorySummary)
            }
            // Item classification codes response
            695 -> {
                val metaParam = AppUtil.getItemCodeSetting(mSharedPreference)
                val itemCode = this.itemDetails?.getItemCodeValue(metaParam.valueNode)
                var description: String? = null
                // A null or blank code skips parsing, and the view is not updated at all.
                if (itemCode != null && itemCode.isNotBlank()) {
                    val itemClassificationCodes = BaseAppDelegate.gson.fromJson(response.jsonString, ItemClassificationCodeResponse::class.java).result
                    // The first entry whose classification code equals the item's code supplies
                    // the description. With no match the description stays null, but the model is
                    // still shown.
                    itemClassificationCodes?.itemClassificationCodes?.firstOrNull { it.classificationCode == itemCode }?.let {
                        description = it.description
                    }
                    mView?.showItemDetails(
                        ItemCodeDetailsUiModel(
                            label = metaParam.fieldName ?: "",
                            value = itemCode,
                            description = description,
                            infoDescription = metaParam.description
                        )
                    )
                }
            }
        }
    }
}
