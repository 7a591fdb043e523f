/*
 * Handles back presses on the e-way bill form by reading viewState.value at press time. On step 1,
 * in edit mode, or when the source is edit_e_Way_bill_details, it asks before exiting. On a later
 * step of a new bill, such as step 3, it returns straight to step 1.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import androidx.compose.runtime.State
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import kotlin.jvm.functions.Function0

class BackPressAction(private val activity: CreateEWayBillActivity, private val isEditMode: Boolean, private val viewState: State<EWayBillFormState>) : Function0<Unit> {
    override fun invoke() {
        if(viewState.value.currentStep == 1 || activity.source == "edit_e_Way_bill_details" || isEditMode) {
            activity.showExitConfirmationDialog(EWayBillClickListener(activity, 1))
        } else {
            activity.getViewModel().moveToStep(1)
        }
    }
}
