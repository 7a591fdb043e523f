package com.zoho.invoice.ui

import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.android.volley.Request
import com.google.gson.Gson
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AlertDialogs
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * Adds a custom field to a module ("entity" extra, its code "entity_constant") or edits the one
 * given as "custom_field": its label, data type, default value, whether it is mandatory and whether
 * it holds personal data. The saved field is stored on the device, and RESULT_OK tells the custom
 * field list to read it again.
 */
class AddDataTypeCustomField : BaseActivity(), ResponseCallback {

    @JvmField
    var customField: CustomField? = null

    @JvmField
    var entity: String? = null

    private var entityConstant = 0

    lateinit var apiController: ZIApiController

    @JvmField
    var dateValueText: TextView? = null

    /** The default date picked for a date field (month from 0), set by CustomFieldDateListener. */
    @JvmField
    var selectedDay = 0
    @JvmField
    var selectedMonth = 0
    @JvmField
    var selectedYear = 0

    val day get() = selectedDay
    val month get() = selectedMonth
    val year get() = selectedYear

    var datePickerDialog: DatePickerDialog? = null
    val dateSetListener = CustomFieldDateListener(this)

    /** The leave-page warning's "yes": closes the screen without saving. */
    val leavePageListener = DialogInterface.OnClickListener { _, _ -> finish() }

    private lateinit var labelInput: EditText
    private lateinit var dataTypeSpinner: Spinner
    private lateinit var defaultValueInput: EditText
    private lateinit var mandatoryCheck: CheckBox
    private lateinit var piiGroup: RadioGroup
    private lateinit var dataTypeKeys: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeWithoutActionBar(this))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_data_type_custom_field)
        apiController = ZIApiController(applicationContext, this)
        entity = intent.getStringExtra("entity")
        entityConstant = intent.getIntExtra("entity_constant", 0)
        customField = intent.getSerializableExtra("custom_field") as CustomField?
        // The field list hands on a field's id, label, value and type; the rest of what was saved is read from its stored row.
        customField?.let { field ->
            contentResolver.query(ManufacturingContract.DatatypeCustomFields.CONTENT_URI, null, "companyID=? AND customfield_id=?",
                arrayOf(FinanceUtil.getCompanyId(), field.customfield_id), null)?.use {
                if (it.moveToFirst()) {
                    field.default_value = it.getString(it.getColumnIndexOrThrow("default_value"))
                    field.set_mandatory(it.getInt(it.getColumnIndexOrThrow("is_mandatory")) == 1)
                    field.pii_type = it.getString(it.getColumnIndexOrThrow("pii_type"))
                    field.set_active(it.getString(it.getColumnIndexOrThrow("is_active")) != "0")
                }
            }
        }

        val toolbar = requireViewById<Toolbar>(R.id.tool_bar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(R.drawable.ic_zb_back)
        // Back and the up arrow ask before leaving, as the first commit's IndexedCallbackFunction case 11 (out of the build) does; Yes closes the screen.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        registerBackPressCallback { AlertDialogs.createPositiveDialog(this, R.string.zb_common_leavingpagewarning, R.string.zohoinvoice_android_common_yes, R.string.zohoinvoice_android_common_no, leavePageListener).show() }
        toolbar.requireViewById<TextView>(R.id.label).text = customField?.label ?: getString(R.string.zb_cf_new)

        labelInput = requireViewById(R.id.label_value)
        dataTypeSpinner = requireViewById(R.id.data_type_spinner)
        defaultValueInput = requireViewById(R.id.default_value)
        mandatoryCheck = requireViewById(R.id.is_mandatory)
        piiGroup = requireViewById(R.id.pii_group)
        dateValueText = requireViewById(R.id.date_value)
        dataTypeKeys = resources.getStringArray(R.array.custom_field_datatype_keys_array)
        piiGroup.setOnCheckedChangeListener(PiiOptionChangeListener(this))

        val calendar = Calendar.getInstance()
        selectedDay = calendar.get(Calendar.DATE)
        selectedMonth = calendar.get(Calendar.MONTH)
        selectedYear = calendar.get(Calendar.YEAR)
        dateValueText?.setOnClickListener {
            datePickerDialog = DatePickerDialog(this, dateSetListener, year, month, day)
            datePickerDialog?.show()
        }
        dataTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A date field takes its default from the picker, every other type from the text box.
                val isDate = dataTypeKeys[position] == "date"
                dateValueText?.visibility = if (isDate) View.VISIBLE else View.GONE
                defaultValueInput.visibility = if (isDate) View.GONE else View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        customField?.let { field ->
            labelInput.setText(field.label)
            dataTypeSpinner.setSelection(dataTypeKeys.indexOf(field.data_type).coerceAtLeast(0))
            defaultValueInput.setText(field.default_value)
            // A date default (yyyy-MM-dd) is shown as the organisation writes dates, and the picker opens on it.
            val date = field.default_value.orEmpty().split("-").mapNotNull { it.toIntOrNull() }
            if (field.data_type == "date" && date.size == 3) dateSetListener.onDateSet(null, date[0], date[1] - 1, date[2]) else dateValueText?.text = field.default_value
            mandatoryCheck.isChecked = field.is_mandatory()
            when (field.pii_type) {
                "sensitive_encrypted" -> piiGroup.check(R.id.pii_encrypt_store)
                "sensitive" -> piiGroup.check(R.id.pii_without_encryption)
                else -> piiGroup.check(R.id.not_pii)
            }
        } ?: piiGroup.check(R.id.not_pii)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 0, 0, R.string.zohoinvoice_android_common_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // A stored field can be deleted; CustomFieldDeleteListener sends the delete once it is confirmed.
        if (customField != null) menu.add(0, 1, 1, R.string.zohoinvoice_android_common_delete)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 1) {
            DialogHelper.showConfirmDialog(this, "", getString(R.string.h8_cf_delete_confirmation), R.string.zohoinvoice_android_common_delete,
                R.string.zohoinvoice_android_common_cancel, CustomFieldDeleteListener(this))
            return true
        }
        if (item.itemId != 0) return super.onOptionsItemSelected(item)
        val label = labelInput.text.toString().trim()
        if (label.isEmpty()) {
            labelInput.error = getString(R.string.c_custom_field_label_error)
            return true
        }
        val dataType = dataTypeKeys[dataTypeSpinner.selectedItemPosition]
        val json = JSONObject()
        json.put("label", label)
        json.put("data_type", dataType)
        json.put("is_mandatory", mandatoryCheck.isChecked)
        // A date default is sent as the API writes dates (yyyy-MM-dd), not as it is shown.
        val pickedDate = if (dateValueText?.text.isNullOrEmpty()) "" else String.format(Locale.US, "%04d-%02d-%02d", selectedYear, selectedMonth + 1, selectedDay)
        json.put("default_value", if (dataType == "date") pickedDate else defaultValueInput.text.toString().trim())
        json.put("pii_type", when (piiGroup.checkedRadioButtonId) {
            R.id.pii_encrypt_store -> "sensitive_encrypted"
            R.id.pii_without_encryption -> "sensitive"
            else -> "non_sensitive"
        })
        json.put("entity", entity)
        showProgressBar(true)
        // A new field is posted; an existing one is updated under its id.
        apiController.sendPostPutRequest(
            280, customField?.customfield_id.orEmpty(), "&entity=$entity", ZIApiController.FOREGROUND, Request.Priority.HIGH,
            "", hashMapOf<String, Any>("json" to json.toString()), "", 0,
        )
        return true
    }

    fun showProgressBar(show: Boolean) {
        findViewById<View>(R.id.loading_spinner)?.visibility = if (show) View.VISIBLE else View.GONE
        findViewById<View>(R.id.custom_field_form)?.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        showProgressBar(false)
        // Save and delete are both 280; only the save sends the field ("json").
        if ((data as ResponseHolder).dataHash?.containsKey("json") != true) {
            // The deleted field leaves the module's list too.
            contentResolver.delete(ManufacturingContract.DatatypeCustomFields.CONTENT_URI, "companyID=? AND customfield_id=?",
                arrayOf(FinanceUtil.getCompanyId(), customField?.customfield_id.orEmpty()))
            setResult(RESULT_OK)
            finish()
            return
        }
        val saved = JSONObject(data.jsonString ?: "{}").optJSONObject("customfield")
        saved?.let {
            val field = Gson().fromJson(it.toString(), CustomField::class.java)
            // The list of the module's fields reads this table.
            val values = ContentValues()
            values.put("companyID", FinanceUtil.getCompanyId())
            values.put("entity", entityConstant.toString())
            values.put("customfield_id", field.customfield_id)
            values.put("label", field.label)
            values.put("data_type", field.data_type)
            values.put("value", field.default_value)
            values.put("default_value", field.default_value)
            values.put("is_mandatory", field.is_mandatory())
            values.put("pii_type", field.pii_type)
            // A new field is active; an edited one keeps what its row held.
            values.put("is_active", customField?.is_active() ?: true)
            contentResolver.insert(ManufacturingContract.DatatypeCustomFields.CONTENT_URI, values)
        }
        setResult(RESULT_OK)
        finish()
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        showProgressBar(false)
        val holder = data as? ResponseHolder
        handleNetworkError(holder?.errorCode ?: 0, holder?.message ?: errorMessage)
    }
}
