/*
 * Adds or edits one mileage rate: onCreate picks a theme, binds the views and seeds the day, month
 * and year fields from today or from the MileageRate passed in the intent. The date picker writes
 * a chosen date back into those fields and the date text through a listener that holds the
 * activity weakly. Saving checks the inputs, builds the effective date and the formatted values,
 * writes the rate to the local store, sets result 3 and finishes. Delete opens a confirmation
 * dialog, and the success callback for request constant 263 removes the matching local row.
 */
package com.zoho.invoice.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.zoho.accounts.zohoaccounts.MultiActionClickListener
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.gps.activity.DialogClickHandler
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.address.fragment.DialogClickListener
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.model.expense.MileageRate
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import org.json.JSONException

class AddMileageRate : BaseActivity(), ResponseCallback {
    var mileageRate: MileageRate? = null
    /**
     * Read from the intent only when adding. When true, saveMileageRate refuses an empty date.
     */
    var defaultRateExists = false
    var datePickerDialog: DatePickerDialog? = null
    lateinit var apiController: ZIApiController
    @JvmField
    var dateView: TextView? = null
    var rateInput: EditText? = null
    @JvmField
    var day = 0
    @JvmField
    var month = 0
    @JvmField
    var year = 0
    var progressBar: ProgressBar? = null
    var normalExpenseView: View? = null
    var toolbar: Toolbar? = null
    /**
     * Returned through setResult after both a save and a confirmed delete.
     */
    val resultCode = 3

    /**
     * Passed to every DatePickerDialog built in onDateClick.
     */
    val dateSetListener = AddMileageRateDateSetListener(this)

    /** "Leave" of the exit confirmation: the screen closes without saving. */
    val exitConfirmationListener = DialogInterface.OnClickListener { _, _ -> finish() }

    @SuppressLint("MissingInflatedId", "CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)

        var theme = R.style.Grey_Theme_Without_Action_Bar

        // The theme preference is read only when the application id differs from the one compared
        // here. Only "bankbiz_theme" changes the theme; any other value, or no value, keeps the
        // grey theme.
        if (BuildConfig.APPLICATION_ID != "com.zoho.zsm") {
            val selectedTheme = prefs?.getString("app_theme", "grey_theme")
            theme = if (selectedTheme == "bankbiz_theme") {
                R.style.Bankbiz_Theme_Without_Action_Bar
            } else {
                if ("grey_theme" == selectedTheme) {
                    R.style.Grey_Theme_Without_Action_Bar
                } else {
                    R.style.Grey_Theme_Without_Action_Bar
                }
            }
        }
        // Set before super.onCreate and setContentView, so the inflated views use it.
        setTheme(theme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_mileage_rate)
        apiController = ZIApiController(applicationContext, this)
        // Makes this activity the target of notifySuccessResponse and notifyErrorResponse.
        apiController.setNetworkCallback(this)
        toolbar = findViewById(R.id.tool_bar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        toolbar?.setNavigationOnClickListener(MultiActionClickListener(this, 3))

        dateView = findViewById(R.id.date)
        rateInput = findViewById(R.id.rate)

        progressBar = findViewById(R.id.loading_spinner)
        normalExpenseView = findViewById(R.id.normal_exp)

        // Defaults to today; in edit mode the stored effective date overwrites these values when
        // there is a formatted date.
        val c = Calendar.getInstance()
        day = c.get(Calendar.DATE)
        month = c.get(Calendar.MONTH)
        year = c.get(Calendar.YEAR)
        showProgressBar(false)

        val header = requireViewById<TextView>(R.id.label)
        // An extra named "mileagerate" means edit mode; without it a blank MileageRate is created.
        if (intent.getSerializableExtra("mileagerate") != null) {
            mileageRate = intent.getSerializableExtra("mileagerate") as MileageRate
            if (!TextUtils.isEmpty(mileageRate?.effective_date_formatted)) {
                dateView?.text = mileageRate?.effective_date_formatted
                // effective_date is stored as year-month-day
                val dateArr = mileageRate?.effective_date?.split(Regex("-"))?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                dateArr?.let {
                    day = it[2].toInt()
                    month = it[1].toInt() - 1
                    year = it[0].toInt()
                }
            }
            rateInput?.setText(mileageRate?.mileage_rate)
            header.text = getString(R.string.edit_mileage_rate)
        } else {
            header.text = getString(R.string.add_mileage_rate)
            mileageRate = MileageRate()
            defaultRateExists = intent.getBooleanExtra("isDefaultRateExists", false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 0, 0, getString(R.string.zohoinvoice_android_common_save)).setShowAsAction(
            MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The delete item appears only for a rate that already has a formatted date, which in
        // practice means edit mode.
        if (!TextUtils.isEmpty(mileageRate?.effective_date_formatted)) {
            menu.add(0, 1, 0, getString(R.string.zohoinvoice_android_common_delete)).setShowAsAction(
                MenuItem.SHOW_AS_ACTION_NEVER)
        }
        return super.onCreateOptionsMenu(menu)
    }

    fun onDateClick(v: View?) {
        // Opens the picker at the current day, month and year fields.
        datePickerDialog = DatePickerDialog(this, dateSetListener, year, month, day)
        // The dialog itself handles both buttons, so OK passes the picked date to dateSetListener
        // and Cancel only dismisses.
        datePickerDialog?.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.zohoinvoice_android_common_ok), datePickerDialog)
        datePickerDialog?.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.zohoinvoice_android_common_cancel), datePickerDialog)
        datePickerDialog?.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> {
                try {
                    saveMileageRate()
                } catch (e: JSONException) {
                }
            }

            1 -> {
                // The delete runs only through deleteConfirmListener once the user confirms.
                DialogHelper.showConfirmDialogWithDefaults(this,
                    getString(R.string.mileage_rate_delete_title),
                    getString(R.string.zohoinvoice_android_common_delete_message),
                    R.string.zohoinvoice_android_common_ok,
                    R.string.zohoinvoice_android_common_cancel,
                        deleteConfirmListener, null, false, 384)
            }

            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    @Throws(JSONException::class)
    fun saveMileageRate() {
        // A date is mandatory only when a default rate already exists. Otherwise a blank date is
        // accepted.
        if (defaultRateExists && TextUtils.isEmpty(dateView?.text.toString().trim())) {
            val alert = AlertDialog.Builder(this)
            alert.setMessage(R.string.date_empty_error)
            alert.setPositiveButton(R.string.zohoinvoice_android_common_ok, null)
            alert.show()
            return
        }
        // An empty rate puts an error on the field and stops the save.
        if (TextUtils.isEmpty(rateInput?.text.toString())) {
            rateInput?.requestFocusFromTouch()
            rateInput?.error = getString(R.string.enter_mileage_rate)
            return
        }
        mileageRate?.mileage_rate = rateInput?.text.toString()
        var date = ""
        // With a blank date, effective_date keeps whatever value the rate already had.
        if (!TextUtils.isEmpty(dateView?.text.toString())) {
            // "#00.###" pads to at least two digits. A zero-based month of 2 becomes 3 and then
            // "03", and day 12 stays "12".
            val df = DecimalFormat("#00.###", DecimalFormatSymbols(Locale.US))
            df.isDecimalSeparatorAlwaysShown = false
            date = year.toString() + "-" + df.format((month + 1).toLong()) + "-" + df.format(day.toLong())
            mileageRate?.effective_date = date
        }

        val curency = AppUtil.currencySymbol(this)
        // The currency symbol is placed in front of the raw text, e.g. symbol "$" and rate "0.5"
        // give "$0.5".
        mileageRate?.mileage_rate_formatted = curency + mileageRate?.mileage_rate

        // Reformats the year-month-day effective date into the user's date format, which is the
        // form shown in the list.
        mileageRate?.effective_date_formatted = FinanceUtil.formatDate(mileageRate?.effective_date, AppUtil.dateFormat(this))
        if (mileageRate != null) {
            // Inserts a one-element list under the current company id. No network request is sent
            // from this path.
            contentResolver?.let {
                val mileageRateList = ArrayList<MileageRate>()
                mileageRate?.let { rate ->
                    mileageRateList.add(rate)
                }
                CommonPersistHelper.insertMileageRates(mileageRateList, it, FinanceUtil.getCompanyId())
            }
        }
        // Sets the result before finish so the calling screen receives it.
        setResult(resultCode)

        finish()
    }

    /**
     * The spinner and the form are shown one at a time: true shows the spinner and hides the form.
     */
    fun showProgressBar(show: Boolean) {
        if (show) {
            progressBar?.visibility = View.VISIBLE
            normalExpenseView?.visibility = View.GONE
        } else {
            progressBar?.visibility = View.GONE
            normalExpenseView?.visibility = View.VISIBLE
        }
    }

    override fun notifySuccessResponse(apiConstant: Int?, responseHolder: Any?) {
        val response = responseHolder as ResponseHolder
        when (apiConstant) {
            // The delete matches on company id, formatted date and rate together, so all three
            // must equal the stored row. Responses for any other constant are ignored.
            263 -> {
                showProgressBar(false)
                contentResolver?.delete(ManufacturingContract.MileageRates.CONTENT_URI, "companyID=? AND date_formatted=? AND rate=? ",
                    arrayOf(FinanceUtil.getCompanyId(), mileageRate?.effective_date_formatted, mileageRate?.mileage_rate))
                setResult(resultCode)

                finish()
            }
        }
    }

    /**
     * Every error reports the code and message, then restores the form.
     */
    override fun notifyErrorResponse(apiConstant: Int?, responseHolder: Any?, requestTag: String) {
        val response = responseHolder as ResponseHolder
        handleNetworkError(response.errorCode, response.message)
        showProgressBar(false)
    }

    val activityListener = DialogClickHandler(this, 1)
    /**
     * Used as the positive handler of the delete confirmation in onOptionsItemSelected.
     */
    internal val deleteConfirmListener = DialogClickListener(this, 2)

    class AddMileageRateDateSetListener(baseActivity: BaseActivity?) : OnDateSetListener {

        // Holds the activity weakly, so the listener does not keep it reachable.
        private val activityWeakReference = baseActivity?.let { WeakReference(it) }

        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            val activity = activityWeakReference?.get() as AddMileageRate
            // Shows the date in the user's format and stores the zero-based monthOfYear unchanged.
            // saveMileageRate adds one to it when building the effective date.
            activity.dateView?.text = FinanceUtil.getFormattedDate(year, monthOfYear, dayOfMonth, AppUtil.dateFormat(activity))
            activity.day = dayOfMonth
            activity.month = monthOfYear
            activity.year = year
        }
    }
}
