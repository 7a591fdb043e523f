/*
 * Shows a sheet for editing an exchange rate: it binds its views by hand, fills them from
 * arguments and validates input as it is typed. onCreateView looks up each required child view in
 * turn and builds the binding, throwing if any is absent; onViewCreated then reads the base
 * currency code, initial rate and tint colour from arguments, fills the label and field, and
 * attaches listeners. rateWatcher keeps exchangeRate at the last valid number typed and enables
 * the save button only while the text is valid. Close goes through ActionClickListener code 0,
 * save through ViewClickHandler code 1, and the binding is cleared in onDestroyView.
 */
package actions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.databinding.ExchangeRateBinding
import app.databinding.ToolbarBinding2
import billing.promotion.ui.ViewClickHandler
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.RobotoRegularMandatoryTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.invoice.util.NumberUtils
import java.math.BigDecimal

/**
 * Sheet for editing the exchange rate against the base currency.
 */
class ExchangeRateFragment : HiltBaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call so
     * late callbacks do nothing.
     */
    var binding : ExchangeRateBinding? = null
    var baseCurrencyCode = ""
    /**
     * Starts as "1", the text of BigDecimal.ONE, and is kept when arguments carry no rate.
     */
    var exchangeRate: String = BigDecimal.ONE.toString()
    /**
     * Holds a colour resource id, resolved to an actual colour with ContextCompat.getColor at tint
     * time.
     */
    var toolbarColor = R.color.zb_common_spinner_header_bg

    val rateWatcher = object: TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            editable?.let {
                val s = it.toString()
                // Blank text such as "" or "  " fails before NumberUtils is consulted; invalid
                // text disables save but leaves exchangeRate at the last valid value, so the field
                // and the stored rate can differ.
                val isValidNumber =  s.isBlank().not() && NumberUtils.isNumber(s,false)
                if (isValidNumber) exchangeRate = s
                this@ExchangeRateFragment.binding?.run {
                    saveButton.apply {
                        isEnabled = isValidNumber
                        // Half opacity is the visual cue that the button is disabled.
                        alpha = if (isValidNumber) 1.0f else 0.5f
                    }
                }
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    override val shouldApplyBottomSheetInsetsInRoot = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.edit_exchange_rate_fragment, container, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.exchange_rate_label
        val exchangeRateLabel = ViewBindings.findChildViewById<RobotoRegularMandatoryTextView>(view, R.id.exchange_rate_label)
        if (exchangeRateLabel != null) {
            id = R.id.exchange_rate_value
            val exchangeRateValue = ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.exchange_rate_value)
            if (exchangeRateValue != null) {
                id = R.id.save_button
                val saveButton = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.save_button)
                if (saveButton != null) {
                    id = R.id.save_button_layout
                    // This container is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById<InsetAwareLinearLayout>(view, R.id.save_button_layout) != null) {
                        id = R.id.toolbar_layout
                        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar_layout)
                        if (toolbarView != null) {
                            val toolbar = ToolbarBinding2.bind(toolbarView)
                            // The layout root must be a CoordinatorLayout; any other root type
                            // fails this cast.
                            val layout = view as CoordinatorLayout
                            this@ExchangeRateFragment.binding =
                                ExchangeRateBinding(layout, exchangeRateLabel, exchangeRateValue, saveButton, toolbar)
                            return layout
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; id holds the last view attempted, which is the
        // missing one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy; the watcher's later safe
        // calls then skip the button update.
        this@ExchangeRateFragment.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the field defaults stay in place.
        arguments?.let {
            this@ExchangeRateFragment.baseCurrencyCode = it.getString(EXCHANGE_RATE_BUNDLE_KEY_BASE_CURRENCY_CODE) ?: ""
            exchangeRate = it.getString(EXCHANGE_RATE_BUNDLE_KEY_EXCHANGE_RATE) ?: BigDecimal.ONE.toString()
            toolbarColor = it.getInt(EXCHANGE_RATE_BUNDLE_KEY_TOOLBAR_COLOR, R.color.zb_common_spinner_header_bg)
        }
        binding?.run {
            // mutate gives this background its own drawable state so the tint does not spread to
            // other users of the same drawable.
            root.background?.mutate()?.setTint(ContextCompat.getColor(mActivity, toolbarColor))
            this.toolbar.titleText.text = this@ExchangeRateFragment.getString(R.string.zb_edit_exchange_rate)
        }
        binding?.run {
            exchangeRateLabel.text = this@ExchangeRateFragment.getString(R.string.zb_edit_exchange_rate_label,baseCurrencyCode)
            // The text is set before the watcher is attached at the end of this method, so the
            // initial fill does not run validation and the save button keeps its layout state
            // until the first edit.
            exchangeRateValue.setText(exchangeRate)
        }
        binding?.run {
            this.toolbar.closeButton.setOnClickListener(ActionClickListener(this@ExchangeRateFragment,0))
            this.exchangeRateValue.addTextChangedListener(rateWatcher)
            this.saveButton.setOnClickListener(ViewClickHandler(this@ExchangeRateFragment, 1))
        }
    }

    companion object {
        /**
         * These keys must match the ones the caller uses when building the fragment's arguments.
         */
        private const val EXCHANGE_RATE_BUNDLE_KEY_BASE_CURRENCY_CODE  = "baseCurrencyCode"
        private const val EXCHANGE_RATE_BUNDLE_KEY_EXCHANGE_RATE  = "exchangeRate"
        private const val EXCHANGE_RATE_BUNDLE_KEY_TOOLBAR_COLOR  = "toolbar_color_res"
    }
}
