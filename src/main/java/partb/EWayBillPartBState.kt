package partb

import androidx.compose.runtime.State
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel

/** Part B of the e-way bill form while it is shown: the form it shows, and where back leads from it. */
class EWayBillPartBState {
    var formState: State<EWayBillFormState>? = null
        private set

    /** Takes the form to show, once each time another e-way bill is loaded into it. */
    fun updateEffect(state: State<EWayBillFormState>) {
        formState = state
    }

    /** Back from Part B returns to Part A. */
    fun onBackPressed(viewModel: EWayBillViewModel) = viewModel.moveToStep(1)
}
