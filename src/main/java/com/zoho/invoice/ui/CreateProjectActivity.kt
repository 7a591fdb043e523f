/*
 * Runs a screen that creates a new project or edits an existing one, kept as ProjectDetails inside
 * ProjectPresenter. onCreate wires the presenter to an API controller, shared preferences, a
 * database accessor and a service intent, then loadProjectData issues request 393 (with project_id
 * appended when editing) and loads the currency list. The ProjectView overrides, such as
 * displayProjectDetails and setupCustomFields, fill the form from presenter state. Three spinners
 * and a switch keep the cost and budget labels and visibility in step, and the save menu item
 * validates the form, copies it back into ProjectDetails and posts it. Tasks and users are edited
 * in AddProjectActivity and come back through onActivityResult, where a list index equals the
 * row's view id minus one; ProjectDetails is saved and restored across recreation.
 */
package com.zoho.invoice.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import com.android.volley.Request
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.apptics.ui.ProjectCostToggleListener
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.gps.activity.AlertDialogClickListener
import com.zoho.finance.gps.activity.DialogClickHandler
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.CreationScreenComposables
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.handler.common.AutocompleteFieldController
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.model.contact.ContactDetails
import com.zoho.invoice.model.list.ProjectsList
import com.zoho.invoice.model.projects.ProjectDetails
import com.zoho.invoice.model.projects.ProjectTask
import com.zoho.invoice.model.projects.ProjectUser
import com.zoho.invoice.model.settings.misc.Currency
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.service.ZInvoiceService
import com.zoho.invoice.util.AlertDialogs
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DetachableResultReceiver
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.PreferenceHelper
import com.zoho.util.DemoMode
import app.di.HintSpinnerAdapter
import app.constants.Constants
import app.attachment.customfield.CustomFieldAttachmentHandler
import database.DatabaseAccessor
import app.databinding.CreateProjectBinding
import app.demo.signup.DemoSignUpBottomSheet
import app.attachments.AttachmentListener
import permission.UserPermissionChecker
import project.ProjectPresenter
import project.ProjectView

/**
 * Plays several roles: the ProjectView that ProjectPresenter drives, the coupler for the rendered
 * custom fields, the view of the custom-field attachment handler, and the AttachmentListener whose
 * onAttachmentAdded passes picked files on to the custom fields.
 */
class CreateProjectActivity : DefaultActivity(), ProjectView, CreationScreenComposables.CustomFieldCoupler,
    CustomFieldAttachmentHandler.View2, AttachmentListener {
    /**
     * Set in onCreate; every use goes through ?. so a call made while it is null does nothing
     * instead of throwing.
     */
    var binding: CreateProjectBinding? = null
    /**
     * Created only in setupCustomFields when the presenter has at least one custom field. While it
     * is null, save skips mandatory-field validation (null == false is false) and
     * projectDetails.customFields becomes null from readFieldValues.
     */
    var customFieldsHelper: CreationScreenComposables? = null
    /**
     * Created lazily in onAttachmentAction, or rebuilt in onCreate from saved state. Request codes
     * 42 to 46 and permission results are passed to its picker, and they are ignored while it is
     * null.
     */
    var attachmentHandler: CustomFieldAttachmentHandler? = null

    @JvmField
    var presenter: ProjectPresenter? = null

    /**
     * Built in onCreate with a DetachableResultReceiver extra. requestEntityDetails adds the
     * entity extras and starts ZInvoiceService, and the replies come back through onReceiveResult.
     */
    var serviceIntent: Intent? = null
    /**
     * Created at the end of onCreate, after loadProjectData has started, so calls to
     * showSelectedValue through ?. are skipped until then.
     */
    var customerAutocomplete: AutocompleteFieldController? = null

    /**
     * Fires when the currency spinner changes. It stores the picked code on projectDetails and
     * rewrites the cost label, plus the budget label when the budget type is total cost, so both
     * show the new currency.
     */
    val currencyListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            // The position indexes presenter.currencies directly because populateCurrencySpinner
            // built the adapter array in the same order; for example, position 2 stores
            // currencies[2].currency_code.
            presenter?.projectDetails?.currencyCode = presenter?.currencies?.get(position)?.currency_code
            // Only billing positions 0 and 1 show projCostView (see billingMethodListener), so
            // only those two relabel it; for positions 2 and 3 the label is left as it is.
            if (binding?.billValue?.selectedItemPosition ==
                0
            ) {
                // Billing Method -> Cost for Project
                val projCostText =
                    getString(R.string.zohoinvoice_android_project_cost, presenter?.projectDetails?.currencyCode)
                binding?.projCostLabel?.text = projCostText
            } else if (binding?.billValue?.selectedItemPosition == 1) {
                // Billing Method -> Hourly Rate
                val projCostText =
                    getString(R.string.zohoinvoice_android_project_hourrate, presenter?.projectDetails?.currencyCode)
                binding?.projCostLabel?.text = projCostText
            }
            // Budget type 0 is the only type whose label carries a currency; type 1 is hours and
            // keeps its plain label.
            if (binding?.budgetTypeValue?.selectedItemPosition == 0) {
                // Budget Type -> Total Project Cost
                val budgetCost =
                    getString(R.string.zohoinvoice_android_project_cost, presenter?.projectDetails?.currencyCode)
                binding?.budgetLabel?.text = budgetCost
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    /**
     * Acts only while the budget switch is checked. Positions follow the order used in
     * displayProjectDetails and in save: 0 total cost, 1 total hours, 2 hours per task, 3 hours
     * per staff.
     */
    val budgetTypeListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            if (binding != null && binding?.budgetValue?.isChecked == true) {
                when (position) {
                    // Budget Type -> Total Project Hours
                    1 -> {
                        binding?.budgetAmountView?.visibility = View.VISIBLE
                        binding?.budgetLabel?.setText(R.string.zohoinvoice_android_project_budgethours)
                        // Hours accept whole numbers only, while the cost case below also adds the
                        // decimal flag.
                        binding?.budgetCost?.inputType = InputType.TYPE_CLASS_NUMBER
                        // Overwrites the field with the stored budget_value, so switching type
                        // shows the saved value rather than what was typed; budget_value changes
                        // only on save.
                        binding?.budgetCost?.setText(presenter?.projectDetails?.budget_value)
                    }
                    // Budget Type -> Total Project Cost
                    0 -> {
                        binding?.budgetAmountView?.visibility = View.VISIBLE
                        // Falls back to the device's default currency when the project has no code
                        // or an empty one; for example, currencyCode "" fails takeIf, giving null,
                        // so AppUtil.getDefaultCurrencyCode is used.
                        val currentCode = presenter?.projectDetails?.currencyCode?.takeIf { it.isNotEmpty() }
                            ?: AppUtil.getDefaultCurrencyCode(applicationContext)
                        binding?.budgetLabel?.text =
                            resources.getString(R.string.zohoinvoice_android_project_cost, currentCode)
                        binding?.budgetCost?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                        binding?.budgetCost?.setText(presenter?.projectDetails?.budget_value)
                    }
                    // Budget Type -> Hours Per Task / Hours Per Staff
                    else -> {
                        // Positions 2 and 3 hide the amount field, and save's budget validation
                        // then does not run for it, but save still reads budget_value from
                        // budgetCost while the switch is on.
                        binding?.budgetAmountView?.visibility = View.GONE
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
    /**
     * Positions match the save mapping: 0 fixed_cost_for_project, 1 based_on_project_hours, 2
     * based_on_task_hours, 3 based_on_staff_hours. The first block adjusts the budget amount
     * field, and the second decides whether the project cost field is shown.
     */
    val billingMethodListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, id: Long) {
            when (position) {
                0 -> {
                    /*Fixed Cost for Project*/
                    if (binding?.budgetValue?.isChecked == true && binding?.budgetTypeValue?.selectedItemPosition == 0) {
                        if (binding?.budgetAmountView?.visibility == View.VISIBLE) {
                            binding?.budgetAmountView?.visibility = View.GONE
                        }
                    }
                }
                else -> {
                    /*Other billing methods*/
                    if (binding != null && binding?.budgetValue?.isChecked == true &&
                        (binding?.budgetTypeValue?.selectedItemPosition == 0 || binding?.budgetTypeValue?.selectedItemPosition == 1)
                    ) {
                        binding?.budgetAmountView?.visibility = View.VISIBLE
                        if (binding?.budgetTypeValue?.selectedItemPosition == 0) {
                            val currentCode = presenter?.projectDetails?.currencyCode?.takeIf { it.isNotEmpty() }
                                ?: AppUtil.getDefaultCurrencyCode(applicationContext)
                            binding?.budgetLabel?.text =
                                resources.getString(R.string.zohoinvoice_android_project_cost, currentCode)
                        }
                    }
                }
            }

            // Cost, Hourly Rate
            if (position == 0 || position == 1) {
                binding?.projCostView?.visibility = View.VISIBLE
                val currentCode = presenter?.projectDetails?.currencyCode?.takeIf { it.isNotEmpty() }
                    ?: AppUtil.getDefaultCurrencyCode(applicationContext)

                // Position 0 labels the field as a cost and position 1 as an hourly rate, each
                // with the currency code filled into the string resource.
                val hintText: String = if (position == 0) {
                    resources.getString(R.string.zohoinvoice_android_project_cost, currentCode)
                } else {
                    resources.getString(R.string.zohoinvoice_android_project_hourrate, currentCode)
                }
                binding?.projCostLabel?.text = hintText
                // Refills from the stored rate_value, replacing any unsaved typed text whenever
                // the billing method is reselected.
                binding?.projCostValue?.setText(presenter?.projectDetails?.rate_value)
            } else {
                /* Based on Task Hours, Staff Hours */
                binding?.projCostView?.visibility = View.GONE
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    // Shows or hides the budget fields when the budget switch is toggled
    val budgetSwitchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        val visibility = if (isChecked) View.VISIBLE else View.GONE
        binding?.budgetTypeView?.visibility = visibility
        binding?.budgetAmountView?.visibility = visibility
    }
    /**
     * Attached to the upgrade dialog that onReceiveResult shows for error 20042 when the
     * contact-support path is not taken.
     */
    val upgradeListener: UpgradeInfoClickListener = UpgradeInfoClickListener(this)
    /**
     * Attached to the contact-support dialog in the same 20042 branch of onReceiveResult.
     */
    val contactSupportListener: AlertDialogClickListener = AlertDialogClickListener(this, 2)
    @JvmField
    val dismissListener: DialogClickHandler = DialogClickHandler(this, 2)

    /**
     * Needs presenter.currencies to be non-null (!!). It builds one label per currency and picks
     * the start index: the entry matching the project's currency code if a code is set, otherwise
     * the base currency, and 0 if nothing matches. For example, with [USD (base), EUR] and code
     * "EUR" the index is 1; with a null code it is 0.
     */
    override fun populateCurrencySpinner() {
        val currencies = presenter?.currencies!!
        var baseCurrency = 0
        val currency = Array(currencies.size) { "" }
        for (i in 0 until currencies.size) {
            // When a code is set, the base-currency flag is not consulted at all, so an unmatched
            // code leaves index 0.
            val code = presenter?.projectDetails?.getCurrencyCode()
            if (code != null) {
                if (presenter?.projectDetails?.getCurrencyCode() == currencies.get(i)?.currency_code) {
                    baseCurrency = i
                }
            } else if (currencies.get(i)?.is_base_currency == true) {
                baseCurrency = i
            }
            // Labels are placed at the same indexes as presenter.currencies, which
            // currencyListener and save rely on to map a position back to a currency.
            currency[i] = currencies.get(i)?.currency_name_formatted ?: ""
        }
        // With an empty list, no adapter is set and the spinner layout keeps whatever visibility
        // it had.
        if (currencies.size > 0) {
            val customSpinnerAdapter = HintSpinnerAdapter(
                this,
                currency,
                false
            )
            binding?.contactMultiCurrencySpinner?.adapter = customSpinnerAdapter
            // Passing false selects without animation; the listener is attached only on the next
            // line.
            binding?.contactMultiCurrencySpinner?.setSelection(baseCurrency, false)
            binding?.contactMultiCurrencySpinner?.onItemSelectedListener = currencyListener
            binding?.contactMultiCurrencySpinnerLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Called from onCreate and again after a task or user deletion in onReceiveResult. Each call
     * re-issues request 393, may fetch currencies, redraws the task and user rows and reveals the
     * scroll view.
     */
    fun loadProjectData() {
        // For budget-restricted accounts the switch is unchecked and hidden. displayProjectDetails
        // restores a budget only while the switch is visible, and save then writes
        // budgetType_value as "".
        if (AppUtil.isBudgetRestricted(this)) {
            binding?.budgetValue?.isChecked = false
            binding?.budgetValue?.visibility = View.GONE
        }
        // A new project sends only formatneeded; an edit adds project_id so the request targets
        // that project.
        if (presenter?.isNew == true) {
            presenter?.let {
                it.mAPIRequestController.getWithDefaults(
                    393,
                    "", "&formatneeded=true",
                )
                it.mView?.showProgressBar(true)
            }
        } else {
            presenter?.let {
                it.mAPIRequestController.getWithDefaults(
                    393,
                    "", "&project_id=${it.projectId}&formatneeded=true",
                )
                it.mView?.showProgressBar(true)
            }
        }
        // A null presenter makes the let return null, which is not true, so the spinner layout is
        // hidden as in single-currency mode.
        if (presenter?.let { PreferenceHelper.isMultiCurrencyEnabled(it.mSharedPreference) } == true) {
            // When the database had no currencies, request 8 is sent at high priority;
            // notifySuccessResponse for 8 then calls populateCurrencySpinner and dismisses the
            // dialog shown here.
            if (presenter != null && presenter?.currencies?.isEmpty() == true) {
                progressDialog?.show()
                presenter?.let {
                    it.mAPIRequestController.getWithDefaults(
                        8,
                        priority = Request.Priority.HIGH,
                    )
                }
            } else {
                populateCurrencySpinner()
            }
        } else {
            binding?.contactMultiCurrencySpinnerLayout?.visibility = View.GONE
        }
        populateTasksAndUsers()
        binding?.invoiceScrollview?.visibility = View.VISIBLE
    }

    /**
     * Clears both containers and rebuilds one row per task and per user from projectDetails. It
     * also sets the add buttons by role and permission, so it is safe to call again after any list
     * change.
     */
    fun populateTasksAndUsers() {
        binding?.tasksList?.removeAllViews()
        binding?.usersList?.removeAllViews()
        binding?.usersCard?.visibility = View.VISIBLE
        binding?.tasksCard?.visibility = View.VISIBLE
        binding?.tasksLabel?.text = resources.getString(R.string.zohoinvoice_android_project_tasks)
        binding?.usersLabel?.text = resources.getString(R.string.zohoinvoice_android_project_users)
        val userRole = InvoiceUtil.getUserRole(this)
        // Both staff roles lose the add-task button; the border is set INVISIBLE rather than GONE,
        // so it keeps its space.
        if (resources.getString(R.string.zohoinvoice_android_user_role_staff) == userRole ||
            resources.getString(R.string.zohoinvoice_android_user_role_staff_timesheet) == userRole
        ) {
            binding?.addTasks?.visibility = View.GONE
            binding?.topBorder?.visibility = View.INVISIBLE
        } else {
            binding?.addTasks?.visibility = View.VISIBLE
            binding?.topBorder?.visibility = View.VISIBLE
        }
        // The add-users button depends on create permission for "project_permission", not on the
        // role.
        if (UserPermissionChecker.canCreate(this, "project_permission")) {
            binding?.addUsers?.visibility = View.VISIBLE
            binding?.topUserBorder?.visibility = View.VISIBLE
        } else {
            binding?.addUsers?.visibility = View.GONE
            binding?.topUserBorder?.visibility = View.INVISIBLE
        }
        val inflater = layoutInflater
        /* Tasks are listed sequentially with serial no of add task operation from 1.
               This is to get the task using index in the task array from the selected view on user interaction.
               Note:  -> index = viewId - 1     (ArrayList index starts from 0)
           */
        var viewId = 0
        val tasks = presenter?.projectDetails?.tasks
        if (tasks != null) {
            for (task: ProjectTask? in tasks) {
                val taskRow = inflater.inflate(R.layout.task_list, null) as LinearLayout
                taskRow.id = ++viewId // ViewId
                val removeIndicator = taskRow.requireViewById<ImageView>(R.id.remove_icon)
                // The remove icon is made visible only for the exact role string "Admin";
                // otherwise it keeps the layout's own visibility, although its click listener is
                // still set.
                if ("Admin" == InvoiceUtil.getUserRole(this)) {
                    removeIndicator.visibility = View.VISIBLE
                }
                // The confirm dialog hands the clicked icon view, not the row, to
                // DeleteTaskClickListener.
                removeIndicator.setOnClickListener { DialogHelper.showConfirmDialogWithDefaults(this, "", getString(R.string.zohoinvoice_android_common_delete_message), R.string.zohoinvoice_android_common_ok, R.string.zohoinvoice_android_common_cancel, DeleteTaskClickListener(this, it), null) }
                val txtName = taskRow.requireViewById<TextView>(R.id.task_name)
                // A null entry in tasks throws here because of !!.
                txtName.text = task!!.getTaskName()
                // The task rate is shown only for task-hours billing and only when it has text;
                // with other billing the amount view is hidden.
                if ("based_on_task_hours" == presenter?.projectDetails?.billing_type) {
                    val txtRate = taskRow.requireViewById<TextView>(R.id.task_amount)
                    if (NumberUtils.hasText(task.getTaskRate())) {
                        txtRate.text = task.getTaskRate()
                    }
                } else {
                    taskRow.requireViewById<View>(R.id.task_amount).visibility = View.GONE
                }
                if (!NumberUtils.hasText(task.getTaskDescription())) {
                    taskRow.requireViewById<View>(R.id.task_desc).visibility = View.GONE
                } else {
                    val txtDesc = taskRow.requireViewById<TextView>(R.id.task_desc)
                    txtDesc.text = task.getTaskDescription()
                }
                // Rows are added in order after removeAllViews, so viewId - 1 equals the current
                // child count. A failure shows a toast and the loop moves on to the next task.
                try {
                    binding?.tasksList?.addView(taskRow, viewId - 1)
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, R.string.task_add_exception_message, Toast.LENGTH_SHORT).show()
                }
            }
        }

        /* Users are listed sequentially with serial no of addUser operation from 1.
               This is to get the user using index in the user array from the selected view on user interaction.
               Note:  -> index = viewId - 1     (ArrayList index starts from 0)
           */
        viewId = 0
        val users = presenter?.projectDetails?.users
        if (users != null) {
            for (user: ProjectUser? in users) {
                val userRow = inflater.inflate(R.layout.user_list, null) as LinearLayout
                userRow.id = ++viewId // ViewId
                val removeIndicator = userRow.requireViewById<ImageView>(R.id.remove_icon)

                if ("Admin" == InvoiceUtil.getUserRole(this)) {
                    removeIndicator.visibility = View.VISIBLE
                }
                removeIndicator.setOnClickListener { DialogHelper.showConfirmDialogWithDefaults(this, "", getString(R.string.zohoinvoice_android_common_delete_message), R.string.zohoinvoice_android_common_ok, R.string.zohoinvoice_android_common_cancel, DeleteUserClickListener(this, it), null) }
                val txtName = userRow.requireViewById<TextView>(R.id.userName)
                // A null entry in users throws here because of !!.
                txtName.text = user!!.name
                val txtUserRole = userRow.requireViewById<TextView>(R.id.role)
                // The role is shown in parentheses, for example "Admin" becomes "(Admin)".
                txtUserRole.text = "(" + user.userRoleFormatted + ")"
                val txtEmail = userRow.requireViewById<TextView>(R.id.email)
                txtEmail.text = user.email
                // A user rate appears only for staff-hours billing with a non-empty userRate, and
                // the formatted value is displayed; otherwise the rate view is hidden.
                if ("based_on_staff_hours" == presenter?.projectDetails?.billing_type) {
                    if (NumberUtils.hasText(user.userRate)) {
                        val txtRate = userRow.requireViewById<TextView>(R.id.rate)
                        txtRate.text = user.userRateFormatted
                    } else {
                        userRow.requireViewById<View>(R.id.rate).visibility = View.GONE
                    }
                } else {
                    userRow.requireViewById<View>(R.id.rate).visibility = View.GONE
                }
                // Unlike task rows, this addView has no try, so a failure here is not caught.
                binding?.usersList?.addView(userRow, viewId - 1)
            }
        }
    }

    /**
     * Any presenter data change simply redraws the task and user rows.
     */
    override fun onDataChanged() {
        populateTasksAndUsers()
    }

    /**
     * Fills the form from projectDetails. The billing_type key is turned into its spinner label
     * and selected by label text, so an unknown key gives a null label and getPosition returns -1.
     */
    override fun displayProjectDetails() {
        val projectDetails = presenter?.projectDetails
        if (projectDetails != null) {
            binding?.projValue?.setText(projectDetails.project_name)
            binding?.projCostValue?.setText(projectDetails.rate_value)
            binding?.descValue?.setText(projectDetails.description)
            var selectedItem: String? = null
            val billingMethods = mapOf(
                "fixed_cost_for_project" to
                    getString(R.string.zohoinvoice_android_project_billing_method_fcp),
                "based_on_project_hours" to
                    getString(R.string.zohoinvoice_android_project_billing_method_bph),
                "based_on_task_hours" to
                    getString(R.string.zohoinvoice_android_project_billing_method_bth),
                "based_on_staff_hours" to
                    getString(R.string.zohoinvoice_android_project_billing_method_bsh),
            )

            selectedItem = billingMethods[projectDetails.billing_type]
            // The cast needs billValue's adapter to be an ArrayAdapter whose items are the same
            // strings built in billingMethods.
            var adapter = binding?.billValue?.adapter as ArrayAdapter<String?>
            val spinnerPosition = adapter.getPosition(selectedItem)
            // A changed selection fires billingMethodListener, which refills projCostValue from
            // rate_value and relabels it.
            binding?.billValue?.setSelection(spinnerPosition)
            val selectedCustomer = projectDetails.customer_name
            customerAutocomplete?.showSelectedValue(selectedCustomer)

            // The budget is restored only while the switch is visible, that is, when the account
            // is not budget-restricted.
            if (binding?.budgetValue?.visibility == View.VISIBLE) {
                // An empty budgetType_value means no budget and unchecks the switch; the four keys
                // map to positions 0 to 3, and an unknown key falls back to 0.
                if (TextUtils.isEmpty(projectDetails.budgetType_value)) {
                    binding?.budgetValue?.isChecked = false
                } else {
                    binding?.budgetValue?.isChecked = true
                    var position = 0
                    if (projectDetails.budgetType_value == "total_project_cost") {
                        position = 0
                    } else if (projectDetails.budgetType_value == "total_project_hours") {
                        position = 1
                    } else if (projectDetails.budgetType_value == "hours_per_task") {
                        position = 2
                    } else if (projectDetails.budgetType_value == "hours_per_staff") {
                        position = 3
                    }
                    binding?.budgetTypeValue?.setSelection(position)
                }
            }
        }
    }

    /**
     * Renders the presenter's custom fields into binding.customFields with the mandatory symbol
     * after each label, and hides the container when there are none or the list is null.
     */
    override fun setupCustomFields() {
        val customFields = presenter?.customFields
        if (customFields != null && customFields.size > 0) {
            customFieldsHelper = CreationScreenComposables(customFields, this)
            // Registers this activity as the helper's coupler before rendering, so the helper has
            // its callback target when fields are drawn.
            customFieldsHelper!!.mCustomFieldCoupler = this
            binding?.let { customFieldsHelper!!.mRootView = it.customFields }
            customFieldsHelper!!.labelStyle = "mandatory_symbol_after_label"
            customFieldsHelper!!.textColor = R.color.common_value_color
            customFieldsHelper!!.renderFields()
            binding?.customFields?.visibility = View.VISIBLE
        } else {
            binding?.customFields?.visibility = View.GONE
        }
    }

    /**
     * Network errors from the presenter are shown through ErrorDialogHandler with its default
     * settings.
     */
    override fun handleNetworkError(errorCode: Int, errormessage: String?) {
        ErrorDialogHandler.showErrorDialogWithDefaults(this, errorCode, errormessage)
    }

    /**
     * Records which custom field asked for an attachment. The index goes into the presenter, which
     * saves it across recreation, and index plus field id go into a bundle. The handler is created
     * on first use and restored from that bundle so its picker knows the target field. The picked
     * file returns through request codes 42 to 46 and then onAttachmentAdded.
     */
    override fun onAttachmentAction(index: Int, fieldId: String) {
        presenter?.attachmentCustomFieldIndex = index
        val savedInstanceState = Bundle()
        savedInstanceState.putInt("attachment_custom_field_index", index)
        savedInstanceState.putString("attachment_custom_field_id", fieldId)
        if (attachmentHandler == null) {
            attachmentHandler = CustomFieldAttachmentHandler(this)
            attachmentHandler?.view = this
        }
        attachmentHandler?.restoreState(savedInstanceState)
        attachmentHandler?.picker?.handleStorageState()
    }

    /**
     * Asks ZInvoiceService for entity 2 with the given id and shows the progress dialog. The reply
     * reaches onReceiveResult with code 3 and a "customer" entry, which fills the customer and
     * currency. It is used with the intent's contact_id in onCreate and after request 32.
     */
    override fun requestEntityDetails(userID: String) {
        serviceIntent?.putExtra("entity", 2)
        serviceIntent?.putExtra("entity_id", userID)
        progressDialog?.show()
        startService(serviceIntent)
    }

    /**
     * Only request constant 8, the one sent by loadProjectData, is handled; any other constant is
     * ignored here.
     */
    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        if (apiConstant == 8) {
            populateCurrencySpinner()
            progressDialog?.dismiss()
        }
    }

    /**
     * Stores the project locally under Project2, and when the screen was opened from contact
     * details, also in the customer's associated-project list with contactId. A failure is
     * reported as a non-fatal only when reporting is enabled, and navigation continues either way.
     */
    override fun finishWithResult() {
        val projects = ArrayList<ProjectsList>()
        val isFromContactDetails = presenter?.source?.let { it == "from_contact_details" } == true

        presenter?.projectDetails?.let { projects.add(ProjectsList(it)) }
        try {
            val companyID = FinanceUtil.getCompanyId()
            CommonPersistHelper.insertProjects(
                projects, contentResolver, companyID,
                ManufacturingContract.Project2.contentUri,
                0
            )
            if (isFromContactDetails) {
                // The list is rebuilt from projectDetails before the second insert, which writes
                // to a different URI with the extra "customer_associated_projects" and contactId
                // arguments.
                projects.clear()
                projects.add(ProjectsList(presenter?.projectDetails!!))

                CommonPersistHelper.insertProjects(
                    projects, contentResolver, companyID,
                    ManufacturingContract.CustomerAssociatedList.CONTENT_URI,
                    0, "customer_associated_projects", presenter?.contactId
                )
            }
        } catch (e: Exception) {
            BaseAppDelegate.getInstance()?.let {
                if (it.isAppticsEnabled) {
                    AppticsNonFatals.a(e, null)
                }
            }
        }
        // The fromDashboard extra defaults to true, so a missing extra takes this branch. A
        // timesheet or timer caller gets the project back as the result; a new project is tracked
        // as a create event and opens ProjectDetailsActivity; an edit returns the project in the
        // result. When fromDashboard is false the screen just finishes.
        if (intent != null && intent.getBooleanExtra("fromDashboard", true)) {
            val isFromTimeSheetEntryOrTimerActivity: Boolean = intent
                .getBooleanExtra("isFromTimeSheetEntryOrTimerActivity", false)
            if (isFromTimeSheetEntryOrTimerActivity) {
                val returnIntent = Intent()
                returnIntent.putExtra("project", presenter?.projectDetails)
                setResult(RESULT_OK, returnIntent)
                finish()
            } else {
                if (presenter?.isNew == true) {
                    val category = resources
                        .getString(R.string.ga_category_project)
                    val action = resources.getString(R.string.ga_action_create)

                    AppticsTrackingHelper.trackEvent(action, category)

                    val detailsIntent = Intent(
                        this,
                        ProjectDetailsActivity::class.java
                    )
                    detailsIntent.putExtra("project", presenter?.projectDetails)
                    startActivity(detailsIntent)
                    finish()
                } else {
                    val detailsIntent = Intent(
                        this,
                        ProjectDetailsActivity::class.java
                    )
                    detailsIntent.putExtra("project", presenter?.projectDetails)
                    setResult(RESULT_OK, detailsIntent)
                    finish()
                }
            }
        } else {
            finish()
        }
    }


    /**
     * The first block handles only successful results that carry data. The second block runs for
     * every result, including cancels, so the attachment picker sees its own result codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, resultIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultIntent)

        if (resultCode == RESULT_OK && resultIntent != null) {
            when (requestCode) {
                2, 3 -> {
                    // TASK
                    val taskList = presenter?.projectDetails?.tasks ?: ArrayList()
                    // Request 2 appends at the end. Request 3 replaces a task: the returned viewid
                    // is the row id, so viewid 3 gives index 2, the third task is removed and the
                    // new one is inserted at the same spot. A missing viewid (-1) gives index -2,
                    // so both removeAt and add throw and each shows its toast.
                    var index = taskList.size
                    if (requestCode == 3) { // Edit existing task, so remove it and then update
                        val viewId = resultIntent.getIntExtra("viewid", -1)
                        index = viewId - 1
                        try {
                            taskList.removeAt(index)
                            binding?.tasksList?.let { it.removeView(it.findViewById<LinearLayout>(viewId)) }
                        } catch (e: Exception) {
                            Toast.makeText(this, R.string.item_remove_exception_message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    val task = resultIntent.getSerializableExtra("task") as ProjectTask?
                    try {
                        // A null task leaves the list unchanged, but it is still reassigned and
                        // the rows redrawn.
                        task?.let { taskList.add(index, it) }
                        presenter?.projectDetails?.tasks = taskList
                        populateTasksAndUsers()
                    } catch (e: Exception) {
                        Toast.makeText(this, R.string.item_add_exception_message, Toast.LENGTH_SHORT).show()
                    }
                }
                5, 6 -> {
                    // Requests 5 and 6 mirror 2 and 3 for users: 5 appends and 6 replaces the user
                    // at viewid - 1.
                    val userList = presenter?.projectDetails?.users ?: ArrayList()
                    var index = userList.size
                    if (requestCode == 6) { // Edit existing user, so remove it and then update
                        val viewId = resultIntent.getIntExtra("viewid", -1)
                        index = viewId - 1
                        try {
                            userList.removeAt(index)
                            binding?.usersList?.let { it.removeView(it.findViewById<LinearLayout>(viewId)) }
                        } catch (e: Exception) {
                            Toast.makeText(this, R.string.item_remove_exception_message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    val user = resultIntent.getSerializableExtra("user") as ProjectUser?
                    try {
                        // Check if the user exists in the list
                        var userExists = false
                        // The duplicate check compares user_id and runs after the edited user was
                        // removed, so re-saving the same user is not treated as a duplicate, while
                        // adding someone already on the project is rejected.
                        for (u: ProjectUser? in userList) {
                            if (u?.user_id == user?.user_id) {
                                userExists = true
                                break
                            }
                        }
                        if (userExists) {
                            // Only the toast text differs between a new project and an edit; in
                            // both cases the list is left unchanged.
                            if (presenter?.isNew == true) {
                                Toast.makeText(this, R.string.project_invoice_user_already_added, Toast.LENGTH_SHORT)
                                    .show()
                            } else {
                                Toast.makeText(
                                    this,
                                    R.string.project_invoice_user_already_exists,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            // Add the user only if it isn't in the list yet
                            user?.let { userList.add(index, it) }
                            presenter?.projectDetails?.users = userList
                            populateTasksAndUsers()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(this, R.string.item_add_exception_message, Toast.LENGTH_SHORT).show()
                    }
                }
                // A picked contact's name is shown at once, and its id starts a service request
                // whose reply, in onReceiveResult code 3, sets the customer id and currency on
                // projectDetails.
                32 -> {
                    val responseExtra = resultIntent.getStringExtra("contact_name")
                    customerAutocomplete?.showSelectedValue(responseExtra)

                    resultIntent.getStringExtra("contact_id")?.let {
                        requestEntityDetails(it)
                    }
                }
            }
        }

        // Codes 42 and 43 also reach the picker from onRequestPermissionsResult, so both entry
        // paths are covered.
        when (requestCode) {
            42, 43 -> {
                attachmentHandler?.picker?.onPermissionResult(requestCode, binding?.rootLayout)
            }

            44 -> {
                attachmentHandler?.picker?.handleCameraResult(resultCode)
            }

            45 -> {
                attachmentHandler?.picker?.handlePickedFile(resultCode, resultIntent)
            }

            46 -> {
                attachmentHandler?.picker?.handleCropResult(resultCode, resultIntent)
            }
        }
    }

    /**
     * The theme comes from the "app_theme" preference and is set before super.onCreate and
     * setContentView so the layout uses it; any unknown value falls back to the grey theme.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        val sharedPref = getSharedPreferences("UserPrefs", MODE_PRIVATE)
        val theme = sharedPref.getString("app_theme", "grey_theme")

        val themeRes = when {
            theme == "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
            theme == "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
            else -> R.style.Grey_Theme_Without_Action_Bar
        }
        setTheme(themeRes)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = CreateProjectBinding.inflate(layoutInflater)
        val view = binding?.root
        setContentView(view)
        val intentData = getIntent()
        val controller = ZIApiController(applicationContext)
        val pref = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
        val dbAccessor = DatabaseAccessor(applicationContext)

        // The presenter gets its API controller, with itself as the network callback, plus
        // preferences and the database accessor before anything issues a request.
        presenter = ProjectPresenter()
        presenter?.attachmentCustomFieldIndex = -1
        presenter?.let { presenter ->
            presenter.mAPIRequestController = controller
            presenter.mAPIRequestController.setNetworkCallback(presenter)
            presenter.mSharedPreference = pref
            presenter.mDataBaseAccessor = dbAccessor
        }
        // A missing project_id extra makes this a new project (see isNew below); source and
        // contact_id steer finishWithResult and the initial customer fetch.
        if (intentData != null) {
            presenter?.projectId = intentData.getStringExtra("project_id")
            presenter?.source = intentData.getStringExtra("source")
            val contactId = intentData.getStringExtra("contact_id")
            presenter?.contactId = contactId
        }
        // After recreation the edited ProjectDetails, the changed flag and the attachment index
        // are taken from the bundle, using the same keys onSaveInstanceState writes.
        savedInstanceState?.let {
            val projectDetails = it.getSerializable("project") as ProjectDetails
            presenter?.projectDetails = projectDetails
            presenter?.isTaskAndUserChanged = it.getBoolean("is_task_and_user_changed")
            presenter?.attachmentCustomFieldIndex = it.getInt("attachmentCustomFieldIndex")
        }
        // isNew depends only on the intent's project_id, not on restored state.
        presenter?.isNew = presenter?.projectId == null
        // Currencies are read from the local database for the current company; an empty result
        // makes loadProjectData fetch them with request 8.
        presenter?.currencies = presenter?.mDataBaseAccessor?.getObjectArrayFromDB(
            "currencies",
            "companyID=?",
            arrayOf<String>(FinanceUtil.getCompanyId()),
            null,
            "",
            "",
            null
        ) as ArrayList<Currency?>
        presenter?.attachView(this)
        // A custom field's file picker that was open when the screen was made again: its handler
        // comes back from its saved state, so the file the picker brings back reaches the field.
        if (savedInstanceState?.getBoolean("is_attachment_cf_handler_initialized") == true) {
            attachmentHandler = CustomFieldAttachmentHandler(this).also { it.view = this; it.restoreState(savedInstanceState) }
        }
        serviceIntent = Intent(this, ZInvoiceService::class.java)
        // The no-argument Handler binds to the current thread's looper, here the main thread, so
        // service replies are delivered on the UI thread to onReceiveResult through
        // receiver.callback.
        val handler: Handler = Handler()
        val receiver = DetachableResultReceiver(handler)
        receiver.callback = this
        serviceIntent?.putExtra("com.zoho.invoice.extra.STATUS_RECEIVER", receiver)
        // When opened with a contact, its details are requested at once so the customer and
        // currency are preset.
        presenter?.contactId?.let { requestEntityDetails(it) }

        setSupportActionBar(binding?.toolBar?.toolbarRoot)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        if (presenter?.isNew == true) {
            binding?.toolBar?.toolbarRoot?.setTitle(getString(R.string.zohoinvoice_android_project_add_title))
        } else {
            binding?.toolBar?.toolbarRoot?.setTitle(getString(R.string.zohoinvoice_android_project_edit_title))
        }
        // The budget switch uses ProjectCostToggleListener with argument 1, and the spinner
        // listeners are attached before loadProjectData starts filling the form.
        binding?.budgetValue?.setOnCheckedChangeListener(ProjectCostToggleListener(this, 1))
        binding?.budgetTypeValue?.onItemSelectedListener = budgetTypeListener
        binding?.billValue?.onItemSelectedListener = billingMethodListener

        val toolbar = binding?.toolBar?.root
        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_zb_back)
            toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        }

        // Runs before the customer autocomplete exists, so customerAutocomplete is still null
        // during this call.
        loadProjectData()
        // The autocomplete searches "autocomplete/contact" limited to customers, with entity 2,
        // the same entity requestEntityDetails asks the service for.
        val autocompleteValues = HashMap<String, Any>()
        autocompleteValues.put("autocomplete_hint", getString(R.string.zohoinvoice_android_autocomplete_customer_hint))
        autocompleteValues.put("autocomplete_url", "autocomplete/contact")
        autocompleteValues.put("autocomplete_param", "&contact_type=customer")
        autocompleteValues.put("autocomplete_entity", 2)
        customerAutocomplete =
            AutocompleteFieldController(this, binding?.customerAutocomplete?.root, autocompleteValues).also { control ->
                control.host3 = PathBuilder2(this)
            }

        // Back presses go to CreateProjectBackPressedCallback, registered against this activity's
        // lifecycle.
        val callback = CreateProjectBackPressedCallback(this)
        onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Adds a single always-visible item with id 0, which onOptionsItemSelected treats as save.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        menu.add(0, 0, 0, resources.getString(R.string.zohoinvoice_android_common_save)).setShowAsAction(
            MenuItem.SHOW_AS_ACTION_ALWAYS
        )
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Blocked in demo mode. It sends the current task count and the project to AddProjectActivity;
     * the result comes back as request 2 and is appended.
     */
    fun onCreateTask(view: View) {
        runIfNotDemo(this) {
            val activityIntent = Intent(this@CreateProjectActivity, AddProjectActivity::class.java)
            activityIntent.putExtra("current", Constants.PROJECT_TASK_ADD)
            presenter?.projectDetails?.let {
                activityIntent.putExtra("task_length", it.tasks!!.size)
                activityIntent.putExtra("project_details", presenter?.projectDetails)
                activityIntent.putExtra("isFromDashboard", false)
            }
            startActivityForResult(activityIntent, 2)
        }
    }

    /**
     * Same as onCreateTask for users; the result comes back as request 5 and is appended after a
     * duplicate check.
     */
    fun onCreateUser(view: View) {
        runIfNotDemo(this) {
            val activityIntent = Intent(this@CreateProjectActivity, AddProjectActivity::class.java)
            activityIntent.putExtra("current", Constants.PROJECT_USER_ADD)
            presenter?.projectDetails?.let {
                activityIntent.putExtra("user_length", it.users!!.size)
                activityIntent.putExtra("project_details", presenter?.projectDetails)
                activityIntent.putExtra("isFromDashboard", false)
            }
            startActivityForResult(activityIntent, 5)
        }
    }

    /**
     * Sends the clicked view's id as viewid; the result comes back as request 3 and
     * onActivityResult replaces the task at viewid - 1.
     */
    fun onDeleteTask(view: View) {
        runIfNotDemo(this) {
            val intent = Intent(this@CreateProjectActivity, AddProjectActivity::class.java)
            intent.putExtra("isFromDashboard", false)
            intent.putExtra("current", Constants.PROJECT_TASK_DELETE)
            intent.putExtra("viewid", view.id)
            presenter?.projectDetails?.let {
                intent.putExtra("project_details", it)
            }
            startActivityForResult(intent, 3)
        }
    }

    /**
     * Sends the clicked view's id as viewid; the result comes back as request 6 and replaces the
     * user at viewid - 1.
     */
    fun onDeleteUser(view: View) {
        runIfNotDemo(this) {
            val intent = Intent(this@CreateProjectActivity, AddProjectActivity::class.java)
            intent.putExtra("isFromDashboard", false)
            intent.putExtra("current", Constants.PROJECT_USER_DELETE)
            intent.putExtra("viewid", view.id)
            presenter?.projectDetails?.let { intent.putExtra("project_details", it) }
            startActivityForResult(intent, 6)
        }
    }

    /**
     * Item 0 is the save action added in onCreateOptionsMenu. Checks run in order: customer, name,
     * rate, budget, then the mandatory custom fields (their message in a dialog). The first failure
     * focuses that field, shows its error and returns without sending.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            0 -> {
                // Both the stored customer_id and the visible text must be present, so clearing
                // the text fails even when an id is still set.
                if (TextUtils.isEmpty(presenter?.projectDetails?.getCustomer_id()) ||
                    TextUtils.isEmpty(binding?.customerAutocomplete?.input?.text?.toString())
                ) {
                    binding?.customerAutocomplete?.input?.requestFocusFromTouch()
                    binding?.customerAutocomplete?.input?.error =
                        getString(R.string.zohoinvoice_android_invoice_errormsg_customer)
                    return super.onOptionsItemSelected(item)
                }
                val projName = binding?.projValue?.text?.toString()
                if (TextUtils.isEmpty(projName)) {
                    binding?.projValue?.requestFocusFromTouch()
                    binding?.projValue?.error =
                        getString(R.string.zohoinvoice_android_projects_add_enterValidName)
                    return super.onOptionsItemSelected(item)
                }
                // A rate is checked only for billing positions 0 and 1, the ones that show
                // projCostValue.
                if (binding?.billValue?.selectedItemPosition == 0 || binding?.billValue?.selectedItemPosition == 1) {
                    val projectRate = binding?.projCostValue?.text?.toString()
                    if (!NumberUtils.isNumber(projectRate, true)) {
                        binding?.projCostValue?.requestFocusFromTouch()
                        binding?.projCostValue?.error =
                            getString(R.string.zohoinvoice_android_projects_add_enterValidRate)
                        return super.onOptionsItemSelected(item)
                    }
                }
                // The budget amount is checked only when it is visible and the type is cost or
                // hours.
                if (binding?.budgetValue?.isChecked == true && binding?.budgetAmountView?.visibility == View.VISIBLE && (binding?.budgetTypeValue?.selectedItemPosition == 0 || binding?.budgetTypeValue?.selectedItemPosition == 1)) {
                    val budgetRate = binding?.budgetCost?.text?.toString()
                    if (!NumberUtils.isNumber(budgetRate, true)) {
                        binding?.budgetCost?.requestFocusFromTouch()
                        binding?.budgetCost?.error =
                            getString(R.string.zohoinvoice_android_projects_add_enterValidRate)
                        return super.onOptionsItemSelected(item)
                    }
                }
                // A failing mandatory custom field stops the save; a null helper lets it continue.
                if (customFieldsHelper?.validateMandatoryFields() == false) return super.onOptionsItemSelected(item)
                // trim with it <= ' ' strips spaces and control characters at both ends, as Java's
                // String.trim does.
                presenter?.projectDetails?.project_name = binding?.projValue?.text?.toString()?.trim { it <= ' ' }
                presenter?.projectDetails?.description = binding?.descValue?.text?.toString()?.trim { it <= ' ' }

                // Spinner positions are turned back into the billing keys that
                // displayProjectDetails maps the other way.
                when (binding?.billValue?.selectedItemPosition) {
                    0 -> presenter?.projectDetails?.billing_type = "fixed_cost_for_project"
                    1 -> presenter?.projectDetails?.billing_type = "based_on_project_hours"
                    2 -> presenter?.projectDetails?.billing_type = "based_on_task_hours"
                    3 -> presenter?.projectDetails?.billing_type = "based_on_staff_hours"
                    else -> {}
                }

                // A hidden cost field, as with task or staff billing, stores an empty rate_value.
                if (binding?.projCostView?.visibility == View.VISIBLE) {
                    presenter?.projectDetails?.rate_value = binding?.projCostValue?.text?.toString()?.trim { it <= ' ' }
                } else {
                    presenter?.projectDetails?.rate_value = ""
                }

                // With the switch off, only budgetType_value is cleared and budget_value keeps its
                // earlier value.
                if (binding?.budgetValue?.isChecked == true) {
                    when (binding?.budgetTypeValue?.selectedItemPosition) {
                        0 -> presenter?.projectDetails?.budgetType_value = "total_project_cost"
                        1 -> presenter?.projectDetails?.budgetType_value = "total_project_hours"
                        2 -> presenter?.projectDetails?.budgetType_value = "hours_per_task"
                        3 -> presenter?.projectDetails?.budgetType_value = "hours_per_staff"
                    }
                    presenter?.projectDetails?.budget_value = binding?.budgetCost?.text?.toString()?.trim { it <= ' ' }
                } else {
                    presenter?.projectDetails?.budgetType_value = ""
                }

                // currencyID is set only in multi-currency mode, from the spinner position
                // indexing presenter.currencies.
                if (binding?.contactMultiCurrencySpinnerLayout?.visibility == View.VISIBLE) {
                    presenter?.projectDetails?.currencyID = binding?.contactMultiCurrencySpinner?.selectedItemPosition
                        ?.let { presenter?.currencies?.get(it)?.currency_id }
                }
                presenter?.projectDetails?.customFields = customFieldsHelper?.readFieldValues()

                // Send the project to the server, as an edit when it already has an id
                presenter?.let { presenter ->
                    presenter.projectDetails?.let { details ->
                        val params = HashMap<String, Any>()
                        params.put("json", details.constructJsonString())
                        var isEdit = false
                        // isEdit is true only for an existing project with a non-blank id;
                        // otherwise request 60 is posted with an empty id.
                        if (!presenter.isNew) {
                            val projectId = details.project_id
                            if (projectId != null && projectId.isNotBlank()) {
                                isEdit = true
                            }
                        }
                        params.put("isEdit", isEdit)
                        presenter.mAPIRequestController.postWithDefaults(
                            60,
                            details.project_id ?: "",
                            params = params
                        )
                        presenter.mView?.showProgressBar(true)
                    }
                }
                return super.onOptionsItemSelected(item)
            }
            // Finishes without saving and sets no result.
            1 -> {
                finish()
                return super.onOptionsItemSelected(item)
            }
            // After a task or user was deleted in onReceiveResult, result code 7 is set on the way
            // out; otherwise no result is set.
            android.R.id.home -> {
                if (presenter?.isTaskAndUserChanged == true) {
                    setResult(
                        7,
                        Intent(this, ProjectDetailsActivity::class.java)
                    )
                }
                finish()
                return super.onOptionsItemSelected(item)
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Service code 2 carries errors and code 3 carries data. Error 20042 gets its own dialog, and
     * any other error goes to the base class handler.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        when (resultCode) {
            2 -> {
                if (resultData.getInt("errorCode") != 20042) {
                    super.onReceiveResult(resultCode, resultData)
                } else {
                    showAndCloseProgressDialogBox(false)
                    // The contact-support dialog appears only when the build's application id
                    // equals that string and AppUtil says support must handle the upgrade;
                    // otherwise the upgrade dialog is used.
                    if (BuildConfig.APPLICATION_ID == "com.zoho.invoice"
                        && AppUtil.shouldContactSupportForUpgrade(this)
                    ) {
                        AppticsTrackingHelper.trackEvent(
                            "grow_plan_limit_reached",
                            "project"
                        )
                        try {
                            AlertDialogs.createEWayBillDialog(
                                this,
                                "",
                                resultData.getString("errormessage"),
                                R.string.zohofinance_android_contact_support,
                                R.string.zohoinvoice_android_common_cancel,
                                contactSupportListener,
                                null
                            ).show()
                        } catch (e: WindowManager.BadTokenException) {
                            BaseAppDelegate.getInstance()?.let {
                                if (it.isAppticsEnabled) {
                                    AppticsNonFatals.a(e, null)
                                }
                            }
                        }
                    } else {
                        try {
                            AlertDialogs.createEWayBillDialog(
                                this,
                                resources.getString(R.string.zohoinvoice_android_upgrade_title),
                                resultData.getString("errormessage"),
                                R.string.zohoinvoice_android_upgrade,
                                R.string.zohoinvoice_android_common_cancel,
                                upgradeListener,
                                null
                            ).show()
                        } catch (e: WindowManager.BadTokenException) {
                        }
                    }
                }
            }

            // The progress dialog opened by requestEntityDetails is dismissed before the reply is
            // handled.
            3 -> {
                if (progressDialog?.isShowing() == true) {
                    try {
                        progressDialog?.dismiss()
                    } catch (e: Exception) {
                    }
                }
                // A fetched customer sets name, id and currency code on projectDetails, updates
                // the autocomplete text, re-selects the matching currency and relabels the cost
                // and budget fields with the customer's currency.
                if (resultData.containsKey("customer")) {
                    presenter?.customer = resultData.getSerializable("customer") as ContactDetails?
                    presenter?.projectDetails?.customer_name = presenter?.customer?.contact_name
                    presenter?.projectDetails?.customer_id = presenter?.customer?.contact_id
                    presenter?.projectDetails?.setCurrencyCode(presenter?.customer?.currency_code)
                    customerAutocomplete?.showSelectedValue(presenter?.customer?.contact_name)
                    if (binding?.contactMultiCurrencySpinnerLayout?.visibility == View.VISIBLE) {
                        var baseCurrency = 0
                        // Unlike populateCurrencySpinner, there is no base-currency fallback here;
                        // a null or unmatched code selects index 0.
                        for (j in 0 until presenter?.currencies!!.size) {
                            if (presenter?.projectDetails?.getCurrencyCode() != null) {
                                if (presenter?.projectDetails?.getCurrencyCode() == presenter?.currencies?.get(j)?.currency_code) {
                                    baseCurrency = j
                                }
                            }
                        }
                        binding?.contactMultiCurrencySpinner?.setSelection(baseCurrency)
                    }

                    // Project Cost for Changing Customer
                    if (binding?.billValue?.selectedItemPosition == 0) {
                        // Billing Method -> Cost for Project
                        val `val` = resources.getString(
                            R.string.zohoinvoice_android_project_cost,
                            presenter?.customer?.currency_code
                        )
                        binding?.projCostLabel?.text = `val`
                    } else if (binding?.billValue?.selectedItemPosition == 1) {
                        // Billing Method -> Hourly Rate
                        binding?.projCostLabel?.text =
                            resources.getString(R.string.zohoinvoice_android_project_hourrate, presenter?.customer?.currency_code)
                    }

                    // Budget Cost for Changing Customer
                    if (binding?.budgetValue?.isChecked == true &&
                        binding?.budgetTypeValue?.selectedItemPosition == 0
                    ) { // Budget Type -> Total Project Cost
                        val budgetCost = resources.getString(
                            R.string.zohoinvoice_android_project_cost,
                            presenter?.customer?.currency_code
                        )
                        binding?.budgetLabel?.text = budgetCost
                    }
                } else if (resultData.containsKey("isUserDeletedFromProject")) {
                    val isUserDeletedFromProject =
                        resultData.getBoolean("isUserDeletedFromProject")
                    if (isUserDeletedFromProject) {
                        val userArrayList = presenter?.projectDetails?.users
                        try {
                            // The user is removed at presenter.userPosition. A bad index shows a
                            // toast instead of crashing, and the flag makes the home button return
                            // result code 7.
                            val userIndex = presenter?.userPosition
                            if (userIndex != null) {
                                userArrayList?.removeAt(userIndex)
                            }
                            presenter?.isTaskAndUserChanged = true
                        } catch (e: Exception) {
                            Toast.makeText(
                                applicationContext,
                                R.string.user_remove_exception_message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        presenter?.projectDetails?.users = userArrayList
                        // Reloading re-issues request 393 and redraws every row, not just the user
                        // list.
                        loadProjectData()
                    }
                } else if (resultData.containsKey("isTaskDeleted")) {
                    val isTaskDeleted = resultData.getBoolean("isTaskDeleted")
                    if (isTaskDeleted) {
                        val taskArrayList = presenter?.projectDetails?.tasks
                        try {
                            // The task is removed at presenter.position, mirroring the user branch
                            // above.
                            presenter?.position?.let { taskArrayList?.removeAt(it) }
                            presenter?.isTaskAndUserChanged = true
                        } catch (e: Exception) {
                            Toast.makeText(
                                applicationContext,
                                R.string.task_remove_exception_message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        presenter?.projectDetails?.tasks = taskArrayList
                        loadProjectData()
                    }
                } else {
                    super.onReceiveResult(resultCode, resultData)
                }
            }

            else -> {}
        }
    }

    /**
     * Permission results 42 and 43 are forwarded to the attachment picker before the base class
     * handles them.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 42 || requestCode == 43) {
            attachmentHandler?.picker?.onPermissionResult(requestCode, binding?.rootLayout)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * The presenter reaches this through mView, around requests 393 and 60.
     */
    override fun showProgressBar(show: Boolean) {
        binding?.progressBar?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getTypeface(): Typeface {
        return FinanceUtil.getTypeface(this)
    }

    /**
     * Writes the project, the changed flag and the attachment index under the keys onCreate reads
     * back, and lets the attachment handler store its own state if it exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("project", presenter?.projectDetails)
        presenter?.let { outState.putBoolean("is_task_and_user_changed", it.isTaskAndUserChanged) }
        presenter?.let { outState.putInt("attachmentCustomFieldIndex", it.attachmentCustomFieldIndex) }
        attachmentHandler?.saveState(outState)
    }

    /**
     * A picked document goes to the custom field at index; it is dropped if no custom fields were
     * rendered.
     */
    override fun onAttachmentAdded(index: Int, id: String, name: String, url: String) {
        customFieldsHelper?.onDocumentAttached(index, id, name, url)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        /**
         * Runs the action unless the app is in demo mode, in which case a sign-up bottom sheet
         * opens instead. The flag is read from "DemoPrefs" once and cached in DemoMode.isDemoMode,
         * so later calls do not reread the preference.
         */
        fun runIfNotDemo(activity: CreateProjectActivity, function: () -> Unit) {
            if (DemoMode.isDemoMode == null) {
                val sharedPref = activity.getSharedPreferences("DemoPrefs", MODE_PRIVATE)
                val isDemo = sharedPref.getBoolean("is_demo_mode", false)
                DemoMode.isDemoMode = isDemo
            }

            if (DemoMode.isDemoMode!!) {
                val fragmentManager = activity.supportFragmentManager
                val args = Bundle()
                args.putBoolean("isFromUserAction", false)
                val demoSheet = DemoSignUpBottomSheet()
                demoSheet.arguments = args
                demoSheet.show(fragmentManager, "DemoSignupBottomSheet")
            } else {
                function()
            }
        }

    }
}
