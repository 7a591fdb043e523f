package com.zoho.finance.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * The search box of lookup and autocomplete fields. Typing asks the adapter's filter for
 * suggestions while the loading indicator shows; filtering can be switched off (once a value is
 * chosen, or while text is set by code), and with empty-text filtering an empty box also asks.
 */
class ZFAutocompleteTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatAutoCompleteTextView(context, attrs) {

    /** False stops text changes from filtering, e.g. after a lookup value is chosen. */
    @JvmField
    var isFilteringEnabled = true

    /** False while text is set by code, so that change asks for no suggestions. */
    @JvmField
    var notifyTextChanges = true

    /** True stops filtering until it is cleared again. */
    var suppressFilter = false

    /** False keeps a picked suggestion from replacing the text. */
    var selectionEnabled = true

    var isInFocus = false

    /** Whether the user's last action on the box was to pick a suggestion. */
    var isLastActionSelect = false

    private var loadingIndicator: ProgressBar? = null
    private var textInputLayout: TextInputLayout? = null
    private var addOptionView: View? = null
    private var emptyTextFiltering = false

    fun setLoadingIndicator(indicator: ProgressBar?) {
        loadingIndicator = indicator
    }

    fun setTextInputLayout(layout: TextInputLayout?) {
        textInputLayout = layout
    }

    fun setEmptyTextFiltering(enabled: Boolean) {
        emptyTextFiltering = enabled
    }

    fun setAddOptionView(view: View?) {
        addOptionView = view
    }

    override fun enoughToFilter(): Boolean = (emptyTextFiltering && text.isNullOrEmpty()) || super.enoughToFilter()

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        if (!isFilteringEnabled || !notifyTextChanges || suppressFilter) return
        textInputLayout?.error = null
        loadingIndicator?.visibility = View.VISIBLE
        super.performFiltering(text, keyCode)
    }

    override fun onFilterComplete(count: Int) {
        loadingIndicator?.visibility = View.GONE
        super.onFilterComplete(count)
    }

    override fun replaceText(text: CharSequence?) {
        if (selectionEnabled) super.replaceText(text)
    }
}
