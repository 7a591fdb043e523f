package com.zoho.invoice.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zoho.invoice.base.BaseInsetDispatchActivity
import com.zoho.invoice.model.projects.ProjectDetails
import com.zoho.invoice.util.InvoiceUtil

/** Shows a project ("project" extra): its name, customer, billing, description, tasks and users. */
class ProjectDetailsActivity : BaseInsetDispatchActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)
        val project = intent.getSerializableExtra("project") as ProjectDetails?
        val details = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val lines = ArrayList<String?>()
        project?.let { p ->
            lines.add(p.project_name)
            lines.add(p.customer_name)
            lines.add(p.billing_type_formatted ?: p.billing_type)
            lines.add(p.rate_formatted ?: p.rate_value)
            lines.add(p.description)
            p.tasks?.forEach { lines.add(it.taskName) }
            p.users?.forEach { lines.add(it.name) }
        }
        lines.filterNot { it.isNullOrEmpty() }.forEach { line ->
            details.addView(TextView(this).apply { text = line })
        }
        setContentView(ScrollView(this).apply { addView(details) })
    }
}
