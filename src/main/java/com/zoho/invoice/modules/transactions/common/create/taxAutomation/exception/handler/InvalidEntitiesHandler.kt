/*
 * Shows or hides an optional ComposeView that reports transactions with invalid entity details,
 * driven by a fragment-scoped InvalidEntitiesViewModel. Construction does all the work: it sets
 * the Compose content, starts watching the UI state to toggle visibility, then asks the view model
 * to fetch the invalid transactions.
 */
package com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.InvalidEntitiesType
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm.InvalidEntitiesViewModel
import app.transactions.TransactionAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class InvalidEntitiesHandler(
    fragment: ListFragment,
    private val enterEntityDetailsComposeView: ComposeView?,
    val entityType: InvalidEntitiesType,
    private val textState: () -> Any?,
) {

    /**
     * This holds the Lazy delegate rather than the view model itself, so each use reads
     * viewModel.value, which creates the view model the first time.
     */
    val viewModel = fragment.viewModels<InvalidEntitiesViewModel>()

    init {
        enterEntityDetailsComposeView?.setContent {
            InvalidEntitiesHandlerContent(viewModel.value, entityType, textState)
        }

        // Tied to the view lifecycle, so collection stops when the fragment's view is destroyed;
        // the fragment's view must already exist when this handler is built.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.value.uiState.collectLatest { state ->
                val isAtleastOneInvalidTransaction = state.loadState.isLoading() || state.count > 0
                enterEntityDetailsComposeView?.isVisible = isAtleastOneInvalidTransaction
            }
        }

        viewModel.value.handleAction(TransactionAction.FetchInvalidTransactions(entityType.queryParams))
    }
}
