/*
 * Implements three separate callbacks behind one two-argument function, choosing the body from
 * ThisIsMine and casting ThisIsNew to the receiver that body needs. With 0 it acts as a sort
 * handler for CustomModuleListViewModel, taking a sort key and a sort order. With 1 it is a
 * composable body for AddOrEditTransporterFragment, and with any other value a composable body for
 * InvalidEntitiesHandler. In both composable cases p0 is the Composer and p1 the changed flags.
 * Every branch returns Unit.
 */
package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.foundation.w
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel
import com.zoho.finance.module.custommodule.list.viewmodel.SortParams
import com.zoho.finance.util.AnalyticsUtil
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler.InvalidEntitiesContent
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler.InvalidEntitiesHandler
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.vm.InvalidEntitiesUiState
import kotlin.coroutines.CoroutineContext
import theme.AppTheme

/**
 * Each branch casts ThisIsNew unchecked, so pairing a ThisIsMine value with a receiver of another
 * type fails with ClassCastException on the first call.
 */
class NewExCLementation(val ThisIsNew: Any?, val ThisIsMine: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (ThisIsMine) {
            0 -> {
                // onSort
                val viewModel = ThisIsNew as CustomModuleListViewModel
                val sortKey = p0 as String
                val sortOrder = p1 as String

                // The module name is read only for the analytics event below, which is sent before
                // the sort state changes.
                val moduleApiName = viewModel.getModuleApiName()

                AnalyticsUtil.trackEvent(
                    "cm_list_sort_applied",
                    "cm_list",
                    mapOf(
                        "module_api_name" to (moduleApiName ?: "")
                    )
                )

                // The new sort is set on currentSort and then written to savedStateHandle under
                // sort_column and sort_order, so both stores hold the same pair.
                // CustomModuleListScreenContent remembers this object as the sort sheet's
                // sort-change callback.
                viewModel.currentSort.value = SortParams(sortKey, sortOrder)
                val savedStateHandle = viewModel.savedStateHandle
                savedStateHandle["sort_column"] = sortKey
                savedStateHandle["sort_order"] = sortOrder
                Unit
            }

            1 -> {
                // updateViews
                val fragment = ThisIsNew as AddOrEditTransporterFragment
                val composer = p0 as Composer
                val changed = p1 as Int
                // The parameters-changed argument is false only when the two low bits of changed
                // equal 2. For example, changed = 2 gives false with a force bit of 0, so
                // shouldExecute can choose to skip, while changed = 0 gives true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The trace event is opened only while tracing is on, and the matching end
                    // below uses the same check.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -95733018,
                            changed,
                            -1,
                            "com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment.updateViews.<anonymous> (AddOrEditTransporterFragment.kt:116)"
                        )
                    }
                    // uiState is collected with the optional lifecycle owner, minimum state and
                    // context all passed as null, and the resulting state is captured for the
                    // themed content.
                    val state = fragment.getTransporterViewModel().uiState.collectAsStateWithLifecycle(
                        null as LifecycleOwner?,
                        null as Lifecycle.State?,
                        null as CoroutineContext?,
                        composer,
                        0,
                        7
                    )
                    // AppTheme receives false and a remembered composable lambda built from the
                    // fragment and the collected state.
                    AppTheme(
                        false,
                        rememberComposableLambda(-900020959, true, w(1, fragment, state), composer, 54),
                        composer,
                        48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When shouldExecute returns false, skipToGroupEnd keeps the output already
                    // composed for this group.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // InvalidEntitiesHandler content
                val handler = ThisIsNew as InvalidEntitiesHandler
                val composer = p0 as Composer
                val changed = p1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -854884110,
                            changed,
                            -1,
                            "com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler.InvalidEntitiesHandler.<anonymous>.<anonymous> (InvalidEntitiesHandler.kt:43)"
                        )
                    }
                    // handler.uiState.value is cast unchecked to InvalidEntitiesUiState, and the
                    // handler's navigate and dismiss callbacks are passed straight to
                    // InvalidEntitiesContent.
                    InvalidEntitiesContent(
                        handler.uiState.value as InvalidEntitiesUiState,
                        handler.onNavigateToItem,
                        handler.onDismiss,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
