/*
 * Shows a checkable list of contact persons, taken from the intent or from saved state, and
 * returns the choice to the caller. The type extra decides the row labels, which rows start
 * checked, whether the list is sorted and what saving does. Saving either finishes with the full
 * list and the checked subset, or, for portal contacts, posts the checked persons as request 137
 * and finishes in notifySuccessResponse. When the account has no primary email and signed up by
 * mobile, onCreate shows a bottom sheet instead of building the list, and EmailResultListener
 * later calls setupContactList or finishes. On save, each person's selected flag is rewritten from
 * the list's checked positions, which relies on row positions matching list indices.
 */
package com.zoho.invoice.modules.common.details.email

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.ListView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.views.insets.InsetAwareFAB
import com.zoho.finance.views.insets.InsetAwareListView
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.contact.ContactPerson
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DeviceUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.NumberUtils
import databinding.EmailContactListBinding
import app.databinding.EmptyMessageBinding
import databinding.ProgressBarBinding
import app.databinding.ToolbarBinding3
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import primaryemail.PrimaryEmailBottomSheet
import java.io.Serializable

class EmailContactChooseActivity : BaseActivity(), ResponseCallback {
    /**
     * Backs the adapter and every result. onCreate assigns it before anything reads it, and it
     * falls back to an empty list when neither the intent nor saved state holds an ArrayList.
     */
    lateinit var contactPersonList: ArrayList<ContactPerson>
    var contactId: String? = null
    /**
     * Set to null in onDestroy, which is why every use goes through safe calls.
     */
    var binding: EmailContactListBinding? = null
    
    /**
     * Registered as a field initializer so that registration happens before the activity is
     * STARTED, as the Activity Result API requires.
     */
    val contactSelectionLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ContactChooseResultCallback(this)
    )
    var isCustomer = true
    /**
     * Expected values are portal_contacts, email_contacts and sms_contacts. Any other value shows
     * email labels, checks no rows, skips sorting and the add button, and takes the non-portal
     * save path.
     */
    var type: String? = ""
    /**
     * Returns the whole list with its selected flags as last written. It leaves out the
     * selected_contact_persons extra that the save path adds.
     */
    fun finishWithResult(resultCode: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra("contact_person_list", contactPersonList)
        setResult(resultCode, resultIntent)
        finish()
    }

    /**
     * Keeps exactly one of the loading layout and the list visible. It is shown while the portal
     * request is running and hidden again on error.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            binding?.loadingLayout?.rootLayout?.visibility = View.VISIBLE
            binding?.listView?.visibility = View.GONE
        } else {
            binding?.loadingLayout?.rootLayout?.visibility = View.GONE
            binding?.listView?.visibility = View.VISIBLE
        }
    }

    /**
     * Because it is an inner class, it reads the activity's contactPersonList. ArrayAdapter is
     * given the same list, so the row count follows that list and sorting it in place changes the
     * row order.
     */
    inner class ContactAdapter(activity: EmailContactChooseActivity) :
        ArrayAdapter<ContactPerson>(activity, R.layout.multiple_list_item, contactPersonList) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val contactPerson = contactPersonList[position]

            // A recycled row is reused as is. A new row is inflated with a null parent, so the
            // layout_ attributes on the row's root are ignored.
            val view: View =
                convertView ?: (getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.multiple_list_item,
                    null
                )
            val fullName = StringBuilder()
            if (NumberUtils.hasText(contactPerson.first_name)) {
                fullName.append(contactPerson.first_name)
            }
            // The space is always appended and then trimmed off, so a skipped first or last name
            // leaves no stray space. For example, first name Ann with no last name gives "Ann",
            // and with neither name the result is empty.
            fullName.append(" ")
            if (NumberUtils.hasText(contactPerson.last_name)){
                fullName.append(contactPerson.last_name)
            }
            val name = fullName.toString().trim()
            val tv = view.findViewById<View>(android.R.id.text1) as CheckedTextView
            when (type) {
                "portal_contacts" -> {
                    // Example: "Ann Lee - " followed by the email. With an empty name, only the
                    // email is shown.
                    val displayText =
                        if (name.isNotBlank()) "$name - ${contactPerson.email}" else contactPerson.email
                    tv.text = displayText
                }

                "email_contacts" -> tv.text = contactPerson.email
                "sms_contacts" -> {
                    var person = ""
                    val mobile = "<${contactPerson.mobile}>"
                    if (name.isNotBlank()) {
                        // With a name this reads like "Ann Lee <mobile>". Without a name, only the
                        // bracketed mobile is shown.
                        person = "$name $mobile"
                    }else {
                        person = mobile
                    }
                    tv.text = person
                }
                else -> tv.text = contactPerson.email
            }
            return view
        }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        val generalResponse = response as ResponseHolder
        // Hides the progress view so the list can be used again. On error the activity stays open
        // and no result is set.
        showProgress(false)
        handleNetworkError(generalResponse.errorCode, generalResponse.message)
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        val generalResponse = response as ResponseHolder
        if (apiConstant != null) {
            // Only request 137, the portal update posted on save, is handled here. Other
            // successful responses are ignored.
            if (apiConstant == 137) {
                val resp = generalResponse.jsonString
                val responseJson = JSONObject(resp)
                if (responseJson.has("data")) {
                    val dataArray = responseJson.getJSONArray("data")
                    // A non-empty data array is shown as an error, using only the first entry's
                    // error_message. The activity still finishes with RESULT_OK once the dialog's
                    // button is pressed.
                    if (dataArray.length() > 0) {
                        val dataObj = dataArray.getJSONObject(0)
                        val errorMsg = dataObj.getString("error_message")
                        DialogHelper.showSingleButtonDialog(
                            this,
                            "",
                            errorMsg,
                            R.string.zohoinvoice_android_common_ok,
                            { _, _ -> finishWithResult(RESULT_OK) }
                        )
                        return
                    }
                    // An empty data array, like a missing data key, shows the server message and
                    // finishes.
                    Toast.makeText(this, generalResponse.message, Toast.LENGTH_SHORT).show()
                    finishWithResult(RESULT_OK)
                } else {
                    Toast.makeText(this, generalResponse.message, Toast.LENGTH_SHORT).show()
                    finishWithResult(RESULT_OK)
                }
            }
        }
    }

    /**
     * Opened through contactSelectionLauncher, so the result comes back to its callback. The
     * request code travels only as an extra.
     */
    val addClickListener = View.OnClickListener { contactSelectionLauncher.launch(Intent(this.applicationContext, EmailEditorActivity::class.java).apply {
        putExtra("add_email", true)
        putExtra("module", "contacts")
        putExtra("transaction_id", contactId)
        putExtra("isFromContacts", true)
        // The cast picks the String overload of putExtra, which a bare null literal could not
        // resolve.
        putExtra("customer_name", null as String?)
        putExtra("request_code", 52)
        putExtra("isCustomer", isCustomer)
    }) }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        val pref = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        // The theme is set before super.onCreate so that the views inflated afterwards use it. A
        // missing value, or any value other than bankbiz_theme, gives the grey theme.
        setTheme(if (pref.getString("app_theme", "grey_theme") == "bankbiz_theme") R.style.Bankbiz_Theme_Without_Action_Bar
        else R.style.Grey_Theme_Without_Action_Bar)
        super.onCreate(savedInstanceState)
        // Binds the layout, failing on the first required child view that is missing
        val rootView = layoutInflater.inflate(R.layout.email_contact_list, null, false)
        val listView = ViewBindings.findChildViewById<InsetAwareListView>(rootView, R.id.contact_email_list)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.contact_email_list))
        val emptyView = ViewBindings.findChildViewById<View>(rootView, R.id.empty_text_layout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.empty_text_layout))
        val emptyBinding = EmptyMessageBinding.bind(emptyView)
        val fab = ViewBindings.findChildViewById<InsetAwareFAB>(rootView, R.id.fab)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.fab))
        val progressView = ViewBindings.findChildViewById<View>(rootView, R.id.progress_bar)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.progress_bar))
        val progressBinding = ProgressBarBinding.bind(progressView)
        val toolbarView = ViewBindings.findChildViewById<View>(rootView, R.id.simple_toolbar_layout)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.simple_toolbar_layout))
        val toolbarBinding = ToolbarBinding3.bind(toolbarView)
        val layout = rootView as CoordinatorLayout
        binding = EmailContactListBinding(layout, listView, emptyBinding, fab, progressBinding, toolbarBinding)
        setContentView(layout)
        // After recreation, the list is read from the bundle filled by onSaveInstanceState instead
        // of from the intent. On API 33 and later the typed getters are used; older releases use
        // the untyped calls, hence the DEPRECATION suppression.
        val serializable: Serializable? = if (savedInstanceState == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("contact_person_list", ArrayList::class.java)
            } else {
                intent.getSerializableExtra("contact_person_list") as? ArrayList<*>
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getSerializable("contact_person_list", ArrayList::class.java)
            } else {
                savedInstanceState.getSerializable("contact_person_list") as? ArrayList<*>
            }
        }
        // The element type is not checked, so this cast is unchecked. A missing value, or one that
        // is not a list, gives an empty list.
        contactPersonList = serializable as? ArrayList<ContactPerson> ?: ArrayList()
        contactId = intent.getStringExtra("contact_id")
        type = intent.getStringExtra("type")
        isCustomer = intent.getBooleanExtra("isCustomer", true)

        binding?.toolbarLayout?.labelView?.text =
            getString(if (type == "portal_contacts") R.string.contact_portal_enable else R.string.select_contacts)

        setSupportActionBar(binding?.toolbarLayout?.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Back finishes with RESULT_CANCELED but still sends the list.
        registerBackPressCallback {
            finishWithResult(RESULT_CANCELED)
        }
        // Registered before the bottom sheet can be shown, so a result posted under this key
        // reaches EmailResultListener, which rebuilds the list or finishes.
        supportFragmentManager.setFragmentResultListener(
            "emailAddressUpdateKey", this,
            EmailResultListener(this, EMAIL_CHOOSER_ID),
        )
        if (AppUtil.hasNoPrimaryEmail(this) && DeviceUtil.getSignupType(this) == "mobile_signup") {
            // The tag check stops a second sheet from being added after recreation, because the
            // fragment manager restores the existing one.
            if (supportFragmentManager.findFragmentByTag("alternate_email_address_fragment") == null) {
                lifecycleScope.launch {
                    delay(250)
                    val args = bundleOf("warningMsg" to getString(R.string.zb_add_email_address_to_configure_client_portal))
                    val bottomSheetDialog =
                        PrimaryEmailBottomSheet().apply {
                            arguments = args
                            // Not cancelable, so back and outside taps do not dismiss the sheet.
                            isCancelable = false
                        }
                    bottomSheetDialog.show(supportFragmentManager, "alternate_email_address_fragment")
                }
            }
            // Returns without building the list, so the list view has no adapter until
            // EmailResultListener calls setupContactList.
            return
        }
        setupContactList()
    }
    /**
     * Public because EmailResultListener calls it after a primary email has been added.
     */
    fun setupContactList() {
        // The add button opens the editor for contactId, so it appears only when a contactId
        // exists and only for the email and SMS types.
        if (contactId != null && (type == "email_contacts" || type == "sms_contacts")) {
            binding?.addButton?.visibility = View.VISIBLE
            binding?.addButton?.setOnClickListener(addClickListener)
        }
        if (type == "email_contacts" || type == "portal_contacts") {
            // Sorts in place before the adapter is attached, so the checks set below follow the
            // sorted order. sortBy places null first names first.
            contactPersonList.sortBy { it.first_name }
        }
        binding?.listView?.adapter = ContactAdapter(this)
        binding?.listView?.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        // The empty text is shown whenever the adapter has no rows.
        binding?.listView?.emptyView = binding?.headerLayout?.emptyText
        binding?.headerLayout?.emptyText?.text = getString(R.string.zb_no_contact_with_email_empty_text)
        binding?.headerLayout?.emptyImage?.visibility = View.GONE
        // Initial checks: the email type uses each person's selected flag, SMS checks every row,
        // and portal uses is_added_in_portal. Any other type starts with nothing checked.
        when (type) {
            "email_contacts" -> {
                contactPersonList.run {
                    for ((i, contact) in withIndex()) {
                        if (contact.selected) {
                            binding?.listView?.setItemChecked(i, true)
                        }
                    }
                }
            }
            "sms_contacts" -> {
                contactPersonList.run {
                    for ((i, _) in withIndex()) {
                        binding?.listView?.setItemChecked(i, true)
                    }
                }
            }

            "portal_contacts" -> {
                contactPersonList.run {
                    for ((i, contact) in withIndex()) {
                        if (contact.is_added_in_portal) {
                            binding?.listView?.setItemChecked(i, true)
                        }
                    }
                }
            }
        }
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Clearing first keeps a single item after the menu is rebuilt. Its id 0 is what
        // onOptionsItemSelected matches, and its title is Proceed for SMS and Save otherwise.
        menu.clear()
        val icon =
            if (type == "sms_contacts") {
                resources.getString(R.string.proceed)
            } else {
                resources.getString(R.string.zohoinvoice_android_common_save)
            }

        val save = menu.add(0, 0, 0, icon)
        save.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> {
                val selectedContactPersonList = ArrayList<ContactPerson>()

                // In CHOICE_MODE_MULTIPLE this is a SparseBooleanArray, and positions that were
                // never set read as false.
                val checkedPositions = binding?.listView?.checkedItemPositions
                var j = 0
                for (contactPerson in contactPersonList) {
                    // Overwrites every person's selected flag from the screen. j equals the list
                    // index because the loop walks the same list the adapter shows.
                    contactPerson.selected = checkedPositions != null && checkedPositions[j]
                    if (contactPerson.selected) {
                        selectedContactPersonList.add(contactPerson)
                    }
                    j++
                }
                if (type == "portal_contacts") {
                    val requestParams = HashMap<String, String>()
                    // Sends only the checked persons, then waits. The result is set later in
                    // notifySuccessResponse.
                    requestParams["json"] = ContactPerson().constructCustomerPortalContactJSON(selectedContactPersonList).toString()
                    val controller = ZIApiController(applicationContext, this)
                    controller.postWithDefaults(137, contactId ?: "", requestParams = requestParams)
                    showProgress(true)
                } else {
                    val resultIntent = Intent()
                    val requestCode = intent.getIntExtra("request_code", 0)
                    // Only callers that pass request_code 53 require at least one checked row. In
                    // that case the toast is shown and the activity stays open.
                    if (selectedContactPersonList.size == 0 && requestCode == 53) {
                        Toast.makeText(this, getString(R.string.zb_contact_selection_error_message), Toast.LENGTH_SHORT).show()
                    } else {
                        // Besides the full list, this path adds the checked subset under
                        // selected_contact_persons.
                        resultIntent.putExtra("contact_person_list", contactPersonList)
                        resultIntent.putExtra(
                            "selected_contact_persons",
                            selectedContactPersonList
                        )
                        setResult(RESULT_OK, resultIntent)
                        finish()
                    }
                }
            }

            android.R.id.home -> {
                finishWithResult(RESULT_CANCELED)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this back in place of the intent extra after recreation.
        outState.putSerializable("contact_person_list", contactPersonList)
    }
    companion object {
        /**
         * Passed as the kind to EmailResultListener to select the branch that handles this
         * activity.
         */
        const val EMAIL_CHOOSER_ID = 0
    }
}
