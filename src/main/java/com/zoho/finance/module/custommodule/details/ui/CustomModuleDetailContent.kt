/*
 * Renders the body of a custom-module detail screen according to the current UI state, and is
 * called like a function with the scaffold's inner padding. The detail-error state gets a padded,
 * vertically scrolling column that shows the empty-screen composable. The content, error and empty
 * states share one layout: a full-size box with a graphics-layer background under a LazyColumn.
 * That LazyColumn uses the shared listState, and its items come from CustomModuleDetailListContent
 * built from the constructor's state holders. Because uiState.value is read during composition, a
 * change of state recomposes and switches layouts.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b0_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.plus
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.contextmenu.internal.a_2
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import approval.ApproverDetailsAction
import com.finance.attachments.ui.AttachmentsState
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailUiState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import components.BottomSheetState2
import components.applyColors

/**
 * Keeps the screen's state holders as constructor values, so each call to invoke needs only the
 * inner padding, and the same listState serves both the scroll-derived state and the LazyColumn.
 */
class CustomModuleDetailContent(
    private val colors: ApproverDetailsAction,
    private val uiState: State<CustomModuleDetailUiState>,
    private val listState: LazyListState,
    private val expandedState: State<Boolean>,
    private val state: BottomSheetState2,
    private val viewModel: CustomModuleDetailViewModel,
    private val attachmentState: AttachmentsState
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Only DetailErrorState gets the standalone column; the other three states fall into one
        // shared branch, so changing the list layout affects all three at once.
        when (uiState.value) {
            is CustomModuleDetailUiState.DetailErrorState -> {
                // The modifiers stack in order: 15dp horizontal, 10dp bottom, then innerPadding on
                // top of those. verticalScroll comes last, so the scrolling region sits inside all
                // of that padding.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .applyColors(colors)
                        .padding(horizontal = dimensionResource(id = R.dimen.zf_core_15dp))
                        .padding(bottom = dimensionResource(id = R.dimen.zf_core_10dp))
                        .padding(innerPadding)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(
                        dimensionResource(R.dimen.zf_core_15dp)
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Puts 10dp above the empty content; spacedBy then adds its 15dp gap between
                    // this spacer and the next child.
                    VerticalSpacer(R.dimen.zf_core_10dp)

                    CustomModuleDetailScreenEmpty()
                }
            }

            is CustomModuleDetailUiState.ContentState,
            is CustomModuleDetailUiState.ErrorState2,
            is CustomModuleDetailUiState.EmptyState -> {
                // Remembered without keys, so it is created once while this branch stays in
                // composition. derivedStateOf notifies readers only when its computed result
                // changes, not on every scroll offset change.
                val scrollState = remember {
                    derivedStateOf(a_2(listState, 10))
                }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // Remembered once and passed to graphicsLayer as a block, so state read inside
                    // it can be re-read when the layer updates without recomposing this Box.
                    val layerBlock = remember { b0_2(scrollState, 5) }
                    // Declared before the LazyColumn inside the same Box, so it is drawn
                    // underneath the list.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .graphicsLayer(layerBlock)
                            .applyColors(colors),
                    )
                    // Rebuilt only when one of the four key objects is a different instance;
                    // otherwise the same list content lambda is reused across recompositions.
                    val listContent = remember(expandedState, state, viewModel, attachmentState) {
                        CustomModuleDetailListContent(expandedState, state, viewModel, attachmentState)
                    }
                    // The sides and top get 15dp, and the bottom gets 50dp + 15dp = 65dp;
                    // innerPadding is then added side by side. For example, a 56dp bottom inset
                    // gives 121dp, letting the last item scroll clear of it.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(
                            start = dimensionResource(R.dimen.zf_size_15dp),
                            end = dimensionResource(R.dimen.zf_size_15dp),
                            top = dimensionResource(R.dimen.zf_size_15dp),
                            bottom = dimensionResource(R.dimen.zf_core_50dp) + dimensionResource(R.dimen.zf_size_15dp)
                        ) + innerPadding,
                        content = listContent
                    )
                }
            }
        }
    }
}
