/*
 * A bottom sheet that must be hosted by CreateExpenseActivity, which it casts to in several
 * places. It lists existing employees' emails in an autocomplete field and returns a new employee
 * to its parent. onCreateView binds the layout, and onViewCreated styles the system bars, shows
 * the loading state and sends request 377. A success for 377 fills the autocomplete and reveals
 * the save button. A success for 378 yields the employee, which is sent as the "resultOk" fragment
 * result before the sheet dismisses. If 378 arrives while the sheet is paused, isPaused and
 * resultPending postpone that hand-off until onResume.
 */
package com.zoho.invoice.modules.transactions.common.create.handlers

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.view.r
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.x_2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.views.MandatoryRegularTextView
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.model.expense.Employee
import com.zoho.invoice.model.expense.NewEmployeeObj
import com.zoho.invoice.ui.CreateExpenseActivity
import databinding.NewSalespersonLayoutBinding
import databinding.TitleLayoutBinding

class SalespersonBottomSheet : BottomSheetDialogFragment(), ResponseCallback {

    var binding: NewSalespersonLayoutBinding? = null
    var apiController: ZIApiController? = null
    var employees: ArrayList<Employee>? = null
    /**
     * Set when a 378 result arrived during a pause; onResume clears it and delivers
     * selectedEmployee.
     */
    var resultPending = false
    var isPaused = false
    var selectedEmployee: Employee? = null

    override fun getTheme(): Int {
        // Reads "app_theme" from the "UserPrefs" preferences and defaults to "grey_theme"; only
        // "bankbiz_theme" picks a different style, and any other value falls back to the grey
        // transparent style.
        val prefs = (activity as CreateExpenseActivity).getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val appTheme = prefs.getString("app_theme", "grey_theme")
        return when (appTheme) {
            "bankbiz_theme" -> R.style.Bankbiz_Theme_For_Bottom_Sheet
            "grey_theme" -> R.style.Grey_Theme_For_Bottom_Sheet_Transparent
            else -> R.style.Grey_Theme_For_Bottom_Sheet_Transparent
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding?.loadingSpinner?.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the container's space, so the sheet does not change
            // size while the spinner shows; the save button is disabled until loading ends.
            binding?.employeeContainer?.visibility = View.INVISIBLE
            binding?.titleLayout?.saveButton?.isEnabled = false
        } else {
            binding?.loadingSpinner?.visibility = View.GONE
            binding?.employeeContainer?.visibility = View.VISIBLE
            binding?.titleLayout?.saveButton?.isEnabled = true
        }
    }

    override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
        setLoading(false)
        val response = response as ResponseHolder
        // Loading stops first, but the dialog is shown only while attached, because a detached
        // fragment's activity is null and the cast would throw.
        if (!isAdded) return
        ErrorDialogHandler.showErrorDialogWithDefaults(
            activity as CreateExpenseActivity,
            response.errorCode,
            response.message,
        )
    }

    override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
        setLoading(false)
        var response = response as ResponseHolder

        // Any other request id only ends the loading state.
        when (apiConstant) {
            377 -> {
                var employeeObj = BaseAppDelegate.gson.fromJson(response.jsonString, NewEmployeeObj::class.java)
                employees = employeeObj.users

                // If users is null, no adapter is attached, but the save button is still shown
                // when the fragment is attached.
                if (isAdded) {
                    employees?.let {
                        // Emails are built in the same order as employees; the item-click
                        // listener reads the picked email from the list as typing narrowed it.
                        val emails = it.map { emp -> emp.email }


                        val adapter = ArrayAdapter(
                            activity as CreateExpenseActivity,
                            R.layout.zf_spinner_dropdown_item,
                            emails
                        )

                        binding?.employeeAutoComplete?.let { emailInput ->
                            emailInput.setAdapter(adapter)

                            emailInput.setOnTouchListener(emailTouchListener)
                            emailInput.setOnItemClickListener(emailItemClickListener)
                        }
                    }

                    binding?.titleLayout?.saveButton?.visibility = View.VISIBLE
                }
            }

            378 -> {
                AppticsTrackingHelper.trackEvent("add_employee", "expenses")

                var employeeObj = BaseAppDelegate.gson.fromJson(response.jsonString, NewEmployeeObj::class.java)
                selectedEmployee = employeeObj.employee
                // Deferring keeps setFragmentResult and dismiss from running while the fragment is
                // paused, when its state may already be saved and a dismiss could throw.
                if (!isPaused) {
                    val result = Bundle().apply {
                        putSerializable("employee", selectedEmployee)
                    }
                    parentFragmentManager.setFragmentResult("resultOk", result)
                    dismiss()
                } else {
                    resultPending  = true
                }
            }
        }
    }

    // Binds the layout by hand and fails with the name of the first required child view that is missing.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment's own layoutInflater is used with no parent, so the inflater and container
        // passed in are not used.
        val view = layoutInflater.inflate(R.layout.new_salesperson_layout, null, false)
        // missingId always names the view looked up next, so the first lookup that returns null
        // leaves its own ID for the exception; for example, a layout without employee_container
        // reports that resource name.
        var missingId = R.id.body_layout
        val bodyLayout = ViewBindings.findChildViewById<InsetAwareLinearLayout>(view, R.id.body_layout)
        if (bodyLayout != null) {
            missingId = R.id.employee_auto_complete
            val employeeAutoComplete =
                ViewBindings.findChildViewById<AutoCompleteTextView>(view, R.id.employee_auto_complete)
            if (employeeAutoComplete != null) {
                missingId = R.id.employee_container
                val employeeContainer =
                    ViewBindings.findChildViewById<InsetAwareLinearLayout>(view, R.id.employee_container)
                if (employeeContainer != null) {
                    missingId = R.id.employee_layout
                    val employeeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.employee_layout)
                    if (employeeLayout != null) {
                        missingId = R.id.employee_name
                        val employeeName =
                            ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.employee_name)
                        if (employeeName != null) {
                            missingId = R.id.loading_spinner
                            val loadingSpinner =
                                ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_spinner)
                            if (loadingSpinner != null) {
                                missingId = R.id.salesperson_email
                                if (ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.salesperson_email) != null) {
                                    missingId = R.id.salesperson_email_layout
                                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.salesperson_email_layout) != null) {
                                        missingId = R.id.salesperson_email_text
                                        if (ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.salesperson_email_text) != null) {
                                            missingId = R.id.salesperson_name
                                            if (ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.salesperson_name) != null) {
                                                missingId = R.id.salesperson_name_layout
                                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.salesperson_name_layout) != null) {
                                                    missingId = R.id.salesperson_name_text
                                                    if (ViewBindings.findChildViewById<MandatoryRegularTextView>(view, R.id.salesperson_name_text) != null) {
                                                        missingId = R.id.title_layout
                                                        val titleView =
                                                            ViewBindings.findChildViewById<View>(view, R.id.title_layout)
                                                        if (titleView != null) {
                                                            val titleLayout = TitleLayoutBinding.bind(titleView)
                                                            // The root view must be a LinearLayout; any other
                                                            // root type fails this cast.
                                                            val root = view as LinearLayout
                                                            binding = NewSalespersonLayoutBinding(
                                                                root,
                                                                bodyLayout,
                                                                employeeAutoComplete,
                                                                employeeContainer,
                                                                employeeLayout,
                                                                employeeName,
                                                                loadingSpinner,
                                                                titleLayout
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns every later binding?. access, such as a late network callback
        // calling setLoading, into a no-op once the view is gone.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        if (resultPending) {
            resultPending = false
            val result = Bundle().apply {
                putSerializable("employee", selectedEmployee)
            }
            parentFragmentManager.setFragmentResult("resultOk", result)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { window ->
            val context = requireContext()

            // Example: in dark mode currentNightMode equals UI_MODE_NIGHT_YES, so
            // isStatusBarColorDark is false and the light-bar appearance is not requested.
            val currentNightMode = context.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK

            val isStatusBarColorDark = !(currentNightMode == Configuration.UI_MODE_NIGHT_YES)

            // Lets the window draw the system bar backgrounds itself, so the bar colour settings
            // that follow take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // On S and later, day mode passes both light-bar appearance flags to r.b with the
                // insets controller, and dark mode passes 0.
                val appearance = if (isStatusBarColorDark) {
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                } else 0
                window.insetsController?.let { controller ->
                    r.b(controller, appearance)
                }
            } else {
                // Before S, the flags are applied in a post to the decor view so they are set
                // after the window is laid out; layout-stable and fullscreen are always added to
                // the existing flags.
                window.decorView.post {
                    val decorView = window.decorView
                    val flags = decorView.systemUiVisibility
                    var updatedFlags = flags or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                    // The light-status-bar flag exists only from M, so on older versions, and in
                    // dark mode, it is cleared instead.
                    updatedFlags = if (isStatusBarColorDark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        updatedFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        updatedFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                    }

                    decorView.systemUiVisibility = updatedFlags
                }
            }
        }

        // Passing this as the callback routes the 377 and 378 responses to notifySuccessResponse
        // and notifyErrorResponse.
        apiController = ZIApiController(activity as CreateExpenseActivity, this)

        binding?.let {
            it.titleLayout.titleText.text = getString(R.string.zb_new_employee)
            it.employeeLayout.visibility = View.VISIBLE
            it.bodyLayout.visibility = View.GONE
            // The save button stays hidden until the employee list arrives, and setLoading(true)
            // also disables it while the spinner shows.
            it.titleLayout.saveButton.visibility = View.GONE

            it.titleLayout.saveButton.setOnClickListener(x_2(this, 5))

            setLoading(true)
        }

        apiController?.let {
            // Requests the employee list under id 377; the list then fills the autocomplete in
            // notifySuccessResponse.
            ApiRequestSender.getWithDefaults(it, 377, null, null, null, null, "editpage", null, null, 0, 478)
        }
    }

    val emailTouchListener = View.OnTouchListener { _, _ ->
        binding?.employeeAutoComplete?.showDropDown()
        binding?.employeeAutoComplete?.requestFocus()
        // Returning false leaves the touch unconsumed, so the field still handles it normally
        // after the dropdown is forced open on every touch event.
        false
    }

    val emailItemClickListener = AdapterView.OnItemClickListener { parent, _, position, _ ->
        if (position != AdapterView.INVALID_POSITION) {
            // Passing false to setText stops the field from filtering again on the inserted email,
            // so the dropdown does not reopen for the chosen value.
            binding?.employeeAutoComplete?.setText(parent.getItemAtPosition(position) as String?, false)
        }
    }
}
