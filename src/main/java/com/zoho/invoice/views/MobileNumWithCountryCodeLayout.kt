/*
 * A phone-number field made of a country-code text view, an autocomplete field and a plain edit
 * text, held in an inflated layout. Construction checks that every required child view exists and
 * throws a NullPointerException naming the first missing ID. Callers then set or read the code and
 * number through the getters and setters. Two read-only properties join the code and a number with
 * a hyphen: one reads the edit text, the other reads the autocomplete field.
 */
package com.zoho.invoice.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.ZFAutocompleteTextview
import com.zoho.invoice.util.splitSignedValue
import databinding.MobileNumWithCountryCodeLayoutBinding
import app.databinding.SingleLineDividerWithPaddingBinding2
import uibinding.AutocompleteBinding

class MobileNumWithCountryCodeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: MobileNumWithCountryCodeLayoutBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.mobile_num_with_country_code_layout, this, false)
        addView(view)
        val countryCode = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.country_code_spinner)
            ?: throw missingViewException(view, R.id.country_code_spinner)
        // Only checked for existence and not kept; a layout without this container fails at
        // construction.
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.mobile_autocomplete_container)
            ?: throw missingViewException(view, R.id.mobile_autocomplete_container)
        val divider = ViewBindings.findChildViewById<View>(view, R.id.mobile_divider)
            ?: throw missingViewException(view, R.id.mobile_divider)
        // The returned divider binding is discarded; the call only binds the included layout.
        SingleLineDividerWithPaddingBinding2.bind(divider, DataBindingUtil.getDefaultComponent())
        val autocompleteLayout = ViewBindings.findChildViewById<View>(view, R.id.mobile_num_autocomplete_layout)
            ?: throw missingViewException(view, R.id.mobile_num_autocomplete_layout)
        val autocomplete = AutocompleteBinding.bind(autocompleteLayout)
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.phone_container)
            ?: throw missingViewException(view, R.id.phone_container)
        val loadingLayout = ViewBindings.findChildViewById<View>(view, R.id.phone_number_loading_layout)
            ?: throw missingViewException(view, R.id.phone_number_loading_layout)
        ViewBindings.findChildViewById<ProgressBar>(loadingLayout, R.id.auto_loading_indicator)
            ?: throw missingViewException(loadingLayout, R.id.auto_loading_indicator)
        // The cast throws ClassCastException if the loading layout's root is not a LinearLayout,
        // and it runs after the progress bar check.
        loadingLayout as LinearLayout
        ViewBindings.findChildViewById<RobotoRegularTextView>(loadingLayout, R.id.loading_text)
            ?: throw missingViewException(loadingLayout, R.id.loading_text)
        val phoneValue = ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.phone_value)
            ?: throw missingViewException(view, R.id.phone_value)
        // The binding keeps only the root, the country code, the autocomplete binding and the
        // phone edit text; the other views above are not reachable through it.
        binding = MobileNumWithCountryCodeLayoutBinding(view as LinearLayout, countryCode, autocomplete, phoneValue)
    }

    private fun missingViewException(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    fun setCountryCode(countryCode: String?) {
        binding.countryCode.text = countryCode
    }

    fun setPhoneValue(phoneValue: String?) {
        getPhoneValueView().setText(phoneValue)
    }

    fun setPhoneHint(hintText: String) {
        getPhoneValueView().hint = hintText
    }

    /**
     * Returns an empty string rather than null when the field has no text.
     */
    fun getPhoneValue(): String = getPhoneValueView().text?.toString().orEmpty()

    fun getCountryCode(): String = binding.countryCode.text?.toString().orEmpty()

    fun getPhoneValueView(): RobotoRegularEditText = binding.phoneValue

    fun setError(errorMessage: String?) {
        // Focus is requested before the error is set, so the field showing the message is the
        // focused one.
        getPhoneValueView().requestFocus()
        getPhoneValueView().error = errorMessage
    }

    fun setPhoneWithCountryCode(phoneWithCountryCode: String?) {
        val (countryCode, phoneValue) = phoneWithCountryCode.splitSignedValue()
        // The country code is replaced only when the split gives a non-empty number; otherwise the
        // current code stays while the phone field is still overwritten, here with an empty value.
        if (phoneValue.isNotEmpty()) setCountryCode(countryCode)
        setPhoneValue(phoneValue)
    }

    fun setMobileAutocompleteText(text: String?) {
        binding.autocomplete.autocompleteView.run {
            // The flag is cleared only for this setText and then set to true afterwards, whatever
            // its earlier value was.
            notifyTextChanges = false
            setText(text)
            notifyTextChanges = true
        }
    }

    /**
     * Worked values: code "+44" and number "12345" give "+44-12345"; an empty code gives "12345";
     * an empty number gives "" even when a code is set.
     */
    val formattedPhoneNumber: String
        get() {
            val phoneValue = getPhoneValue()
            val countryCode = getCountryCode()
            if (phoneValue.isEmpty()) return ""
            return if (countryCode.isEmpty()) phoneValue else "$countryCode-$phoneValue"
        }

    val formattedAutocompletePhone: String
        get() {
            // Reads the autocomplete field, not the phone edit text, and follows the same rules as
            // formattedPhoneNumber.
            val phone = binding.autocomplete.autocompleteView.text.toString()
            val countryCode = getCountryCode()
            if (phone.isEmpty()) return ""
            return if(countryCode.isEmpty()) phone else "$countryCode-$phone"
        }

    val autocompleteTextView: ZFAutocompleteTextview
        get() = binding.autocomplete.autocompleteView

    /**
     * Changes only the autocomplete field and the country code; the phone edit text keeps its
     * enabled state and colour.
     */
    fun setAutocompleteFieldEnabled(isEnabled: Boolean) {
        binding.run {
            autocomplete.autocompleteView.isEnabled = isEnabled
            countryCode.isEnabled = isEnabled
            autocomplete.autocompleteView.setTextColor(
                if (isEnabled) ContextCompat.getColor(context, R.color.common_value_color)
                else ContextCompat.getColor(context, R.color.zf_primary_text_disabled)
            )
        }
    }

}
