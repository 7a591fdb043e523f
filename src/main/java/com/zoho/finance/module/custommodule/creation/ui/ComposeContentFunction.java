/*
 * Re-invokes one of two composables with values captured at construction: kind 0 shows the lookup
 * selection bottom sheet, and any other kind draws a filter chip. The three untyped fields are
 * cast according to kind, so the caller must pass objects of the types that kind expects, or
 * invoke throws ClassCastException. The changed argument from the runtime is not used; the stored
 * mask is forwarded instead.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import customfield.CustomFieldState;

import filter.ui.CardContentData;
import filter.ui.CoreFilterViewKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    /**
     * Set once at construction; only 0 is special, and every other value takes the filter chip
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function third;
    public final int changedFlags;

    public ComposeContentFunction(Object first, Object second, Function third, int changedFlags, int kind) {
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
                // Setting bit 0 with | 1 marks the call as forced, so the composable runs rather
                // than skips; for example, a stored mask of 6 becomes 7 before updateChangedFlags
                // adjusts it.
                LookupSelectionBottomSheetKt.LookupSelectionBottomSheet(customFieldState, lazyPagingItems, callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                CardContentData cardContentData = (CardContentData) this.first;
                Function0 firstAction = (Function0) this.second;
                Function0 secondAction = (Function0) this.third;
                ((Integer) changed).intValue();
                CoreFilterViewKt.FilterChip(cardContentData, firstAction, secondAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
