/*
 * Serves a statement-related screen: it lazily caches branch records from the local database and,
 * as the response callback, turns network replies into view updates. Request 177 fills the date
 * template list; request 381 records a tracking event and asks the view to open the statement
 * file. Errors pass the code and message to the view, and each handled reply hides the progress
 * bar.
 */
package app.settings.presenter

import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.common.CustomHashMap
import com.zoho.invoice.model.organization.metaparams.LocationDetails
import com.zoho.invoice.model.settings.datetemplate.DateTemplateList
import com.zoho.invoice.model.settings.datetemplate.DateTemplateObject

class SettingsPresenter : BasePresenter<StatementView>(), ResponseCallback {
    private var branches: ArrayList<LocationDetails>? = null
    /**
     * Reads the "branches" entry once and reuses it; a null result is not cached, so the database
     * is queried again on the next call.
     */
    fun getBranches(): ArrayList<LocationDetails>? {
        if (branches == null) {
            branches = mDataBaseAccessor.getObjectArrayFromDB("branches") as ArrayList<LocationDetails>?
        }
        return branches
    }

    override fun notifyErrorResponse(requestId: Int?, response: Any?, requestTag: String) {
        // The response must be a ResponseHolder, otherwise this cast throws.
        val responseHolder = response as ResponseHolder
        mView?.showProgressBar(false)
        mView?.handleNetworkError(responseHolder.errorCode, responseHolder.message)
    }

    var dateTemplateList : DateTemplateList? = null
    /**
     * These lateinit maps must be assigned before being read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filterMap: CustomHashMap<String, String>
    lateinit var optionMap: CustomHashMap<String, String>

    lateinit var defaultValue: String
    var selectedKey: String? = null
    var selectedName: String? = null
    var isLoaded = false
    var searchText: String? = null

    /**
     * Request IDs other than 177 and 381 fall through with no view update, leaving the progress
     * bar as it was.
     */
    override fun notifySuccessResponse(requestId: Int?, response: Any?) {
        val responseHolder = response as ResponseHolder
        // 177: date templates list
        if (requestId == 177) {
            dateTemplateList = (BaseAppDelegate.gson.fromJson(
                responseHolder.jsonString,
                DateTemplateObject::class.java
            )).results
            mView?.updateDateTemplates()
            mView?.showProgressBar(false)
        }
        else if (requestId == 381) {
            // for statement

            val action = responseHolder.dataHash?.get("action")?.toString() ?: ""
            // A missing or non-Boolean flag counts as a customer; with action "download" and
            // isCustomer false the event is "download_vendor_statement", while an empty action
            // records a preview.
            val isCustomer = (responseHolder.dataHash?.get("isCustomer")) as? Boolean ?: true

            if(isCustomer){
                if (action == "download") {

                    AppticsTrackingHelper.trackEvent("download_customer_statement", "customer")
                }
                else{
                    AppticsTrackingHelper.trackEvent("preview_customer_statement", "customer")
                }
            }
            else {
                if (action == "download") {

                    AppticsTrackingHelper.trackEvent("download_vendor_statement", "vendor")
                }
                else{
                    AppticsTrackingHelper.trackEvent("preview_vendor_statement", "vendor")
                }
            }
            // filePath and fileUri must be present as strings in dataHash, since these non-null
            // casts throw otherwise.
            mView?.openStatement(
                responseHolder.dataHash?.get("filePath") as String,
                responseHolder.dataHash?.get("fileUri") as String,
                action
            )
            mView?.showProgressBar(false)
        }

    }
}
