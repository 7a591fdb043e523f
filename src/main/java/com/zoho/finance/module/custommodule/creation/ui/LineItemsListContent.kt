/*
 * Hosts the creation form in a full-size LazyColumn driven by the caller's listState, with extra
 * space at the top and bottom of the content. All item content comes from
 * CustomFieldSectionsBuilder, which receives every state and callback unchanged; this composable
 * only passes them through.
 */
package com.zoho.finance.module.custommodule.creation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

@Composable
fun LineItemsListContent(
    listState: LazyListState,
    rowsState: State<Any?>,
    rows: List<Any>,
    viewModel: CustomFieldCreationViewModel,
    onAddRow: () -> Unit,
    onSave: () -> Unit,
    errorsState: State<Any?>,
    loadingState: State<Any?>,
    onRowChanged: (Any?) -> Unit,
    expandedState: State<Any?>,
    onDismiss: () -> Unit
) {
    // The builder's arguments are positional, and onDismiss comes before expandedState here,
    // unlike in this function's parameter list. Any change to the builder's signature must keep
    // this call's order in step.
    LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = dimensionResource(id = R.dimen.zf_core_10dp),
            bottom = dimensionResource(id = R.dimen.zf_core_25dp)
        ),
        content = CustomFieldSectionsBuilder(
            rowsState, rows, viewModel,
            onAddRow, onSave, errorsState, loadingState,
            onRowChanged, onDismiss, expandedState
        )
    )
}
