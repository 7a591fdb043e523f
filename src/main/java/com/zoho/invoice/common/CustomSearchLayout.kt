/*
 * Builds a search bar from an inflated layout that has a text field, a clear button, a progress
 * bar, an add button and a barcode icon, and reports the typed text through textChangedCallback.
 * attachTextListener chooses between a watcher that reports each edit at once and one that waits
 * debounceDuration, with the progress bar shown meanwhile. setSearchText can fill the field with
 * or without triggering the debounced report. The clear and barcode icons are wired in the
 * constructor, where the callbacks start as empty lambdas, so text changes before
 * attachTextListener go nowhere.
 */
package com.zoho.invoice.common

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.invoice.util.NumberUtils
import app.di.SearchFocusListener
import databinding.TrackingDetailsSearchLayoutBinding

class CustomSearchLayout : LinearLayout {
    @JvmField
    val binding: TrackingDetailsSearchLayoutBinding
    /**
     * Milliseconds the debounced watcher waits after the last edit. setDebounceDuration keeps it
     * at 250 or more.
     */
    @JvmField
    var debounceDuration = 1000L
    /**
     * When this or forceImmediate is true, the debounced watcher reports at once. forceImmediate
     * is cleared after one such report, locked is not.
     */
    @JvmField
    var locked = false
    @JvmField
    var forceImmediate = false
    @JvmField
    var barcodeClickCallback: () -> Unit
    @JvmField
    var textChangedCallback: (String) -> Unit

    /**
     * Holds the Editable itself, not a copy of its text, so onFinish reports whatever the field
     * contains when the timer ends. onTick is empty, so the 500 ms interval only sets how often
     * the timer ticks.
     */
    private inner class DebounceTimer(
        private val editable: Editable?,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 500) {
        override fun onFinish() {
            textChangedCallback.invoke(editable.toString())
            setLoading(false)
        }
        override fun onTick(millisUntilFinished: Long) {}
    }

    private var timer: CountDownTimer? = null

    // Reports every change right away
    @JvmField
    val immediateWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateClearButton()
            textChangedCallback.invoke(s.toString())
        }
    }

    // Waits for debounceDuration before reporting, unless forced or locked
    @JvmField
    val debouncedWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Each edit cancels the pending timer and starts a new one, so only the last edit of a
        // quick burst is reported. With a 1000 ms duration, edits at 0 and 400 ms give one report
        // at about 1400 ms.
        override fun afterTextChanged(editable: Editable?) {
            setLoading(true)
            if (forceImmediate || locked) {
                textChangedCallback.invoke(editable.toString())
                forceImmediate = false
            } else {
                timer?.cancel()
                timer = DebounceTimer(editable, debounceDuration).start()
            }
        }
    }

    /**
     * Removes the watcher before adding it, so repeated calls never register debouncedWatcher
     * twice. With add false the call only detaches it.
     */
    private fun setTextListener(add: Boolean) {
        binding.searchText.removeTextChangedListener(debouncedWatcher)
        if (add) binding.searchText.addTextChangedListener(debouncedWatcher)
    }

    fun setAddButtonVisible(visible: Boolean) {
        binding.createNewItemButton.visibility = if (visible) VISIBLE else GONE
    }

    fun hideBarcodeScanner() {
        binding.barcodeIcon.setScannerVisibility(false)
        binding.iconDivider.visibility = GONE
    }

    /**
     * Immediate mode hides the progress bar, adds immediateWatcher and sets a SearchFocusListener
     * on the field. Otherwise debouncedWatcher is attached through setTextListener. The callback
     * is replaced in both modes.
     */
    fun attachTextListener(callback: (String) -> Unit, immediate: Boolean) {
        textChangedCallback = callback
        if (immediate) {
            setLoading(false)
            binding.searchText.addTextChangedListener(immediateWatcher)
            binding.searchText.onFocusChangeListener = SearchFocusListener(this)
        } else {
            setTextListener(true)
        }
    }

    fun updateClearButton() {
        binding.clearSearch.visibility =
            if (NumberUtils.hasText(binding.searchText.text?.toString())) VISIBLE else GONE
    }

    /**
     * The progress bar and the clear button take turns. The clear button only comes back when
     * loading ends and the field has text.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.progressbar.visibility = VISIBLE
            binding.clearSearch.visibility = GONE
        } else {
            binding.progressbar.visibility = GONE
            updateClearButton()
        }
    }

    /**
     * With debounced false the watcher is detached during setText, so text set from code does not
     * trigger a report. With true the new text goes through the normal debounce. In both cases the
     * watcher is attached again afterwards.
     */
    fun setSearchText(query: String?, debounced: Boolean) {
        setTextListener(debounced)
        binding.searchText.setText(query)
        updateClearButton()
        setTextListener(true)
    }

    internal fun getSearchText() = binding.searchText.text.toString()
    internal fun setAddClickListener(onNewAddressClicked: () -> Unit) {
        binding.createNewItemButton.setOnClickListener { onNewAddressClicked() }
    }
    internal fun setBarcodeClickListener(listener: () -> Unit) {
        barcodeClickCallback = listener
    }
    /**
     * Clamps short values, so 100 becomes 250 while 800 stays 800.
     */
    internal fun setDebounceDuration(duration: Long) {
        this.debounceDuration = if (duration < 250L) 250L else duration
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Inflated with attachToRoot false and then added by hand, so root is the layout's own top
        // view, which the binding wraps.
        val root = LayoutInflater.from(context).inflate(R.layout.tracking_details_search_layout, this, false)
        addView(root)

        // Looks up each required child in turn. A missing one throws NullPointerException with the
        // resource name before binding is assigned.
        var varId = R.id.barcode_icon
        val viewbarcodeIcon = ViewBindings.findChildViewById<BarcodeScannerView>(root, varId)
        if (viewbarcodeIcon == null) {
            val id = root.resources.getResourceName(varId)
            throw NullPointerException("Missing required view with ID: $id")
        }

        varId = R.id.barcode_icon_layout
        val viewbarcodeIconLayout = ViewBindings.findChildViewById<LinearLayout>(root, varId)
        if (viewbarcodeIconLayout == null) {
            val id = root.resources.getResourceName(varId)
            throw NullPointerException("Missing required view with ID: $id")
        }

        varId = R.id.clear_search
        val viewclearSearch = ViewBindings.findChildViewById<AppCompatImageView>(root, varId)
        if (viewclearSearch == null) {
            val id = root.resources.getResourceName(varId)
            throw NullPointerException("Missing required view with ID: $id")
        }

        varId = R.id.create_new_item_button
        val viewcreateNewItemButton = ViewBindings.findChildViewById<LinearLayout>(root, varId)
        if (viewcreateNewItemButton == null) {
            val id = root.resources.getResourceName(varId)
            throw NullPointerException("Missing required view with ID: $id")
        }

        varId = R.id.icon_divider
        val viewiconDivider = ViewBindings.findChildViewById<View>(root, varId)
        if (viewiconDivider == null) {
            val id = root.resources.getResourceName(varId)
            throw NullPointerException("Missing required view with ID: $id")
        }

        varId = R.id.progressbar
        val viewprogressbar = ViewBindings.findChildViewById<ProgressBar>(root, varId)
        if (viewprogressbar == null) {
            val id = root.resources.getResourceName(varId)
            throw NullPointerException("Missing required view with ID: $id")
        }

        varId = R.id.search_text
        val viewsearchText = ViewBindings.findChildViewById<RobotoRegularEditText>(root, varId)
        if (viewsearchText == null) {
            val id = root.resources.getResourceName(varId)
            throw NullPointerException("Missing required view with ID: $id")
        }

        binding = TrackingDetailsSearchLayoutBinding(
            root as LinearLayout,
            viewbarcodeIcon,
            viewclearSearch,
            viewcreateNewItemButton,
            viewiconDivider,
            viewprogressbar,
            viewsearchText
        )

        // Set before the click handlers below, so clicks before callers attach listeners invoke
        // empty lambdas.
        textChangedCallback = {}
        barcodeClickCallback = {}

        // Clearing goes through setText, so the attached watchers report the empty text like a
        // typed change.
        viewclearSearch.setOnClickListener { viewsearchText.setText("") }
        viewbarcodeIcon.setSearchViewToFocus(viewsearchText)
        // Goes through BarcodeScannerView.setOnClickListener, which stores this lambda in its
        // clickListener. barcodeClickCallback is read at click time, so setBarcodeClickListener
        // can replace it later.
        viewbarcodeIcon.setOnClickListener { barcodeClickCallback.invoke() }
    }
}
