/*
 * Shows and edits a project's invoice settings: a view type, the placeholders that make up item
 * names and descriptions, an optional tax, a bill-up-to date, and whether expenses, bills and time
 * entries are included. onCreateView builds the binding, and onViewCreated wires a
 * ProjectInvoiceSettingsPresenter and then either restores saved settings or requests them.
 * populateForm fills the controls from mPresenter.projectSettings. For placeholders, each spinner
 * offers the labels not yet chosen, kept in a list on the presenter, while each chosen value sits
 * in the settings and appears as a removable chip. Changing the view type clears both chosen lists
 * and rebuilds both spinners.
 */
package com.zoho.invoice.modules.transactions.common.create.handlers

import app.di.HintSpinnerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexboxLayout
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.MandatoryRegularTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareNestedScrollView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.dialog.DatePickerHelper
import com.zoho.invoice.model.projects.ProjectInvoiceSettings
import com.zoho.invoice.model.projects.ViewTypePlaceHolderDetails
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils
import database.DatabaseAccessor
import app.databinding.DateRangeBinding
import app.databinding.LoadingSpinnerBinding
import databinding.PlaceholderChipBinding
import databinding.ProjectPreferenceBinding
import databinding.TitleLayoutBinding
import java.util.Calendar

/**
 * Acts as the view for ProjectInvoiceSettingsPresenter and as the date picker's listener. The
 * presenter holds the settings and option lists, and this class mirrors them into widgets.
 */
class ProjectPreferenceFragment :  BaseFragment(), DatePickerHelper.DateSelectionListener,AttachmentPreview {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through ?., so callbacks
     * that arrive after the view is gone do nothing.
     */
    var binding: ProjectPreferenceBinding? = null

    /**
     * Assigned in onViewCreated before any listener is attached. The listeners and populateForm
     * all read it, so none of them may run earlier.
     */
    lateinit var mPresenter: ProjectInvoiceSettingsPresenter

    private val viewTypeSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // A position past the end of the view types gives a null view_type through getOrNull
            // instead of an exception.
            mPresenter.projectSettings?.view_type = mPresenter.getViewTypes()?.getOrNull(position)?.view_type
            // Chosen placeholders belong to the previous view type, so both lists are emptied
            // before the spinners are rebuilt from the new type's placeholders.
            mPresenter.projectSettings?.item_name_placeholders = ArrayList()
            mPresenter.projectSettings?.item_desc_placeholders = ArrayList()
            populateItemNameSpinner()
            populateItemDescSpinner()
        }
        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    private val itemNameSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Position 0 holds the prompt string that populateItemNameSpinner adds first, so
            // selecting it is ignored.
            if (position != 0) {
                val spinnerSelectedItem = binding?.itemNameSpinner?.selectedItem
                // The placeholder is matched by label text, so when labels repeat the first
                // placeholder with that label is used.
                mPresenter.getItemNamePlaceholders()?.find { it.label == spinnerSelectedItem }?.let {
                    updatePlaceholderSelection(it.label, it.value, true, true)
                }
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    private val itemDescSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Skips the prompt entry at position 0, as the name spinner does.
            if (position != 0) {
                val spinnerSelectedItem = binding?.itemDescSpinner?.selectedItem
                mPresenter.getItemDescPlaceholders()?.find { it.label == spinnerSelectedItem }?.let {
                    updatePlaceholderSelection(it.label, it.value, true, false)
                }
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    // The chip root carries the placeholder value as its tag
    private val nameRemoveClickListener = View.OnClickListener { view ->
        val value = (view.parent as? View)?.tag as? String
        // The clicked view is the chip's remove icon, and its parent's tag holds the value. The
        // value is mapped back to its placeholder so the label can return to the spinner.
        mPresenter.getItemNamePlaceholders()?.find { it.value == value }?.let {
            updatePlaceholderSelection(it.label, it.value, false, true)
        }
    }

    private val descRemoveClickListener = View.OnClickListener { view ->
        val value = (view.parent as? View)?.tag as? String
        mPresenter.getItemDescPlaceholders()?.find { it.value == value }?.let {
            updatePlaceholderSelection(it.label, it.value, false, false)
        }
    }

    /**
     * With isRemoved true, the label leaves the spinner's option list and the value joins the
     * chosen list in settings; with false, the reverse happens. The name spinner's options live in
     * mPresenter.itemDescPlaceholders and the description spinner's in
     * mPresenter.itemNamePlaceholders, matching what the populate methods fill. A returned label
     * is appended at the end. For example, with options [prompt, Task, Staff], picking Staff
     * leaves [prompt, Task], and removing its chip gives [prompt, Task, Staff].
     */
    fun updatePlaceholderSelection(label: String?, value: String?, isRemoved: Boolean, isNameType: Boolean) {
        if (isNameType) {
            if (isRemoved) {
                mPresenter.itemDescPlaceholders.remove(label)
                // A null value or label is stored as an empty string.
                mPresenter.projectSettings?.item_name_placeholders?.add(value ?: "")
            } else {
                mPresenter.itemDescPlaceholders.add(label ?: "")
                mPresenter.projectSettings?.item_name_placeholders?.remove(value)
            }
            refreshItemNameChips()
        } else {
            if (isRemoved) {
                mPresenter.itemNamePlaceholders.remove(label)
                mPresenter.projectSettings?.item_desc_placeholders?.add(value ?: "")
            } else {
                mPresenter.itemNamePlaceholders.add(label ?: "")
                mPresenter.projectSettings?.item_desc_placeholders?.remove(value)
            }
            refreshItemDescChips()
        }
    }

    /**
     * Rebuilds the name option list from scratch: the prompt first, then each placeholder label
     * whose value is not already chosen, with capacity for one extra entry. If
     * getItemNamePlaceholders returns null, nothing changes. If item_name_placeholders is null,
     * contains yields null rather than false, so no labels are added.
     */
    private fun populateItemNameSpinner() {
        mPresenter.getItemNamePlaceholders()?.let { list ->
            mPresenter.itemDescPlaceholders = ArrayList<String>(list.size + 1).apply {
                add(getString(R.string.zb_drop_down_selection_message))
                list.forEach {
                    if (mPresenter.projectSettings?.item_name_placeholders?.contains(it.value) == false) {
                        add(it.label ?: "")
                    }
                }
            }
            binding?.itemNameSpinner?.onItemSelectedListener = itemNameSelectedListener
            refreshItemNameChips()
        }
    }

    /**
     * Installs a fresh adapter on every call so the spinner shows the current option list. It then
     * clears the chip row and rebuilds it in the order of the chosen values, hiding the row when
     * none are chosen. A chosen value with no matching placeholder gets no chip.
     */
    private fun refreshItemNameChips() {
        binding?.itemNameSpinner?.adapter = HintSpinnerAdapter(mActivity, mPresenter.itemDescPlaceholders)
        binding?.selectedItemNames?.removeAllViews()
        mPresenter.projectSettings?.item_name_placeholders?.let { list ->
            if (list.isEmpty()) {
                binding?.selectedItemNames?.visibility = View.GONE
            } else {
                binding?.selectedItemNames?.visibility = View.VISIBLE
                list.forEachIndexed { index, value ->
                    mPresenter.getItemNamePlaceholders()?.find { it.value == value }?.let {
                        addPlaceholderChip(it, index, true)
                    }
                }
            }
        }
    }

    /**
     * Mirrors populateItemNameSpinner for descriptions, writing the option list into
     * mPresenter.itemNamePlaceholders.
     */
    private fun populateItemDescSpinner() {
        mPresenter.getItemDescPlaceholders()?.let { list ->
            mPresenter.itemNamePlaceholders = ArrayList<String>(list.size + 1).apply {
                add(getString(R.string.zb_drop_down_selection_message))
                list.forEach {
                    if (mPresenter.projectSettings?.item_desc_placeholders?.contains(it.value) == false) {
                        add(it.label ?: "")
                    }
                }
            }
            binding?.itemDescSpinner?.onItemSelectedListener = itemDescSelectedListener
            refreshItemDescChips()
        }
    }

    /**
     * Mirrors refreshItemNameChips for the description spinner and its chip row.
     */
    private fun refreshItemDescChips() {
        binding?.itemDescSpinner?.adapter = HintSpinnerAdapter(mActivity, mPresenter.itemNamePlaceholders)
        binding?.selectedItemDesc?.removeAllViews()
        mPresenter.projectSettings?.item_desc_placeholders?.let { list ->
            if (list.isEmpty()) {
                binding?.selectedItemDesc?.visibility = View.GONE
            } else {
                binding?.selectedItemDesc?.visibility = View.VISIBLE
                list.forEachIndexed { index, value ->
                    mPresenter.getItemDescPlaceholders()?.find { it.value == value }?.let {
                        addPlaceholderChip(it, index, false)
                    }
                }
            }
        }
    }

    /**
     * Inflates one chip without attaching it, finds its remove icon and label by id, and inserts
     * it at index in the name or description row. missingId tracks which lookup failed, so the
     * exception names the first missing view, checking remove before value.
     */
    private fun addPlaceholderChip(details: ViewTypePlaceHolderDetails, index: Int, isNameType: Boolean) {
        val parent = if (isNameType) binding?.selectedItemNames else binding?.selectedItemDesc
        val view = LayoutInflater.from(mActivity).inflate(R.layout.chips_layout_with_line_border, parent, false)
        val root = view as LinearLayout
        var missingId = R.id.remove
        val remove = ViewBindings.findChildViewById<ImageView>(view, R.id.remove)
        if (remove != null) {
            missingId = R.id.value
            val value = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.value)
            if (value != null) {
                val chipBinding = PlaceholderChipBinding(root, remove, value)

                // The label text is applied on a later pass of the UI thread, after the chip has
                // been inserted below.
                chipBinding.value.post {
                    chipBinding.value.text = details.label
                }
                // The remove listeners read this tag from the remove icon's parent to learn which
                // value to drop.
                root.setTag(details.value)
                if (isNameType) {
                    remove.setOnClickListener(nameRemoveClickListener)
                } else {
                    remove.setOnClickListener(descRemoveClickListener)
                }

                // A failed insert is recorded as a non-fatal when Apptics is enabled and is shown
                // to the user as a toast. The chosen value stays in the settings without a chip.
                try {
                    parent?.removeView(parent.findViewById(index))
                    parent?.addView(root, index)
                } catch (e: Exception) {
                    val appDelegate = BaseAppDelegate.instance
                    if (appDelegate != null && appDelegate.isAppticsEnabled) {
                        AppticsNonFatals.recordNonFatal(e, null)
                    }
                    Toast.makeText(mActivity, R.string.item_add_exception_message, Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Builds, in order, the view-type spinner, both placeholder spinners, the optional tax
     * spinner, the date and the checkboxes, then hides the progress bar to reveal the form.
     */
    override fun populateForm() {
        mPresenter.getViewTypes()?.let { list ->
            var selectedIndex = 0
            val stringNamesList = Array<String?>(list.size) { index ->
                val item = list[index]
                if (item.view_type == mPresenter.projectSettings?.view_type) {
                    selectedIndex = index
                }
                item.item_name
            }

            // Null item names are shown as empty strings.
            binding?.viewTypeSpinner?.adapter = HintSpinnerAdapter(mActivity, stringNamesList.map { it ?: "" }.toTypedArray(), false)
            // The listener is attached only afterwards, in a post, so that this restored selection
            // does not reach viewTypeSelectedListener, which would clear both chosen placeholder
            // lists.
            binding?.viewTypeSpinner?.setSelection(selectedIndex, false) //No animation
            binding?.viewTypeSpinner?.post {
                binding?.viewTypeSpinner?.onItemSelectedListener = viewTypeSelectedListener
            }
        }

        populateItemNameSpinner()
        populateItemDescSpinner()

        // The tax row is made visible only on this path and only when the active taxes load;
        // otherwise taxLayout keeps its layout's visibility.
        if (mPresenter.isUnsupportedVersion()) {
            mPresenter.mDataBaseAccessor.getObjectArrayFromDB("active_taxes")?.let { taxesList ->
                val spinnerArray = arrayOfNulls<String>(taxesList.size + 1)
                var selectedPosition = 0
                // Slot 0 holds the prompt, so tax i sits at slot i + 1. With taxes [A, B] and
                // project_tax_id equal to B's id, selectedPosition becomes 2. An empty
                // project_tax_id leaves the prompt selected.
                spinnerArray[selectedPosition] = getString(R.string.select_a_choice, getString(R.string.tax))
                for ((index, taxObject) in taxesList.withIndex()) {
                    val tax = taxObject as Tax
                    spinnerArray[index + 1] = tax.tax_name
                    if (NumberUtils.hasText(mPresenter.projectSettings?.project_tax_id) && tax.tax_id == mPresenter.projectSettings?.project_tax_id) {
                        selectedPosition = index + 1
                    }
                }
                binding?.taxSpinner?.adapter = HintSpinnerAdapter(mActivity, spinnerArray.map { it ?: "" }.toTypedArray())
                binding?.taxSpinner?.setSelection(selectedPosition)
                binding?.taxLayout?.visibility = View.VISIBLE
            }
        }

        // The bill-up-to field always starts at today's date in the user's date format, whatever
        // the settings hold. The !! throws if formatting returns null.
        binding?.billUpToDate?.dateText?.hint = AppUtil.getDateFormat(mPresenter.mSharedPreference)
        val calendar = Calendar.getInstance()
        onDateSelected(binding?.billUpToDate?.dateText, FinanceUtil.getFormattedDate(calendar.get(
            Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), AppUtil.getDateFormat(mPresenter.mSharedPreference))!!)
        // Only an explicit true checks a box, so null settings leave both boxes unchecked.
        binding?.expenseCheckbox?.isChecked = mPresenter.projectSettings?.show_expenses == true
        binding?.billsCheckbox?.isChecked = mPresenter.projectSettings?.show_bills == true
        showProgressBar(false)
    }

    /**
     * Network errors are handed to the hosting activity.
     */
    override fun handleNetworkError(errorCode: Int, errorMessage: String?) {
        mActivity.handleNetworkError(errorCode, errorMessage)
    }

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    /**
     * Builds ProjectPreferenceBinding by hand from child lookups. Any missing id throws a
     * NullPointerException naming the resource, so a layout mismatch fails here rather than later.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.project_preference_layout, container, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val billUpToDate = DateRangeBinding.bind(requireChild(R.id.bill_upto_date_layout))
        val billsCheckbox = requireChild<CheckBox>(R.id.bills_checkbox)
        // Lookups whose result is not kept only check that the view exists; those views are not
        // part of the binding.
        requireChild<InsetAwareNestedScrollView>(R.id.body_layout)
        val expenseCheckbox = requireChild<CheckBox>(R.id.expense_checkbox)
        val progressbar = LoadingSpinnerBinding.bind(requireChild(R.id.progressbar))
        requireChild<LinearLayout>(R.id.project_item_desc_layout)
        val itemDescSpinner = requireChild<Spinner>(R.id.project_item_desc_spinner)
        requireChild<RobotoRegularTextView>(R.id.project_item_desc_text)
        requireChild<LinearLayout>(R.id.project_item_name_layout)
        val itemNameSpinner = requireChild<Spinner>(R.id.project_item_name_spinner)
        requireChild<MandatoryRegularTextView>(R.id.project_item_name_text)
        val projectPreferenceLayout = requireChild<LinearLayout>(R.id.project_preference_layout)
        val viewTypeSpinner = requireChild<Spinner>(R.id.project_view_type_spinner)
        requireChild<MandatoryRegularTextView>(R.id.project_view_type_text)
        requireChild<LinearLayout>(R.id.project_view_types_layout)
        val selectedItemDesc = requireChild<FlexboxLayout>(R.id.selected_item_desc)
        requireChild<LinearLayout>(R.id.selected_item_desc_layout)
        requireChild<LinearLayout>(R.id.selected_item_name_layout)
        val selectedItemNames = requireChild<FlexboxLayout>(R.id.selected_item_names)
        val taxLayout = requireChild<LinearLayout>(R.id.tax_layout)
        val taxSpinner = requireChild<Spinner>(R.id.tax_spinner)
        requireChild<MandatoryRegularTextView>(R.id.tax_text)
        val timeEntriesCheckbox = requireChild<CheckBox>(R.id.time_entries_checkbox)
        val timeEntriesLayout = requireChild<LinearLayout>(R.id.time_entries_layout)
        val titleLayout = TitleLayoutBinding.bind(requireChild(R.id.title_layout))

        // The inflated root must be a LinearLayout, or this cast throws.
        val root = view as LinearLayout
        binding = ProjectPreferenceBinding(root, billUpToDate, billsCheckbox, expenseCheckbox, progressbar,
                itemDescSpinner, itemNameSpinner, projectPreferenceLayout, viewTypeSpinner, selectedItemDesc,
                selectedItemNames, taxLayout, taxSpinner, timeEntriesCheckbox, timeEntriesLayout, titleLayout)
        return root
    }

    /**
     * binding is cleared before the presenter detaches, so any later callback through binding?.
     * does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mPresenter.detachView()
    }

    /**
     * The whole settings object, including the chosen placeholders and view type, is saved under
     * project_settings and read back in onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("project_settings", mPresenter.projectSettings)
    }

    /**
     * Wires the presenter with the API controller, database accessor and ServicePrefs preferences,
     * and registers it as the network callback before attaching this fragment. All of this happens
     * before any listener is set or populateForm runs, since both depend on mPresenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        val controller = ZIApiController(mActivity.applicationContext)
        val accessor = DatabaseAccessor(mActivity.applicationContext)
        val sharedPreferences = mActivity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        val presenter = ProjectInvoiceSettingsPresenter()
        presenter.itemDescPlaceholders = ArrayList()
        presenter.itemNamePlaceholders = ArrayList()
        presenter.mDataBaseAccessor = accessor
        presenter.mSharedPreference = sharedPreferences
        presenter.mAPIRequestController = controller
        presenter.mAPIRequestController.setNetworkCallback(presenter)
        if (arguments != null) {
            // project_id becomes currentText, which is used for the settings request below.
            // is_from_project_details sets settingsLoaded, which picks the title and decides
            // whether the time entries checkbox is shown.
            presenter.currentText = arguments.getString("project_id")
            presenter.settingsLoaded = arguments.getBoolean("is_from_project_details")
        }
        mPresenter = presenter
        presenter.attachView(this@ProjectPreferenceFragment)

        binding?.titleLayout?.titleText?.text = if (mPresenter.settingsLoaded) getString(R.string.project_invoice_information_title) else getString(R.string.zb_unbilled_projects)
        binding?.titleLayout?.saveButton?.text = getString(R.string.zohoinvoice_android_common_add)
        binding?.billUpToDate?.dateLabel?.text = FinanceUtil.formatLabel(mActivity, getString(R.string.project_invoice_label_billupto))
        binding?.timeEntriesCheckbox?.visibility = if (mPresenter.settingsLoaded) View.VISIBLE else View.GONE

        // Bills are offered only while time entries are checked; the listener below toggles the
        // bills checkbox's visibility.
        binding?.billsCheckbox?.visibility = View.GONE

        binding?.timeEntriesCheckbox?.setOnCheckedChangeListener {_, isChecked ->

            when (isChecked) {
                true -> binding?.billsCheckbox?.visibility = View.VISIBLE
                else -> binding?.billsCheckbox?.visibility = View.GONE
            }
        }

        binding?.billUpToDate?.dateLayout?.setOnClickListener {
            FinanceUtil.showDatePicker(childFragmentManager, this@ProjectPreferenceFragment, binding?.billUpToDate?.dateText, AppUtil.getDateFormat(mPresenter.mSharedPreference))
        }

        // An unchecked or missing checkbox is sent as false.
        binding?.titleLayout?.saveButton?.setOnClickListener {
            mPresenter.saveProjectSettings(
                binding?.timeEntriesCheckbox?.isChecked == true,
                binding?.expenseCheckbox?.isChecked == true,
                binding?.billsCheckbox?.isChecked == true,
            )
        }

        // Saved state takes precedence over the network. With saved settings the form is filled at
        // once. Otherwise the settings are requested with code 117 and the project id (an empty
        // string when there is none), and the progress bar stays up until showProgressBar(false)
        // is called, as populateForm does at its end.
        mPresenter.projectSettings = savedInstanceState?.getSerializable("project_settings") as? ProjectInvoiceSettings

        if (mPresenter.projectSettings == null) {
            mPresenter.mAPIRequestController.getWithDefaults(117, mPresenter.currentText ?: "")
            mPresenter.mView?.showProgressBar(true)
        } else {
            populateForm()
        }
    }

    /**
     * Accepts any view but writes only to a TextView; other views are left unchanged.
     */
    override fun onDateSelected(dateTextView: View?, date: String) {
        (dateTextView as? TextView)?.text = date
    }

    /**
     * The progress spinner and the form are shown one at a time: one visible, the other gone.
     */
    override fun showProgressBar(showProgressBar: Boolean) {
        if (showProgressBar) {
            binding?.progressbar?.contentLayout?.visibility = View.VISIBLE
            binding?.projectPreferenceLayout?.visibility = View.GONE
        } else {
            binding?.progressbar?.contentLayout?.visibility = View.GONE
            binding?.projectPreferenceLayout?.visibility = View.VISIBLE
        }
    }
}
