package com.zoho.invoice.ui

import android.os.Bundle
import com.zoho.invoice.model.projects.ProjectDetails

/**
 * The tasks of one project. Its add button opens CreateTaskActivity for this project, whose
 * result comes back under request code 2. The project arrives as the "details" extra.
 */
class TaskListActivity : DefaultActivity() {

    var projectDetails: ProjectDetails = ProjectDetails()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getSerializableExtra("details") as? ProjectDetails)?.let { projectDetails = it }
    }
}
