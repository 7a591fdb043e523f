package project

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.model.contact.ContactDetails
import com.zoho.invoice.model.projects.ProjectDetails
import com.zoho.invoice.model.settings.misc.Currency
import org.json.JSONObject

/**
 * Holds the project being created or edited and answers the screen's requests: 393 loads the
 * project's edit page (the project and its custom fields), 8 the currencies and 60 saves the
 * project.
 */
class ProjectPresenter : BasePresenter<ProjectView>(), ResponseCallback {

    var projectId: String? = null
    var source: String? = null
    var contactId: String? = null
    var isNew = false
    var projectDetails: ProjectDetails? = null
    var customer: ContactDetails? = null
    var currencies: ArrayList<Currency?>? = ArrayList()
    var customFields: ArrayList<CustomField>? = null
    var attachmentCustomFieldIndex = -1

    /** Index of the user and of the task a delete dialog acts on. */
    var userPosition = 0
    var position = 0

    /** Set when a task or user was deleted on the server, so the details screen reloads. */
    @JvmField
    var isProjectUpdated = false

    var isTaskAndUserChanged: Boolean
        get() = isProjectUpdated
        set(value) {
            isProjectUpdated = value
        }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        val json = JSONObject((data as ResponseHolder).jsonString ?: "{}")
        when (requestId) {
            393 -> {
                json.optJSONObject("project")?.let { projectDetails = gson.fromJson(it.toString(), ProjectDetails::class.java) }
                // The budget is read under the name its type sends it by (ProjectDetails.constructJsonString), not whichever of the two comes last.
                json.optJSONObject("project")?.let { project -> projectDetails?.run { if (!budgetType_value.isNullOrEmpty()) budget_value = project.optString(if (budgetType_value == "total_project_cost") "budget_amount" else "budget_hours", budget_value) } }
                if (projectDetails == null) projectDetails = ProjectDetails()
                projectDetails?.let {
                    if (it.tasks == null) it.tasks = ArrayList()
                    if (it.users == null) it.users = ArrayList()
                }
                json.optJSONArray("custom_fields")?.let {
                    customFields = gson.fromJson(it.toString(), object : TypeToken<ArrayList<CustomField>>() {}.type)
                }
                mView?.showProgressBar(false)
                if (!isNew) mView?.displayProjectDetails()
                mView?.setupCustomFields()
                mView?.onDataChanged()
            }
            8 -> {
                json.optJSONArray("currencies")?.let {
                    currencies = gson.fromJson(it.toString(), object : TypeToken<ArrayList<Currency?>>() {}.type)
                }
                mView?.notifySuccessResponse(requestId, data)
            }
            60 -> {
                json.optJSONObject("project")?.let { saved ->
                    val details = gson.fromJson(saved.toString(), ProjectDetails::class.java)
                    // The server's answer may leave out the lists the screen sent.
                    if (details.tasks == null) details.tasks = projectDetails?.tasks
                    if (details.users == null) details.users = projectDetails?.users
                    projectDetails = details
                }
                mView?.showProgressBar(false)
                mView?.finishWithResult()
            }
        }
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        mView?.showProgressBar(false)
        // The currencies' loading dialog (request 8) closes with the error, as DefaultActivity's own requests do.
        mView?.notifyErrorResponse(requestId, data, errorMessage)
    }

    companion object {
        private val gson = Gson()
    }
}
