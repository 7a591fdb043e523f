package com.zoho.invoice.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import app.constants.Constants
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseInsetDispatchActivity
import com.zoho.invoice.model.projects.ProjectDetails
import com.zoho.invoice.model.projects.ProjectTask
import com.zoho.invoice.model.projects.ProjectUser
import com.zoho.invoice.util.InvoiceUtil

/**
 * Adds a task or a user to the project on the project form, or edits the one its row ("viewid",
 * 1-based) stands for; "current" says which (Constants.PROJECT_*). Save hands the task or user back
 * with the row id.
 */
class AddProjectActivity : BaseInsetDispatchActivity() {

    private val isTask get() = current == Constants.PROJECT_TASK_ADD || current == Constants.PROJECT_TASK_DELETE
    private var current = Constants.PROJECT_TASK_ADD
    private var viewId = -1
    private lateinit var nameField: EditText
    private lateinit var detailField: EditText
    private lateinit var rateField: EditText
    /** A task's or a user's budgeted hours (its budget_hours), which a project budgeted by hours per task or per staff takes. */
    private lateinit var hoursField: EditText
    /** The task or user edited, whose id and other values go back with the form's changes. */
    private var task: ProjectTask? = null
    private var user: ProjectUser? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)
        current = intent.getIntExtra("current", Constants.PROJECT_TASK_ADD)
        viewId = intent.getIntExtra("viewid", -1)
        val project = intent.getSerializableExtra("project_details") as ProjectDetails?
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        nameField = field(form, if (isTask) R.string.zohoinvoice_android_project_tasks else R.string.zohoinvoice_android_project_users)
        detailField = field(form, if (isTask) R.string.c_project_description else R.string.c_project_user_email)
        rateField = field(form, R.string.c_project_rate)
        rateField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        hoursField = field(form, R.string.zohoinvoice_android_project_budgethours).also { it.inputType = rateField.inputType }
        // An existing row fills the form with its task or user.
        if (viewId > 0) {
            if (isTask) {
                project?.tasks?.getOrNull(viewId - 1)?.let {
                    task = it
                    nameField.setText(it.taskName)
                    detailField.setText(it.taskDescription)
                    rateField.setText(it.taskRate_value)
                    hoursField.setText(it.taskBudgetHours_value)
                }
            } else {
                project?.users?.getOrNull(viewId - 1)?.let {
                    user = it
                    nameField.setText(it.name)
                    detailField.setText(it.email)
                    rateField.setText(it.userRate)
                    hoursField.setText(it.budgetHours)
                }
            }
        }
        setContentView(ScrollView(this).apply { addView(form) })
    }

    /** Fields are numbered 1..n in form order, so what was typed stays when the screen is made again (turned). */
    private fun field(form: LinearLayout, hint: Int): EditText =
        EditText(this).also {
            it.id = form.childCount + 1
            it.setHint(hint)
            form.addView(it)
        }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 0, 0, R.string.zohoinvoice_android_common_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != 0) return super.onOptionsItemSelected(item)
        val name = nameField.text.toString().trim()
        if (name.isEmpty()) {
            nameField.error = getString(R.string.zohoinvoice_android_projects_add_enterValidName)
            return true
        }
        val result = Intent().putExtra("viewid", viewId)
        if (isTask) {
            result.putExtra("task", (task ?: ProjectTask()).apply {
                taskName = name
                taskDescription = detailField.text.toString().trim()
                taskRate_value = rateField.text.toString().trim()
                taskRate = taskRate_value
                taskBudgetHours_value = hoursField.text.toString().trim()
            })
        } else {
            result.putExtra("user", (user ?: ProjectUser()).apply {
                this.name = name
                email = detailField.text.toString().trim()
                userRate = rateField.text.toString().trim()
                userRateFormatted = userRate
                budgetHours = hoursField.text.toString().trim()
                // A new user is named by the e-mail typed and is not yet saved with the project; an edited one keeps its id and stays saved.
                if (user_id.isNullOrEmpty()) user_id = email
                if (user == null) is_associated_user = true
            })
        }
        setResult(RESULT_OK, result)
        finish()
        return true
    }
}
