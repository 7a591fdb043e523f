/*
 * Binds the fragment's views to the spinner UI state while its view lifecycle is at least STARTED.
 * Four coroutines each observe one projection of the state. The filtered list refreshes the
 * adapter, scrolls to the selected entry and toggles the empty view. A selected entry is published
 * as a fragment result and closes the dialog. Error data goes to the activity's network error
 * handler, and the loading flag drives the loading views. Because repeatOnLifecycle cancels these
 * observers when the view stops and relaunches them on restart, invoke suspends until the
 * lifecycle is destroyed.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zoho.invoice.handler.common.ListDialogClickListener
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import spinnermapper.SpinnerItemMapper
import expense.spinner.state.ExpenseSpinnerUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class UiStateLifecycleBlock (
    private val fragment : BaseSpinnerFragment,
    private val state : MutableStateFlow<ExpenseSpinnerUIState>
){
    suspend operator fun invoke(){
        with(fragment){
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED){
                launch {
                    observeState(
                        state=state,
                        mapping= ExpenseSpinnerUIState::filteredList
                    ){ spinnerList ->
                        val uiState = viewModel.state.value
                        val spinnerListItems = SpinnerItemMapper.map(0, spinnerList)
                        val selectedId = uiState.spinnerProps?.selectedEntry?.id
                        // The adapter and binding are nullable; when either is absent, its update
                        // is skipped. The whole item list is replaced, so the full data set is
                        // redrawn.
                        adapter?.apply {
                            items = spinnerListItems
                            notifyDataSetChanged()
                        }
                        // Only Entry rows are compared, so category headers never match, and -1
                        // means no entry has the selected id.
                        val position = spinnerListItems.indexOfFirst {
                            val item = it.listItem
                            if(item is SpinnerListItem.Entry)
                                item.id == selectedId
                            else false
                        }
                        binding?.apply {
                            val view = recyclerView
                            // Both -1 (no match) and 0 (already at the top) skip scrolling.
                            // Posting queues the scroll behind the adapter change made above.
                            if(position > 0)
                                view.post(ScrollToPositionTask(view,position))
                        }
                        // Emptiness is judged on the list before mapping, and it switches between
                        // the empty state and the list.
                        val empty = spinnerList.isEmpty()
                        binding?.apply {
                            emptyState.root.visibility = if(empty) View.VISIBLE else View.GONE
                            recyclerView.visibility = if(empty) View.GONE else View.VISIBLE
                        }
                    }
                }
                launch {
                    observeState(
                        state=state,
                        mapping = ExpenseSpinnerUIState::selectedEntry
                    ){selectedEntry ->
                        val spinnerProps = SpinnerProps(
                            entity = viewModel.state.value.spinnerProps?.entity!!,
                            selectedEntry = selectedEntry
                        )
                        // A listener must use these result and bundle keys to receive the
                        // selection. The result is set before dismiss so it is in place when the
                        // dialog closes.
                        mActivity.supportFragmentManager.setFragmentResult(
                            "expenseSpinner",
                            bundleOf(
                                "expenseSpinnerProps" to spinnerProps
                            )
                        )
                        dismiss()
                    }
                }
                launch {
                    observeState(
                        state=state,
                        mapping=ExpenseSpinnerUIState::errorData
                    ) { errorData ->
                        mActivity.handleNetworkError(
                            code = errorData.errorCode ?: 0,
                            message = errorData.message,
                            onRetry = ListDialogClickListener(fragment,1),
                            onDismiss = DismissListener(fragment)
                        )
                    }
                }
                launch {
                    observeState(
                        state=state,
                        mapping=ExpenseSpinnerUIState::isLoading
                    ) { isLoading ->
                        binding?.apply {
                            // The full-screen loading view is swapped only on the first emission
                            // or while it is still showing. For example, true first hides the
                            // content, then false restores it. After that the loading view stays
                            // gone, so later loads only reach loadingIndicator.
                            if(isFirstLoad || loadingView.root.visibility == View.VISIBLE){
                                contentView.visibility = if(isLoading) View.GONE else View.VISIBLE
                                loadingView.root.visibility = if(isLoading)View.VISIBLE else View.GONE
                                isFirstLoad = false
                            }
                            // The indicator follows every loading change, whether or not the
                            // full-screen swap above ran.
                            loadingIndicator.setLoading(isLoading)
                        }
                    }
                }
            }
        }
    }
}
