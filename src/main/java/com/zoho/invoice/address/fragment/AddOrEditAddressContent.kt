/*
 * Renders the add or edit address form as a scrollable Compose column and hands the drawing of
 * each field to composable functions resolved against the owning fragment. It reads the State of
 * AddressUiState once per recomposition, so every field in one pass sees the same snapshot. When
 * centerContent is true it draws only a black divider, centred vertically. Otherwise it lays out
 * the full field list from the top. Changes to the toast or error message are passed back to the
 * fragment through a launched effect.
 */
package com.zoho.invoice.address.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.viewmodel.AddressUiState
import com.zoho.invoice.compose.components.ComposeSpacers

import widgets.ColoredDivider

internal class AddOrEditAddressContent(val centerContent: Boolean, val uiState: State<AddressUiState>, val fragment: AddOrEditAddressFragment) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = dimensionResource(id = R.dimen.zb_dimen_20dp))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = if (centerContent) Arrangement.Center else Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val uiState = uiState.value
            val selectedIndex = uiState.responseState.errorState?.message
            // The effect restarts only when the toast message or the error message changes, not on
            // every recomposition. It passes the State itself rather than the snapshot, so the
            // fragment reads whatever value is current when the effect runs.
            LaunchedEffect(uiState.responseState.toastMessage, selectedIndex) {
                fragment.updateViewsEffect(this@AddOrEditAddressContent.uiState)
            }
            if (centerContent) {
                ColoredDivider(Modifier.align(Alignment.CenterHorizontally), Color.Black, 0f, false)
            } else {
                ComposeSpacers.space(size = dimensionResource(R.dimen.zf_size_10dp))
                // The field composables are called with the fragment as receiver, so they can use
                // its members such as mActivity.
                with(fragment) {
                    attentionField(uiState)
                }
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                    with(fragment) {
                        // Both children of this row carry weight(1f), so they split the space left
                        // after the 8dp spacer equally. For example, a 360dp row gives each field
                        // 176dp.
                        countryField(uiState, mActivity, Modifier.weight(1f))
                    }
                    ComposeSpacers.space(size = dimensionResource(R.dimen.zf_size_8dp))
                    val stateSelection = uiState.stateSelection
                    with(fragment) {
                        // The name comes from the address cache and the highlighted index from
                        // stateSelection. Either may be null, and then the field falls back to the
                        // localized "select" text it receives.
                        stateField(
                            name = uiState.addressCache?.state,
                            selectedIndex = stateSelection?.selectedIndex,
                            modifier = Modifier.weight(1f),
                            defaultText = mActivity.getString(R.string.select),
                            onStateSelect = { fragment.showStateSelection(this@AddOrEditAddressContent.uiState) }
                        )
                    }
                }
                // The extra 8dp gap appears only once a state index has been chosen. A null
                // selection or a null stateSelection leaves it out.
                if (uiState.stateSelection?.selectedIndex != null) {
                    ComposeSpacers.space(size = dimensionResource(R.dimen.zf_size_8dp))
                }
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                    with(fragment) {
                        cityField(uiState, Modifier.weight(1f))
                    }
                    ComposeSpacers.space(size = dimensionResource(R.dimen.zf_size_8dp))
                    with(fragment) {
                        zipCodeField(uiState, Modifier.weight(1f))
                    }
                }
                Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                    with(fragment) {
                        phoneField(uiState, Modifier.weight(1f))
                    }
                    ComposeSpacers.space(size = dimensionResource(R.dimen.zf_size_8dp))
                    with(fragment) {
                        faxField(uiState, Modifier.weight(1f))
                    }
                }
                with(fragment) {
                    street1Field(uiState, mActivity)
                }
                ComposeSpacers.space(size = dimensionResource(R.dimen.zf_size_8dp))
                with(fragment) {
                    street2Field(uiState, mActivity)
                }
                ComposeSpacers.space(size = dimensionResource(R.dimen.zf_size_10dp))
            }
        }
    }
}
