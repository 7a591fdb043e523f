/*
 * Bridges the screen's state holders and view model to ContactPreferenceScreenContent. It reads
 * each state's current value and passes a callback for every user action. Most callbacks are built
 * with remember(viewModel), so ordinary recompositions reuse them and a new view model yields new
 * handlers. Bottom sheet changes are written back through a BottomSheetStateUpdater that holds the
 * same two MutableState objects this class reads, so visibility and type share one state source.
 */
package com.zoho.modules.settings.preference.contacts.presentation

import uistate.ContactPreferenceUiState
import android.content.Context
import androidx.compose.animation.core.q
import androidx.compose.animation.core.t
import androidx.compose.foundation.a1_2
import androidx.compose.foundation.b1_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.g
import androidx.compose.foundation.lazy.grid.b0_2
import androidx.compose.foundation.lazy.h
import androidx.compose.foundation.pager.z
import androidx.compose.foundation.t0_2
import androidx.compose.foundation.text.modifiers.c_2
import androidx.compose.foundation.text.s
import androidx.compose.material3.xj_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.util.isFeatureRestricted
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel

internal class ContactPreferenceContent(
    private val uiState: State<ContactPreferenceUiState?>,
    private val valueMap: HashMap<String, Any>,
    private val showBottomSheet: MutableState<Boolean>,
    private val bottomSheetType: MutableState<String?>,
    private val listState: LazyListState,
    private val items: List<CustomField>,
    private val selectedIndex: MutableIntState,
    private val viewModel: ContactsPreferenceViewModel,
    private val context: Context
) {

    /**
     * Receives the inner padding as it and forwards it unchanged as innerPadding.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {

        ContactPreferenceScreenContent(
            innerPadding = it,
            uiState = uiState.value,
            valueMap = valueMap,
            bottomSheetVisible = showBottomSheet.value,
            bottomSheetType = bottomSheetType.value ?: "",
            listState = listState,
            items = items,
            selectedIndex = selectedIndex.intValue,
            onSelectedIndexChange = remember { androidx.compose.foundation.text.contextmenu.internal.e_2(selectedIndex, 3) },
            onValueChanged = remember(viewModel) { viewModel::onValueChanged },
            onCategoryClick = remember(viewModel) { z(viewModel, 12) },
            onPrimaryIndustryClick = remember(viewModel) { g(viewModel, 11) },
            onSubIndustryClick = remember(viewModel) { h(viewModel, 13) },
            onOnPaymentNetWorkFilterClicked = remember(viewModel) { a1_2(viewModel, 11) },
            onNewCategorySelected = remember(viewModel) { b1_2(viewModel, 8) },
            onEdit = remember(viewModel) { c_2(viewModel, 14) },
            onViewAll = remember(viewModel) { q(viewModel, 6) },
            onAddNewSuccess = remember(viewModel) { t(viewModel, 9) },
            onGetCustomFieldFromDb = remember(viewModel) { b0_2(viewModel, 8) },
            onCustomFieldSelected = remember(viewModel) { t0_2(viewModel, 12) },
            bottomSheetStateUpdater = remember {
                // Also unkeyed, so the updater keeps the MutableState objects it was first built
                // with, and writes from the screen land in the same states read above for
                // bottomSheetVisible and bottomSheetType.
                BottomSheetStateUpdater(
                    showBottomSheet,
                    bottomSheetType
                )
            },
            onSubmitResetPassword = remember(viewModel) { xj_2(7, viewModel, bottomSheetType) },
            onSubmitResetPortal = remember(viewModel) { s(viewModel, 8) },
            onTaxRegionOrRegistrationFilterClicked = remember(viewModel) { k0_2(viewModel, 10) },
            isCreditLimitVisible = !context.isFeatureRestricted(true)
        )
    }
}
