/*
 * Shows the invoice settings screen and saves its changes through a background service.
 * onCreateView loads the preference XML, keeps references to the editable preferences and starts
 * ZInvoiceService with a result receiver. onReceiveResult handles each reply: it may request the
 * QR code details, fill the screen through updatePreferences, or finish the activity after a save.
 * The same serviceIntent is reused throughout, so each request only overwrites its "entity" extra
 * and keeps the receiver attached. updatePreferences adds the Save toolbar item, and
 * onMenuItemClick copies the check boxes into settings and sends them back to the service.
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
import androidx.fragment.app.FragmentActivity
import androidx.loader.content.CursorLoader
import androidx.preference.CheckBoxPreference
import androidx.preference.EditTextPreference
import androidx.preference.Preference

import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import com.zoho.invoice.model.transaction.QRCodeDetails
import com.zoho.invoice.model.transaction.TransactionSettings
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.FragmentResultAction
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.service.ZInvoiceService
import com.zoho.invoice.ui.CustomFieldSettingsFragment
import com.zoho.invoice.util.AlertDialogs
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DetachableResultReceiver
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.SettingsChangeListener
import com.zoho.invoice.util.PreferenceClickHandler

/**
 * Receives service replies through onReceiveResult and handles the toolbar Save item through
 * onMenuItemClick.
 */
class InvoiceSettingsFragment2 : CustomFieldSettingsFragment(), DetachableResultReceiver.OnResultListener, Toolbar.OnMenuItemClickListener {
    /**
     * Built once in onCreateView and reused for every service call; later calls only replace the
     * "entity" extra and add "settings", so the status receiver stays attached.
     */
    var serviceIntent: Intent? = null
    var parentActivity: FragmentActivity? = null
    var fragmentResources: Resources? = null
    var autoGeneratePref: CheckBoxPreference? = null
    var openInvoiceEditablePref: CheckBoxPreference? = null
    var discountBeforeTaxPref: CheckBoxPreference? = null
    var attachExpensePref: Preference? = null
    var upiQrCodePref: Preference? = null
    var prefixPref: EditTextPreference? = null
    var nextNumberPref: EditTextPreference? = null
    var notesPref: EditTextPreference? = null
    var termsPref: EditTextPreference? = null
    /**
     * Set from a reply to the 419 request; updatePreferences reads its qrSource to decide whether
     * the UPI QR preference stays on the screen.
     */
    var qrCodeDetails: QRCodeDetails? = null
    var countryCodeEnabledPref: CheckBoxPreference? = null
    var countryCodePref: EditTextPreference? = null
    val changeListener = SettingsChangeListener(this)
    val clickListener = PreferenceClickHandler(this)

    /**
     * Runs only after a service reply, so the content provider already holds the settings fetched
     * by onCreateView's request.
     */
    fun updatePreferences() {
        // loadInBackground runs the query on the calling thread, so the query blocks that thread
        // until it returns.
        val settingCursor = CursorLoader(
            requireActivity().applicationContext,
            ManufacturingContract.TransactionSettings2.CONTENT_URI,
            null,
            "companyID=? AND entity=?",
            arrayOf(FinanceUtil.getCompanyId(), "4"),
            null
        ).loadInBackground()
        // If the query returns no row, settings keeps its previous value, which may still be null.
        if (settingCursor != null && settingCursor.moveToFirst()) {
            settings = TransactionSettings(settingCursor)
        }
        settingCursor?.close()
        prefixPref?.summary = settings?.prefix_string
        prefixPref?.text = settings?.prefix_string
        nextNumberPref?.summary = settings?.next_number
        nextNumberPref?.text = settings?.next_number
        notesPref?.summary = settings?.notes
        notesPref?.text = settings?.notes
        termsPref?.summary = settings?.terms
        termsPref?.text = settings?.terms
        countryCodePref?.text = AppUtil.getCountryCode(requireContext())
        countryCodePref?.summary = AppUtil.getCountryCode(requireContext())
        // When settings is null, every check box is shown unchecked.
        autoGeneratePref?.isChecked = settings != null && settings!!.auto_generate
        openInvoiceEditablePref?.isChecked = settings != null && settings!!.is_open_invoice_editable
        discountBeforeTaxPref?.isChecked = settings != null && settings!!.is_discount_before_tax
        (attachExpensePref as CheckBoxPreference).isChecked =
            settings != null && settings!!.attach_expense_receipt_to_invoice
        // A null settings also fails this test, so the box is disabled unless a loaded
        // discount_type equals "entity_level"; onMenuItemClick reads the box only under the same
        // condition.
        if (settings?.discount_type != "entity_level") {
            discountBeforeTaxPref?.isEnabled = false
        }
        // Custom fields load only when the type exists and the enabled check returns false; in
        // every other case the custom_fields entry is removed from the screen.
        if (InvoiceUtil.hasCustomFieldType(requireActivity()) && !AppUtil.isCustomFieldsEnabled(requireActivity(), true)) {
            loadCustomFields()
        } else {
            val customFieldSettingsPref =
                findPreference<Preference>("custom_fields")
            if (customFieldSettingsPref != null) preferenceScreen.removePreference(
                customFieldSettingsPref
            )
        }
        // The "invoice_qr_code" entry stays only for the India version with a non-custom QR
        // source, and only then does the UPI preference get the click handler.
        if (AppUtil.getVersion(requireContext()) == Version.india) {
            if (qrCodeDetails?.qrSource == "custom") {
                val UPIQRCode: Preference? = findPreference("invoice_qr_code")
                if (UPIQRCode != null) preferenceScreen.removePreference(UPIQRCode)
            } else {
                upiQrCodePref?.onPreferenceClickListener = clickListener
            }
        } else {
            val UPIQRCode: Preference? = findPreference("invoice_qr_code")
            if (UPIQRCode != null) preferenceScreen.removePreference(UPIQRCode)
        }
        // Without the feature, the whole country code category is removed; with it, the prefix
        // field is visible only while the prefix option is on.
        if (!AppUtil.isCountryCodeFeatureEnabled(requireContext())) {
            val countryCodeCategoryPref =
                findPreference<Preference>("contact_country_code_category")
            if (countryCodeCategoryPref != null) preferenceScreen.removePreference(
                countryCodeCategoryPref
            )
        } else {
            val isCountryCodeEnabled = AppUtil.isCountryCodePrefixEnabled(requireContext())
            countryCodeEnabledPref?.isChecked = isCountryCodeEnabled
            countryCodePref?.isVisible = isCountryCodeEnabled
        }
        parentActivity?.apply {
            val toolbar = findViewById<Toolbar>(R.id.preference_toolbar)
            toolbar?.apply {
                // The menu is cleared first because this method can run more than once, which
                // would otherwise add duplicate Save items.
                menu.clear()
                // Item id 0 is the value onMenuItemClick checks to recognize Save.
                menu.add(0, 0, 0, getString(R.string.zohoinvoice_android_common_save))
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                toolbar.setOnMenuItemClickListener(this@InvoiceSettingsFragment2)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The preferences must be inflated before any findPreference call below, or every lookup
        // would return null.
        addPreferencesFromResource(R.xml.invoice_settings)
        parentActivity = activity
        fragmentResources = resources
        // Matches the "4" entity filter that updatePreferences uses in its query.
        entityType = 4
        autoGeneratePref = findPreference("inv_auto_generation")
        openInvoiceEditablePref = findPreference("edit_open_inv")
        discountBeforeTaxPref = findPreference("discount_before_tax")
        upiQrCodePref = findPreference("invoice_upi_qr_code")
        attachExpensePref = findPreference("attach_expense")
        countryCodeEnabledPref = findPreference("country_code_enabled")
        countryCodeEnabledPref?.onPreferenceChangeListener = changeListener
        prefixPref = findPreference("prefix")
        prefixPref?.onPreferenceChangeListener = changeListener
        nextNumberPref = findPreference("next_number")
        nextNumberPref?.onPreferenceChangeListener = changeListener
        notesPref = findPreference("notes")
        notesPref?.onPreferenceChangeListener = changeListener
        termsPref = findPreference("terms")
        termsPref?.onPreferenceChangeListener = changeListener
        countryCodePref = findPreference("country_code")
        countryCodePref?.onPreferenceChangeListener = changeListener
        // This shared preference XML also holds the estimate auto-convert option, which does not
        // apply here and is removed.
        val autoConvertInvoiceToEst =
            findPreference<CheckBoxPreference>("est_auto_convert")
        if (autoConvertInvoiceToEst != null) preferenceScreen.removePreference(
            autoConvertInvoiceToEst
        )
        // Replies from the child fragment tagged "configure_upi_key" go to FragmentResultAction
        // with code 1.
        childFragmentManager.setFragmentResultListener(
            "configure_upi_key",
            this,
            FragmentResultAction(this, 1)
        )
        serviceIntent = Intent(parentActivity, ZInvoiceService::class.java)
        // Initialize the ResultReceiver that receives the results from the service
        val resultReceiver = DetachableResultReceiver(Handler())
        resultReceiver.callback = this
        serviceIntent?.putExtra("com.zoho.invoice.extra.STATUS_RECEIVER", resultReceiver)
        serviceIntent?.putExtra("entity", 413)
        serviceIntent?.putExtra("module", 4)
        // The progress dialog stays up until onReceiveResult hides it; a 419 follow-up request
        // keeps it showing.
        setProgressDialogVisible(true)
        requireActivity().startService(serviceIntent)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Returns true only for the Save item (id 0) so that other items fall through to their default
     * handling.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == 0) {
            // Every write is guarded, so if settings never loaded, the service receives a null
            // "settings" extra.
            if (settings != null) {
                settings!!.auto_generate = (autoGeneratePref as CheckBoxPreference).isChecked
            }
            if (settings != null) {
                settings!!.is_open_invoice_editable =
                    (openInvoiceEditablePref as CheckBoxPreference).isChecked
            }
            if (settings != null && settings!!.discount_type == "entity_level") {
                if (settings != null) {
                    settings!!.is_discount_before_tax =
                        (discountBeforeTaxPref as CheckBoxPreference).isChecked
                }
            }
            if (settings != null) {
                settings!!.attach_expense_receipt_to_invoice =
                    (attachExpensePref as CheckBoxPreference).isChecked
            }
            // Switching "entity" to 44 turns the reused intent from a fetch into a save; its reply
            // carries "isUpdated", which finishes the activity.
            serviceIntent?.putExtra("entity", 44)
            serviceIntent?.putExtra("settings", settings)
            val context = requireContext()
            // The prefix option is stored per country by appending getCountryKey to the shared
            // preference key.
            countryCodeEnabledPref?.let {
                it.isChecked.also { isCountryCodeEnabled ->
                    AppUtil.getSharedPreferences(context).edit().putBoolean(
                        "is_country_code_prefix_prefill_for_whatsapp_enabled" + AppUtil.getCountryKey(
                            context
                        ), isCountryCodeEnabled
                    ).apply()
                    if (isCountryCodeEnabled) {
                        // The prefix is written only while the option is on, and a null field text
                        // is stored as an empty string.
                        val prefix = countryCodePref?.text ?: ""
                        AppUtil.getSharedPreferences(context).edit().putString(
                            "whatsapp_number_prefix" + AppUtil.getCountryKey(
                                context
                            ), prefix
                        ).apply()
                    }
                }
            }
            // The updated flag is set once and then skipped on later saves, because
            // hasCountryCodeBeenUpdated then returns true.
            if (AppUtil.isCountryCodeFeatureEnabled(context)) {
                if (!AppUtil.hasCountryCodeBeenUpdated(context)) {
                    AppUtil.getSharedPreferences(context).edit().putBoolean(
                        "country_code_preference_updated_in_settings" + AppUtil.getCountryKey(
                            context
                        ), true
                    ).apply()
                }
            }
            setProgressDialogVisible(true)
            requireActivity().startService(serviceIntent)
            return true
        }
        return false
    }

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Replies can arrive after the fragment is detached, and requireActivity would throw then,
        // so they are ignored.
        if (isAdded) {
            when (resultCode) {
                // Code 3 has three outcomes, chosen by keys in resultData: "isUpdated" ends the
                // save, "qrCodeDetails" ends the QR fetch, and anything else ends the first
                // settings fetch.
                3 -> {
                    if (resultData != null && resultData.containsKey("isUpdated")) {
                        setProgressDialogVisible(false)
                        Toast.makeText(
                            parentActivity,
                            fragmentResources?.getString(R.string.settings_updated_successfully),
                            Toast.LENGTH_SHORT
                        ).show()
                        requireActivity().finish()
                    } else if (resultData!!.containsKey("qrCodeDetails")) {
                        qrCodeDetails =
                            resultData.getSerializable("qrCodeDetails") as QRCodeDetails?
                        setProgressDialogVisible(false)
                        // Any exception while filling the screen is swallowed, leaving it partly
                        // filled with the progress dialog already hidden.
                        try {
                            updatePreferences()
                            activity?.invalidateOptionsMenu()
                        } catch (e: Exception) {
                        }
                    } else {
                        // For the India version, a second request (entity 419) fetches the QR code
                        // details before the screen is filled. Its reply takes the "qrCodeDetails"
                        // branch above.
                        if (InvoiceUtil.getVersion(parentActivity!!) == Version.india) {
                            serviceIntent!!.putExtra("entity", 419)
                            requireActivity().startService(serviceIntent)
                        } else {
                            setProgressDialogVisible(false)
                            try {
                                updatePreferences()
                                activity?.invalidateOptionsMenu()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // Code 2 hides the progress dialog and shows the bundle's "errormessage". Codes
                // other than 2 and 3 are ignored.
                2 -> {
                    setProgressDialogVisible(false)
                    try {
                        val errorMsgDlg =
                            AlertDialogs.createMessageDialog(
                                parentActivity,
                                resultData?.getString("errormessage")
                            )
                        errorMsgDlg.show()
                    } catch (e: WindowManager.BadTokenException) {
                    }
                }
            }
        }
    }
}
