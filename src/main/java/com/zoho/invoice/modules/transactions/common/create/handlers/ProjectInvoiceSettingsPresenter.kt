/*
 * Holds one project's invoice settings for a form view. A success response fills projectSettings
 * and then asks the view to draw the form. That state drives the rest: the two placeholder lookups
 * filter local database rows by its view_type, and saveProjectSettings writes the form's three
 * choices into it and sends the whole object back. Every success callback, whatever its request
 * id, is parsed as a ProjectSettingsObj. Errors go to the view, and the progress bar is hidden.
 */
package com.zoho.invoice.modules.transactions.common.create.handlers

import com.android.volley.Request
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.Version
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.projects.ProjectInvoiceSettings
import com.zoho.invoice.model.projects.ProjectSettingsObj
import com.zoho.invoice.model.projects.ViewTypeDetails
import com.zoho.invoice.model.projects.ViewTypePlaceHolderDetails
import com.zoho.invoice.util.AppUtil as PreferenceUtil
import document.labels.DocumentLabels as RegionUtil

class ProjectInvoiceSettingsPresenter : BasePresenter<AttachmentPreview>(), ResponseCallback {
    var projectSettings: ProjectInvoiceSettings? = null
    /**
     * The JVM getter is renamed because the default name, getItemNamePlaceholders(), would clash
     * with the no-argument function of that name below; being lateinit, reading it before it is
     * assigned throws.
     */
    @get:JvmName("getItemNamePlaceholderTexts")
    lateinit var itemNamePlaceholders: ArrayList<String>
    @get:JvmName("getItemDescPlaceholderTexts")
    lateinit var itemDescPlaceholders: ArrayList<String>
    var currentText: String? = null
    var settingsLoaded: Boolean = false
    var viewTypesCache: ArrayList<ViewTypeDetails>? = null

    /**
     * Returns false only for a gulf or EU region version, or for the us, canada, australia or
     * india versions; any other stored version, checked in this order, gives true.
     */
    fun isUnsupportedVersion(): Boolean {
        val version = PreferenceUtil.getVersion(mSharedPreference)
        return when {
            RegionUtil.isGulfRegion(version) -> false
            RegionUtil.isEuRegion(version) -> false
            version == Version.us -> false
            version == Version.canada -> false
            version == Version.australia -> false
            version == Version.india -> false
            else -> true
        }
    }

    fun getItemNamePlaceholders(): ArrayList<ViewTypePlaceHolderDetails>? {
        // When no settings have loaded yet, the criteria is null and the database is queried
        // without a view-type filter.
        val filterCriteria = projectSettings?.view_type?.toString()
        @Suppress("UNCHECKED_CAST")
        return mDataBaseAccessor.getObjectArrayFromDB(
            name = "project_item_name_placeholders",
            filterCriteria = filterCriteria
        ) as ArrayList<ViewTypePlaceHolderDetails>
    }

    fun getItemDescPlaceholders(): ArrayList<ViewTypePlaceHolderDetails>? {
        val filterCriteria = projectSettings?.view_type?.toString()
        @Suppress("UNCHECKED_CAST")
        return mDataBaseAccessor.getObjectArrayFromDB(
            name = "project_item_desc_placeholders",
            filterCriteria = filterCriteria
        ) as ArrayList<ViewTypePlaceHolderDetails>
    }

    /**
     * The first call reads the view types from the database, and later calls return that same list
     * until viewTypesCache is set back to null.
     */
    fun getViewTypes(): ArrayList<ViewTypeDetails>? {
        if (viewTypesCache == null) {
            @Suppress("UNCHECKED_CAST")
            viewTypesCache = mDataBaseAccessor.getObjectArrayFromDB(
                name = "project_view_types"
            ) as ArrayList<ViewTypeDetails>
        }
        return viewTypesCache
    }

    /**
     * Keeps the choices of the form (time entries, expenses, bills) on the settings and saves them
     * as the project's invoice settings.
     */
    fun saveProjectSettings(includeTimeEntries: Boolean, includeExpenses: Boolean, includeBills: Boolean) {
        // Before a settings response arrives, this returns without showing progress or sending
        // anything.
        val settings = projectSettings ?: return
        settings.show_time_entries = includeTimeEntries
        settings.show_expenses = includeExpenses
        settings.show_bills = includeBills
        mView?.showProgressBar(true)
        // Sends a high-priority foreground PUT with request id 117 to "invoicesettings", with the
        // full settings object as the JSON body; a null currentText is sent as an empty string.
        mAPIRequestController.sendPUTRequest(
            117, currentText ?: "", "", ZIApiController.FOREGROUND, Request.Priority.HIGH, "invoicesettings", HashMap(),
            BaseAppDelegate.gson.toJson(settings), 0,
        )
    }

    override fun notifySuccessResponse(integer: Int?, o: Any?) {
        val invoiceConfigObj = BaseAppDelegate.gson.fromJson(
            (o as ResponseHolder).jsonString,
            ProjectSettingsObj::class.java
        )
        projectSettings = invoiceConfigObj.projectsettings
        // Missing placeholder lists are replaced with empty ones, so later code can add to or
        // iterate them without null checks.
        if (projectSettings?.item_name_placeholders == null) {
            projectSettings?.item_name_placeholders = arrayListOf()
        }
        if (projectSettings?.item_desc_placeholders == null) {
            projectSettings?.item_desc_placeholders = arrayListOf()
        }
        // These three lists are emptied before populateForm, so the view sees the cleared lists
        // rather than what the server returned.
        projectSettings?.view_types?.clear()
        projectSettings?.view_types_placeholders?.clear()
        projectSettings?.taxes?.clear()
        mView?.populateForm()
    }

    override fun notifyErrorResponse(integer: Int?, o: Any?, requestTag: String) {
        val errorObj = o as ResponseHolder
        mView?.handleNetworkError(errorObj.errorCode, errorObj.message)
        mView?.showProgressBar(false)
    }
}
