/*
 * Re-invokes one of three composables with three values captured at construction: kind 0 shows the
 * lookup selection bottom sheet, kind 1 draws the fax field of an address fragment, and any other
 * kind draws a single filter chip. The untyped fields are cast per kind, so a mismatched object
 * throws ClassCastException on invoke. The runtime's changed argument is not used; the stored mask
 * is forwarded with bit 0 set.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.zoho.invoice.address.fragment.AddOrEditAddressFragment;
import com.zoho.invoice.address.viewmodel.AddressUiState;

import customfield.CustomFieldState;

import filter.ui.CardContentData;
import filter.ui.CoreFilterViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposeAction implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * Unlike the field order, the constructor takes the mask and kind first, then the three
     * values.
     */
    public ScreenComposeAction(int changedFlags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    // Restarts the composable chosen by kind with the captured arguments.
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                CustomFieldState customFieldState = (CustomFieldState) this.first;
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.second;
                Function1 callback = (Function1) this.third;
                ((Integer) changed).intValue();
                LookupSelectionBottomSheetKt.LookupSelectionBottomSheet(customFieldState, lazyPagingItems, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                AddOrEditAddressFragment addOrEditAddressFragment = (AddOrEditAddressFragment) this.first;
                AddressUiState addressUiState = (AddressUiState) this.second;
                Modifier modifier = (Modifier) this.third;
                ((Integer) changed).intValue();
                // The fragment held in first is the receiver rather than an argument, so only the
                // UI state and modifier are passed.
                addOrEditAddressFragment.faxField(addressUiState, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                CardContentData cardContentData = (CardContentData) this.first;
                Modifier chipModifier = (Modifier) this.second;
                Function0 action = (Function0) this.third;
                ((Integer) changed).getClass();
                // As in the other branches, a stored mask of 2 is sent as 3 before
                // updateChangedFlags, which forces the chip to run.
                CoreFilterViewKt.SingleFilterChip(cardContentData, chipModifier, action, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
