/*
 * Edits one journal line item (account, description, a debit or a credit amount, an optional
 * contact and a tax choice) and returns it as the "item" extra of the result intent. onCreate
 * reads the launch extras, binds the views, loads taxes, exemptions and tax authorities for the
 * current company into the tax spinner and dropdowns, and then calls populateLineItemFields to
 * fill the form from lineItem. Choosing an account goes out through onSelectAccountClick and back
 * through onActivityResult, which resets the contact, narrows the contact search with
 * updateContactSource and resets the tax spinner for each Version. The Save menu item validates
 * the form, writes it into lineItem and finishes. Spinner positions map to the taxes list after
 * one or two fixed leading entries, so the list and the spinner must be built together.
 */
package com.zoho.invoice.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.loader.content.CursorLoader
import app.settings.ui.ProjectAutocompleteAdapter
import com.google.android.material.textfield.TextInputLayout
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import com.zoho.finance.views.ZFAutocompleteTextview
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.model.items.LineItem
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.modules.taxes.model.TaxAuthority
import com.zoho.invoice.modules.taxes.model.TaxExemption
import com.zoho.invoice.modules.transactions.common.details.ErrorBottomSheetFragment
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AlertDialogs
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.PreferenceHelper
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

/**
 * State lives in mutable fields shared by the lifecycle callbacks, the listeners and the menu
 * handler. Every lateinit view is bound in onCreate, so none of the handlers may run before it.
 */
class AddCreditDebitActivity : BaseActivity() {
    /**
     * Read from the isUpdateLineItem extra. When true, the title shows the edit text, resultCode
     * becomes 29 and populateLineItemFields restores the spinner from the item's tax_name.
     */
    var isUpdateMode = false
    /**
     * Read from the isAddMode extra, which defaults to false, so onCreate always replaces this
     * initial true. When this and isUpdateMode are both false, populateLineItemFields reloads the
     * account's tax-disability and type from the provider and derives the spinner slot.
     */
    var isAddMode = true
    /**
     * The item being edited. onCreate and onActivityResult create an empty LineItem(true) when
     * none was passed, and most methods dereference it with !! because of that.
     */
    var lineItem: LineItem? = null
    /**
     * Filled in provider order in onCreate. Its order matches the tax names in the spinner after
     * the fixed leading entries, and the save handler relies on this to map a spinner position
     * back to a Tax.
     */
    var taxes = ArrayList<Tax>()
    var isDebit = false
    var currencyId: String? = null
    var currencyCode: String? = null
    /**
     * True between selectContact and clearContact. While it is false, leaving the contact field
     * throws away whatever was typed.
     */
    var isContactSelected = false
    var isVatReturnPreference = false
    var taxExemptions = ArrayList<TaxExemption>()
    var taxAuthorities = ArrayList<TaxAuthority>()
    /**
     * Codes of taxExemptions in the same order, customer-type first and item-type after. This list
     * backs the exemption dropdown and the membership checks in taxExemptionWatcher.
     */
    var exemptionCodes = ArrayList<String?>()
    /**
     * The launch intent, captured in onCreate. It supplies reporting_method in onActivityResult
     * and is also the intent passed to setResult with the edited item.
     */
    private lateinit var intent: Intent
    private lateinit var resources: Resources
    /**
     * onCreate replaces this with 29 in update mode and 30 otherwise, and the save path passes it
     * to setResult.
     */
    var resultCode = DEFAULT_RESULT_CODE
    lateinit var accountView: TextView
    lateinit var descriptionView: EditText
    lateinit var taxSpinner: Spinner
    lateinit var debitAmountView: EditText
    lateinit var creditAmountView: EditText
    lateinit var taxLabel: TextView
    lateinit var rootLayout: LinearLayout
    lateinit var contactLabel: TextView
    lateinit var taxLayout: LinearLayout
    lateinit var taxInfoButton: ImageButton
    lateinit var taxExemptionLayout: LinearLayout
    lateinit var exemptionTypeLayout: LinearLayout
    lateinit var taxAuthorityLayout: LinearLayout
    lateinit var contactAutoComplete: ZFAutocompleteTextview
    lateinit var contactInputLayout: TextInputLayout
    lateinit var taxAuthorityView: AutoCompleteTextView
    lateinit var taxExemptionView: AutoCompleteTextView
    lateinit var exemptionTypeGroup: RadioGroup
    lateinit var customerButton: RadioButton
    private lateinit var actionBar: ActionBar
    lateinit var decimalFormat: DecimalFormat
    lateinit var version: Version
    var isTaxEnabled = false

    /**
     * Attached to the debit field in onCreate. Any debit edit clears the credit field once it
     * holds more than one character: a credit of "12" is wiped when a debit is typed, while a
     * credit of "5" stays.
     */
    val creditLengthWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if (!TextUtils.isEmpty(creditAmountView.text) && creditAmountView.text.length > 1) {
                creditAmountView.setText("")
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // stub for textwatcher
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // stub for textwatcher
        }
    }

    /**
     * Mirror of creditLengthWatcher, attached to the credit field: any credit edit clears a debit
     * of more than one character.
     */
    val debitLengthWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            if (!TextUtils.isEmpty(debitAmountView.text) && debitAmountView.text.length > 1) {
                debitAmountView.setText("")
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // stub for textwatcher
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // stub for textwatcher
        }
    }

    /**
     * Attached to the account view, so the error set by a failed save goes away as soon as an
     * account name is written into it.
     */
    val accountErrorClearWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            accountView.error = null
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // stub for textwatcher
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // stub for textwatcher
        }
    }

    /**
     * For US and Canada, the exemption type radio group shows only when the typed text is
     * non-empty and is not one of the known exemption codes. For Australia, any text that is not
     * exactly a known code is cleared, so only listed codes can stay.
     */
    val taxExemptionWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (version == Version.us || version == Version.canada) {
                if (exemptionCodes.contains(taxExemptionView.text.toString()) || TextUtils.isEmpty(
                        taxExemptionView.text.toString()
                    )
                ) {
                    exemptionTypeLayout.visibility = View.GONE
                } else {
                    exemptionTypeLayout.visibility = View.VISIBLE
                }
            }
            if (version == Version.australia) {
                if (!exemptionCodes.contains(taxExemptionView.text.toString())) {
                    taxExemptionView.setText("")
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // stub for textwatcher
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // stub for textwatcher
        }
    }

    /**
     * Opens the full exemption code list on a click instead of waiting for typed characters.
     */
    val exemptionDropDownClickListener = View.OnClickListener {
        taxExemptionView.showDropDown()
    }

    val authorityDropDownClickListener = View.OnClickListener {
        taxAuthorityView.showDropDown()
    }

    /**
     * Returning true consumes the touch, so the view's own touch handling does not run after the
     * dropdown opens.
     */
    val exemptionDropDownTouchListener = View.OnTouchListener { _, _ ->
        taxExemptionView.showDropDown()
        true
    }

    /**
     * Only closes the tax info dialog built in onTaxInfoTap.
     */
    val taxInfoClickListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    val exemptionInfoClickListener = ExemptionInfoClickListener()

    val contactItemClickListener = ContactItemClickListener(this)

    /**
     * On gaining focus with no contact chosen, marks the autocomplete's last action as a
     * selection. On losing focus with no contact chosen, it clears the typed text and any error,
     * so a partial name never stays in the field. Once a contact is selected, neither branch
     * changes anything.
     */
    val focusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            if (!isContactSelected) {
                contactAutoComplete.isLastActionSelect = true
            }
        } else {
            if (!isContactSelected) {
                contactAutoComplete.isLastActionSelect = false
                contactAutoComplete.setText("")
                contactInputLayout.error = null
                contactInputLayout.isErrorEnabled = false
            }
        }
    }

    val activityListener = ActivityListener(this, 0)

    /**
     * Looks up one journal account of the current company and reports whether the named integer
     * column is positive. It returns false when the query gives no cursor, no row or no such
     * column, and it closes the cursor on each path. Calling loadInBackground directly runs the
     * query on the calling thread, which is the main thread when onCreate calls it.
     */
    fun hasAccountFlag(accountId: String, columnName: String): Boolean {
        val cursor: Cursor? = CursorLoader(
            applicationContext,
            ManufacturingContract.JournalAccounts.contentUri,
            null,
            "companyID=? AND account_id=?",
            arrayOf(FinanceUtil.getCompanyId(), accountId),
            null
        ).loadInBackground()
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(columnName)
                if (columnIndex != -1) {
                    val hasFlag = cursor.getInt(columnIndex) > 0
                    cursor.close()
                    return hasFlag
                }
            }
            cursor.close()
        }
        return false
    }

    /**
     * Reverses selectContact: hides the cancel control, re-enables and empties the field, and
     * removes the contact from lineItem. It needs lineItem to be non-null, which is why
     * onActivityResult creates the item before calling this.
     */
    fun clearContact() {
        findViewById<View>(R.id.cancel_action).visibility = View.GONE
        contactInputLayout.error = null
        contactInputLayout.isErrorEnabled = false
        contactAutoComplete.isEnabled = true
        contactAutoComplete.setText("")
        isContactSelected = false
        contactAutoComplete.isLastActionSelect = true
        lineItem!!.contactId = null
        lineItem!!.contactName = null
    }

    /**
     * Stores the contact on lineItem and locks the field with the name shown. Changing the contact
     * then requires clearContact through the cancel control. Because isContactSelected is set, the
     * focus listener leaves the shown name alone.
     */
    fun selectContact(contactId: String?, contactName: String?) {
        isContactSelected = true
        contactInputLayout.error = null
        contactInputLayout.isErrorEnabled = false
        findViewById<View>(R.id.cancel_action).visibility = View.VISIBLE
        lineItem!!.contactId = contactId
        lineItem!!.contactName = contactName
        contactAutoComplete.isLastActionSelect = false
        contactAutoComplete.setText(contactName)
        contactAutoComplete.isEnabled = false
    }

    /**
     * Rebuilds the contact autocomplete query for the selected account. Payable accounts search
     * vendors and receivable accounts search customers. Other accounts search every contact type.
     * With multi-currency off and a vendor account, the params are
     * "&formatneeded=true&currency_id=<id>&contact_type=vendor".
     */
    fun updateContactSource(isVendor: Boolean, isCustomer: Boolean) {
        // The cast holds only for the adapter that onCreate installs on the contact field, so this
        // method must not run before that setAdapter call. onCreate calls it only afterwards.
        val projectAdapter = findViewById<ZFAutocompleteTextview>(R.id.auto_title).adapter as ProjectAutocompleteAdapter

        // Same base query as onCreate builds. Without customer multi-currency, contacts are
        // filtered to the journal's currencyId.
        var params = if (!PreferenceHelper.isCustomerMultiCurrencyEnabled(
                getSharedPreferences(
                    "ServicePrefs",
                    MODE_PRIVATE
                )
            )
        ) {
            "&formatneeded=true&currency_id=$currencyId"
        } else {
            "&formatneeded=true"
        }
        if (isVendor) {
            params += "&contact_type=vendor"
            contactAutoComplete.hint = resources.getString(R.string.zohoinvoice_android_autocomplete_vendor_hint)
        } else if (isCustomer) {
            params += "&contact_type=customer"
            contactAutoComplete.hint = resources.getString(R.string.zohoinvoice_android_autocomplete_customer_hint)
        } else {
            contactAutoComplete.hint = resources.getString(R.string.zohoinvoice_android_manualjournals_autocompletehint)
        }

        projectAdapter.url = InvoiceUtil.buildApiUrl("autocomplete/contact", "", params)
    }

    /**
     * Copies lineItem into the form and picks the tax spinner entry. It needs lineItem to be
     * non-null and the tax spinner adapter to be built; onCreate does both before calling it. Text
     * fields are written only when the item has a value, so blank item fields leave the form as it
     * was.
     */
    fun populateLineItemFields() {
        accountView.text = lineItem!!.account_name
        if (!TextUtils.isEmpty(lineItem!!.description)) {
            descriptionView.setText(lineItem!!.description)
        }
        if (!TextUtils.isEmpty(lineItem!!.contactName)) {
            // Goes through selectContact, so a prefilled contact locks the field exactly as a
            // fresh pick does.
            selectContact(lineItem!!.contactId, lineItem!!.contactName)
        }
        if (!TextUtils.isEmpty(lineItem!!.debitPrice)) {
            debitAmountView.setText(lineItem!!.debitPrice)
        }
        if (!TextUtils.isEmpty(lineItem!!.creditPrice)) {
            creditAmountView.setText(lineItem!!.creditPrice)
        }

        var defaultPos = 0
        // In update mode the spinner starts on the item's tax name. A name missing from the list
        // makes getPosition return -1, which falls back to "None" at 0.
        if (isUpdateMode) {
            if (taxSpinner.adapter != null) {
                @Suppress("UNCHECKED_CAST")
                defaultPos = (taxSpinner.adapter as ArrayAdapter<String>).getPosition(lineItem!!.tax_name)
            }

            if (defaultPos < 0) {
                defaultPos = 0
            }
            taxSpinner.setSelection(defaultPos)
        }
        // Neither adding nor updating: the account's tax-disability and formatted type are
        // reloaded by matching account_name against every account of the company. The loop does
        // not stop at a match, so when names repeat, the last matching row wins.
        if (!isAddMode && !isUpdateMode) {
            val accounts: Cursor? = CursorLoader(
                applicationContext,
                ManufacturingContract.JournalAccounts.contentUri,
                null,
                "companyID=?",
                arrayOf(FinanceUtil.getCompanyId()),
                null
            ).loadInBackground()
            while (accounts?.moveToNext() == true) {
                if (lineItem!!.account_name == accounts.getString(accounts.getColumnIndex("account_name"))) {
                    if (accounts.getInt(accounts.getColumnIndex("account_tax_disability")) > 0) {
                        lineItem!!.taxDisability = true
                    } else {
                        lineItem!!.taxDisability = false
                    }
                    lineItem!!.accountType = accounts.getString(accounts.getColumnIndex("account_type_formatted"))
                }
            }
            accounts?.close()
            // Slot 1 is the Non-Taxable entry for US, Canada and Australia. An item with no tax id
            // but an exemption code lands there, and for Canada so does an item with neither.
            if (TextUtils.isEmpty(lineItem!!.tax_id) && !TextUtils.isEmpty(lineItem!!.tax_exemption_code)) {
                defaultPos = 1
            }
            if (version == Version.canada) {
                if (TextUtils.isEmpty(lineItem!!.tax_id) && TextUtils.isEmpty(lineItem!!.tax_exemption_code)) {
                    defaultPos = 1
                }
            }
        }
        // A tax-disabled account locks the spinner on Non-Taxable. Otherwise slot 1 reopens the
        // exemption field with the stored code, and for US also the authority field. Example: a US
        // item with an empty tax_id, an exemption code and taxDisability false reaches the middle
        // branch and shows both fields.
        if (version == Version.us || version == Version.australia) {
            if (lineItem!!.taxDisability) {
                @Suppress("UNCHECKED_CAST")
                taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("Non-Taxable"))
                taxSpinner.isEnabled = false
            } else if (defaultPos == 1) {
                taxSpinner.setSelection(defaultPos)
                taxExemptionLayout.visibility = View.VISIBLE
                taxExemptionView.setText(lineItem!!.tax_exemption_code)
                if (version == Version.us) {
                    taxAuthorityLayout.visibility = View.VISIBLE
                    taxAuthorityView.setText(lineItem!!.taxAuthority)
                }
            } else {
                taxSpinner.setSelection(defaultPos)
            }
        }
        // Canada follows the same pattern, but it reopens the exemption and authority fields only
        // when the account type is exactly "Income".
        if (version == Version.canada) {
            if (lineItem!!.taxDisability) {
                @Suppress("UNCHECKED_CAST")
                taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("Non-Taxable"))
                taxSpinner.isEnabled = false
            } else if (defaultPos == 1) {
                taxSpinner.setSelection(defaultPos)
                if (lineItem!!.accountType == "Income") {
                    taxExemptionLayout.visibility = View.VISIBLE
                    taxExemptionView.setText(lineItem!!.tax_exemption_code)
                    taxAuthorityLayout.visibility = View.VISIBLE
                    taxAuthorityView.setText(lineItem!!.taxAuthority)
                }
            } else {
                taxSpinner.setSelection(defaultPos)
            }
        }
        // UK: a VAT return preference or a tax-disabled account locks the spinner on None. An item
        // without a tax id shows None but stays editable. Otherwise defaultPos is used, and it
        // holds the tax_name position only in update mode.
        if (version == Version.uk) {
            if (isVatReturnPreference || lineItem!!.taxDisability) {
                @Suppress("UNCHECKED_CAST")
                taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("None"))
                taxSpinner.isEnabled = false
            } else {
                if (TextUtils.isEmpty(lineItem!!.tax_id)) {
                    @Suppress("UNCHECKED_CAST")
                    taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("None"))
                    taxSpinner.isEnabled = true
                } else {
                    taxSpinner.setSelection(defaultPos)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == 5) {
            // Read from the launch intent, not from the result data like the extras below.
            val accountingMethod = intent.getStringExtra("reporting_method")
            val accountName = data.getStringExtra("name")
            val isAccountsPayable = data.getBooleanExtra("is_accounts_payable", false)
            val isAccountsReceivable = data.getBooleanExtra("is_accounts_receivable", false)

            if ((isAccountsPayable || isAccountsReceivable) && accountingMethod != null && (accountingMethod == "accrual_and_cash" || accountingMethod == "cash")) {
                val infoString = if (accountingMethod == "accrual_and_cash") {
                        R.string.zb_android_manual_journals_accrual_and_cash
                    } else {
                        R.string.zb_android_manual_journals_cash_only
                    }
                val message = getString(
                    R.string.zb_android_manual_journals_account_error_message,
                    getString(infoString),
                    accountName
                )
                val bundle = Bundle().apply {
                    putString("bottomsheet_title_text", getString(R.string.zb_android_manual_journals_selected_account_error_title))
                    putString("bottom_sheet_error_message", message)
                }
                ErrorBottomSheetFragment().apply {
                    arguments = bundle
                }.show(supportFragmentManager, "")
                return
            }

            // Created before clearContact, because clearContact writes to lineItem through !!.
            if (lineItem == null) {
                lineItem = LineItem(true)
            }
            // The contact is cleared on every account change, so a contact picked under the
            // earlier account's search never carries over.
            clearContact()
            lineItem!!.account_name = accountName
            lineItem!!.account_id = data.getStringExtra("id")
            lineItem!!.taxDisability = data.getBooleanExtra("tax_disability", false)
            lineItem!!.accountType = data.getStringExtra("account_type")
            accountView.text = data.getStringExtra("name")
            updateContactSource(isAccountsPayable, isAccountsReceivable)
            // For India, EU and the global versions, only a tax-disabled account changes the
            // spinner, locking it on None. Any other account leaves the spinner as it was.
            if ((version == Version.india || version == Version.eu || version == Version.global || version == Version.global_moss) && lineItem!!.taxDisability) {
                @Suppress("UNCHECKED_CAST")
                taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("None"))
                taxSpinner.isEnabled = false
            }
            // For US, Australia and Canada, a tax-disabled account locks the spinner on
            // Non-Taxable and hides every exemption input. Any other account resets the spinner to
            // None and unlocks it, while exemption fields shown earlier keep their visibility.
            if (version == Version.us || version == Version.australia || version == Version.canada) {
                if (lineItem!!.taxDisability) {
                    @Suppress("UNCHECKED_CAST")
                    taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("Non-Taxable"))
                    taxSpinner.isEnabled = false
                    taxExemptionLayout.visibility = View.GONE
                    taxAuthorityLayout.visibility = View.GONE
                    exemptionTypeGroup.visibility = View.GONE
                } else {
                    @Suppress("UNCHECKED_CAST")
                    taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("None"))
                    taxSpinner.isEnabled = true
                }
            }
            // UK always resets to None; only the lock depends on the VAT return preference or the
            // account's tax-disability.
            if (version == Version.uk) {
                if (isVatReturnPreference || lineItem!!.taxDisability) {
                    @Suppress("UNCHECKED_CAST")
                    taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("None"))
                    taxSpinner.isEnabled = false
                } else {
                    @Suppress("UNCHECKED_CAST")
                    taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("None"))
                    taxSpinner.isEnabled = true
                }
            }
        }
    }

    /**
     * Clears the chosen contact through clearContact; the view argument is not used.
     */
    fun onCancelSelectionClick(view: View) {
        clearContact()
    }

    /**
     * Order matters here. The theme is set before super.onCreate and setContentView so it applies,
     * views are bound before any listener or populate step uses them, and the spinner adapter and
     * a non-null lineItem exist before populateLineItemFields runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPreferences = getSharedPreferences("UserPrefs", MODE_PRIVATE)

        val theme = sharedPreferences.getString("app_theme", "grey_theme")
        if (theme == "bankbiz_theme") {
            setTheme(R.style.Bankbiz_Theme_Without_Action_Bar)
        } else {
            setTheme(R.style.Grey_Theme_Without_Action_Bar)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_credit_debit)
        setSupportActionBar(findViewById(R.id.toolbar))
        actionBar = getSupportActionBar()!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        resources = getResources()
        // Formats with US symbols whatever the device locale. Precisions 0, 2 and 3 get matching
        // patterns; any other precision keeps the default pattern.
        decimalFormat = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        when (InvoiceUtil.getPricePrecision(this)) {
            0 -> decimalFormat.applyPattern("#")
            2 -> decimalFormat.applyPattern("#.##")
            3 -> decimalFormat.applyPattern("#.###")
        }
        version = InvoiceUtil.getVersion(this)
        isTaxEnabled = InvoiceUtil.isTaxEnabled(this)
        intent = getIntent()
        // Every value below comes from the launch intent, and missing booleans default to false.
        lineItem = intent.getSerializableExtra("item") as LineItem?
        isUpdateMode = intent.getBooleanExtra("isUpdateLineItem", false)
        currencyId = intent.getStringExtra("currencyId")
        currencyCode = intent.getStringExtra("currencyCode")
        isVatReturnPreference = intent.getBooleanExtra("vatReturnPreference", false)
        isAddMode = intent.getBooleanExtra("isAddMode", false)
        accountView = findViewById(R.id.account)
        descriptionView = findViewById(R.id.item_description)
        taxSpinner = findViewById(R.id.taxspinner)
        debitAmountView = findViewById(R.id.debit_amount_label)
        creditAmountView = findViewById(R.id.credit_amount_label)
        rootLayout = findViewById(R.id.add_item_root)
        taxLayout = findViewById(R.id.tax_layout)
        contactAutoComplete = findViewById(R.id.auto_title)
        contactInputLayout = findViewById(R.id.autocomplete_input_layout)
        contactLabel = findViewById(R.id.contact_label)
        taxInfoButton = findViewById(R.id.tax_info)
        taxExemptionLayout = findViewById(R.id.tax_exemption_layout)
        taxAuthorityLayout = findViewById(R.id.tax_authority_layout)
        taxExemptionView = findViewById(R.id.tax_exemption)
        taxAuthorityView = findViewById(R.id.tax_authority)
        exemptionTypeLayout = findViewById(R.id.tax_exemption_radio_group)
        exemptionTypeGroup = findViewById(R.id.tax_exmp_type_group)
        customerButton = findViewById(R.id.customer_button)
        taxLabel = findViewById(R.id.tax_label)
        // Tax inputs show when tax is enabled or for the EU and global versions. The next check
        // then hides them for India, UAE and Saudi Arabia whatever the tax setting.
        if (isTaxEnabled || version == Version.eu || version == Version.global || version == Version.global_moss) {
            taxLayout.visibility = View.VISIBLE
        } else {
            taxLayout.visibility = View.GONE
        }
        if (version == Version.india || version == Version.uae || version == Version.saudiarabia) {
            taxLayout.visibility = View.GONE
        }
        if (version == Version.uk) {
            taxLabel.setText(R.string.vat)
        }
        if (version == Version.australia) {
            taxExemptionView.setHint(R.string.zohoinvoice_android_manualjournals_selecttoadd)
        }
        if (version == Version.us) {
            taxInfoButton.visibility = View.VISIBLE
        }
        // Without customer multi-currency, the label adds the journal's currency code in brackets,
        // matching the currency filter on the contact search.
        var contactLabelText = getString(R.string.zb_contact)
        if (!PreferenceHelper.isCustomerMultiCurrencyEnabled(
                getSharedPreferences(
                    "ServicePrefs",
                    MODE_PRIVATE
                )
            )) {
            contactLabelText += " ($currencyCode)"
        }
        contactLabel.text = contactLabelText
        rootLayout.visibility = View.VISIBLE
        // Cross-wired: each amount field's watcher clears the other field, which pushes the entry
        // toward one side only.
        debitAmountView.addTextChangedListener(creditLengthWatcher)
        creditAmountView.addTextChangedListener(debitLengthWatcher)
        accountView.addTextChangedListener(accountErrorClearWatcher)
        contactAutoComplete.setTextSize(16.0f)
        contactAutoComplete.setHintTextColor(resources.getColor(R.color.zf_hint_color))
        contactInputLayout.setPadding(0, 0, 0, 0)
        if (isUpdateMode) {
            actionBar.setTitle(
                resources.getString(R.string.zohoinvoice_android_invoice_edititem_title)
            )
        } else {
            actionBar.setTitle(resources.getString(R.string.zohoinvoice_android_invoice_additem_title))
        }
        // A threshold of 1 starts lookups from the first typed character.
        contactAutoComplete.setThreshold(1)
        // Base contact search without a contact type. updateContactSource adds a type later when
        // the account is payable or receivable.
        val autoCompleteUrl = InvoiceUtil.buildApiUrl(
            "autocomplete/contact",
            "",
            if (!PreferenceHelper.isCustomerMultiCurrencyEnabled(
                    getSharedPreferences(
                        "ServicePrefs",
                        MODE_PRIVATE
                    )
                )
            ) {
                "&formatneeded=true&currency_id=$currencyId"
            } else {
                "&formatneeded=true"
            }
        )
        val apt = ProjectAutocompleteAdapter(2, this, findViewById<View>(R.id.autocomplete_input_layout), autoCompleteUrl)
        contactAutoComplete.setAdapter(apt)
        contactAutoComplete.setLoadingIndicator(findViewById(R.id.auto_loading_indicator))
        contactAutoComplete.setTextInputLayout(contactInputLayout)
        contactAutoComplete.setEmptyTextFiltering(true)
        contactAutoComplete.setOnItemClickListener(contactItemClickListener)
        contactAutoComplete.onFocusChangeListener = focusChangeListener
        contactAutoComplete.hint = resources.getString(R.string.zohoinvoice_android_manualjournals_autocompletehint)
        // Outside update mode, a passed-in item may already name an account. Its payable and
        // receivable flags are read from the provider so the contact search is narrowed right
        // away.
        if (!isUpdateMode) {
            val accountId = lineItem?.account_id
            if (accountId != null) {
                val isAP = hasAccountFlag(accountId, "is_accounts_payable")
                val isAR = hasAccountFlag(accountId, "is_accounts_receivable")
                updateContactSource(isAP, isAR)
            }
        }
        // Taxes, exemptions and authorities are read synchronously for the current company. A null
        // cursor simply leaves the matching list empty.
        val taxCur: Cursor? = CursorLoader(
            applicationContext,
            ManufacturingContract.Tax2.contentUri,
            null,
            "companyID=?",
            arrayOf(FinanceUtil.getCompanyId()),
            null
        ).loadInBackground()
        while (taxCur?.moveToNext() == true) {
            val tax = Tax(taxCur)
            taxes.add(tax)
        }
        taxCur?.close()

        // Customer-type exemptions load first and item-type ones are appended after, so
        // exemptionCodes lists them in that order.
        val exemptionCur: Cursor? = CursorLoader(
            applicationContext,
            ManufacturingContract.TaxExemption2.contentUri,
            null,
            "companyID=? AND type=?",
            arrayOf(FinanceUtil.getCompanyId(), resources.getString(R.string.contact_type_customer)),
            null
        ).loadInBackground()
        while (exemptionCur?.moveToNext() == true) {
            val taxExemption = TaxExemption(exemptionCur)
            taxExemptions.add(taxExemption)
        }
        exemptionCur?.close()

        val exemptionItemCur: Cursor? = CursorLoader(
            applicationContext,
            ManufacturingContract.TaxExemption2.contentUri,
            null,
            "companyID=? AND type=?",
            arrayOf(FinanceUtil.getCompanyId(), resources.getString(R.string.constant_entity_item)),
            null
        ).loadInBackground()
        while (exemptionItemCur?.moveToNext() == true) {
            val taxExemption = TaxExemption(exemptionItemCur)
            taxExemptions.add(taxExemption)
        }
        exemptionItemCur?.close()

        val taxAuthCur: Cursor? = CursorLoader(
            applicationContext,
            ManufacturingContract.TaxAuthorities.contentUri,
            null,
            "companyID=?",
            arrayOf(FinanceUtil.getCompanyId()),
            null
        ).loadInBackground()
        while (taxAuthCur?.moveToNext() == true) {
            val taxAuthority = TaxAuthority(taxAuthCur)
            taxAuthorities.add(taxAuthority)
        }
        taxAuthCur?.close()
        // Spinner layout: "None" at 0, "Non-Taxable" at 1 for US, Canada and Australia, then each
        // tax name in taxes order. Example: US with three taxes gives five slots, with the third
        // tax at position 4. Another version with three taxes gives four slots, with the third tax
        // at position 3.
        val taxSpinnerArray = arrayOfNulls<String>(if (version == Version.us || version == Version.canada || version == Version.australia) taxes.size + 2 else taxes.size + 1)
        taxSpinnerArray[0] = resources.getString(R.string.zohoinvoice_android_item_none)
        var taxNamePosition = 1
        if (version == Version.canada || version == Version.us || version == Version.australia) {
            taxSpinnerArray[1] = resources.getString(R.string.non_taxable)
            taxNamePosition = 2
        }
        for (tax in taxes) {
            taxSpinnerArray[taxNamePosition++] = tax.tax_name
        }
        val taxAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, taxSpinnerArray)
        taxAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        taxSpinner.setAdapter(taxAdapter)
        taxSpinner.setSelection(0)
        // The codes are collected before the exemption adapter is created over this same list.
        for (exemption in taxExemptions) {
            exemptionCodes.add(exemption.tax_exemption_code)
        }
        val exemptionAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, exemptionCodes)
        taxExemptionView.setAdapter(exemptionAdapter)
        val authorityList = ArrayList<String?>()
        for (authority in taxAuthorities) {
            authorityList.add(authority.tax_authority_name)
        }
        val authorityAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, authorityList)
        taxAuthorityView.setAdapter(authorityAdapter)
        // UK starts on None, locked only when editing an item under a VAT return preference.
        // populateLineItemFields may change this afterwards.
        if (version == Version.uk) {
            if (isVatReturnPreference && isUpdateMode) {
                @Suppress("UNCHECKED_CAST")
                taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("None"))
                taxSpinner.isEnabled = false
            } else {
                @Suppress("UNCHECKED_CAST")
                taxSpinner.setSelection((taxSpinner.adapter as ArrayAdapter<String>).getPosition("None"))
                taxSpinner.isEnabled = true
            }
        }
        // The selection listener is attached only after the adapter and the initial selection are
        // set.
        taxSpinner.setOnItemSelectedListener(TaxSelectionListener(this))
        if (lineItem == null) {
            lineItem = LineItem(true)
        }
        // 29 marks an edited item and 30 a new one. Both paths fill the form in the same way.
        if (isUpdateMode) {
            resultCode = 29
            populateLineItemFields()
        } else {
            resultCode = 30
            populateLineItemFields()
        }
        // Rebuilds the options menu now that the root layout is visible, so the Save item gets
        // added.
        invalidateOptionsMenu()
        // Back presses are routed to an AttachmentPreview callback registered with this activity
        // as its lifecycle owner.
        onBackPressedDispatcher.addCallback(this, AttachmentPreview(this))
    }

    /**
     * The menu is cleared and rebuilt on each call. The Save item has id 0, which
     * onOptionsItemSelected treats as the save action, and it is added only while the root layout
     * is visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        if (rootLayout.visibility == View.VISIBLE) {
            menu.add(
                0,
                0,
                0,
                resources.getString(R.string.zohoinvoice_android_common_save)
            ).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Shows the exemption type explanation. A BadTokenException, raised when the window can no
     * longer host a dialog, is ignored, so the tap then does nothing instead of crashing.
     */
    fun onInfoTap(view: View?) {
        var title = resources.getString(R.string.zohoinvoice_android_manualjournals_exemptiontype)
        var message = resources.getString(R.string.zohoinvoice_android_manualjournals_exemptiontypeinfo)
        var dialog: Dialog? = null
        dialog = AlertDialogs.createTitledDialog(R.string.zohoinvoice_android_common_ok, this, exemptionInfoClickListener, title, message)
        try {
            dialog!!.show()
        } catch (be: WindowManager.BadTokenException) {
            // Do nothing
        }
    }

    /**
     * Home closes without a result. Save (id 0) checks these in order: an account other than the
     * placeholder text is chosen, the amounts are not both filled, at least one amount is
     * non-empty and not the zero-amount text, a visible exemption field is filled, and a visible
     * authority field is filled. The first failure shows an error and stops; only when every check
     * passes is the item written back and returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            0 -> {
                if (!TextUtils.isEmpty(accountView.text.toString()) && accountView.text.toString() != resources.getString(R.string.bill_select_account)) {
                    // Both amounts filled is refused, so a line carries either a debit or a
                    // credit.
                    if (!(TextUtils.isEmpty(debitAmountView.text) ||
                                TextUtils.isEmpty(creditAmountView.text))
                    ) {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(R.string.zohoinvoice_android_manualjournals_errormessage)
                        builder.setPositiveButton(R.string.zohoinvoice_android_common_ok, null)
                        builder.show()
                    } else {
                        // Amounts are compared as exact text against the zero-amount string.
                        // Example: a debit of "100" with an empty credit passes and makes the line
                        // a debit. Both empty fails and shows the same dialog as both filled.
                        if ((!TextUtils.isEmpty(debitAmountView.text.toString()) && debitAmountView.text.toString() != resources.getString(R.string.zohoinvoice_android_manualjournals_zeroamount)) || (!TextUtils.isEmpty(
                                creditAmountView.text.toString()) && creditAmountView.text.toString() != resources.getString(R.string.zohoinvoice_android_manualjournals_zeroamount))
                        ) {

                            if (taxExemptionLayout.visibility == View.VISIBLE && TextUtils.isEmpty(taxExemptionView.text)) {
                                taxExemptionView.requestFocusFromTouch()
                                taxExemptionView.error = getString(R.string.zohoinvoice_android_tax_exemption_error)
                            } else {
                                taxExemptionView.error = null
                                if (taxAuthorityLayout.visibility == View.VISIBLE && TextUtils.isEmpty(taxAuthorityView.text)) {
                                    taxAuthorityView.requestFocusFromTouch()
                                    taxAuthorityView.error = getString(R.string.zohoinvoice_android_manualjournals_taxauthorityerror)
                                } else {
                                    taxAuthorityView.error = null
                                    // isDebit is true only for a non-empty, non-zero debit.
                                    // Otherwise the checks above mean the credit side is the
                                    // filled one.
                                    if (!TextUtils.isEmpty(debitAmountView.text.toString()) && debitAmountView.text.toString() != resources.getString(R.string.zohoinvoice_android_manualjournals_zeroamount)
                                    ) {
                                        isDebit = true
                                    } else {
                                        isDebit = false
                                    }
                                    lineItem!!.setDebit(isDebit)
                                    lineItem!!.description = descriptionView.text.toString()
                                    lineItem!!.debitPrice = debitAmountView.text.toString()
                                    lineItem!!.creditPrice = creditAmountView.text.toString()
                                    // For US and Canada, the exemption code and authority are
                                    // copied from their fields even when the fields are hidden.
                                    // The exemption type is set only when its radio group is
                                    // visible.
                                    if (version == Version.us || version == Version.canada) {
                                        lineItem!!.tax_exemption_code = taxExemptionView.text.toString()
                                        lineItem!!.taxAuthority = taxAuthorityView.text.toString()
                                        if (exemptionTypeLayout.visibility == View.VISIBLE) {
                                            if (customerButton.isChecked) {
                                                lineItem!!.setTaxExemptionType("customer")
                                            } else {
                                                lineItem!!.setTaxExemptionType("item")
                                            }
                                        }
                                    }
                                    if (version == Version.australia) {
                                        lineItem!!.tax_exemption_code = taxExemptionView.text.toString()
                                    }
                                    // Spinner positions are shifted by the "None" entry and, for US, Canada and Australia, the "Non-Taxable" entry
                                    var taxSpinnerPos = taxSpinner.getSelectedItemPosition()

                                    // Example for US with taxes [A, B]: position 0 gives None, 1
                                    // gives Non-Taxable, and 3 becomes index 1 and picks B. For UK
                                    // with the same list, position 2 becomes index 1. A position
                                    // that falls outside the list after the shift leaves the
                                    // item's tax fields unchanged.
                                    if (taxSpinnerPos == 0) {
                                        lineItem!!.tax_name = "None"
                                        lineItem!!.tax_id = null
                                    } else {

                                        if ((version == Version.us || version == Version.australia || version == Version.canada) && taxSpinnerPos == 1) {
                                            lineItem!!.tax_id = null
                                            lineItem!!.tax_name = "Non-Taxable"
                                        } else {
                                            if (version == Version.us || version == Version.canada || version == Version.australia) {
                                                taxSpinnerPos -= 2
                                            } else {
                                                taxSpinnerPos--
                                            }
                                            if (taxSpinnerPos >= 0 && taxSpinnerPos < taxes.size) {
                                                val selectedTax = taxes[taxSpinnerPos]
                                                lineItem!!.tax_name = selectedTax.tax_name
                                                lineItem!!.tax_id = selectedTax.tax_id
                                                lineItem!!.setTax_type(selectedTax.tax_type)
                                                lineItem!!.setTaxes(taxes)
                                                lineItem!!.setTax_percentage(selectedTax.tax_percentage)
                                            }
                                        }
                                    }
                                    // The item goes into the launch intent, which is returned as
                                    // the result data with the code chosen in onCreate.
                                    intent.putExtra("item", lineItem)
                                    setResult(resultCode, intent)
                                    finish()
                                }
                            }
                        } else {
                            val builder = AlertDialog.Builder(this)
                            builder.setMessage(R.string.zohoinvoice_android_manualjournals_errormessage)
                            builder.setPositiveButton(R.string.zohoinvoice_android_common_ok, null)
                            builder.show()
                        }
                    }
                } else {
                    accountView.requestFocusFromTouch()
                    var message = (getString(R.string.bill_account_select_msg))
                    accountView.error = message
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens a list screen over the company's accounts, sorted by name without regard to case.
     * Request code 5 is the code onActivityResult checks for the reply.
     */
    fun onSelectAccountClick(view: View?) {
        val accountIntent = Intent(this, BaseListActivity::class.java)
        accountIntent.putExtra("selection", "companyID=?")
        accountIntent.putExtra("selectionArgs", arrayOf(FinanceUtil.getCompanyId()))
        accountIntent.putExtra("entity", 359)
        accountIntent.putExtra("orderby", "account_name COLLATE NOCASE;")
        accountIntent.putExtra("title", R.string.bill_account_title)
        accountIntent.putExtra("emptytext", resources.getString(R.string.bill_account_empty_msg))
        accountIntent.putExtra("fromdashboard", false)
        startActivityForResult(accountIntent, 5)
    }

    /**
     * Same pattern as onInfoTap but with the tax info text; taxInfoClickListener dismisses the
     * dialog.
     */
    fun onTaxInfoTap(view: View?) {
        var title = resources.getString(R.string.tax)
        var message = resources.getString(R.string.zohoinvoice_android_manualjournals_taxinfo)
        var dialog: Dialog? = null
        dialog =
            AlertDialogs.createTitledDialog(R.string.zohoinvoice_android_common_ok, this, taxInfoClickListener, title, message)
        try {
            dialog!!.show()
        } catch (be: WindowManager.BadTokenException) {
            // Do nothing
        }
    }

    companion object {
        /**
         * Initial value of resultCode. onCreate replaces it with 29 or 30 before any save can
         * happen.
         */
        const val DEFAULT_RESULT_CODE = 0
    }
}
