/*
 * Fills a LazyListScope with the contact preference screen's rows, chosen by the UI state and
 * mode. An optional header row comes first. After it comes either the empty-state composable, the
 * preference list for mode 0, or, for any other mode, one row per custom field read from a
 * CustomFieldsState. The builder is itself the Function1 given to a lazy list, so its inputs are
 * fixed per instance and its rows are rebuilt whenever the list invokes it.
 */
package com.zoho.modules.settings.preference.contacts.presentation

import uistate.ContactPreferenceUiState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import com.stripe.stripeterminal.internal.common.resourcerepository.c_2
import com.zoho.finance.model.customfields.CustomField
import com.zoho.modules.settings.preference.contacts.viewmodel.CustomFieldsState

class ContactPreferenceLazyListBuilder(
    private val showHeader: Boolean,
    private val contentPadding: PaddingValues,
    private val layoutDirection: LayoutDirection,
    private val uiState: ContactPreferenceUiState,
    private val mode: Int,

    private val onMarkAsActiveOptionSelected: Function1<CustomField?, Unit>,
    private val onHideInPdfOptionSelected: Function1<CustomField?, Unit>,
    private val onMarkAsMandatoryOptionSelected: Function1<CustomField?, Unit>,
    private val onGetCustomFieldFromDb: Function0<Unit>,

    private val customFields: MutableList<CustomField>,
    private val onCustomFieldSelected: Function1<Int?, Unit>,

    private val fieldValues: HashMap<String, Any>,
    private val isEditable: Boolean,
    private val title: String,
    private val onTitleChanged: Function1<String?, Unit>,
    private val onSaveClick: Function0<Unit>,
    private val onCancelClick: Function0<Unit>,
    private val onDeleteClick: Function1<CommonPreferenceDto?, Unit>,
    private val onAddClick: Function0<Unit>,
    private val onLoadMore: Function2<String?, String?, Unit>,
    private val onEditClick: Function1<CommonPreferenceDto, Unit>,
    private val onRefresh: Function1<Boolean, Unit>,
    private val onDismiss: Function1<String?, Unit>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val lazyListScope = scope
        // The header is added before any state-specific row so it stays first; it receives the
        // constructor's customFields and onCustomFieldSelected, not the per-row handlers.
        if (showHeader) {
            lazyListScope.item {
                ComposableSlots(mode, customFields, uiState, layoutDirection, contentPadding, onCustomFieldSelected)
            }
        }
        // Resolving start and end against layoutDirection swaps the sides in right-to-left
        // layouts; top and bottom are omitted, so rows get only horizontal spacing from
        // contentPadding.
        val evenSpacingModifier = Modifier.padding(
            start = contentPadding.calculateStartPadding(layoutDirection),
            end = contentPadding.calculateEndPadding(layoutDirection)
        )

        // This when has no else branch, so a state that is neither EmptyState nor LoadedState adds
        // nothing beyond the header.
        when (uiState) {
            ContactPreferenceUiState.EmptyState -> {
                lazyListScope.item {
                    // The shared composable is invoked by hand with this item scope,
                    // currentComposer and 0.
                    ContactPreferenceComposables.composable.invoke(this, currentComposer, 0)
                }
            }

            is ContactPreferenceUiState.LoadedState -> {
                // Mode 0 puts the whole preference list in a single lazy item. Any other mode
                // requires uiState.state to be a CustomFieldsState, since the cast below throws
                // ClassCastException otherwise.
                if (mode == 0) {
                    lazyListScope.item {
                        ContactPreferenceListContent(
                            modifier = evenSpacingModifier,
                            uiState = uiState,
                            fieldValues = fieldValues,
                            isEditable = isEditable,
                            title = title,
                            onTitleChanged = onTitleChanged,
                            onSaveClick = onSaveClick,
                            onCancelClick = onCancelClick,
                            onDeleteClick = onDeleteClick,
                            onAddClick = onAddClick,
                            onLoadMore = onLoadMore,
                            onEditClick = onEditClick,
                            onRefresh = onRefresh,
                            onDismiss = onDismiss,
                        )
                    }
                } else {
                    // Custom fields tab
                    val customFields =
                        (uiState.state as CustomFieldsState).customFields.value
                    // The local customFields read from the state shadows the constructor's
                    // customFields, which only the header sees. This index state is created anew
                    // on each invoke, is shared by all rows, and starts at -1, which equals no row
                    // index.
                    val expandedIndex = mutableIntStateOf(-1)
                    // An empty list still gets one item, so the tab shows EmptyCustomFieldsContent
                    // instead of nothing below the header.
                    if (customFields.isEmpty()) {
                        lazyListScope.item {
                            EmptyCustomFieldsContent(evenSpacingModifier)
                        }
                    } else {
                        // count is taken from the same list that is passed to every row, so each
                        // index is within customFields; item keys come from c_2 applied to that
                        // list with 1.
                        lazyListScope.items(
                            count = customFields.size,
                            key = c_2(customFields, 1)
                        ) { index ->
                            CustomFieldListItemContent(
                                index = index,
                                modifier = evenSpacingModifier,
                                expandedIndex = expandedIndex,
                                customFields = customFields,
                                onMarkAsActiveOptionSelected = onMarkAsActiveOptionSelected,
                                onHideInPdfOptionSelected = onHideInPdfOptionSelected,
                                onMarkAsMandatoryOptionSelected = onMarkAsMandatoryOptionSelected,
                                onGetCustomFieldFromDb = onGetCustomFieldFromDb,
                            )
                        }
                    }
                }
            }
        }
    }
}
