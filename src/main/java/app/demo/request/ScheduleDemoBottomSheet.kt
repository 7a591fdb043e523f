/*
 * Inflates a bottom sheet for a demo or support request, confirms every required child view exists
 * and wraps them in the DatePickerBinding held in binding. onViewCreated then sets the dialog's
 * system bar appearance for the current night mode, reads supportRequestType from the arguments to
 * pick the full form (1) or a reduced support form (2), and attaches the click and text listeners.
 * binding exists from onCreateView until onDestroyView, and every use of it here goes through a
 * null-safe call. onDateSelected writes a picked date into the TextView passed to it and hides the
 * date error.
 */
package app.demo.request

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import app.databinding.DatePickerBinding

import com.shared.listeners.IndexedClickListener
import com.stripe.bbpos.bbdevice.r0_2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.MandatoryRegularTextView
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareNestedScrollView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.handler.common.ClickDispatcher
import com.zoho.invoice.handler.common.DialogActionClickListener2
import com.zoho.invoice.handler.dialog.DatePickerHelper
import com.zoho.invoice.util.AppUtil

class ScheduleDemoBottomSheet : BaseFragment(), DatePickerHelper.DateSelectionListener {
    /**
     * Exposed as a plain field with no getter or setter for Java callers; non-null only between
     * onCreateView and onDestroyView.
     */
    @JvmField
    var binding: DatePickerBinding? = null
    /**
     * Starts at 1 and is replaced in onViewCreated by the supportRequestType argument; a value
     * other than 1 or 2 leaves the layout as inflated.
     */
    var requestType: Int = 1
    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    /**
     * Only the stored value bankbiz_theme selects the Bankbiz style; a missing key (read as
     * grey_theme) and any other string both give the transparent grey style. requireActivity means
     * the fragment must be attached.
     */
    override fun getTheme(): Int {
        val appThemePrefs = requireActivity().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        return when (appThemePrefs.getString("app_theme", "grey_theme")) {
            "bankbiz_theme" -> R.style.Bankbiz_Theme_For_Bottom_Sheet
            else -> R.style.Grey_Theme_For_Bottom_Sheet_Transparent
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.schedule_demo_request_bottomsheet, container, false)
        // Tracks the ID of the view being looked up, reported if it is missing
        var missingId = R.id.billing_queries_et
        // Each lookup first records its ID in missingId, so when findChildViewById returns null
        // the early return@run leaves the first missing ID for the exception below; e.g. if
        // convenient_date_text is absent, the message names that entry.
        run {
            val queriesEt = ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.billing_queries_et)
                ?: return@run
            missingId = R.id.convenient_date_layout
            val dateLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.convenient_date_layout)
                ?: return@run
            missingId = R.id.convenient_date_text
            val convenientDateText =
                ViewBindings.findChildViewById<MandatoryRegularTextView>(view, R.id.convenient_date_text)
                    ?: return@run
            missingId = R.id.convenient_time_layout
            val convenientTimeLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.convenient_time_layout)
                ?: return@run
            missingId = R.id.convenient_time_text
            val convenientTimeText =
                ViewBindings.findChildViewById<MandatoryRegularTextView>(view, R.id.convenient_time_text)
                    ?: return@run
            missingId = R.id.date_picker
            val datePicker = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.date_picker)
                ?: return@run
            missingId = R.id.date_picker_error
            val dateError = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.date_picker_error)
                ?: return@run
            missingId = R.id.mandatory_error_tv
            val mandatoryErrorTv = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.mandatory_error_tv)
                ?: return@run
            missingId = R.id.phone_number_et
            val phoneNumberEt = ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.phone_number_et)
                ?: return@run
            missingId = R.id.phone_number_layout
            val phoneNumberLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.phone_number_layout)
                ?: return@run
            missingId = R.id.save
            val saveBtn = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.save)
                ?: return@run
            missingId = R.id.schedule_root_layout
            // Looked up only to confirm it exists; the result is not passed into the binding.
            ViewBindings.findChildViewById<InsetAwareNestedScrollView>(view, R.id.schedule_root_layout)
                ?: return@run
            missingId = R.id.sheet_title
            val sheetTitle = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.sheet_title)
                ?: return@run
            missingId = R.id.time_picker
            val timePicker = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.time_picker)
                ?: return@run
            missingId = R.id.time_picker_error
            val timePickerError = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.time_picker_error)
                ?: return@run
            missingId = R.id.time_zone_layout
            val timeZoneLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.time_zone_layout)
                ?: return@run
            missingId = R.id.timezone_value
            val timezoneValue = ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.timezone_value)
                ?: return@run
            // The inflated root must be a LinearLayout, or this cast throws before any binding is
            // stored.
            val root = view as LinearLayout
            binding = DatePickerBinding(
                root,
                queriesEt, dateLayout, convenientDateText, convenientTimeLayout, convenientTimeText,
                datePicker, dateError, mandatoryErrorTv, phoneNumberEt, phoneNumberLayout,
                saveBtn, sheetTitle, timePicker, timePickerError, timeZoneLayout,
                timezoneValue
            )
            return root
        }
        // Reached only after a lookup returned null; getResourceName gives the package:type/entry
        // name of the recorded ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops this fragment holding the destroyed views; the binding?.
        // calls in this class do nothing after this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only UI_MODE_NIGHT_YES counts as dark, so an undefined night mode is treated as light.
        dialog?.window?.let { window ->
            val isLightTheme = (requireContext().resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES

            // The window has to draw its own bar backgrounds for the bar appearance set below to
            // apply to this dialog.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val appearance = if (isLightTheme) {
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                } else {
                    0
                }
                // The mask covers both light-bar flags, so a dark theme passing 0 clears both and
                // a light theme sets both.
                window.insetsController?.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            } else {
                // Below Android 12 the runnable is posted to the decor view with the light-theme
                // flag and the window, so it runs later on the UI thread rather than during view
                // creation.
                window.decorView.post(r0_2(1, isLightTheme, window))
            }
        }
        // Missing arguments and a missing key both yield 1, so the full form is the default.
        requestType = arguments?.getInt("supportRequestType", 1) ?: 1
        binding?.apply {
            when(requestType) {
                1 -> {
                    phoneNumberEt.setText(AppUtil.getPreferences(requireActivity()).getString("organization_phone",""))
                    // Both labels come from one format string with the date or time word filled
                    // in; the date hint shows the user's date format.
                    convenientDateText.text = getString(R.string.zb_convenient_date_time,getString(R.string.zohoinvoice_android_expense_date))
                    datePicker.hint = AppUtil.getDateFormat(requireContext())
                    convenientTimeText.text = getString(R.string.zb_convenient_date_time,getString(R.string.zi_common_time))
                    // Applies only to the Books app
                    if ("com.example.erp.manufacturing" == "com.example.books") {
                        queriesEt.hint =  getString(R.string.zb_demo_hint)
                    }
                }
                2 -> {
                    // Support mode hides the phone, time, date and time-zone rows, leaving the
                    // title, queries box and save button, and moves focus to the queries box.
                    sheetTitle.text = getString(R.string.zb_contact_support)
                    phoneNumberLayout.visibility = View.GONE
                    convenientTimeLayout.visibility = View.GONE
                    dateLayout.visibility = View.GONE
                    timeZoneLayout.visibility = View.GONE
                    queriesEt.hint = getString(R.string.zb_contact_support_hint)
                    queriesEt.requestFocus()
                }
            }
        }
        // Each listener gets this fragment and its own integer: 5 for save, 3 for the date picker,
        // 4 for the time field.
        binding?.saveBtn?.setOnClickListener(ClickDispatcher(this, 5))
        binding?.queriesEt?.addTextChangedListener(TimeTextWatcher(this))
        binding?.datePicker?.setOnClickListener(DialogActionClickListener2(this, 3))
        binding?.timeText?.setOnClickListener(IndexedClickListener(this, 4))
    }

    /**
     * If point is not a TextView its text is left unchanged but the date error is still hidden;
     * selectedDate is shown exactly as given.
     */
    override fun onDateSelected(point: View?, selectedDate: String) {
        (point as? TextView)?.text = selectedDate
        binding?.dateErrorView?.visibility = View.GONE
    }
}
