/*
 * Shows a scan icon whose image and visibility follow the device scan mode, a visibility flag set
 * by callers and an XML enable attribute. The constructor and onAttachedToWindow read the scan
 * mode, and every state change goes through refreshState. Listeners passed to setOnClickListener
 * are kept in clickListener, while a ClickDispatcher stays registered as the view's real listener.
 */
package com.zoho.invoice.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.common.ClickDispatcher
import com.zoho.invoice.util.DeviceUtil

class BarcodeScannerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @JvmField
    var clickListener: View.OnClickListener? = null

    @JvmField
    var scannerVisible: Boolean

    // Scanner mode, e.g. "external_barcode_scan"
    @JvmField
    var scanMode: String

    @JvmField
    var searchView: View? = null

    @JvmField
    val scannerEnabled: Boolean

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.BarcodeScannerView, defStyleAttr, 0)
        // Index 0 of the styleable array defaults to true when the attribute is absent.
        val enabled = array.getBoolean(0, true)
        array.recycle()
        scannerEnabled = enabled
        scannerVisible = true
        scanMode = DeviceUtil.getScanMode(context)
        super.setOnClickListener(ClickDispatcher(this, 6))
        refreshState()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Refresh state when view is attached
        scanMode = DeviceUtil.getScanMode(context)
        refreshState()
    }

    /**
     * Stores the caller's listener in clickListener instead of registering it, so the
     * ClickDispatcher remains the view's listener.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
        super.setOnClickListener(ClickDispatcher(this, 6))
    }

    fun setScannerVisibility(visible: Boolean) {
        scannerVisible = visible
        refreshState()
    }

    /**
     * In external mode both flags must be true, so scannerVisible true with scannerEnabled false
     * gives GONE. Other modes ignore scannerEnabled.
     */
    fun refreshState() {
        if (scanMode == "external_barcode_scan") {
            this.visibility = if (scannerVisible && scannerEnabled) VISIBLE else GONE
            this.setImageResource(R.drawable.ic_zb_external_icon)
        } else {
            this.visibility = if (scannerVisible) VISIBLE else GONE
            this.setImageResource(R.drawable.ic_zb_barcode_icon)
        }
    }

    fun setSearchViewToFocus(view: View?) {
        searchView = view
    }
}
