/*
 * Builds the preferences hub screen. It picks a theme from stored user preferences, inflates the
 * layout, binds a fixed set of section rows, and then shows or hides each row based on the
 * organisation version, tax registration, limited-access checks, service flags and custom field
 * types. Each row's click handler asks the injected token utility which permissions the user
 * holds, then opens a matching settings screen or shows a permissions error dialog. The e-invoice
 * switch gets its listener only after its initial checked state is set. updateEinvoiceSetting
 * posts an enable or disable request with request code 568, stores the result in ServicePrefs on
 * success, and reverts the switch on error.
 */
package com.zoho.invoice.ui.preferences

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.android.volley.Request
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.FileDownloadApi
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.Version
import com.zoho.finance.util.booleanEdit
import com.zoho.finance.views.RobotoRegularSwitchCompat
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import databinding.GeneralPreferenceBinding
import app.databinding.ToolbarBinding3
import app.constants.Constants
import app.demo.signup.DemoSignUpBottomSheet

class GeneralPreferenceActivity : Hilt_GeneralPreferenceActivity(), View.OnClickListener {
    /**
     * Null until onCreate builds it, and every access uses safe calls. Code that runs before
     * binding therefore does nothing rather than throwing.
     */
    var binding: GeneralPreferenceBinding? = null

    /** Set by the activity component when the screen gets its context (GeneralPreferenceInjector). */
    lateinit var iamTokenUtil: IAMTokenUtil

    /**
     * The theme is applied before super.onCreate and before inflation, so the inflated views take
     * their attributes from the chosen theme. Any app_theme value other than bankbiz_theme,
     * including a missing one, gives the grey theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPrefs: SharedPreferences = getSharedPreferences("UserPrefs", Activity.MODE_PRIVATE)
        val appTheme: String? = sharedPrefs.getString("app_theme", "grey_theme")
        if (("bankbiz_theme" == appTheme)) {
            setTheme(R.style.Bankbiz_Theme_Without_Action_Bar)
        } else {
            setTheme(R.style.Grey_Theme_Without_Action_Bar)
        }
        super.onCreate(savedInstanceState)
        // Inflated without a parent. The root is cast to LinearLayout further down, so a different
        // root element in the layout would throw ClassCastException there.
        val view = layoutInflater.inflate(R.layout.general_preference_activity, null, false)

        // Every bound child has to be present in the inflated layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bills = requireChild<LinearLayout>(R.id.bills)
        val contact = requireChild<LinearLayout>(R.id.contact)
        val contactPreferenceLabel = requireChild<RobotoRegularTextView>(R.id.contact_preference_label)
        val creditNote = requireChild<LinearLayout>(R.id.credit_note)
        val einvoiceSwitch = requireChild<LinearLayout>(R.id.einvoice_switch)
        val einvoiceSwitchLabel = requireChild<RobotoRegularSwitchCompat>(R.id.einvoice_switch_label)
        val estimate = requireChild<LinearLayout>(R.id.estimate)
        val estimateLabel = requireChild<RobotoRegularTextView>(R.id.estimate_label)
        val expense = requireChild<LinearLayout>(R.id.expense)
        // Looked up only to check that it exists. The result is dropped, but a layout without
        // filter_divider still fails here.
        requireChild<View>(R.id.filter_divider)
        val general = requireChild<LinearLayout>(R.id.general)
        val invoice = requireChild<LinearLayout>(R.id.invoice)
        val item = requireChild<LinearLayout>(R.id.item)
        // The included toolbar is bound as its own binding, which exposes toolbarRoot and
        // labelView.
        val toolbar = ToolbarBinding3.bind(requireChild<View>(R.id.preference_toolbar))
        val purchaseOrder = requireChild<LinearLayout>(R.id.purchase_order)
        val retainerInvoice = requireChild<LinearLayout>(R.id.retainer_invoice)
        val salesOrder = requireChild<LinearLayout>(R.id.sales_order)
        // The row is bound from the vendor_portal id and carried under the name zenmeRa in the
        // binding.
        val zenmeRa = requireChild<LinearLayout>(R.id.vendor_portal)
        val root = view as LinearLayout
        // Arguments are positional, so their order must match the GeneralPreferenceBinding
        // constructor exactly. A swap between two views of the same type would still compile but
        // wire the wrong row.
        binding = GeneralPreferenceBinding(
            root, bills, contact, contactPreferenceLabel, creditNote,
            einvoiceSwitch, einvoiceSwitchLabel, estimate, estimateLabel,
            expense, general, invoice, item, toolbar,
            purchaseOrder, retainerInvoice, salesOrder, zenmeRa
        )
        setContentView(root)

        // The back arrow reports to this activity's onClick, which finishes the screen.
        binding?.toolbar?.toolbarRoot?.apply {
            setNavigationIcon(R.drawable.ic_zb_back)
            setNavigationOnClickListener(this@GeneralPreferenceActivity)
        }
        binding?.toolbar?.labelView?.text = getString(R.string.preferences)
        // The contact row appears only when InvoiceUtil.hasCustomFieldType returns true for this
        // context.
        if (InvoiceUtil.hasCustomFieldType(this)) {
            binding?.contact?.visibility = LinearLayout.VISIBLE
        } else {
            binding?.contact?.visibility = LinearLayout.GONE
        }

        // The item row shows for a tax-registered organisation on the India version. It also shows
        // when the two package-name strings match and AppUtil.isLimitedAccess(this, false) returns
        // false. Any other case hides it.
        if ((AppUtil.getOrgVersion(this) == Version.india && AppUtil.isTaxRegistered(this)) ||
            ("com.zoho.erp.manufacturing" == "com.zoho.books" && !AppUtil.isLimitedAccess(this, false))
        ) {
            binding?.item?.visibility = LinearLayout.VISIBLE
        } else {
            binding?.item?.visibility = LinearLayout.GONE
        }
        // Only a tax-registered Saudi Arabia organisation sees the switch, with its label
        // formatted around the app name. The checked state set here does not reach the change
        // listener, because that listener is attached later in onCreate.
        if (AppUtil.getOrgVersion(this) == Version.saudiarabia && AppUtil.isTaxRegistered(this)) {
            binding?.einvoiceSwitchLabel?.text =getString(R.string.zohoinvoice_android_common_einvoicing,getString(R.string.app_name))
            binding?.einvoiceSwitch?.visibility = LinearLayout.VISIBLE
            binding?.einvoiceSwitchLabel?.isChecked = AppUtil.isKsaEInvoiceEnabled(this)
        }
        else{
            // When the switch is hidden it is also forced unchecked, so its state never reflects a
            // setting the user cannot see.
            binding?.einvoiceSwitch?.visibility = LinearLayout.GONE
            binding?.einvoiceSwitchLabel?.isChecked = false
        }
        // Inside this branch, bills always shows. The sales order and purchase order rows each
        // need their own ServicePrefs flag (default false) plus a custom field type. Outside the
        // branch, all three rows are hidden.
        if ("com.zoho.erp.manufacturing" == "com.zoho.books" && !AppUtil.isLimitedAccess(this, true)) {
            binding?.bills?.visibility = LinearLayout.VISIBLE
            if (this.getSharedPreferences("ServicePrefs", Activity.MODE_PRIVATE).getBoolean("is_so_enabled", false) && InvoiceUtil.hasCustomFieldType(this)) {
                binding?.salesOrder?.visibility = LinearLayout.VISIBLE
            } else {
                binding?.salesOrder?.visibility = LinearLayout.GONE
            }

            if (this.getSharedPreferences("ServicePrefs", Activity.MODE_PRIVATE).getBoolean("is_po_enabled", false) && InvoiceUtil.hasCustomFieldType(this)) {
                binding?.purchaseOrder?.visibility = LinearLayout.VISIBLE
            } else {
                binding?.purchaseOrder?.visibility = LinearLayout.GONE
            }
        } else {
            binding?.salesOrder?.visibility = LinearLayout.GONE
            binding?.purchaseOrder?.visibility = LinearLayout.GONE
            binding?.bills?.visibility = LinearLayout.GONE
        }

        // These three rows are hidden for every organisation at this point. Nothing later in
        // onCreate makes them visible again.
        binding?.retainerInvoice?.visibility = LinearLayout.GONE
        binding?.estimate?.visibility = LinearLayout.GONE
        binding?.creditNote?.visibility = LinearLayout.GONE

        if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
            binding?.retainerInvoice?.visibility = LinearLayout.GONE
            binding?.creditNote?.visibility = LinearLayout.GONE
        }
        // When the package strings match, the contact label is renamed to cover customers and
        // vendors and the vendor portal row is shown. Otherwise that row stays hidden.
        if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
            binding?.contactPreferenceLabel?.text = getString(R.string.zb_customers_and_vendors)
            binding?.zenmeRa?.visibility = LinearLayout.VISIBLE
        } else {
            binding?.zenmeRa?.visibility = LinearLayout.GONE
        }

        // This check only hides rows and never shows them, so rows made visible earlier stay
        // visible when it does not match.
        if ("com.zoho.erp.manufacturing" == "com.zoho.procurement") {
            binding?.general?.visibility = LinearLayout.GONE
            binding?.invoice?.visibility = LinearLayout.GONE
            binding?.expense?.visibility = LinearLayout.GONE
        }
        // The choice comes from PREFERENCE_KEY in UserPrefs, defaulting to APP_PREFERENCE. Any
        // value other than COMPANY_PREFERENCE, including the default, opens GeneralPrefActivity
        // with IS_ENTITY_EDITABLE set to true. COMPANY_PREFERENCE opens the pager screen instead.
        binding?.general?.setOnClickListener {
            val sharedPrefs = applicationContext.getSharedPreferences("UserPrefs", Activity.MODE_PRIVATE)
            if ((Constants.COMPANY_PREFERENCE) != sharedPrefs.getString(Constants.PREFERENCE_KEY, Constants.APP_PREFERENCE)) {
                val generalPrefIntent = Intent(this, GeneralPrefActivity::class.java)
                generalPrefIntent.putExtra(Constants.IS_ENTITY_EDITABLE, true)
                startActivity(generalPrefIntent)
            } else {
                startActivity(Intent(this, GeneralPreferencePagerActivity::class.java))
            }
        }
        // Checks run in order. With the old token flow and user update rights, the legacy contact
        // screen opens. Failing that, create and read on ContactCustomPreference open the field
        // details screen. Otherwise the error dialog shows. For example, an old-flow user without
        // user update but with create and read still reaches the field details screen.
        binding?.contact?.setOnClickListener {
            if (iamTokenUtil.useOldTokenFlow() && iamTokenUtil.canAllowEntityAndAction(Entity.user, Action.update)) {
                val intent = Intent(this, ContactPreferencesActivity::class.java)
                startActivity(intent)
            } else if (iamTokenUtil.canAllowEntityAndActions(Entity.ContactCustomPreference, arrayListOf(Action.create, Action.read))) {
                // BuildConfig.TYPE books or catalyst configures both customer and vendor fields;
                // any other build type configures customer fields only.
                val contactFieldType = if (BuildConfig.TYPE == "books" || BuildConfig.TYPE == "catalyst") {
                    "both"
                } else {
                    "customer"
                }
                startActivity(ContactFieldDetailsActivity.getIntentForConfigure(this, contactFieldType))
            } else {
                showPermissionsErrorDialog()
            }
        }
        // This listener runs on every later isChecked change, including the revert in the error
        // callback: in demo mode it shows the demo sheet; it enables at once and asks before disabling.
        binding?.einvoiceSwitchLabel?.setOnCheckedChangeListener(app.invoicesettings.EInvoiceSwitchListener(this))
        // The fallback permission is ContactCustomPreference, the same one the contact row checks.
        // The field type becomes purchases for books or catalyst builds and items for any other
        // build type.
        binding?.item?.setOnClickListener {
            if (iamTokenUtil.useOldTokenFlow() && iamTokenUtil.canAllowEntityAndAction(Entity.user, Action.update)) {
                val intent = Intent(this, ItemPreferencePagerActivity::class.java)
                startActivity(intent)
            } else if (iamTokenUtil.canAllowEntityAndActions(Entity.ContactCustomPreference, arrayListOf(Action.create, Action.read))) {
                val itemFieldType = if (BuildConfig.TYPE == "books" || BuildConfig.TYPE == "catalyst") {
                    "purchases"
                } else {
                    "items"
                }
                startActivity(ContactFieldDetailsActivity.getIntentForConfigure(this, itemFieldType))
            } else {
                showPermissionsErrorDialog()
            }
        }
        // The pager opens if the user can read Estimate, or can read TaxSettings together with
        // either TaxAutomation or PlaceOfSupplyPreference.
        binding?.estimate?.setOnClickListener {
            if (iamTokenUtil.useOldTokenFlow() && iamTokenUtil.canAllowEntityAndAction(Entity.user, Action.update)) {
                startActivity(Intent(this, EstimatePreferencesActivity::class.java))
            } else if (iamTokenUtil.canAllowEntityAndAction(Entity.Estimate, Action.read) ||
                iamTokenUtil.canAllowTwoEntitiesAndActions(Entity.TaxSettings, Entity.TaxAutomation, Action.read, Action.read) ||
                iamTokenUtil.canAllowTwoEntitiesAndActions(Entity.TaxSettings, Entity.PlaceOfSupplyPreference, Action.read, Action.read)
                ) {
                startActivity(EstimateSettingsPagerActivity.getIntent(this))
            } else {
                showPermissionsErrorDialog()
            }
        }
        // The legacy screen needs the old token flow plus read and create on
        // ContactCustomPreference. Without the old flow, that same permission, or TaxSettings plus
        // PlaceOfSupplyPreference read, opens the terms and conditions field details screen.
        binding?.invoice?.setOnClickListener {
            if (iamTokenUtil.useOldTokenFlow() && iamTokenUtil.canAllowEntityAndActions(
                    Entity.ContactCustomPreference,
                    arrayListOf(Action.read, Action.create)
                )) {
                val invoiceSettingsIntent = Intent(this, InvoicePreferencesActivity::class.java)
                startActivity(invoiceSettingsIntent)
            } else if (iamTokenUtil.canAllowEntityAndActions(Entity.ContactCustomPreference, arrayListOf(Action.create, Action.read)) ||
                iamTokenUtil.canAllowTwoEntitiesAndActions(Entity.TaxSettings, Entity.PlaceOfSupplyPreference, Action.read, Action.read)) {
                val fieldType = FieldType.TERMS_AND_CONDITION
                startActivity(ContactFieldDetailsActivity.getIntentForConfigure(this, fieldType))
            } else {
                showPermissionsErrorDialog()
            }
        }
        // One read permission on RetainerInvoicePreferences decides between the screen and the
        // error dialog. The row itself is hidden above, so this handler is reached only if the row
        // is made visible.
        binding?.retainerInvoice?.setOnClickListener {
            if (iamTokenUtil.canAllowEntityAndAction(Entity.RetainerInvoicePreferences, Action.read)) {
                val intent = Intent(this, RetainerInvoicesSettingsActivity::class.java)
                startActivity(intent)
            } else {
                showPermissionsErrorDialog()
            }
        }
        // Gated only by read on CreditNoteSettings. Like the retainer row, this row is hidden
        // earlier in onCreate.
        binding?.creditNote?.setOnClickListener {
            if (iamTokenUtil.canAllowEntityAndAction(Entity.CreditNoteSettings, Action.read)) {
                val intent = Intent(this, CreditNotePreferencesActivity::class.java)
                startActivity(intent)
            } else {
                showPermissionsErrorDialog()
            }
        }
        // The same three-way check as the estimate row, with SalesOrder read taking the place of
        // Estimate read.
        binding?.salesOrder?.setOnClickListener {
            if (iamTokenUtil.useOldTokenFlow() && iamTokenUtil.canAllowEntityAndAction(Entity.user, Action.update)) {
                startActivity(Intent(this, SOSettingsActivity::class.java))
            } else if (iamTokenUtil.canAllowEntityAndAction(Entity.SalesOrder, Action.read) ||
                iamTokenUtil.canAllowTwoEntitiesAndActions(Entity.TaxSettings, Entity.TaxAutomation, Action.read, Action.read) ||
                iamTokenUtil.canAllowTwoEntitiesAndActions(Entity.TaxSettings, Entity.PlaceOfSupplyPreference, Action.read, Action.read)
            ) {
                startActivity(SOSettingsPagerActivity.getIntent(this))
            } else {
                showPermissionsErrorDialog()
            }
        }
        binding?.expense?.setOnClickListener {
        }
        // The old flow needs update on Bills. The pager needs TaxSettings read paired with either
        // TaxAutomation or PlaceOfSupplyPreference read. Bills read alone reaches neither screen.
        binding?.bills?.setOnClickListener {
            if (iamTokenUtil.useOldTokenFlow() && iamTokenUtil.canAllowEntityAndAction(
                    Entity.Bills, Action.update)) {
                startActivity(Intent(this, BillPreferencesActivity::class.java))
            } else if (iamTokenUtil.canAllowTwoEntitiesAndActions(Entity.TaxSettings, Entity.TaxAutomation, Action.read, Action.read) ||
                        iamTokenUtil.canAllowTwoEntitiesAndActions(Entity.TaxSettings, Entity.PlaceOfSupplyPreference, Action.read, Action.read)) {
                startActivity(BillSettingsPagerActivity.getIntent(this))
            } else {
                showPermissionsErrorDialog()
            }
        }
        // Unlike bills, the pager here opens for read on either Bills or PurchaseOrder. The
        // old-flow screen needs update on Bills.
        binding?.purchaseOrder?.setOnClickListener {
            if (iamTokenUtil.useOldTokenFlow() && iamTokenUtil.canAllowEntityAndActions(
                    Entity.Bills,
                    arrayListOf(Action.update))) {
                startActivity(Intent(this, POSettingsActivity::class.java))
            } else if (iamTokenUtil.canAllowEntityAndActions(Entity.Bills, arrayListOf(Action.read)) ||
                    iamTokenUtil.canAllowEntityAndActions(Entity.PurchaseOrder, arrayListOf(Action.read))) {
                startActivity(POSettingsPagerActivity.getIntent(this))
            } else {
                showPermissionsErrorDialog()
            }
        }
        // Needs read on both ZenmeRaInvitationSettings and TaxSettings. The string GeneralSettings
        // is passed to Navigator along with the activity.
        binding?.zenmeRa?.setOnClickListener {
            if (iamTokenUtil.canAllowTwoEntitiesAndActions(Entity.ZenmeRaInvitationSettings, Entity.TaxSettings, Action.read, Action.read)) {
                Navigator.openZenmeRaSettings(this, "GeneralSettings")
            } else {
                showPermissionsErrorDialog()
            }
        }

    }

    /**
     * Within this class it is registered only as the toolbar navigation listener, since the rows
     * use lambdas. Every call closes the screen.
     */
    override fun onClick(view: View?) {
        finish()
    }

    /**
     * Shows the demo sign-up bottom sheet with an empty argument bundle, under the fragment
     * manager tag DemoSignupBottomSheet.
     */
    fun showDemoSignupSheet() {
        val supportFragmentManager = supportFragmentManager
        val bundle = Bundle()
        val demoSignup = DemoSignUpBottomSheet()
        demoSignup.arguments = bundle
        demoSignup.show(supportFragmentManager, "DemoSignupBottomSheet")
    }

    /**
     * Sends a request only when entity equals the constant_entity_einvoicing string. For any other
     * entity, it builds the callback and controller but shows no progress and sends nothing. Both
     * callbacks read key and is_enable_request back from the response's dataHash, the same keys
     * placed in the request hash below.
     */
    fun updateEinvoiceSetting(entity: String, isEnable: Boolean) {
        val callBack: ResponseCallback =
            object : ResponseCallback {
                override fun notifyErrorResponse(
                    requestCode: Int?,
                    `object`: Any?,
                    requestTag: String
                ) {
                    // The progress dialog is hidden even when the holder is null, but then no
                    // revert or error dialog follows.
                    val responseHolder: ResponseHolder? = `object` as ResponseHolder?
                    showOrHideProgressDialog(false)
                    if (responseHolder != null) {
                        responseHolder.dataHash?.let {
                            val hash = responseHolder.dataHash as HashMap
                            // The switch is set to the opposite of what was requested. For
                            // example, a failed request with is_enable_request true leaves the
                            // switch unchecked.
                            binding?.einvoiceSwitchLabel?.isChecked = !(hash["is_enable_request"] as Boolean)
                        }

                        // The message and error code come from the response holder, and the dialog
                        // is shown over this activity.
                        ErrorDialogHandler.showErrorDialog(this@GeneralPreferenceActivity, responseHolder.errorCode, responseHolder.message, null, false)
                    }

                }

                // Progress is hidden before any checks. The stored flag changes only when the
                // request code is 568, dataHash is present, and its key matches the e-invoicing
                // entity string.
                override fun notifySuccessResponse(requestCode: Int?, `object`: Any?) {
                    showOrHideProgressDialog(false)
                    val responseHolder: ResponseHolder? = `object` as ResponseHolder?
                    if (requestCode == 568 && responseHolder?.dataHash != null) {
                        val hash = responseHolder.dataHash as HashMap
                        if (hash["key"] as String? == resources.getString(R.string.constant_entity_einvoicing)) {
                            val isEnableRequest = (hash["is_enable_request"] as Boolean)
                            // Writes is_ksa_einvoice_enabled in ServicePrefs to the requested
                            // state, the same preferences file that holds the sales and purchase
                            // order flags read in onCreate.
                            this@GeneralPreferenceActivity.getSharedPreferences(
                                "ServicePrefs",
                                MODE_PRIVATE
                            ).booleanEdit(
                                "is_ksa_einvoice_enabled",
                                isEnableRequest
                            )
                        }
                    }
                }
            }
        // The callback is passed at construction, so this controller reports both outcomes to the
        // object built above.
        val apiController: FileDownloadApi = ZIApiController(this, callBack)
        val hash: HashMap<String, Any> = HashMap()
        hash["key"] = entity
        hash["is_enable_request"] = isEnable

        if (entity == this.resources.getString(R.string.constant_entity_einvoicing)) {
            showOrHideProgressDialog(true)
            // Request code 568 must match the check in notifySuccessResponse, or a successful call
            // never updates the stored flag. The action string is enable when isEnable is true and
            // disable otherwise, and the hash carries the key and requested state.
            apiController.sendPOSTRequest(
                568,
                "",
                "",
                "FOREGROUND_REQUEST",
                Request.Priority.HIGH,
                if (isEnable) "enable" else "disable",
                hash,
                "",
                0
            )
        }
    }

    companion object {
        /** The setting a dialog's listener reads before it updates the e-invoice preference. */
        const val DEFAULT_VALUE: Int = 0
    }
}
