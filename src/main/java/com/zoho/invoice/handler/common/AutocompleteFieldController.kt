/*
 * Wires a lookup text field on a form: it finds the field, its input layout, and its clear and add
 * buttons in the given root view, styles them, and attaches an adapter whose request URL and
 * behaviour come from the params map. Picking a suggestion, by tapping it or through the adapter's
 * callback, goes through selectSuggestion or showSelectedValue. These lock the field and swap the
 * add button for the clear button, and clearSelection reverses this. hasSelection records which of
 * the two states the field is in. When host3 is set, a selection also fills the host activity's
 * customer field and requests that entity's details.
 */
package com.zoho.invoice.handler.common

import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.autocomplete.AutocompleteObject
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.ZFAutocompleteTextview
import com.zoho.invoice.ui.CreateProjectActivity
import com.zoho.invoice.ui.PathBuilder2
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.NumberUtils
import app.settings.ui.ProjectAutocompleteAdapter

/**
 * Sets up a ZFAutocompleteTextview inside a form screen.
 * Configuration is read from the params map.
 */
class AutocompleteFieldController(
    activity: CreateProjectActivity,
    rootView: LinearLayout?,
    val params: HashMap<String, Any>
) : PermissionRequestHelper(activity) {

    // Configuration flags
    val addEnabled: Boolean = true
    private val clearEnabled: Boolean = true

    // UI components
    private val autoComplete: ZFAutocompleteTextview =
        rootView?.findViewById<View>(R.id.auto_title) as ZFAutocompleteTextview
    /** The field itself, as the shared clear listener (search.b case 2) reads it. */
    val mAutoComplete: ZFAutocompleteTextview get() = autoComplete
    val mInputLayout: TextInputLayout =
        rootView?.findViewById<View>(R.id.autocomplete_input_layout) as TextInputLayout
    /**
     * Clear button: showSelectedValue makes it visible, clearSelection hides it, and tapping it
     * clears the selection.
     */
    val mRemoveSelectedData: ImageButton = rootView?.findViewById<View>(R.id.cancel_action) as ImageButton
    private val addButton: ImageButton? = rootView?.findViewById<View>(R.id.add_action) as ImageButton

    // State
    var hasSelection = false
    /**
     * Assigned in init from setupAutocomplete's return value. The item click listener reads it,
     * which works because clicks only arrive after init has finished.
     */
    private val adapter: ProjectAutocompleteAdapter

    /**
     * When set, selectSuggestion also passes the selection to the activity held in its items,
     * which must be a CreateProjectActivity or the cast throws.
     */
    var host3: PathBuilder2? = null

    /**
     * Runs after the view properties above have been found, which setupAutocomplete relies on.
     * hasSelection is still false here, so setup shows the add button.
     */
    init {
        adapter = setupAutocomplete(rootView)
    }

    fun selectSuggestion(`object`: AutocompleteObject) {
        val entity = params["autocomplete_entity"]
        // The shown text depends on the entity value in params. 11 and 13 show the entity number.
        // 12 shows the text, plus the percentage in brackets when there is one, e.g. text A with
        // percentage 5 gives A [5%]. Anything else, including a missing key, shows the plain text.
        val displayText = when (entity) {
            11,
            13 -> `object`.entity_number

            12 -> {
                val sb = StringBuilder()
                sb.append(`object`.text)
                if (NumberUtils.hasText(`object`.percentage)) {
                    sb.append(" [").append(`object`.percentage).append("%]")
                }
                sb.toString()
            }

            else -> `object`.text
        }
        showSelectedValue(displayText)
        host3?.let { bridge ->
            val project = bridge.items as CreateProjectActivity
            // The customer field gets the raw text, not the display text built above. The details
            // request uses an empty id when the suggestion has none.
            project.customerAutocomplete?.showSelectedValue(`object`.text)
            project.requestEntityDetails(`object`.id.orEmpty())
        }
    }

    fun showSelectedValue(selectedText: String?) {
        hasSelection = true
        autoComplete.selectionEnabled = false
        autoComplete.isEnabled = false
        mInputLayout.error = null
        mInputLayout.isErrorEnabled = false
        if (clearEnabled) {
            mRemoveSelectedData.visibility = View.VISIBLE
        }
        // The text is set in a posted task, so it is applied on a later pass of the main thread,
        // and the cursor is then moved to the end of the text.
        autoComplete.post {
            autoComplete.setText(selectedText)
            autoComplete.setSelection(autoComplete.text?.length ?: 0)
        }
        autoComplete.error = null
        setAddButtonVisible(false)
    }

    /** Clears the chosen value, so that the field can be typed into and searched again. */
    fun clearSelection() {
        hasSelection = false
        autoComplete.selectionEnabled = true
        autoComplete.isEnabled = true
        // Clearing the text fires AutocompleteTextWatcher, which hides the add button. Showing the
        // button again must come after this line, or the watcher would hide it once more.
        autoComplete.setText("")
        mRemoveSelectedData.visibility = View.GONE
        setAddButtonVisible(true)
    }

    /** Focuses the field and shows the keyboard for it. */
    fun setFocus() {
        autoComplete.requestFocus()
        (appContext.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
            ?.showSoftInput(autoComplete, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT)
    }

    /** The add button: opens the new customer screen for the project (see ActionClickListener2 case 1). */
    fun handleAddAction() {
        com.zoho.accounts.zohoaccounts.ActionClickListener2(this, 1).onClick(addButton)
    }

    fun setAddButtonVisible(show: Boolean) {
        if (show && addEnabled) {
            addButton?.visibility = View.VISIBLE
        } else {
            addButton?.visibility = View.GONE
        }
    }

    private fun setupAutocomplete(rootView: LinearLayout?): ProjectAutocompleteAdapter {
        mInputLayout.setPadding(0, 0, 0, 0)
        mInputLayout.isHintEnabled = false
        autoComplete.setAddOptionView(addButton)
        if (!hasSelection) {
            setAddButtonVisible(true)
        }
        // Tint depends on whether this build is the ZSM app and on the selected theme
        if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
            addButton?.imageTintList = ContextCompat.getColorStateList(appContext, R.color.app_icon_color)
        } else if (addButton != null) {
            val sharedPreferences = appContext.getSharedPreferences("UserPrefs", 0)
            val theme = sharedPreferences.getString("app_theme", "grey_theme")
            // A missing app_theme preference counts as grey_theme, so the default tint is
            // accent_color. Unknown themes get colorAccent.
            val tintColor = when (theme) {
                "bankbiz_theme" -> R.color.bankbiz_primary_color
                "grey_theme" -> R.color.accent_color
                else -> R.color.colorAccent
            }
            addButton.setImageTintList(ContextCompat.getColorStateList(appContext, tintColor))
        }
        autoComplete.setTextSize(16F)
        autoComplete.setThreshold(1)
        autoComplete.typeface = FinanceUtil.getTypeface(appContext)
        val padding = FinanceUtil.dpToPx(5F)
        autoComplete.setPadding(0, padding, 0, 0)
        // Set hint
        autoComplete.hint = (params["autocomplete_hint"]?.toString()?.takeIf { it.isNotBlank() }
            ?: appContext.getString(R.string.zohofinance_android_custom_field_lookup_hint))

        // Set text color
        autoComplete.setTextColor(
            ContextCompat.getColor(
                appContext,
                params["autocompleteTextColor"] as? Int ?: R.color.common_value_color
            )
        )
        // Both color params must hold Int color resource IDs. Any other value falls back to the
        // default resource.
        autoComplete.setHintTextColor(
            ContextCompat.getColor(
                appContext,
                params["autocompleteTextHintColor"] as? Int ?: R.color.zf_hint_color
            )
        )

        autoComplete.setLoadingIndicator(rootView?.findViewById<View>(R.id.auto_loading_indicator) as ProgressBar)
        autoComplete.setTextInputLayout(mInputLayout)
        autoComplete.setEmptyTextFiltering(true)
        autoComplete.onFocusChangeListener = AutocompleteFocusChangeListener(this, autoComplete)
        autoComplete.addTextChangedListener(AutocompleteTextWatcher(this))
        // A tapped suggestion goes through selectSuggestion. A null item at that position is
        // ignored.
        autoComplete.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val suggestion = adapter.getItem(position)
            suggestion?.let { selectSuggestion(it) }
        }
        mRemoveSelectedData.setOnClickListener { clearSelection() }
        addButton?.setOnClickListener { handleAddAction() }
        // Create adapter
        val entityType = params["autocomplete_entity"] as? Int ?: 2
        val path = params["autocomplete_url"]?.toString() ?: ""
        val queryParam = params["autocomplete_param"]?.toString() ?: ""
        val apiRoot = params["autocomplete_api_root"]?.toString()
        val filterType = params["autocomplete_filter_type"]?.toString()
        val errorMessage = params["autocomplete_error_message"]?.toString()
        // With a non-blank api root, the URL is built with that root passed in. Otherwise it is
        // built with no root and the other code argument.
        val apiUrl = if (NumberUtils.hasText(apiRoot)) {
            APIUtil.buildApiUrlWithDefaults(
                106, path, null, queryParam, apiRoot
            )
        } else {
            APIUtil.buildApiUrlWithDefaults(
                122, path, null, queryParam, null
            )
        }
        val projectAutocompleteAdapter = ProjectAutocompleteAdapter(entityType, appContext, mInputLayout, apiUrl)
        autoComplete.setAdapter(projectAutocompleteAdapter)
        // Filter type and error message only replace the adapter's own values when they have text.
        if (NumberUtils.hasText(filterType)) {
            projectAutocompleteAdapter.filterType = filterType
        }
        if (NumberUtils.hasText(errorMessage)) {
            projectAutocompleteAdapter.errorMessage = errorMessage
        }

        // Setup for specific entity types
        if (entityType == 6 || entityType == 7 || entityType == 8) {
            // Types 6, 7 and 8 also turn on autoSelect. For these and for 15, the callback only
            // shows the text, while 2 and 16 run the full selectSuggestion, host update included.
            // Any other type gets no callback.
            projectAutocompleteAdapter.autoSelect = true
            projectAutocompleteAdapter.suggestionCallback = { showSelectedValue(it.text) }
        } else if (entityType == 15) {
            projectAutocompleteAdapter.suggestionCallback = { showSelectedValue(it.text) }
        } else if (entityType == 2 || entityType == 16) {
            projectAutocompleteAdapter.suggestionCallback = { selectSuggestion(it) }
        }
        return projectAutocompleteAdapter
    }
}
