/*
 * Builds the invoice settings screen. It loads the preference XML, removes several entries and
 * asks ZInvoiceService for the current settings, with a progress dialog shown until the service
 * answers through a DetachableResultReceiver. onReceiveResult shows the error message on code 2.
 * On code 3 it either finishes the activity after a save, or reloads TransactionSettings from the
 * content provider, fills the preferences and adds a Save item to the toolbar. Save copies the
 * checkbox states into settings and restarts the same intent with entity 45, so the same receiver
 * handles the save's reply.
 */
package app.invoicesettings

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.loader.content.CursorLoader
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import com.google.gson.internal.c_2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.model.transaction.TransactionSettings
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.service.ZInvoiceService
import com.zoho.invoice.ui.CustomFieldSettingsFragment
import com.zoho.invoice.util.AlertDialogs
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DetachableResultReceiver
import com.zoho.invoice.util.InvoiceUtil

class InvoiceSettingsFragment : CustomFieldSettingsFragment(), DetachableResultReceiver.OnResultListener,
    Toolbar.OnMenuItemClickListener {
    /**
     * Set from getResources() in onCreateView and null before it runs.
     */
    private var resources: Resources? = null
    /**
     * One intent serves both the fetch and the save; the receiver and module extras stay, and the
     * save overwrites entity and adds settings.
     */
    private var settingsIntent: Intent? = null

    private var autoGenerateCheckbox: CheckBoxPreference? = null
    private var autoConvertCheckbox: CheckBoxPreference? = null
    private var prefixPreference: EditTextPreference? = null
    private var nextNumberPreference: EditTextPreference? = null
    private var notesPreference: EditTextPreference? = null
    private var termsPreference: EditTextPreference? = null

    /**
     * Attached as change listener to the four text preferences below.
     */
    private val rxBusListener = c_2(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        resources = getResources()
        // Inherited field, set before the preferences and custom fields load; 3 matches the module
        // extra and the entity used in the provider query.
        entityType = 3
        addPreferencesFromResource(R.xml.invoice_settings)

        // The nullable casts give null for a missing key, but a preference of another type would
        // throw ClassCastException.
        autoGenerateCheckbox = findPreference("inv_auto_generation") as CheckBoxPreference?
        autoConvertCheckbox = findPreference("est_auto_convert") as CheckBoxPreference?
        val entityNumber = AppUtil.getEstimateEntityName(requireActivity())

        autoGenerateCheckbox?.title = resources?.getString(R.string.zb_entity_number_text, entityNumber)

        autoConvertCheckbox?.summary = resources?.getString(R.string.zb_est_to_inv_auto_convert_desc, entityNumber)

        prefixPreference = findPreference("prefix") as EditTextPreference?
        prefixPreference?.onPreferenceChangeListener = rxBusListener
        nextNumberPreference = findPreference("next_number") as EditTextPreference?
        nextNumberPreference?.onPreferenceChangeListener = rxBusListener
        notesPreference = findPreference("notes") as EditTextPreference?
        notesPreference?.onPreferenceChangeListener = rxBusListener
        termsPreference = findPreference("terms") as EditTextPreference?
        termsPreference?.onPreferenceChangeListener = rxBusListener

        // Each removal sits in let, so a key missing from the XML is skipped without error.
        findPreference<CheckBoxPreference>("edit_open_inv")?.let {
            preferenceScreen.removePreference(it
            )
        }

        findPreference<CheckBoxPreference>("discount_before_tax")?.let {
            preferenceScreen.removePreference(it
            )
        }

        findPreference<PreferenceCategory>("additional_charges")?.let {
            preferenceScreen.removePreference(it
            )
        }

        findPreference<CheckBoxPreference>("attach_expense")?.let {
            preferenceScreen.removePreference(it
            )
        }

        findPreference<Preference>("invoice_qr_code")?.let {
            preferenceScreen.removePreference(it
            )
        }

        findPreference<PreferenceCategory>("contact_country_code_category")?.let {
            preferenceScreen.removePreference(it
            )
        }

        // Handler() binds to the looper of the thread running onCreateView, so the service's
        // results are delivered on that thread.
        settingsIntent = Intent(activity, ZInvoiceService::class.java)
        val receiver = DetachableResultReceiver(Handler())
        receiver.callback = this
        settingsIntent?.putExtra("com.zoho.invoice.extra.STATUS_RECEIVER", receiver)
        settingsIntent?.putExtra("entity", 413)
        settingsIntent?.putExtra("module", 3)
        // The dialog stays up until onReceiveResult gets code 2 or 3; other codes leave it
        // showing.
        setProgressDialogVisible(true)
        requireActivity().startService(settingsIntent)

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when(item.itemId){
            0 -> {
                // A missing checkbox is saved as false.
                settings?.auto_generate = autoGenerateCheckbox != null && autoGenerateCheckbox!!.isChecked
                settings?.convert_to_invoice = autoConvertCheckbox != null && autoConvertCheckbox!!.isChecked

                // Entity 45 turns the reused fetch intent into a save request; the receiver extra
                // is still attached, so the reply comes back to onReceiveResult.
                settingsIntent?.putExtra("entity", 45)
                settingsIntent?.putExtra("settings", settings)

                setProgressDialogVisible(true)
                requireActivity().startService(settingsIntent)
                true
            }
            else -> false
        }
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Results that arrive after the fragment is detached are dropped, since requireActivity
        // would throw then.
        if(isAdded) {
            when (resultCode) {
                2 -> {
                    setProgressDialogVisible(false)
                    try {
                        // If the bundle or its errormessage is missing, null is passed as the
                        // message.
                        AlertDialogs.createMessageDialog(activity, resultData?.getString("errormessage"))
                            .show()
                    } catch (e: WindowManager.BadTokenException) {
                        // The activity's window is already gone, so the dialog is skipped
                    }
                }
                3 -> {
                    setProgressDialogVisible(false)
                    // isUpdated marks a finished save: the toast shows and the screen closes
                    // without reloading.
                    if (resultData != null && resultData.containsKey("isUpdated")) {
                        Toast.makeText(
                            activity, resources?.getString(
                                R.string.settings_updated_successfully)
                            , Toast.LENGTH_SHORT
                        ).show()
                        requireActivity().finish()
                        return
                    }

                    // loadInBackground runs the query synchronously on the calling thread and
                    // reads the row for the current company and entity 3.
                    var cursor = CursorLoader(
                        requireActivity().applicationContext,
                        ManufacturingContract.TransactionSettings2.CONTENT_URI,
                        null,
                        "companyID=? AND entity=?",
                        arrayOf(FinanceUtil.getCompanyId(), "3"),
                        null
                    ).loadInBackground()
                    // With no row, settings keeps its earlier value, so the fields below show that
                    // value or stay empty if it is null.
                    if(cursor != null && cursor.moveToFirst())
                        settings = TransactionSettings(cursor)
                    cursor?.close()

                    prefixPreference?.summary = settings?.prefix_string
                    prefixPreference?.text = settings?.prefix_string
                    nextNumberPreference?.summary = settings?.next_number
                    nextNumberPreference?.text = settings?.next_number
                    notesPreference?.summary = settings?.notes
                    notesPreference?.text = settings?.notes
                    termsPreference?.summary = settings?.terms
                    termsPreference?.text = settings?.terms

                    // Null settings leave both boxes unchecked.
                    autoGenerateCheckbox?.isChecked = settings != null && settings!!.auto_generate
                    autoConvertCheckbox?.isChecked = settings != null && settings!!.convert_to_invoice

                    // Custom fields load only when the type exists and isCustomFieldsEnabled(...,
                    // true) returns false; otherwise the custom_fields entry is removed.
                    if (InvoiceUtil.hasCustomFieldType(requireActivity())
                        && !AppUtil.isCustomFieldsEnabled(requireActivity(), true)
                    ) {
                        loadCustomFields()
                    } else {
                        findPreference<Preference>("custom_fields")?.let {
                            preferenceScreen.removePreference(
                                it
                            )
                        }
                    }

                    activity?.findViewById<Toolbar>(R.id.preference_toolbar)?.let {
                        // Clearing first keeps repeated results from adding a second Save item; id
                        // 0 is the one onMenuItemClick handles.
                        it.menu.clear()
                        it.menu.add(0, 0, 0, getString(R.string.zohoinvoice_android_common_save)).setShowAsAction(
                            MenuItem.SHOW_AS_ACTION_ALWAYS)
                        it.setOnMenuItemClickListener(this)
                    }

                    // Runs only while the fragment still has an activity.
                    activity?.run {
                        requireActivity().invalidateOptionsMenu()
                        return
                    }
                }
            }
        }
    }
}
