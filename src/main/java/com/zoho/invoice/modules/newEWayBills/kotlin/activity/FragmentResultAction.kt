package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.invoicesettings.InvoiceSettingsFragment2

/**
 * Runs an action when a fragment result arrives. Built from a lambda, or from a screen and a type:
 * type 1, the invoice settings, loads the QR code details again after they were configured.
 */
class FragmentResultAction private constructor(
    private val target: Any?,
    private val type: Int,
    private val action: (() -> Unit)?,
) : FragmentResultListener {

    constructor(action: () -> Unit) : this(null, 0, action)

    constructor(target: Any, type: Int) : this(target, type, null)

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (action != null) {
            action.invoke()
            return
        }
        when (type) {
            1 -> {
                // Asks the service for the QR code details again (entity 419), as after the first load.
                val fragment = target as InvoiceSettingsFragment2
                fragment.serviceIntent?.putExtra("entity", 419)
                fragment.setProgressDialogVisible(true)
                fragment.requireActivity().startService(fragment.serviceIntent)
            }
        }
    }
}
