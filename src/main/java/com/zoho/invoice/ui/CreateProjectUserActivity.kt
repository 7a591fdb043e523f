/*
 * Builds its form in code, a user label over a rate field and an hours field, and hands the edited
 * ProjectUser back through the activity result. The label opens the shared list screen only when
 * no user came in, and the picked user's id is looked up in the local user table for its name,
 * email and role. Each field shows only for the billing method or budget type that uses it, yet
 * Save copies both fields' trimmed text onto the user.
 */
package com.zoho.invoice.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.constants.Constants
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.base.BaseInsetDispatchActivity
import com.zoho.invoice.model.email.User
import com.zoho.invoice.model.projects.ProjectUser
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.InvoiceUtil

/**
 * Adds a user to the project on the project form, or changes the one its row ("viewid", 1-based)
 * stands for ("user"): the user, picked from the organisation's users list, and the hourly rate
 * when the project bills by staff hours, the budgeted hours when it budgets hours per staff. Save
 * hands the user back with the row id.
 */
class CreateProjectUserActivity : BaseInsetDispatchActivity() {

    /**
     * Null until a user comes in the intent or is picked; Save refuses to finish while it is null.
     */
    private var user: ProjectUser? = null
    private lateinit var userField: TextView
    private lateinit var rateField: EditText
    private lateinit var hoursField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)
        user = intent.getSerializableExtra("user") as ProjectUser?
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        userField = TextView(this).apply {
            // 48 dp turned into pixels, e.g. a density of 2.0 gives 96 px.
            minHeight = (48 * resources.displayMetrics.density).toInt()
            setHint(R.string.c_project_select_user)
            text = user?.name
            // A user already on the project stays; only its rate and hours change.
            if (user == null) setOnClickListener { pickUser() }
        }
        form.addView(userField)
        rateField = EditText(this).apply {
            // A missing currency code becomes an empty string, so the hint is still formatted.
            setHint(getString(R.string.zohoinvoice_android_project_hourrate, intent.getStringExtra("currencyCode").orEmpty()))
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(user?.userRate)
            visibility = if (intent.getStringExtra(Constants.billingMethodKey) == "based_on_staff_hours") View.VISIBLE else View.GONE
        }
        form.addView(rateField)
        hoursField = EditText(this).apply {
            setHint(R.string.zohoinvoice_android_project_budgethours)
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            setText(user?.budgetHours)
            visibility = if (intent.getStringExtra("budgetType") == "hours_per_staff") View.VISIBLE else View.GONE
        }
        form.addView(hoursField)
        setContentView(ScrollView(this).apply { addView(form) })
    }

    private fun pickUser() {
        val picker = Intent(this, BaseListActivity::class.java)
        picker.putExtra("entity", "users")
        picker.putExtra("fromdashboard", false)
        startActivityForResult(picker, PICK_USER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read before the request code is checked, so a result meant for another request is turned
        // away only on the next line.
        val picked = data?.getSerializableExtra("user") as User?
        if (requestCode != PICK_USER || resultCode != RESULT_OK || picked?.userID == null) return
        // The users list hands back the user's id; its name, email and role are in the user table.
        val chosen = ProjectUser()
        chosen.user_id = picked.userID
        // When the table has no row for the id, the user keeps only its id, which the label then
        // shows in place of the name.
        contentResolver.query(
            ManufacturingContract.User2.contentUri, null, "companyID=? AND user_id=?", arrayOf(FinanceUtil.getCompanyId(), picked.userID), null,
        )?.use {
            if (it.moveToFirst()) {
                chosen.name = it.getString(it.getColumnIndexOrThrow("name"))
                chosen.email = it.getString(it.getColumnIndexOrThrow("email"))
                chosen.userRoleFormatted = it.getString(it.getColumnIndexOrThrow("user_role_formatted"))
            }
        }
        user = chosen
        userField.text = chosen.name ?: chosen.user_id
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 0, 0, R.string.zohoinvoice_android_common_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != 0) return super.onOptionsItemSelected(item)
        val chosen = user
        if (chosen == null) {
            // Reuses the pick-a-user hint as the error, shown on the label rather than as a
            // dialog.
            userField.error = getString(R.string.c_project_select_user)
            return true
        }
        // A hidden field still holds any text it was given, so its value is saved too; an empty
        // field saves an empty string, and the formatted rate is just the raw text.
        chosen.userRate = rateField.text.toString().trim()
        chosen.userRateFormatted = chosen.userRate
        chosen.budgetHours = hoursField.text.toString().trim()
        // The row id is echoed back unchanged, -1 when the caller sent none.
        setResult(RESULT_OK, Intent().putExtra("user", chosen).putExtra("viewid", intent.getIntExtra("viewid", -1)))
        finish()
        return true
    }

    companion object {
        private const val PICK_USER = 1
    }
}
