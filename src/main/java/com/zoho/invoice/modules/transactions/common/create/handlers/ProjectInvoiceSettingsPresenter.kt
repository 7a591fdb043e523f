package com.zoho.invoice.modules.transactions.common.create.handlers

import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.Version
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.projects.ProjectInvoiceSettings
import com.zoho.invoice.model.projects.ProjectSettingsObj
import com.zoho.invoice.model.projects.ViewTypeDetails
import com.zoho.invoice.model.projects.ViewTypePlaceHolderDetails
import com.zoho.invoice.util.PreferenceUtil
import region.RegionUtil

/**
 * Loads project invoice settings from the server and reads view types and placeholders from local
 * tables.
 */
class ProjectInvoiceSettingsPresenter : BasePresenter<AttachmentPreview>(), ResponseCallback {
    var projectSettings: ProjectInvoiceSettings? = null
    lateinit var itemNamePlaceholderList: ArrayList<String>
    lateinit var itemDescPlaceholderList: ArrayList<String>
    var currentText: String? = null
    var settingsLoaded: Boolean = false
    var viewTypesCache: ArrayList<ViewTypeDetails>? = null

    /**
     * False only for Gulf, EU, US, Canada, Australia and India editions. Every other version
     * counts as unsupported.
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
        // The filter is view_type as text. It is null until the settings have loaded.
        val filterCriteria = projectSettings?.view_type?.toString()
        return mDataBaseAccessor.getObjectArrayFromDB(
            tableName = "project_item_name_placeholders",
            filterCriteria = filterCriteria
        )
    }

    fun getItemDescPlaceholders(): ArrayList<ViewTypePlaceHolderDetails>? {
        val filterCriteria = projectSettings?.view_type?.toString()
        return mDataBaseAccessor.getObjectArrayFromDB(
            tableName = "project_item_desc_placeholders",
            filterCriteria = filterCriteria
        )
    }

    fun getViewTypes(): ArrayList<ViewTypeDetails>? {
        // Read from the database once and reused. A null result is queried again on the next call.
        if (viewTypesCache == null) {
            viewTypesCache = mDataBaseAccessor.getObjectArrayFromDB(
                tableName = "project_view_types"
            )
        }
        return viewTypesCache
    }

    override fun notifySuccessResponse(integer: Int?, o: Any?) {
        val invoiceConfigObj = BaseAppDelegate.gson.fromJson(
            (o as ResponseHolder).jsonString,
            ProjectSettingsObj::class.java
        )
        projectSettings = invoiceConfigObj.projectsettings
        // Missing placeholder lists become empty lists, so callers can add to them without null
        // checks.
        if (projectSettings?.item_name_placeholders == null) {
            projectSettings?.item_name_placeholders = arrayListOf()
        }
        if (projectSettings?.item_desc_placeholders == null) {
            projectSettings?.item_desc_placeholders = arrayListOf()
        }
        // These lists are emptied right after parsing, so nothing from this response survives in
        // them.
        projectSettings?.view_types?.clear()
        projectSettings?.view_types_placeholders?.clear()
        projectSettings?.taxes?.clear()
        mView?.onProjectSettingsFetched()
    }

    override fun notifyErrorResponse(integer: Int?, o: Any?, requestTag: String) {
        val errorObj = o as ResponseHolder
        mView?.handleNetworkError(errorObj.errorCode, errorObj.message)
        // The progress bar is hidden here only on error. On success, the view handles it in
        // onProjectSettingsFetched.
        mView?.showProgressBar(false)
    }
}
