/*
 * Lists the stored custom fields for one entity type as preference rows and keeps
 * `settings.custom_field` aligned with those rows. `loadCustomFields` queries the content
 * provider, builds one CustomField and one preference per row, and adds a trailing entry for
 * creating a new field. The row keys are list indices, and `trackCustomFieldEvent` uses the same
 * indices to read a field's data type from `settings`. `onCreatePreferences` creates the progress
 * dialog that `setProgressDialogVisible` shows or dismisses, and the activity result launcher is
 * registered when the fragment is constructed.
 */
package com.zoho.invoice.ui

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.CursorLoader
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.model.transaction.TransactionSettings
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.views.RobotoMediumDisablePreference
import java.util.ArrayList
import java.util.HashMap

abstract class CustomFieldSettingsFragment : BasePreferenceFragment() {

    /**
     * Filled by `loadCustomFields`; its `custom_field` list index matches each row's preference
     * key.
     */
    @JvmField
    var settings: TransactionSettings? = null
    @JvmField
    var progressDialog: ProgressDialog? = null
    /**
     * Entity code used in the provider query and for the tracking module name; the default -1 maps
     * to the invoice name.
     */
    @JvmField
    var entityType: Int = -1
    @JvmField
    val scope: Int = 1
    @JvmField
    val customFieldClickListener = androidx.camera.core.impl.r(this)

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the fragment is started; results go to CustomFieldResultCallback.
     */
    @JvmField
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CustomFieldResultCallback(this)
    )

    @JvmField
    val defaultPreferenceClickListener = androidx.compose.foundation.layout.b(this)

    // Maps the numeric entity code to the entity name used for tracking
    fun getEntityName(): String {
        // For example, entityType 361 gives the retainer invoice string, while -1 or any code not
        // listed falls back to the invoice string.
        val entity = if (entityType == 4) {
            getString(R.string.constant_entity_invoice)
        } else if (entityType == 361) {
            getString(R.string.constant_entity_retainer_invoice)
        } else if (entityType == 3) {
            getString(R.string.constant_entity_estimate)
        } else if (entityType == 2) {
            getString(R.string.constant_entity_contact)
        } else if (entityType == 90) {
            getString(R.string.constant_entity_bill)
        } else if (entityType == 277) {
            getString(R.string.constant_entity_creditnote)
        } else if (entityType == 250) {
            getString(R.string.constant_entity_salesorder)
        } else if (entityType == 221) {
            getString(R.string.constant_entity_purchaseorder)
        } else if (entityType == 5) {
            getString(R.string.constant_entity_expense)
        } else {
            getString(R.string.constant_entity_invoice)
        }
        return entity
    }

    /**
     * Shows the dialog when asked to and it is hidden; in every other case it dismisses the dialog
     * if it is showing. Exceptions from show or dismiss are swallowed.
     */
    fun setProgressDialogVisible(toVisible: Boolean) {
        try {
            if (toVisible && progressDialog != null && !progressDialog!!.isShowing()) {
                if (progressDialog != null) progressDialog!!.show()
            } else if (progressDialog != null && progressDialog!!.isShowing()) {
                if (progressDialog != null) progressDialog!!.dismiss()
            }
        } catch (unused: Exception) {
        }
    }

    /**
     * Properties are a module from getEntityName and a fixed source; a data type is added only for
     * unsupported_custom_field with index 0 or more and a non-empty type. A null event name is
     * sent as an empty string.
     */
    fun trackCustomFieldEvent(index: Int, eventName: String?) {
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap.put("module", getEntityName())
        hashMap.put("source", "custom_field_list")
        if (index >= 0 && eventName == "unsupported_custom_field") {
            val data_type = settings?.custom_field?.get(index)?.getData_type()
            if (data_type != null && data_type.length > 0) {
                hashMap.put("type", data_type)
            }
        }
        AppticsTrackingHelper.trackEventWithProperties(eventName.orEmpty(), "Field_customization", hashMap)
    }

    /**
     * Runs the CursorLoader query synchronously on the calling thread via loadInBackground,
     * filtered by the current company ID and entityType.
     */
    @SuppressLint("Range")
    fun loadCustomFields() {
        val customFieldArrayList: ArrayList<CustomField> = ArrayList<CustomField>()
        val preferenceCategory = findPreference<Preference>("custom_fields") as PreferenceCategory?
        if (preferenceCategory != null) {
            preferenceCategory.setIconSpaceReserved(false)
        }
        if (preferenceCategory != null) {
            // Clearing the category first lets repeated loads replace rows instead of adding
            // duplicates.
            preferenceCategory.removeAll()
        }
        val cursor = CursorLoader(activity?.getApplicationContext(), ManufacturingContract.DatatypeCustomFields.CONTENT_URI, null, "companyID=? AND entity=?", arrayOf<String?>(FinanceUtil.getCompanyId(), entityType.toString()), null).loadInBackground()
        cursor?.moveToFirst()
        val count = cursor!!.getCount()
        var i: Int = 0
        // Each cursor row yields one CustomField and one row preference, in cursor order.
        while (i < count) {
            val customField = CustomField()
            customField.customfield_id = cursor.getString(cursor.getColumnIndex("customfield_id"))
            customField.label = cursor.getString(cursor.getColumnIndex("label"))
            customField.value = cursor.getString(cursor.getColumnIndex("value"))
            customField.data_type = cursor.getString(cursor.getColumnIndex("data_type"))
            customFieldArrayList.add(customField)
            val robotoMediumDisablePreference: Preference
            // Any is_active value other than "0", including null, builds the enabled variant.
            if ((if (cursor.getString(cursor.getColumnIndex("is_active")) != "0") true else false)) {
                robotoMediumDisablePreference = RobotoMediumDisablePreference(requireContext(), true)
            } else {
                robotoMediumDisablePreference = RobotoMediumDisablePreference(requireContext(), false)
            }
            robotoMediumDisablePreference.title = cursor.getString(cursor.getColumnIndex("label"))
            robotoMediumDisablePreference.summary = cursor.getString(cursor.getColumnIndex("value"))
            // The key is the row index, so the third row has key "2" and maps to
            // settings.custom_field[2].
            robotoMediumDisablePreference.key = "" + i
            robotoMediumDisablePreference.setIconSpaceReserved(false)
            val dataTypeSpinners = ArrayList<String>()
            // The resource array lists the data type keys that get customFieldClickListener; other
            // types get defaultPreferenceClickListener.
            resources.getStringArray(R.array.custom_field_datatype_keys_array).toCollection(dataTypeSpinners)
            if (dataTypeSpinners.contains(cursor.getString(cursor.getColumnIndex("data_type")))) {
                robotoMediumDisablePreference.onPreferenceClickListener = customFieldClickListener
            } else {
                robotoMediumDisablePreference.onPreferenceClickListener = defaultPreferenceClickListener
            }
            preferenceCategory?.addPreference(robotoMediumDisablePreference)
            cursor.moveToNext()
            i++
        }
        cursor.close()
        if (settings == null) {
            settings = TransactionSettings()
        }
        if (settings != null) {
            // The list is replaced on every load, so indices stay in step with the row keys just
            // built.
            settings!!.custom_field = customFieldArrayList
        }
        val addCustomField = Preference(requireActivity())
        addCustomField.title = resources.getString(R.string.zb_cf_new)
        addCustomField.setIconSpaceReserved(false)
        // Key "-1" marks the add-new entry; a negative index is also skipped by the data type
        // lookup in trackCustomFieldEvent.
        addCustomField.key = "-1"
        addCustomField.onPreferenceClickListener = customFieldClickListener
        preferenceCategory?.addPreference(addCustomField)
    }

    /**
     * Only prepares the progress dialog, which cannot be dismissed by touching outside it.
     */
    final override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        progressDialog = ProgressDialog(activity)
        progressDialog?.setMessage(resources.getString(R.string.zohoinvoice_android_common_loding_message))
        if (progressDialog != null) progressDialog!!.setCanceledOnTouchOutside(false)
    }
}
