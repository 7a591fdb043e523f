/*
 * Dialog click handler that deletes the project task shown in the row containing the given view.
 * It stores the row index on the presenter. Tasks without an ID are removed from the presenter's
 * list and the screen is redrawn. Saved tasks are sent to the activity's service with entity 62,
 * the task ID and the project ID, while the progress dialog shows.
 */
package com.zoho.invoice.ui

import android.content.DialogInterface
import android.view.View
import com.zoho.invoice.model.projects.ProjectTask
import java.util.ArrayList

class DeleteTaskClickListener : DialogInterface.OnClickListener {
    val view: View
    val activity: CreateProjectActivity

    constructor(activity: CreateProjectActivity, view: View) {
        this.activity = activity
        this.view = view
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        var taskID: String?
        if (activity.presenter != null) {
            // The index is the grandparent view's id minus one, so an id of 3 selects task 2.
            activity.presenter!!.position = (view.getParent().getParent() as View).getId() - 1
        }
        taskID = activity.presenter?.let { it.projectDetails?.tasks?.get(it.position)?.taskID }
        val tasks: ArrayList<ProjectTask>?
        if (taskID == null) {
            // A task without an ID was never saved, so it is only removed from the list
            tasks = activity.presenter?.projectDetails?.tasks
            if (activity.presenter != null) tasks?.removeAt(activity.presenter!!.position)
            activity.presenter?.projectDetails?.tasks = tasks
            activity.populateTasksAndUsers()
        } else {
            activity.serviceIntent?.putExtra("entity", 62)
            activity.serviceIntent?.putExtra("taskID", taskID)
            // taskID is reused to carry the project ID, since the task ID is already in the
            // intent.
            taskID = activity.presenter?.projectDetails?.project_id
            activity.serviceIntent?.putExtra("project_id", taskID)
            activity.startService(activity.serviceIntent)
            activity.progressDialog?.show()
        }
    }
}
