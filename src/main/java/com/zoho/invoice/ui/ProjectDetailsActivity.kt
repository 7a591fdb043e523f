/*
 * Shows one project as rows of text inside a scroll view. A ProjectDetails passed as the "project"
 * extra is shown at once. Otherwise the "project_id" extra is fetched as request 60, and the
 * reply's "project" object is parsed with Gson and shown. Each call to show rebuilds the rows from
 * scratch, skipping empty values. It then always adds the billed-tasks and unbilled-tasks rows,
 * whose listeners receive this activity. Errors go to handleNetworkError.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.gson.Gson
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BaseInsetDispatchActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.projects.ProjectDetails
import com.zoho.invoice.util.InvoiceUtil
import org.json.JSONObject

/**
 * Shows a project: the "project" extra, or the one "project_id" names, fetched from the server
 * (request 60). Its name, customer, billing, description, tasks and users are listed, and its billed
 * and unbilled tasks open in a list of their own.
 */
class ProjectDetailsActivity : BaseInsetDispatchActivity(), ResponseCallback {

    /** The action contracts the activity component binds (ActivityComponentImpl): none, so it stays empty. */
    @JvmField var actionContracts: java.util.Optional<Any> = java.util.Optional.empty()

    /**
     * Set only by show; reading it before a project has been shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var projectDetails: ProjectDetails

    private lateinit var details: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)
        details = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(details) })
        val project = intent.getSerializableExtra("project") as ProjectDetails?
        if (project != null) {
            show(project)
        } else {
            // With neither extra nothing is requested, and the screen stays empty.
            intent.getStringExtra("project_id")?.let { ZIApiController(applicationContext, this).getWithDefaults(60, it, "") }
        }
    }

    private fun show(project: ProjectDetails) {
        projectDetails = project
        // Clearing first means a second show replaces the rows instead of adding to them.
        details.removeAllViews()
        val lines = ArrayList<String?>()
        lines.add(project.project_name)
        lines.add(project.customer_name)
        // The formatted value is preferred, and the raw one is used when it is null.
        lines.add(project.billing_type_formatted ?: project.billing_type)
        lines.add(project.rate_formatted ?: project.rate_value)
        lines.add(project.description)
        project.tasks?.forEach { lines.add(it.taskName) }
        project.users?.forEach { lines.add(it.name) }
        // Null and empty values are dropped, so a project without a description gets no blank row.
        lines.filterNot { it.isNullOrEmpty() }.forEach { line ->
            details.addView(TextView(this).apply { text = line })
        }
        // Inside apply, this is the TextView, so the listener is given the activity through
        // this@ProjectDetailsActivity.
        details.addView(TextView(this).apply { setText(R.string.zohoinvoice_android_common_billedtasks); setOnClickListener(BilledTasksClickListener(this@ProjectDetailsActivity)) })
        details.addView(TextView(this).apply { setText(R.string.zohoinvoice_android_common_unbilledtasks); setOnClickListener(UnbilledTasksClickListener(this@ProjectDetailsActivity)) })
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        // A null jsonString is read as "{}", so a reply without a "project" object changes nothing
        // on screen.
        JSONObject((data as ResponseHolder).jsonString ?: "{}").optJSONObject("project")?.let {
            show(Gson().fromJson(it.toString(), ProjectDetails::class.java))
        }
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        val holder = data as? ResponseHolder
        // A missing holder gives error code 0 and the callback's own message.
        handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }
}
