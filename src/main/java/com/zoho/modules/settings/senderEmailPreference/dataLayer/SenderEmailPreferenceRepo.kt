/*
 * Wraps the sender email preference endpoints of the API service, and each method hands the call
 * and a result transformer to safeApiFlow. The create and edit calls build a multipart body
 * holding the contact name and email as JSON plus the organization id, with no shared state
 * between calls. The create, delete, verify and mark-as-primary calls keep only the response
 * message, while the initialize and edit calls pass the response through as it is.
 */
package com.zoho.modules.settings.senderEmailPreference.dataLayer

import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.safeApiFlow
import app.constants.Constants
import network.SenderEmailPreferenceApiService
import org.json.JSONObject
import javax.inject.Inject

class SenderEmailPreferenceRepo @Inject constructor(val senderEmailPreferenceApiService: SenderEmailPreferenceApiService) {
    fun initializeApiCall() = safeApiFlow(
        apiCall = { senderEmailPreferenceApiService.initialize() },
        resourceTransformer = { it }
    )

    /**
     * The JSON has only contact_name and email, sent under the JSONString key. If the app delegate
     * or its organization id is null, the organization id part is sent as an empty string, not
     * left out.
     */
    fun createEmailPreferenceContact(contactName: String, email: String) = safeApiFlow(
        apiCall = {
            val jsonObject = JSONObject()
            jsonObject.put("contact_name", contactName)
            jsonObject.put("email", email)
            senderEmailPreferenceApiService.createContact(
                APIUtil.buildMultipartBody(
                    arrayListOf(
                        "JSONString" to jsonObject.toString(), Constants.organizationIdKey to (BaseAppDelegate.getInstance()?.organizationId ?: "")
                    )
                )
            )
        },
        resourceTransformer = { it.message }
    )

    /**
     * Sends the same body as the create call, but addressed by organizationContactID. The whole
     * response is returned, not just its message.
     */
    fun editSenderEmailPreferenceContact(organizationContactID: String, contactName: String, email: String)  = safeApiFlow(
        apiCall = {
            val jsonObject = JSONObject()
            jsonObject.put("contact_name", contactName)
            jsonObject.put("email", email)
            senderEmailPreferenceApiService.editContact(organizationContactID,
                APIUtil.buildMultipartBody(
                    arrayListOf(
                        "JSONString" to jsonObject.toString(), Constants.organizationIdKey to (BaseAppDelegate.getInstance()?.organizationId ?: "")
                    )
                )
            )
        },
        resourceTransformer = { it }
    )

    /**
     * Sends only the contact id, with no body or organization id part.
     */
    fun deleteEmailPreferenceContact(organizationContactID: String) =
        safeApiFlow(
            apiCall = {
                senderEmailPreferenceApiService.deleteContact(organizationContactID)
            },
            resourceTransformer = { it.message }
        )

    fun verifyEmailPreferenceContact(organizationContactID: String) =
        safeApiFlow(
            apiCall = {
                senderEmailPreferenceApiService.verifyContact(organizationContactID)
            },
            resourceTransformer = { it.message }
        )

    fun markEmailAsPrimaryEmailPreference(organizationContactID: String) =
        safeApiFlow(
            apiCall = {
                senderEmailPreferenceApiService.markAsPrimary(organizationContactID)
            },
            resourceTransformer = { it.message }
        )
}
