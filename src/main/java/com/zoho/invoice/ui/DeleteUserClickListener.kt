/*
 * Dialog click handler that removes a project user chosen by row position. It stores the row index
 * on the presenter, then handles one of three cases. Users with a non-null is_associated_user are
 * only dropped from the presenter's list and the screen is redrawn. The current user gets a
 * warning dialog and nothing is removed. Any other user is deleted through the activity's service
 * with entity 150, the user ID and the project ID.
 */
package com.zoho.invoice.ui

import android.content.DialogInterface
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.projects.ProjectUser
import com.zoho.invoice.util.AlertDialogs
import java.util.ArrayList

class DeleteUserClickListener : DialogInterface.OnClickListener {
    val view: View
    val activity: CreateProjectActivity

    constructor(activity: CreateProjectActivity, view: View) {
        this.activity = activity
        this.view = view
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        var userID: String?
        val user: ProjectUser?
        if (activity.presenter != null) {
            // The index is the grandparent view's id minus one, so an id of 2 selects user 1.
            activity.presenter!!.userPosition = (view.getParent().getParent() as View).getId() - 1
        }
        user = activity.presenter?.let { it.projectDetails?.users?.get(it.userPosition) }
        userID = user?.user_id

        val users: ArrayList<ProjectUser>?
        if (user?.is_associated_user != null) {
            users = activity.presenter?.projectDetails?.users
            if (activity.presenter != null) users?.removeAt(activity.presenter!!.userPosition)
            activity.presenter?.projectDetails?.users = users
            activity.populateTasksAndUsers()
        } else if (user != null && user.is_current_user) {
            AlertDialogs.createTitledDialog(R.string.zohoinvoice_android_common_ok, activity, null, "", activity.getResources().getString(R.string.project_creation_delete_self_warning)).show()
        } else {
            activity.serviceIntent?.putExtra("entity", 150)
            activity.serviceIntent?.putExtra("userID", userID)
            // userID is reused to carry the project ID after the user ID is already in the intent.
            userID = activity.presenter?.projectDetails?.project_id
            activity.serviceIntent?.putExtra("project_id", userID)
            activity.startService(activity.serviceIntent)
            activity.progressDialog?.show()
        }
    }
}
