package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.app.Activity
import android.content.DialogInterface
import androidx.compose.runtime.State
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState

/**
 * Buttons of the e-way bill form's dialogs: with an activity and mode 1 it leaves the form (the
 * exit confirmation); for the form state's error dialog it drops the error and closes the dialog.
 */
class EWayBillClickListener private constructor(
    private val activity: Activity?,
    private val mode: Int,
    private val uiState: State<*>?,
) : DialogInterface.OnClickListener {

    constructor(activity: Activity, mode: Int) : this(activity, mode, null)

    constructor(uiState: State<*>) : this(null, 0, uiState)

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (mode == 1) {
            activity?.finish()
        } else {
            // The error was shown: the form's state drops it, so the next change does not show it again.
            (uiState?.value as? EWayBillFormState)?.saveState?.errorState = null
            dialog?.dismiss()
        }
    }
}
