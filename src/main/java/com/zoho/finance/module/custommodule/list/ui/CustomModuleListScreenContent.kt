/*
 * Composes the list header as a column layout node that it opens and closes itself through the
 * Composer. A padded ListTopBar comes first, followed by the sort sheet and a spacer while
 * showSortSheet is true. The title and back-click lambdas go through rememberComposableLambda. The
 * sheet's two callbacks are kept in composer slots and rebuilt only when the view model instance
 * changes. The sort-change callback is NewExCLementation with kind 0, so choosing a sort writes to
 * the view model's currentSort and saved state.
 */
package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material.f0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import com.finance.attachments.ui.ActionContentLambda
import com.finance.attachments.ui.ViewModelCallbackLambda
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel
import sortsheet.SortSheetState
import topbar.ListTopBar

/**
 * Renders the primary content of the Custom Module list screen:
 * the top bar and, when requested, the sort sheet.
 */
class CustomModuleListScreenContent(
    val viewModel: CustomModuleListViewModel,
    val titleState: State<*>,
    val onBackClick: Function0<Unit>,
    val showSortSheet: MutableState<Boolean>,
    val appliedSort: State<SortSheetState?>
) : Function2<Composer, Int, Unit> {
    /**
     * The same low-bit test on changed as the other composable bodies decides whether the column
     * is rebuilt or skipped as a whole.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1465070761,
                    changed,
                    -1,
                    "com.zoho.finance.module.custommodule.list.ui.CustomModuleListScreen.<anonymous> (CustomModuleListScreen.kt:165)"
                )
            }
            // The column arranges the top bar and the optional sort sheet.
            val policy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // The composite key hash is taken once and passed, with the updater, into the node
            // setup below.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier = composer.materializeModifier(Modifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // A layout node can only be emitted when the composer has an applier, so
            // invalidApplier is called when it is missing.
            if (composer.applier == null) {
                invalidApplier()
            }
            // On first composition inserting is true, and a new node is created from the
            // companion's constructor; on recomposition the existing node is reused until endNode
            // closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            androidx.camera.video.internal.a_2.g(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
            updater.set(
                modifier,
                androidx.camera.core.impl.utils.a_2.d(nodeCompanion, updater, hashCode, updater)
            )
            // Only the start edge of the top bar is padded, by the zf_core_3dp dimension.
            val topBarModifier = Modifier.padding(start = dimensionResource(R.dimen.zf_core_3dp, composer, 0))
            ListTopBar(
                rememberComposableLambda(-76139336, true, f0_2(titleState, 1), composer, 54),
                topBarModifier,
                rememberComposableLambda(214205302, true, ActionContentLambda(onBackClick, 1), composer, 54),
                composer,
                R.color.zf_core_white,
                390
            )

            // Conditionally render the GenericSortSheet if showSortSheet is true.
            if (showSortSheet.value) {
                // Each branch opens its own replace group with a distinct key, the empty branch
                // included, so toggling showSortSheet swaps whole groups and the remembered
                // callbacks are dropped along with the sheet.
                composer.startReplaceGroup(-2085164910)
                val currentSort = appliedSort.value
                val viewModel = this.viewModel
                // The two remembered values are read in this order on every composition, and each
                // is rebuilt when viewModel is a different instance or its slot is still
                // Composer.Empty. Any new slot must keep that order.
                val sortSheetCallbackChanged = composer.changedInstance(viewModel)
                var sortSheetCallback = composer.rememberedValue()
                if (sortSheetCallbackChanged || sortSheetCallback === Composer.Empty) {
                    sortSheetCallback = ViewModelCallbackLambda(viewModel, 1)
                    composer.updateRememberedValue(sortSheetCallback)
                }
                val sortChangeCallbackChanged = composer.changedInstance(viewModel)
                var sortChangeCallback = composer.rememberedValue()
                if (sortChangeCallbackChanged || sortChangeCallback === Composer.Empty) {
                    sortChangeCallback = NewExCLementation(viewModel, 0)
                    composer.updateRememberedValue(sortChangeCallback)
                }
                // The sheet receives the sort currently applied, which may be null, together with
                // both callbacks cast to the function shapes it takes.
                GenericSortSheet(
                    currentSort,
                    sortSheetCallback as Function3<*, *, *, *>,
                    sortChangeCallback as Function2<*, *, *>,
                    composer,
                    0
                )
                // The zf_core_10dp spacer follows the sheet only while the sheet is shown.
                VerticalSpacer(R.dimen.zf_core_10dp, 0, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-2083951167)
                composer.endReplaceGroup()
            }
            // endNode closes the column node opened by startReusableNode; both calls happen only
            // on the executing path.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping reuses the whole column, top bar and sheet included, from the previous
            // composition.
            composer.skipToGroupEnd()
        }
    }
}
