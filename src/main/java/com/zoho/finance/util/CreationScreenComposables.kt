/*
 * Builds an editable form for a list of custom fields inside mRootView and reads the user's input
 * back out of it. renderFields inflates one row per CustomField and tags each row with the field's
 * placeholder. It then wires date and time pickers, spinners, chips, attachment buttons and lookup
 * autocompletes onto the rows. readFieldValues walks the rows by index and copies the on-screen
 * input into fresh CustomField objects, which validateMandatoryFields checks. Lookups that depend
 * on other lookups are linked through DependencyDetails: picking a parent appends a query
 * parameter to each child's autocomplete URL, and clearing the parent strips that parameter and
 * cascades down to grandchildren. mRootView and mCustomFieldCoupler must be assigned before
 * rendering, and child i of mRootView must stay paired with mCustomFields[i].
 */
package com.zoho.finance.util

import app.settings.ui.ProjectAutocompleteAdapter
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textfield.TextInputLayout
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.model.customfields.DependencyDetails
import com.zoho.finance.model.customfields.DependentColumnList
import com.zoho.finance.model.customfields.DropDownValue
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.ZFAutocompleteTextview
import com.zoho.invoice.base.BaseInsetDispatchActivity
import com.zoho.invoice.util.AlertDialogs
import databinding.InvoiceTransactionRowItemBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Keeps a reference to the field list it was given and changes those same CustomField objects in
 * place as lookups, attachments, table rows and dependency links change. The activity supplies the
 * context, inflaters, strings and shared preferences.
 */
class CreationScreenComposables(val mCustomFields: ArrayList<CustomField>, val activity: BaseInsetDispatchActivity){

    /**
     * The container that renderFields fills, and it must be assigned before any method here runs.
     * Its children are matched to mCustomFields by position in readFieldValues and
     * onDocumentAttached, and by tag (the field placeholder) in the dependency methods.
     */
    lateinit var mRootView: LinearLayout
    /**
     * A resource id passed to ContextCompat.getColor for the text of lookup autocompletes, both in
     * setupLookupAutocomplete and in the external lookup branch of renderFields.
     */
    var textColor = R.drawable.autocomplete_text_color_selector
    /**
     * The host callbacks. They must be set before renderFields, which needs the typeface and the
     * table row actions, and before readFieldValues reads a date field, because that parsing uses
     * getLocale.
     */
    lateinit var mCustomFieldCoupler: CustomFieldCoupler
    /**
     * Only "mandatory_symbol_after_label" changes behaviour: mandatory labels then get a symbol
     * from FinanceUtil.getMandatoryLabel. Any other value, including this default, colours the
     * mandatory label with mandatory_field_color instead.
     */
    var labelStyle = "red_color_label"

    /**
     * Decides whether the lookup row tagged with placeholder can be edited. The row is first
     * dimmed and disabled. With isParentLookup false it stays that way, which clearDependentFields
     * relies on after clearing a parent. With isParentLookup true it is re-enabled only when
     * dependentColumnList exists and every listed parent found in mCustomFields has a value. For
     * example, a child of two parents stays dimmed until both are filled.
     */
    fun updateDependentFields(placeholder: String, isParentLookup: Boolean) {
        val field = mCustomFields.find { it.placeholder == placeholder }
        // A field marked emptyLookupSearch is left alone: its row is neither dimmed nor re-enabled
        // by this method.
        if (field != null && field.emptyLookupSearch) return

        val dependencyDetails = field?.dependencyDetails
        val dependentColumns = dependencyDetails?.dependentColumnList

        // The row is found through the tag renderFields set. A null result is passed on, and
        // setLayoutEnabled treats it as nothing to change.
        val layout = mRootView.findViewWithTag<LinearLayout>(field?.placeholder)
        setLayoutEnabled(layout, true)

        // A null dependency list counts as having an empty parent, so the row stays disabled. A
        // dependentOn that matches no field in mCustomFields is not counted as empty.
        if (isParentLookup) {
            // The field stays disabled while any field it depends on has no value
            val hasEmptyParent =
                dependentColumns == null || dependentColumns.any { dependency ->
                    mCustomFields.any { it.placeholder == dependency.dependentOn && TextUtils.isEmpty(it.value) }
                }

            // setLayoutEnabled disables on true, so hasEmptyParent true dims the row and false
            // restores it.
            setLayoutEnabled(layout, hasEmptyParent)
        }
    }



    /**
     * Pushes a selected parent id into every child lookup registered on possibleDependentField.
     * For paramName "region" and selectedId "42", the text "&region=42" is appended in one of two
     * places. With isParentLookup true it goes onto the child CustomField's stored
     * autocomplete_url. Otherwise it goes onto the URL of the adapter already attached to the
     * child's autocomplete view. clearDependentFields removes exactly this text, so both methods
     * must build it the same way.
     */
    fun applyDependencyParams(selectedId: String, possibleDependentField: CustomField, isParentLookup: Boolean) {
        possibleDependentField.dependencyDetails?.dependentChildColumnList?.forEach { dependent ->
            val paramValue = "&${dependent.paramName}=$selectedId"
            // The two branches differ only in where the parameter lands: the model's stored URL or
            // the live adapter of an already rendered row.
            if (isParentLookup) {
                val childField = mCustomFields.find { it.placeholder == dependent.dependentOn }
                childField?.let {
                    // The stored URL is what renderFields later hands to setupLookupAutocomplete
                    // when it builds the child's adapter.
                    it.autocomplete_url += paramValue
                }
            } else {
                // The child row is found by its placeholder tag, which renderFields assigned.
                val childLayout =
                    mRootView.findViewWithTag<LinearLayout>(dependent.dependentOn)

                // The child row must contain an auto_title view whose adapter is a
                // ProjectAutocompleteAdapter, as setupLookupAutocomplete attaches. Otherwise the
                // !! or the cast on the next line throws.
                val autoText =
                    childLayout.findViewById<ZFAutocompleteTextview>(R.id.auto_title)

                // Append the parameter to the URL of the connected adapter
                val adapter = autoText!!.adapter as ProjectAutocompleteAdapter
                adapter.url += paramValue
            }

            // Re-evaluate whether the dependent field can be edited
            updateDependentFields(dependent.dependentOn ?: "", true)
        }
    }


    /**
     * Opens a 24-hour time picker seeded from time in "HH:mm" form; an empty or null time starts
     * at 00:00. Picking 9 h 5 min writes "09:05" into timeView and shows removeButton, so the text
     * reads back in the same form it was parsed from.
     */
    fun showTimePicker(removeButton: ImageButton?, timeView: TextView?, time: String?) {
        var timeParts = arrayOf("00", "00")
        if (!TextUtils.isEmpty(time)) {
            // The text must split into at least two numeric parts, or the toInt calls below throw.
            timeParts = time!!.split(":").toTypedArray()
        }
        // Locale.ENGLISH in the format keeps ASCII digits whatever the device language, which
        // matches the toInt parsing done the next time the picker opens.
        val listener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            timeView?.text = String.format(Locale.ENGLISH, "%02d:%02d", hourOfDay, minute)
            removeButton?.visibility = View.VISIBLE
        }
        val c = activity
        val dialog = TimePickerDialog(c, listener, timeParts[0].toInt(), timeParts[1].toInt(), true)
        // TimePickerDialog is itself a DialogInterface.OnClickListener, so passing dialog keeps
        // its normal set and cancel handling while the button labels come from the app's strings.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, c.resources.getString(R.string.zohoinvoice_android_common_ok), dialog)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, c.resources.getString(R.string.zohoinvoice_android_common_cancel), dialog)
        dialog.show()
    }


    /**
     * Turns a stored field value into the text shown on screen. Lookups, attachments and images
     * show value_formatted, the name rather than the id. Dates are reformatted to dateFormat
     * through convertDate3. Multiselect values are joined with ", ", so ["A", "B"] becomes "A, B".
     * Percent and decimal values go through formatDecimalString, and every other type shows value
     * as stored.
     */
    fun getDisplayValue(field: CustomField): String? {
        return when (field.data_type) {
            DataType.attachment.toString(),
            DataType.lookup.toString(),
            DataType.external_lookup.toString(),
            DataType.image.toString() -> field.value_formatted
            DataType.date.toString() -> field.value.convertDate3(dateFormat)
            DataType.date_time.toString() -> {
                // A date_time value holds a date and a time separated by one space. Only the date
                // part is reformatted, and the time is kept as stored. Anything that does not
                // split into exactly two parts, including a null value, yields null.
                val dateAndTime = field.value?.split(" ")
                if (dateAndTime?.size == 2) {
                    val date = dateAndTime[0].convertDate3(dateFormat)
                    val time = dateAndTime[1]
                    "$date $time"
                } else null
            }
            DataType.multiselect.toString() -> field.ms_value?.joinToString(", ")
            // Entries without a name contribute an empty string, so one named "X" followed by a
            // nameless one gives "X, ".
            DataType.multiselect_lookup.toString() -> field.mslValues?.joinToString(", ") { it.name ?: "" }
            DataType.percent.toString(), DataType.decimal.toString() -> field.value.formatDecimalString()
            else -> field.value
        }
    }

    /**
     * Builds a new CustomField for each row from the current views, copying metadata from
     * mCustomFields[i] and reading the value from the row's widget. Rows and fields are paired
     * only by index, so child i of mRootView must be the row renderFields made for
     * mCustomFields[i]. The list has one entry per child of mRootView and is empty when there are
     * none; the nullable return type is never used for a null here.
     */
    fun readFieldValues(): ArrayList<CustomField>? {
        val fields = ArrayList<CustomField>()
        val count = mRootView.childCount
        for (i in 0 until count) {
            // Copies the properties every type needs. Type-specific data such as lookup URLs,
            // option lists or table values are copied only in the matching branch below.
            val modifiedField = CustomField().apply {
                label = mCustomFields[i].label
                customfield_id = mCustomFields[i].customfield_id
                data_type = mCustomFields[i].data_type
                set_basecurrency_amount(mCustomFields[i].is_basecurrency_amount)
                set_mandatory(mCustomFields[i].is_mandatory())
                set_active(mCustomFields[i].is_active())
                file_type = mCustomFields[i].file_type
                api_name = mCustomFields[i].api_name
                inheritedValue = mCustomFields[i].inheritedValue
                default_value = mCustomFields[i].default_value
                placeholder = mCustomFields[i].placeholder
                optionValue = mCustomFields[i].optionValue
                optionLabel = mCustomFields[i].optionLabel
                dependencyDetails = mCustomFields[i].dependencyDetails
            }

            // Each branch reads the widget that renderFields made visible for that data type,
            // using the same view ids.
            if (!TextUtils.isEmpty(mCustomFields[i].data_type)) {
                when (mCustomFields[i].data_type) {
                    DataType.check_box.toString() -> {
                        val switchButton = mRootView.getChildAt(i).findViewById<View>(R.id.value_switch) as? AppCompatCheckBox
                        // Stores "true" or "false"; if the row has no check box, the string
                        // template yields "null".
                        modifiedField.value = "${switchButton?.isChecked}"
                    }
                    DataType.amount.toString() -> {
                        val amountValue = mRootView.getChildAt(i).findViewById<EditText>(R.id.amount_value)
                        // An empty amount box is saved as an empty string.
                        modifiedField.value = if (!TextUtils.isEmpty(amountValue?.text.toString())) amountValue?.text.toString() else ""
                    }
                    DataType.dropdown.toString() -> {
                        modifiedField.hasMorePage = mCustomFields[i].hasMorePage
                        modifiedField.autocomplete_url = mCustomFields[i].autocomplete_url
                        modifiedField.values = mCustomFields[i].values
                        val spinner = mRootView.getChildAt(i).findViewById<AdapterView<*>>(R.id.custom_fields_spinner)
                        // Position 0 is the "None" entry that renderFields puts first, so choosing
                        // it stores an empty value rather than the word itself.
                        if (spinner != null && spinner.selectedItemPosition == 0) modifiedField.value = ""
                        else modifiedField.value = spinner?.selectedItem.toString()
                    }
                    DataType.date.toString() -> {
                        val date = mRootView.getChildAt(i).findViewById<TextView>(R.id.date)
                        modifiedField.value = if (!TextUtils.isEmpty(date?.text.toString())) {
                            // The screen shows dates in dateFormat, and convertDate2 turns that
                            // text back into the stored form using the host's locale.
                            date?.text.toString().convertDate2(dateFormat, mCustomFieldCoupler.getLocale())
                        } else ""
                    }
                    DataType.date_time.toString() -> {
                        val date = mRootView.getChildAt(i).findViewById<TextView>(R.id.date_field)
                        val time = mRootView.getChildAt(i).findViewById<TextView>(R.id.time_field)
                        // Both parts must be filled, so a date without a time (or the reverse) is
                        // saved as empty. The saved form is the converted date, one space, then
                        // the HH:mm time, which getDisplayValue and renderFields split again on
                        // that space.
                        modifiedField.value = if (!TextUtils.isEmpty(date?.text.toString()) && !TextUtils.isEmpty(time?.text.toString())) {
                            "${date?.text.toString().convertDate2(dateFormat, mCustomFieldCoupler.getLocale())} ${time?.text}"
                        } else ""
                    }
                    DataType.percent.toString() -> {
                        val perva = mRootView.getChildAt(i).findViewById<EditText>(R.id.percentage_value)
                        modifiedField.value = perva?.text.toString()
                    }
                    // An autonumber is read back from its read-only label, so the value saved is
                    // the one that was displayed.
                    DataType.autonumber.toString() -> modifiedField.value = (mRootView.getChildAt(i).findViewById<View>(R.id.auto_number) as? TextView)?.text.toString()
                    DataType.attachment.toString(), DataType.image.toString() -> {
                        // The file id comes from the model, where onDocumentAttached stored it,
                        // not from the views. Only the displayed file name is read from the row,
                        // and only while an id is present.
                        modifiedField.value = mCustomFields[i].value
                        modifiedField.set_temp_file(mCustomFields[i].is_temp_file)
                        if (!TextUtils.isEmpty(modifiedField.value)) {
                            modifiedField.value_formatted = if (modifiedField.data_type == DataType.image.toString()) {
                                mRootView.getChildAt(i).findViewById<TextView>(R.id.image_name)!!.text.toString()
                            } else {
                                mRootView.getChildAt(i).findViewById<TextView>(R.id.attachment_name)!!.text.toString()
                            }
                        }
                    }
                    // Multiselect selections and options are taken from the model as they stand;
                    // nothing is read from the spinner itself.
                    DataType.multiselect.toString() -> {
                        modifiedField.hasMorePage = mCustomFields[i].hasMorePage
                        modifiedField.autocomplete_url = mCustomFields[i].autocomplete_url
                        modifiedField.ms_value = mCustomFields[i].ms_value
                        modifiedField.values = mCustomFields[i].values
                    }
                    // Multiselect lookup selections are likewise taken from the model, together
                    // with the URL and lookup_field needed to search again.
                    DataType.multiselect_lookup.toString() -> {
                        modifiedField.mslValues = mCustomFields[i].mslValues
                        modifiedField.autocomplete_url = mCustomFields[i].autocomplete_url
                        modifiedField.lookup_field = mCustomFields[i].lookup_field
                    }
                    // A single lookup's id and name are already on the model through
                    // applyLookupValue or clearLookupSelection, so they are copied rather than
                    // read from the text view.
                    DataType.lookup.toString(), DataType.external_lookup.toString() -> {
                        modifiedField.autocomplete_url = mCustomFields[i].autocomplete_url
                        modifiedField.value = mCustomFields[i].value
                        modifiedField.value_formatted = mCustomFields[i].value_formatted
                        modifiedField.lookup_field = mCustomFields[i].lookup_field
                    }
                    // Table rows are kept only on the model, which renderFields edits when a line
                    // item is removed.
                    DataType.table.toString() -> {
                       modifiedField.table_values = mCustomFields[i].table_values
                    }
                    else -> {
                        val value = mRootView.getChildAt(i).findViewById<EditText>(R.id.value)
                        var valueText = value!!.text?.toString()
                        // A percent symbol typed into a generic text field is stripped, so "15%"
                        // is saved as "15" when that string resource is "%".
                        val percSymbol = activity.getString(R.string.zohofinance_common_percentage_symbol)
                        if (!TextUtils.isEmpty(valueText)) {
                            if (valueText?.contains(percSymbol) == true)
                                valueText = valueText.replace(percSymbol, "")
                            modifiedField.value = valueText
                        } else modifiedField.value = ""
                    }
                }
            } else {
                // Fields without a data type use the plain value box and also carry their index
                // over.
                val value = mRootView.getChildAt(i).findViewById<EditText>(R.id.value)
                val valueString = value?.text.toString()
                modifiedField.value = if (TextUtils.isEmpty(valueString)) "" else valueString
                modifiedField.index = mCustomFields[i].index
            }
            fields.add(modifiedField)
        }

        return fields
    }
    /**
     * Passing true dims the row to half opacity and disables its auto_title and text_name views.
     * Passing false restores full opacity and enables them. A null layout makes every step a
     * no-op.
     */
    fun setLayoutEnabled(layout: LinearLayout?, isEnabled: Boolean) {
        val autoTitle = layout?.findViewById<View>(R.id.auto_title) as? ZFAutocompleteTextview
        val textName = layout?.findViewById<TextView>(R.id.text_name)

        if (isEnabled) {
            layout?.alpha = 0.5f
            autoTitle?.isEnabled = false
            textName?.isEnabled = false
        } else {
            layout?.alpha = 1f
            autoTitle?.isEnabled = true
            textName?.isEnabled = true
        }
    }

    /**
     * Undoes applyDependencyParams for every child of parentCustomField and cascades down the
     * tree. Each child loses the "&param=selectedId" text from its URL, has its selection cleared,
     * and is then left disabled by updateDependentFields. When a child has children of its own,
     * the method recurses with the child's old value as the id, so grandchildren drop the filter
     * that the child's selection had added.
     */
    fun clearDependentFields(
        selectedId: String?,
        parentCustomField: CustomField,
        isParentLookup: Boolean
    ) {
        parentCustomField.dependencyDetails?.dependentChildColumnList?.forEach { dependent ->
            // Find the dependent CustomField by its placeholder
            val dependentField = mCustomFields.find { it.placeholder == dependent.dependentOn }

            // This must match the text applyDependencyParams appended, character for character, or
            // the replace below removes nothing.
            val paramValue = "&${dependent.paramName}=$selectedId"
            // Find the corresponding UI layout using the placeholder (tag)
            val layout = mRootView.findViewWithTag<LinearLayout>(dependentField?.placeholder)
            // Read before the child is cleared below: its own children were filtered by this id.
            val childOfChild = dependentField?.value

            if (isParentLookup) {
                // Remove the parent's filter from the child's URL
                dependentField?.let {
                    // String.replace removes every occurrence, so text appended more than once is
                    // removed in full.
                    it.autocomplete_url = it.autocomplete_url?.replace(paramValue, "")
                }

                // This branch clears the model, text_name and the remove icon and does not touch
                // any adapter.
                dependentField?.value_formatted = ""
                dependentField?.value = ""

                // Update UI if it's a TextView-based display
                layout.findViewById<TextView>(R.id.text_name)?.text = ""
                layout.findViewById<ImageView>(R.id.remove_text_icon)?.visibility = View.GONE
            } else {
                // For Autocomplete TextViews
                val autoTitle = layout?.findViewById<View>(R.id.auto_title) as ZFAutocompleteTextview
                // This requires the child row to hold an auto_title view with a
                // ProjectAutocompleteAdapter attached; otherwise the casts throw, including when
                // no row carries the child's placeholder tag.
                val adapter = autoTitle.adapter as ProjectAutocompleteAdapter
                adapter.url = adapter.url.replace(paramValue, "")
                clearLookupSelection(dependentField, layout)
            }

            // The recursion stops at fields whose dependentChildColumnList is empty or absent.
            val count = dependentField?.dependencyDetails?.dependentChildColumnList?.size ?: 0

            if (count > 0) {
                dependentField?.let {
                    clearDependentFields(
                        selectedId = childOfChild,
                        parentCustomField = it,
                        isParentLookup = isParentLookup
                    )
                }
            }
            // This runs after the child and its descendants are cleared, and with false it leaves
            // the child dimmed, because its parent no longer has a value.
            updateDependentFields(dependent.dependentOn ?: "", false)
        }
    }

    /**
     * Resets one lookup row to an empty, editable state: the model id and name are cleared, the
     * cancel button is hidden, the error is removed and the text view is enabled. It is the
     * counterpart of applyLookupValue and needs the row's custom_field_autocomplete layout with
     * its auto_title, cancel_action and autocomplete_input_layout views.
     */
    fun clearLookupSelection(field: CustomField?, layout: LinearLayout?) {
        field?.value_formatted = ""
        field?.value = ""

        val autoTitle =
            layout?.findViewById<View>(R.id.auto_title) as ZFAutocompleteTextview

        val autocompleteLayout = layout?.findViewById<LinearLayout>(R.id.custom_field_autocomplete)

        (autocompleteLayout?.findViewById<View>(R.id.cancel_action) as ImageButton).visibility = View.GONE

        val inputLayout = autocompleteLayout!!.findViewById<View>(R.id.autocomplete_input_layout) as TextInputLayout
        inputLayout.apply {
            error = null
            isErrorEnabled = false
        }

        autoTitle.isEnabled = true

        // The text is cleared in a posted runnable, on a later pass of the UI thread, the same way
        // applyLookupValue posts its setText.
        autoTitle.post {
            autoTitle.setText("")
        }
    }

    /**
     * The pattern is read from the "ServicePrefs" preferences on every access, so a changed
     * "date_format" takes effect the next time it is read; the default is "MM/dd/yyyy". The same
     * pattern both displays dates and parses them back in readFieldValues.
     */
    val dateFormat: String
        get() {
            val sp = activity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            return sp.getString("date_format", "MM/dd/yyyy") as String
        }

    /**
     * Reads the current form and stops at the first mandatory field, in list order, that has no
     * value, then shows one warning dialog naming that field's label. Formula fields are never
     * checked. Multiselect and multiselect_lookup fields count as filled when their list has at
     * least one entry. Every other type needs a non-empty value. The method returns false only
     * after the dialog has been shown.
     */
    fun validateMandatoryFields(): Boolean {
        val fields = readFieldValues()!!
        val c = activity
        var message: String? = null
        loop@ for (field in fields) {
            if (!field.is_mandatory()) continue
            when (field.data_type) {
                // Formula fields are skipped even when marked mandatory.
                DataType.formula.toString() -> continue@loop
                DataType.multiselect.toString() ->
                    if (!field.ms_value.isNullOrEmpty()) continue@loop
                    else {
                        message = c.getString(R.string.zohoinvoice_android_mandatory_empty_warning, field.label)
                        break@loop
                    }
                DataType.multiselect_lookup.toString() ->
                    if (!field.mslValues.isNullOrEmpty()) continue@loop
                    else {
                        message = c.getString(R.string.zohoinvoice_android_mandatory_empty_warning, field.label)
                        break@loop
                    }
                else -> {
                    // Because readFieldValues stores "" for empty inputs, an unchecked check box
                    // ("false") counts as filled here, while an empty text box does not.
                    if (field.value.isNullOrEmpty()) {
                        message = c.getString(R.string.zohoinvoice_android_mandatory_empty_warning, field.label)
                        break@loop
                    }
                }
            }
        }
        if (message != null) {
            val dialog = AlertDialogs.createMessageDialog(c, message)
            dialog.setOnDismissListener(null)
            try {
                dialog.show()
                return false
            } catch (_: Exception) {}
        }
        return true
    }

    /**
     * Rebuilds the whole form. All rows are removed and one row is inflated per field in list
     * order, so the row index matches the field index that readFieldValues and onDocumentAttached
     * use. Table fields get a list of line items. Every other field gets the shared custom field
     * layout with only the widget for its data type made visible. An empty field list leaves
     * mRootView untouched. The method is also called again after a table line item is removed,
     * which refills every row from its CustomField.
     */
    fun renderFields() {
        if (mCustomFields.size > 0) {
            mRootView.removeAllViews()

            for ((i, field) in mCustomFields.withIndex()) {
                if (field.data_type == DataType.table.toString()) {
                    val c = activity
                    val view =  LayoutInflater.from(c).inflate(R.layout.zf_cf_table_view, mRootView, false)

                    // A layout missing any of these views throws here, at once, rather than later
                    // on a null.
                    val addLineItem = ViewBindings.findChildViewById<LinearLayout>(view, R.id.add_line_item)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.add_line_item))
                    val lineItemsContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.line_items)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.line_items))
                    val tableTitle = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.table_title)
                        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.table_title))
                    val tableLayout = view as LinearLayout

                    tableTitle.text = field.label

                    val tableValues = field.table_values
                    val apiName = field.api_name
                    val lineItems = lineItemsContainer.findViewById<LinearLayout>(R.id.line_items)
                    lineItems?.removeAllViews()

                    // The line item list is hidden when the table has no rows, while the add
                    // button stays visible either way.
                    lineItems?.visibility = if (tableValues.isNullOrEmpty()) View.GONE else View.VISIBLE

                    // Null rows are skipped but still use up an index, so index always equals the
                    // row's position in table_values, which the edit and remove callbacks rely on.
                    tableValues?.forEachIndexed { index, lineItem ->
                        if (lineItem != null) {
                            val lineItemView = LayoutInflater.from(c).inflate(R.layout.zf_cf_table_line_item_view, lineItems!!, false)
                            val lineItemData = ViewBindings.findChildViewById<LinearLayout>(lineItemView, R.id.line_item_data)
                                ?: throw NullPointerException("Missing required view with ID: " + lineItemView.resources.getResourceName(R.id.line_item_data))
                            val separator = ViewBindings.findChildViewById<View>(lineItemView, R.id.line_item_separator)
                                ?: throw NullPointerException("Missing required view with ID: " + lineItemView.resources.getResourceName(R.id.line_item_separator))
                            val removeButton = ViewBindings.findChildViewById<AppCompatImageView>(lineItemView, R.id.remove)
                                ?: throw NullPointerException("Missing required view with ID: " + lineItemView.resources.getResourceName(R.id.remove))
                            val lineItemRoot = lineItemView as LinearLayout

                            // Each line item shows one label-and-value line per cell, with the
                            // value taken from getDisplayValue.
                            lineItemData.apply {
                                removeAllViews() // Clear old rows
                                lineItem.forEach { customField ->
                                    val rowValue = getDisplayValue(customField)

                                    // Cells whose display text is null or blank are left out of
                                    // the line item entirely.
                                    if (!rowValue.isNullOrBlank()) {
                                        val itemBinding = InvoiceTransactionRowItemBinding.inflate(
                                            LayoutInflater.from(c), this, false
                                        )
                                        itemBinding.txtLabel.text = customField.label
                                        itemBinding.txtValue.text = rowValue
                                        addView(itemBinding.root)
                                    }
                                }
                            }

                            // The separator is shown for every line item except the one at index
                            // 0.
                            separator.visibility = if (index != 0) View.VISIBLE else View.GONE

                            lineItemRoot.setOnClickListener {
                                // Tapping a line item passes its index and the table's api_name to
                                // the host. The add button below passes the current row count
                                // instead, which is the index the next row would take.
                                mCustomFieldCoupler.onAttachmentAction(index, apiName ?: "")
                            }

                            removeButton.setOnClickListener {
                                // The row is removed from the model, found by api_name, and the
                                // whole form is rendered again, because every later row's index,
                                // and with it its callbacks, moves down by one. For example, after
                                // removing index 1 of three rows, the old index 2 becomes index 1.
                                mCustomFields.find { it.api_name == apiName }?.table_values?.removeAt(index)
                                renderFields()
                            }

                            lineItems.addView(lineItemRoot)
                        }
                    }

                    addLineItem.setOnClickListener {
                        mCustomFieldCoupler.onAttachmentAction(field.table_values?.size ?: 0, field.api_name ?: "")
                    }
                    // A failed addView is recorded as a non-fatal when the app delegate has that
                    // reporting enabled, and rendering continues without the table row.
                    try {
                        mRootView.addView(tableLayout)
                    } catch (e: Exception) {
                        val delegate = BaseAppDelegate.instance
                        if (delegate != null && delegate.isAppticsEnabled) {
                            AppticsNonFatals.recordNonFatal(e, null)
                        }
                    }
                } else {
                    // With this value fixed, custom_field_views is the layout inflated for every
                    // non-table field.
                    val fieldViewType = "value_underline_type"
                    val customFieldLayout = if (fieldViewType == "value_box_type") {
                        R.layout.zf_new_custom_field_views
                    } else {
                        R.layout.custom_field_views
                    }

                    val view = activity.layoutInflater.inflate(customFieldLayout, mRootView,false)
                    val layout = view as? LinearLayout

                    val c = activity
                    val label = layout?.findViewById<TextView>(R.id.label)
                    // The placeholder tag is how updateDependentFields, applyDependencyParams and
                    // clearDependentFields find this row later.
                    layout?.tag = field.placeholder
                    label?.text = field.label

                    // Mandatory labels are marked either with a symbol or with a colour, depending
                    // on labelStyle.
                    if (field.is_mandatory()) {
                        if (labelStyle == "mandatory_symbol_after_label")
                            label?.text = FinanceUtil.getMandatoryLabel(c, field.label)
                        else
                            label?.setTextColor(ContextCompat.getColor(c, R.color.mandatory_field_color))
                    }

                    label?.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(field.data_type)) {
                        val dataType = field.data_type
                        when {
                            // Attachment and image share setupAttachmentViews. The last argument
                            // picks the attachment or the image set of view ids, and i is the
                            // field position handed to the attach listener.
                            dataType == DataType.attachment.toString() -> setupAttachmentViews(layout, field, i, true)
                            dataType == DataType.image.toString() -> setupAttachmentViews(layout, field, i, false)
                            dataType == DataType.amount.toString() -> {
                                // The currency code from preferences is shown beside the amount
                                // only for base-currency amounts; otherwise the currency label
                                // keeps its layout text.
                                val sp = c.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                                val symbol = sp.getString("currency_code", "") as String

                                layout?.findViewById<LinearLayout>(R.id.customfield_amount_layout)?.visibility = View.VISIBLE
                                val amount = layout?.findViewById<EditText>(R.id.amount_value)
                                // Initial values are set in posted runnables here and in the
                                // branches below, so they are applied on a later pass of the UI
                                // thread, after the row has been added.
                                amount?.post { amount.setText(field.value) }

                                if (field.is_basecurrency_amount)
                                    layout?.findViewById<TextView>(R.id.amount_currency)?.text = symbol
                            }
                            dataType == DataType.autonumber.toString() -> {
                                val autoNumber = layout?.findViewById<TextView>(R.id.auto_number)
                                autoNumber?.text = getDisplayValue(field)
                                autoNumber?.visibility = View.VISIBLE
                            }
                            dataType == DataType.check_box.toString() -> {
                                // For a check box, the label moves onto the box itself, so the
                                // separate label is hidden and the mandatory styling is repeated
                                // on the box.
                                layout?.findViewById<TextView>(R.id.label)?.visibility = View.GONE
                                val switchBtn = layout?.findViewById<AppCompatCheckBox>(R.id.value_switch)
                                switchBtn?.visibility = View.VISIBLE
                                switchBtn?.text = field.label

                                if (field.is_mandatory()) {
                                    if (labelStyle == "mandatory_symbol_after_label")
                                        switchBtn?.text = FinanceUtil.getMandatoryLabel(c, field.label)
                                    else
                                        switchBtn?.setTextColor(ContextCompat.getColor(c.applicationContext, R.color.mandatory_field_color))
                                }

                                // String.toBoolean is true only for "true", ignoring case, so a
                                // null or any other value leaves the box unchecked.
                                switchBtn?.post { switchBtn.isChecked = field.value.toBoolean() }

                            }
                            dataType == DataType.date.toString() -> {
                                val dateLayout = layout?.findViewById<LinearLayout>(R.id.customfield_date_layout)
                                val dateText = layout?.findViewById<TextView>(R.id.date)
                                val removeBtn = layout?.findViewById<ImageButton>(R.id.remove_date)

                                dateLayout?.visibility = View.VISIBLE
                                dateText?.visibility = View.VISIBLE
                                val format = dateFormat
                                dateText?.hint = format
                                // There is one Calendar per row, starting at the current date.
                                // Each pick updates it, so the picker reopens at the last date
                                // picked in this row, or at today before any pick.
                                val calendar = Calendar.getInstance()

                                removeBtn?.setOnClickListener {
                                    dateText?.text = ""
                                    removeBtn.visibility = View.GONE
                                }

                                dateText?.setOnClickListener {
                                    val datePickerDialog = DatePickerDialog(c,
                                        { _, year, month, dayOfMonth ->
                                            calendar[Calendar.YEAR] = year
                                            calendar[Calendar.MONTH] = month
                                            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                                            // Formatting with the same dateFormat pattern lets
                                            // readFieldValues parse the text back. Locale.ENGLISH
                                            // keeps digits and month names independent of the
                                            // device language.
                                            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
                                            val date = calendar.time
                                            dateText.text = sdf.format(date)

                                            removeBtn?.visibility = View.VISIBLE
                                        },
                                        calendar[Calendar.YEAR],
                                        calendar[Calendar.MONTH],
                                        calendar[Calendar.DAY_OF_MONTH]
                                    )

                                    datePickerDialog.show()
                                }

                                // A stored date is shown through getDisplayValue, and the remove
                                // button appears only when there is a date to remove.
                                if (!TextUtils.isEmpty(field.value)) {
                                    dateText?.text = getDisplayValue(field)
                                    removeBtn?.visibility = View.VISIBLE
                                }

                            }
                            dataType == DataType.date_time.toString() -> {
                                val dateLayout = layout?.findViewById<LinearLayout>(R.id.customfield_date_time_layout)
                                val dateText = layout?.findViewById<TextView>(R.id.date_field)
                                val timeText = layout?.findViewById<TextView>(R.id.time_field)
                                val removeBtn = layout?.findViewById<ImageButton>(R.id.remove_date_time)

                                dateLayout?.visibility = View.VISIBLE

                                val format = dateFormat
                                dateText?.hint = format
                                val calendar = Calendar.getInstance()

                                // Clearing removes both halves, since readFieldValues saves an
                                // empty value unless both the date and the time are filled.
                                removeBtn?.setOnClickListener {
                                    dateText?.text = ""
                                    timeText?.text  = ""
                                    removeBtn.visibility = View.GONE
                                }

                                dateText?.setOnClickListener {
                                    val datePickerDialog = DatePickerDialog(c,
                                        { _, year, month, dayOfMonth ->
                                            calendar[Calendar.YEAR] = year
                                            calendar[Calendar.MONTH] = month
                                            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth

                                            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
                                            val date = calendar.time
                                            dateText.text = sdf.format(date)

                                            removeBtn?.visibility = View.VISIBLE
                                        },
                                        calendar[Calendar.YEAR],
                                        calendar[Calendar.MONTH],
                                        calendar[Calendar.DAY_OF_MONTH]
                                    )

                                    datePickerDialog.show()
                                }

                                timeText?.setOnClickListener {
                                    // The time view's current text seeds the picker, so it must be
                                    // empty or in HH:mm form.
                                    showTimePicker(removeBtn, timeText, timeText.text.toString())
                                }

                                if (!TextUtils.isEmpty(field.value)) {
                                    // The stored value is split on its space into a date and a
                                    // time. The date is reformatted for display, and the time is
                                    // shown as stored.
                                    val dateTime = field.value!!.split(" ")
                                    dateText?.text = dateTime[0].convertDate3(format)
                                    timeText?.text = dateTime[1]
                                    removeBtn?.visibility = View.VISIBLE
                                }
                            }
                            dataType == DataType.dropdown.toString() -> {
                                val dropDownView = layout?.findViewById<AppCompatSpinner>(R.id.custom_fields_spinner)
                                layout?.findViewById<LinearLayout>(R.id.value_dropdown_layout)?.visibility = View.VISIBLE
                                val values = field.values
                                // Index 0 is the "None" entry, so when every option has a name,
                                // option k sits at spinner position k+1. readFieldValues maps
                                // position 0 back to an empty value.
                                val dataList = ArrayList<String?>()
                                dataList.add(c.resources.getString(R.string.zohoinvoice_android_common_none))

                                for (count in 0 until (values?.size ?: 0)) {
                                    val value = values?.get(count)?.name
                                    if (value != null) dataList.add(value)
                                }

                                val adapter = SelectionRetryLambda(dataList, this, c)

                                adapter.setDropDownViewResource(R.layout.zf_spinner_dropdown_item)
                                dropDownView?.adapter = adapter
                                if (TextUtils.isEmpty(field.value))
                                    dropDownView?.post { dropDownView.setSelection(0, false) }
                                else
                                    dropDownView?.post {
                                        // A stored value that is no longer among the options is
                                        // cleared from the model. Otherwise its position is
                                        // selected without animation.
                                        if (dataList.contains(field.value))
                                            dropDownView.setSelection(adapter.getPosition(field.value), false)
                                        else
                                            field.value = ""
                                    }

                                if (field.api_name == "cf_vt_ngo_donation_type") {
                                    dropDownView?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                                        }

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }
                                }
                            }
                            dataType == DataType.percent.toString() -> {
                                layout?.findViewById<LinearLayout>(R.id.customfield_percentage_layout)?.visibility = View.VISIBLE
                                val percentVal = layout?.findViewById<EditText>(R.id.percentage_value)
                                percentVal?.visibility = View.VISIBLE
                                percentVal?.post { percentVal.setText(getDisplayValue(field)) }
                            }
                            dataType == DataType.multiselect.toString() -> {
                                // ref is shared by the spinner setup, the chips and the selection
                                // listener, so they all see the same list of options still
                                // available to pick. setupMultiSelectSpinner replaces the list it
                                // holds.
                                val ref = Ref.ObjectRef<ArrayList<DropDownValue>>()
                                ref.element = ArrayList()
                                val spinner = layout?.findViewById<AppCompatSpinner>(R.id.custom_fields_multi_select_spinner)
                                layout?.findViewById<LinearLayout>(R.id.multi_value_dropdown_layout)?.visibility = View.VISIBLE

                                // ms_value must be non-null before the helpers below run, because
                                // they dereference it with !!.
                                if (field.ms_value == null)
                                    field.ms_value = ArrayList()

                                setupMultiSelectSpinner(layout, field, this, ref)

                                populateMultiSelectChips(layout, field, this, ref)

                                spinner?.onItemSelectedListener = DropDownItemSelectedListener(layout, field, this, ref)
                            }
                            // Only lookups for which isSupportedLookupField returns true get
                            // autocomplete widgets. Other multiselect_lookup and lookup fields
                            // fall through to the plain text box in the else branch.
                            dataType == DataType.multiselect_lookup.toString() && field.isSupportedLookupField() -> {
                                if (field.mslValues == null)
                                    field.mslValues = ArrayList()

                                val mslLayout = layout?.findViewById<LinearLayout>(R.id.multiselect_lookup_layout)
                                mslLayout?.visibility = View.VISIBLE

                                val mslAutocompleteLayout = mslLayout?.findViewById<LinearLayout>(R.id.msl_autocomplete)
                                val autoCompleteText = mslAutocompleteLayout?.findViewById<View>(R.id.auto_title) as ZFAutocompleteTextview
                                val textInputLayout = mslAutocompleteLayout!!.findViewById<View>(R.id.autocomplete_input_layout) as TextInputLayout
                                val flexLayout = mslLayout!!.findViewById<FlexboxLayout>(R.id.msl_flexlayout)
                                val mslBoxLayout = mslLayout.findViewById<LinearLayout>(R.id.msl_box_layout)!!

                                // The chip box is shown only when selections already exist, and
                                // addChipView shows it again as chips are added.
                                mslBoxLayout.visibility = if (field.mslValues.isNullOrEmpty()) View.GONE else View.VISIBLE

                                setupLookupAutocomplete(
                                    autoCompleteText,
                                    textInputLayout,
                                    mslAutocompleteLayout,
                                    field.autocomplete_url,
                                    field.lookupFieldAutocompleteConstant,
                                    field.display_param,
                                    field.entityIDParam,
                                    field.related_entity_formatted
                                )

                                autoCompleteText.onItemClickListener = MultiSelectLookupClickListener(field, this, i, mslBoxLayout, flexLayout!!, textInputLayout, autoCompleteText)

                                autoCompleteText.onFocusChangeListener = ZFocusChangeListener(autoCompleteText,textInputLayout)

                                // Existing selections are redrawn as chips, each carrying its id
                                // as text for the remove listener.
                                if (!field.mslValues.isNullOrEmpty()) {
                                    field.mslValues?.forEach { mslValue ->
                                        addChipView(mslBoxLayout, this, flexLayout, field, mslValue.id.toString(), mslValue.name)
                                    }
                                }
                            }
                            dataType == DataType.lookup.toString() && field.isSupportedLookupField() -> {
                                // Registers the reverse link. Each parent named in this field's
                                // dependentColumnList gets an entry in its own
                                // dependentChildColumnList, whose dependentOn is this field's
                                // placeholder and whose paramName is the parameter this field
                                // filters on. These child entries exist only after the child row
                                // has been rendered, which is why the parameter pass runs after
                                // the rendering loop ends.
                                if (field.dependencyDetails != null) {
                                    // Register this field as a child of each field it depends on
                                    field.dependencyDetails?.dependentColumnList?.forEach { dependent ->
                                        val parentCustomField = mCustomFields.find { it.placeholder == dependent.dependentOn }

                                        parentCustomField?.let { parent ->
                                            val dep = DependentColumnList().apply {
                                                dependentOn = field.placeholder
                                                this.label = field.label
                                                paramName = dependent.paramName
                                            }

                                            // Ensure the parent has a DependencyDetails object
                                            var parentDetails = parent.dependencyDetails
                                            if (parentDetails == null) {
                                                parentDetails = DependencyDetails()
                                                parent.dependencyDetails = parentDetails
                                            }

                                            if (!parentDetails.dependentChildColumnList.contains(dep)) {
                                                parentDetails.dependentChildColumnList.add(dep)
                                            }
                                        }
                                    }
                                }

                                // Single lookups use the custom_field_autocomplete block inside
                                // lookup_custom_field_layout, the same views clearLookupSelection
                                // expects.
                                val autocompleteLayout = layout?.findViewById<LinearLayout>(R.id.custom_field_autocomplete)
                                layout?.findViewById<LinearLayout>(R.id.lookup_custom_field_layout)?.visibility = View.VISIBLE

                                val textview = autocompleteLayout?.findViewById<View>(R.id.auto_title) as ZFAutocompleteTextview
                                val textInputLayout = autocompleteLayout!!.findViewById<View>(R.id.autocomplete_input_layout) as TextInputLayout
                                val cancelActionList = autocompleteLayout.findViewById<View>(R.id.cancel_action) as ImageButton
                                setupLookupAutocomplete(
                                    textview,
                                    textInputLayout,
                                    autocompleteLayout,
                                    field.autocomplete_url,
                                    field.lookupFieldAutocompleteConstant,
                                    field.display_param,
                                    field.entityIDParam,
                                    field.related_entity_formatted
                                )
                                textview.onItemClickListener = AutocompleteItemClickListener(field, this,textInputLayout,cancelActionList,textview)

                                textview.onFocusChangeListener = ZFocusChangeListener(field, textview, textInputLayout)

                                cancelActionList.setOnClickListener(CustomButton2(layout, field, this))

                                // A stored value is shown as a locked selection with a cancel
                                // button; otherwise the row is reset to empty and editable.
                                if (!TextUtils.isEmpty(field.value))
                                    applyLookupValue(field, textInputLayout, cancelActionList, textview, field.value, getDisplayValue(field))
                                else
                                    clearLookupSelection(field, layout)

                                // hasDependents counts the entries of dependentColumnList, the
                                // fields this one depends on. An empty field whose
                                // dependencyDetails.emptyLookupSearch is false starts dimmed, and
                                // the parameter pass after the loop re-enables it once its parents
                                // have values.
                                val hasDependents = (field.dependencyDetails?.dependentColumnList?.size ?: 0) > 0
                                if (hasDependents && field.dependencyDetails?.emptyLookupSearch == false && TextUtils.isEmpty(field.value)) {
                                    // Disable the field until the fields it depends on have values
                                    setLayoutEnabled(layout, true)
                                }
                            }
                            // External lookups build their adapter here with type constant 2 and
                            // pass lookup_field to it. They take no part in dependency links, and
                            // an empty value is not run through clearLookupSelection.
                            dataType == DataType.external_lookup.toString() -> {
                                val externalLayout = layout?.findViewById<LinearLayout>(R.id.custom_field_autocomplete)
                                layout?.findViewById<LinearLayout>(R.id.lookup_custom_field_layout)?.visibility = View.VISIBLE

                                val textview = externalLayout?.findViewById<View>(R.id.auto_title) as ZFAutocompleteTextview
                                val textInputLayout = externalLayout!!.findViewById<View>(R.id.autocomplete_input_layout) as TextInputLayout
                                val cancelActionList = externalLayout.findViewById<View>(R.id.cancel_action) as ImageButton
                                textview.onItemClickListener = AutocompleteItemClickListener2(field, textInputLayout, cancelActionList,textview)

                                textview.onFocusChangeListener = ZFocusChangeListener(field, textview,textInputLayout)

                                cancelActionList.setOnClickListener(CustomButton2(layout,field,this))

                                textview.setTextSize(16f)
                                textview.setTextColor(ContextCompat.getColor(c,textColor))
                                textview.hint = c.resources.getString(R.string.zohofinance_android_custom_field_lookup_hint)
                                textview.setHintTextColor(ContextCompat.getColor(c, R.color.zf_hint_color))
                                textview.typeface = mCustomFieldCoupler.getTypeface()
                                // Suggestions are requested only once two characters have been
                                // typed.
                                textview.threshold = 2
                                textInputLayout.isHintEnabled = false
                                textInputLayout.setPadding(0,c.resources.getDimensionPixelSize(R.dimen.zf_size_5dp),0,0)
                                var url = field.autocomplete_url ?: ""
                                // A null stored URL becomes an empty string before
                                // FinanceUtil.constructUrl, so this branch always attaches an
                                // adapter.
                                url = FinanceUtil.constructUrl(c, url)
                                val adapter =
                                    ProjectAutocompleteAdapter(
                                        2,
                                        c,
                                        externalLayout.findViewById<View>(R.id.autocomplete_input_layout),
                                        url
                                    )
                                adapter.lookupFields = arrayOf(field.lookup_field)
                                textview.setAdapter(adapter)
                                textview.setLoadingIndicator(externalLayout.findViewById<View>(R.id.auto_loading_indicator) as ProgressBar)
                                textview.setTextInputLayout(textInputLayout)
                                textview.setEmptyTextFiltering(true)

                                if (!TextUtils.isEmpty(field.value))
                                    applyExternalLookupValue(field, textInputLayout, cancelActionList, textview, field.value, getDisplayValue(field))
                            }
                            else -> {
                                // The plain text box is used for number, decimal, email, multiline
                                // and any other type not handled above; only the input type and
                                // hint vary.
                                val value = layout?.findViewById<EditText>(R.id.value)
                                value?.visibility = View.VISIBLE
                                value?.post { value.setText(field.value) }

                                if (field.data_type == DataType.number.toString())
                                    value?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                                else if (field.data_type == DataType.decimal.toString())
                                    value?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
                                else if (field.data_type == DataType.email.toString())
                                    value?.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                else if (field.data_type == DataType.multiline.toString()) {
                                    value?.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
                                    value?.hint = c.getString(R.string.zohofinance_android_custom_field_multitext_hint)
                                }
                            }
                        }
                    } else {
                        val value = layout?.findViewById<EditText>(R.id.value)
                        value?.visibility = View.VISIBLE
                        value?.post { value.setText(field.value) }
                    }

                    try {
                        mRootView.addView(layout)
                    } catch (_: Exception) {}
                }
            }

            // This runs after every row exists and every child link is registered. Each lookup
            // that already has a value pushes its id into its children's live adapters and
            // re-enables any child whose parents are now all filled.
            mCustomFields.filter {
                it.data_type == DataType.lookup.toString() && !TextUtils.isEmpty(it.value)
            }.forEach {
                applyDependencyParams(it.value ?: "", it, false)
            }

            // The container is shown only when there was at least one field to render.
            mRootView.visibility = View.VISIBLE
        }
    }

    /**
     * Records a picked document on the attachment or image field at position. That position must
     * be both the row index in mRootView and the index in mCustomFields. It stores the document
     * id, file type and name on the shared CustomField and swaps the attach button for the file
     * preview. It also installs a remove listener that restores the attach button and sets the
     * value to null.
     */
    fun onDocumentAttached(position: Int, documentID: String, documentName: String, fileType: String) {

        val customFieldView = mRootView.getChildAt(position)
        val customField = mCustomFields[position]

        // The data type picks between the two parallel sets of view ids, the same sets
        // setupAttachmentViews uses.
        val isImage = (customField.data_type == DataType.image.toString())

        val layoutId = if (isImage) R.id.image_layout else R.id.attachment_layout
        val btnId = if (isImage) R.id.attach_image_btn else R.id.attach_file_btn
        val removeBtnId = if (isImage) R.id.remove_image else R.id.remove_attachment
        val nameId = if (isImage) R.id.image_name else R.id.attachment_name
        val typeId = if (isImage) R.id.image_type else R.id.attachment_type
        val viewLayoutId = if (isImage) R.id.image_view_layout else R.id.attachment_view_layout

        // 1. Show main layout
        customFieldView.findViewById<LinearLayout>(layoutId)!!.visibility = View.VISIBLE

        // 2. Get UI elements
        val attachBtn = customFieldView.findViewById<Button>(btnId)
        val removeBtn = customFieldView.findViewById<ImageButton>(removeBtnId)

        // 3. Update Model
        customField.apply {
            value = documentID
            file_type = fileType
            value_formatted = documentName
            // Whether the file counts as temporary follows the document temp flow preference at
            // the moment of attaching, and readFieldValues copies this flag out.
            set_temp_file(DocumentTempFlowPrefs.isDocumentTempFlowEnabled(activity))
        }

        // 4. Update UI
        attachBtn!!.visibility = View.GONE
        customFieldView.findViewById<RelativeLayout>(viewLayoutId)!!.visibility = View.VISIBLE
        customFieldView.findViewById<TextView>(nameId)!!.text = documentName
        customFieldView.findViewById<ImageView>(typeId)?.setImageResource(fileType.getAttachmentDrawable())

        // 5. Wire up Remove button to reset the UI
        removeBtn?.setOnClickListener {
            // This listener replaces the one setupAttachmentViews installed on the remove button.
            // It shows the attach button again, hides the preview and sets both value and
            // value_formatted to null.
            attachBtn.visibility = View.VISIBLE
            customFieldView.findViewById<RelativeLayout>(viewLayoutId)!!.visibility = View.GONE
            customField.value_formatted = null
            customField.value = null

        }
    }

    /**
     * Prepares an attachment or image row, with isAttachment picking between the two sets of view
     * ids. The attach button gets a listener carrying the field and its position i. The remove
     * button gets one carrying the views to reset. An existing file is shown, and the attach
     * button hidden, only when both the id and the display name are present.
     */
    fun setupAttachmentViews(layout: LinearLayout?, field: CustomField, i: Int, isAttachment: Boolean) {
        val layoutId = if (isAttachment) R.id.attachment_layout else R.id.image_layout
        val btnId = if (isAttachment) R.id.attach_file_btn else R.id.attach_image_btn
        val removeBtnId = if (isAttachment) R.id.remove_attachment else R.id.remove_image
        val nameId = if (isAttachment) R.id.attachment_name else R.id.image_name
        val typeId = if (isAttachment) R.id.attachment_type else R.id.image_type
        val viewLayoutId = if (isAttachment) R.id.attachment_view_layout else R.id.image_view_layout

        layout?.findViewById<LinearLayout>(layoutId)?.visibility = View.VISIBLE
        val attachBtn = layout?.findViewById<Button>(btnId)
        val removeBtn = layout?.findViewById<ImageButton>(removeBtnId)
        val fileName = layout?.findViewById<TextView>(nameId)
        val fileType = layout?.findViewById<ImageView>(typeId)

        attachBtn?.setOnClickListener(ClickActionListener(field, this, i))
        removeBtn?.setOnClickListener(ClearFieldClickListener(attachBtn, layout, viewLayoutId, field))

        // The file name comes from getDisplayValue, which returns value_formatted for these types.
        if (!TextUtils.isEmpty(field.value) && !TextUtils.isEmpty(field.value_formatted)) {
            attachBtn?.visibility = View.GONE
            layout?.findViewById<RelativeLayout>(viewLayoutId)?.visibility = View.VISIBLE
            fileName?.text = getDisplayValue(field)
            fileType?.setImageResource(field.file_type.getAttachmentDrawable())
        }
    }

    /**
     * Styles a lookup autocomplete and attaches a ProjectAutocompleteAdapter built from url. With
     * a null url the styling is still applied, but the method returns before any adapter is
     * created. For type constant 16 the adapter also gets a params map holding display_param and
     * entity_id.
     */
    fun setupLookupAutocomplete(
        autoCompleteText: ZFAutocompleteTextview,
        textInputLayout: TextInputLayout,
        layout: LinearLayout,
        url: String?,
        autoTypeConst: Int,
        displayParam: String?,
        entityIDParam: String?,
        entity: String?
    ) {
        autoCompleteText.setTextSize(16f)
        autoCompleteText.setTextColor(ContextCompat.getColor(activity,textColor))
        // When related_entity_formatted is present, the hint names that entity; otherwise a
        // generic lookup hint is used.
        autoCompleteText.hint = if (!entity.isNullOrEmpty()) activity.getString(R.string.zohofinance_android_custom_field_lookup_hint_with_entity, entity)
        else activity.getString(R.string.zohofinance_android_custom_field_lookup_hint)
        autoCompleteText.setHintTextColor(ContextCompat.getColor(activity, R.color.zf_hint_color))
        autoCompleteText.typeface = mCustomFieldCoupler.getTypeface()
        // Suggestions are requested only once two characters have been typed.
        autoCompleteText.threshold = 2

        // The TextInputLayout's own hint is turned off, leaving the hint set on the text view
        // above, and 5dp of top padding is applied.
        textInputLayout.isHintEnabled = false
        textInputLayout.setPadding(0, activity.resources.getDimensionPixelSize(R.dimen.zf_size_5dp), 0, 0)

        // The raw URL, including any dependency parameters already appended to the field, goes
        // through FinanceUtil.constructUrl before reaching the adapter.
        val formattedUrl = FinanceUtil.constructUrl(activity, url ?: return)
        val adapter = ProjectAutocompleteAdapter(
            autoTypeConst,
            activity,
            layout.findViewById<View>(R.id.autocomplete_input_layout),
            formattedUrl
        )

        if (autoTypeConst == 16) {
            adapter.params = mapOf(
                "display_param" to displayParam,
                "entity_id" to entityIDParam
            )
        }

        autoCompleteText.setAdapter(adapter)
        autoCompleteText.setLoadingIndicator(layout.findViewById<View>(R.id.auto_loading_indicator) as ProgressBar)
        autoCompleteText.setTextInputLayout(textInputLayout)
        autoCompleteText.setEmptyTextFiltering(true)
    }

    companion object {
        /**
         * Shows a chosen lookup as a locked selection. The id goes to value and the name to
         * value_formatted, errors are cleared, the cancel button appears, and the text view is
         * disabled with filtering off. Calling setText with false skips filtering, so filling in
         * the name does not open the suggestion list. clearLookupSelection reverses each of these
         * steps.
         */
        @JvmStatic
        fun applyLookupValue(
            field: CustomField,
            textInputLayout: TextInputLayout,
            cancelActionList: ImageButton,
            autoCompleteTextView: ZFAutocompleteTextview,
            id: String?,
            name: String?
        ) {
            field.value_formatted = name
            field.value = id

            textInputLayout.apply {
                error = null
                isErrorEnabled = false
            }

            cancelActionList.visibility = View.VISIBLE
            autoCompleteTextView.apply {
                isFilteringEnabled = false
                isEnabled = false
                post { setText(name, false) }
                this.error = null
            }
        }

        /**
         * Performs the same steps as applyLookupValue, and renderFields uses it for external
         * lookup rows.
         */
        @JvmStatic
        fun applyExternalLookupValue(
            field: CustomField,
            textInputLayout: TextInputLayout,
            cancelActionList: ImageButton,
            autoCompleteTextView: ZFAutocompleteTextview,
            id: String?,
            name: String?
        ) {
            field.value_formatted = name
            field.value = id

            textInputLayout.apply {
                error = null
                isErrorEnabled = false
            }

            cancelActionList.visibility = View.VISIBLE
            autoCompleteTextView.apply {
                isFilteringEnabled = false
                isEnabled = false
                post { setText(name, false) }
                this.error = null
            }
        }
        /**
         * Fills the multiselect spinner with the options not yet chosen, after a leading "None"
         * entry. ref.element is replaced with those remaining options in order, so when every
         * option has a name, spinner position p corresponds to ref.element[p-1]. field.values and
         * field.ms_value must both be non-null.
         */
        @JvmStatic
        fun setupMultiSelectSpinner(view: LinearLayout?, field: CustomField, screen: CreationScreenComposables, ref: Ref.ObjectRef<ArrayList<DropDownValue>>) {
            val c = screen.activity
            val spin = view?.findViewById<AppCompatSpinner>(R.id.custom_fields_multi_select_spinner)

            // Step 1: Prepare available options (exclude already selected)
            ref.element = ArrayList()
            for (option in field.values!!) {
                // Options are compared with selections by name, so all options sharing a chosen
                // name are left out.
                if (field.ms_value!!.none { selected -> option.name == selected }) {
                    ref.element.add(option)
                }
            }

            // Step 2: Format display list (add "None" as default)
            val display = ArrayList<String>().apply {
                add(c.resources.getString(R.string.zohoinvoice_android_common_none))
                ref.element.forEach { it.name?.let(::add) }
            }

            // Step 3: Setup and attach adapter
            val adapter = object : ArrayAdapter<String>(c, R.layout.zf_spinner_item, display) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val item = super.getDropDownView(position, convertView, parent) as TextView
                    item.typeface = screen.mCustomFieldCoupler.getTypeface()
                    return item
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val item = super.getView(position, convertView, parent) as TextView
                    item.typeface = screen.mCustomFieldCoupler.getTypeface()
                    return item
                }
            }
            adapter.setDropDownViewResource(R.layout.zf_spinner_dropdown_item)
            spin?.adapter = adapter

            // The spinner is reset to "None" on a later pass of the UI thread, so it never starts
            // on one of the listed options.
            spin?.post { spin.setSelection(0, false) }
        }
        /**
         * Redraws one chip per entry of field.ms_value, replacing any chips already there. Each
         * chip's remove listener receives that chip's index at build time, along with the shared
         * ref. The chip box is shown only while at least one selection exists.
         */
        @JvmStatic
        fun populateMultiSelectChips(view: LinearLayout?, field: CustomField, screen: CreationScreenComposables, ref: Ref.ObjectRef<ArrayList<DropDownValue>>) {
            val c = screen.activity
            val flowBoxLayout = view?.findViewById<FlexboxLayout>(R.id.flexlayout)
            flowBoxLayout?.removeAllViews()
            for ((index, selected) in field.ms_value!!.withIndex()) {
                val chipView = c.layoutInflater.inflate(R.layout.cf_chips_layout, flowBoxLayout, false)
                val valueTextView = chipView.findViewById<TextView>(R.id.value)
                valueTextView?.post { valueTextView.text = selected }

                val removeBtn = chipView.findViewById<ImageView>(R.id.delete_entry)
                removeBtn!!.setOnClickListener(MultiSelectRemoveListener(field, index, view, ref, screen))
                flowBoxLayout?.addView(chipView)
            }

            // Show/Hide the chip container layout
            view?.findViewById<LinearLayout>(R.id.ms_box_layout)?.let {
                it.visibility =
                    if (field.ms_value!!.size > 0) View.VISIBLE else View.GONE
            }

        }
        /**
         * Adds one chip for a multiselect lookup selection and makes its box visible. The remove
         * listener receives the chip view and the id text rather than a position.
         */
        @JvmStatic
        fun addChipView(llMsL : LinearLayout, screen : CreationScreenComposables, flexLayout : FlexboxLayout, field : CustomField , id : String?, name : String?) {
            llMsL.visibility = View.VISIBLE
            val chipView = screen.activity.layoutInflater.inflate(R.layout.cf_chips_layout, flexLayout, false)
            val valueTextView = chipView.findViewById<TextView>(R.id.value)
            valueTextView!!.text = name

            val removeBtn = chipView.findViewById<ImageView>(R.id.delete_entry)
            removeBtn!!.setOnClickListener(MslRemoveClickListener(field,flexLayout,chipView,llMsL,id))
            flexLayout.addView(chipView)
        }

    }

    /**
     * Callbacks the host implements for this form. Only onAttachmentAction and getTypeface lack a
     * default body; the others fall back to the defaults given here.
     */
    interface CustomFieldCoupler {
        /**
         * Receives a position plus extra text. In this class it is called for table line items
         * with a row index and the table's api_name.
         */
        fun onAttachmentAction(fieldPosition: Int, additionalData: String)
        fun onLookupTextChanged(parameterValue: String) {}

        fun onLookupSelected(parameterValue: String) {}

        fun onLookupCleared(paramName: String) {}

        /** A link or permission field was tapped (its url or permission); a host that acts on it overrides this. */
        fun handleAction(urlOrPermission: String) {}

        /**
         * This typeface is applied to lookup text views and to the multiselect spinner items.
         */
        fun getTypeface(): Typeface

        /** The view whose keyboard a picker hides before it opens; null means the activity's focused view. */
        fun getFocusedView(): View? = null

        /**
         * The locale used when readFieldValues parses displayed dates back into stored values; by
         * default it is the device locale.
         */
        fun getLocale(): Locale {
            return Locale.getDefault()
        }
    }
}
