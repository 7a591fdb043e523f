package navigation

import androidx.compose.foundation.r1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.UpdatePartADisplay
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.UpdatePartBDisplay
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import partb.EWayBillPartBState

/**
 * The body of the e-way bill form: the step the form is on, Part A (the document, its customer and
 * addresses) or Part B (the transport). The steps are states of one form, so they are not
 * destinations of navController.
 */
@Composable
fun EWayBillNavigationHost(navController: NavHostController, viewModel: EWayBillViewModel) {
    val state = viewModel.uiState.collectAsState()
    if (state.value.step == 1) {
        UpdatePartADisplay(viewModel, remember { r1_2() })
    } else {
        UpdatePartBDisplay(viewModel, remember { EWayBillPartBState() })
    }
}
