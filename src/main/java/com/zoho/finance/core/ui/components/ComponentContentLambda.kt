/*
 * Packs the arguments for one of two composable bodies into three untyped slots and a kind code,
 * then draws the matching body when invoked. Kind 0 reads the slots as a modifier, a horizontal
 * alignment and a title, and draws a column headed by that title. Every other kind reads them as
 * lookup state, a query callback and paged items. It then draws a search bar above a loading,
 * error, empty or list view.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.c
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.creation.ui.AddressQueryLambda
import com.zoho.finance.module.custommodule.creation.ui.LookupNoResultsFound
import state.LookupSelectionState

/**
 * Content of the CustomTopBar (kind 0) or of the LookupSelectionBottomSheet (any other kind).
 */
class ComponentContentLambda(
    val first: Any,
    val second: Any,
    val kind: Int,
    val third: Any,
) {

    /**
     * A slot of the wrong class throws ClassCastException at its cast. The (String) -> Unit cast
     * checks only that the value is a one-argument function, so a callback expecting another
     * parameter type fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Kind 0 is the only value with its own branch; any other integer, negative ones included,
        // takes the lookup branch.
        when (kind) {
            0 -> {
                val modifier = first as Modifier
                val horizontalAlignment = second as Alignment.Horizontal
                val title = third as String
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    AppText(
                        text = title,
                        fontSize = fontDimensionResource(R.dimen.zf_core_text_20sp),
                    )
                    AnimatedVisibility(
                        visible = false,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_5dp)),
                        enter = slideInVertically(initialOffsetY = { -it }) + expandVertically(expandFrom = Alignment.Bottom),
                        exit = slideOutVertically(targetOffsetY = { -it }) + shrinkVertically(shrinkTowards = Alignment.Bottom),
                    ) {
                    }
                }
            }
            else -> {
                // Here first must be the LookupSelectionState, second the query callback and third
                // the paged items.
                val lookup = first as LookupSelectionState
                val onQueryChange = second as (String) -> Unit
                val items = third as LazyPagingItems<*>
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Typing forwards the new text to onQueryChange, and the clear action forwards
                    // an empty string, so the caller holds the search text; the placeholder falls
                    // back to the shared search string when the lookup supplies none.
                    SearchBar(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.zf_size_12dp),
                                vertical = dimensionResource(R.dimen.zf_size_3dp),
                            ),
                        lookup.placeholder ?: stringResource(R.string.zf_core_search),
                        lookup.searchText,
                        { onQueryChange(it) },
                        { onQueryChange("") },
                        PaddingValues(dimensionResource(R.dimen.zf_size_10dp)),
                    )
                    // The refresh state is checked first, so a refresh in progress shows the
                    // spinner even if items already holds earlier pages.
                    if (items.loadState.refresh is LoadState.Loading) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = dimensionResource(R.dimen.zf_core_250dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(dimensionResource(R.dimen.zf_size_40dp)),
                                color = colorResource(R.color.zf_core_primary_text),
                            )
                        }
                    } else if (items.loadState.refresh is LoadState.Error) {
                        // The condition's type check does not smart-cast a property read through
                        // another object, so the refresh state is read and cast again here.
                        val error = (items.loadState.refresh as LoadState.Error).error
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = dimensionResource(R.dimen.zf_core_250dp)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // An error with no localized message shows an empty string in the
                            // error colour.
                            ColoredText(
                                text = error.localizedMessage ?: "",
                                textAlign = TextAlign.Center,
                                fontSize = MaterialTheme.c(),
                                color = colorResource(R.color.zf_core_negative_actions_red),
                            )
                        }
                    } else if (items.itemCount == 0 && items.loadState.append.endOfPaginationReached) {
                        // Reached only when refresh is neither loading nor failed, no item has
                        // arrived and append reports the end of pagination; with 0 items but
                        // endOfPaginationReached false, the else branch shows an empty list
                        // instead.
                        LookupNoResultsFound()
                    } else {
                        // The spinner, error and list views share one minimum-height resource, so
                        // the area keeps that minimum as the state moves between them.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(min = dimensionResource(R.dimen.zf_core_250dp))
                                .padding(horizontal = dimensionResource(R.dimen.zf_size_5dp)),
                        ) {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = dimensionResource(R.dimen.zf_size_10dp))
                                    .padding(
                                        top = dimensionResource(R.dimen.zf_size_16dp),
                                        bottom = dimensionResource(R.dimen.zf_size_6dp),
                                    ),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                content = remember(items, lookup, onQueryChange) {
                                    // Keying remember on items, lookup and onQueryChange rebuilds
                                    // the list content only when one of them changes, not on every
                                    // recomposition.
                                    AddressQueryLambda(items, lookup, 0, onQueryChange)
                                },
                            )
                        }
                    }
                }
                // The spacer comes after the Column closes, so the layout hosting this content
                // places it, not the search column.
                VerticalSpacer(R.dimen.zf_size_10dp, 0)
            }
        }
    }
}
