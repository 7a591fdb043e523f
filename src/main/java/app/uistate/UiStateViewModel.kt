/*
 * ViewModel that holds a BaseUiState in a mutable flow and exposes it as a read-only StateFlow.
 */
package app.uistate

import androidx.lifecycle.ViewModel
import com.zoho.invoice.model.BaseUiState
import dependencies.AppDependencies
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UiStateViewModel @Inject constructor(appDependencies: AppDependencies) : ViewModel() {
    /**
     * Public, so anything holding this ViewModel can write new state, while uiState only lets
     * readers observe it.
     */
    val mutableUiState = MutableStateFlow(BaseUiState())
    val uiState = mutableUiState.asStateFlow()
}
