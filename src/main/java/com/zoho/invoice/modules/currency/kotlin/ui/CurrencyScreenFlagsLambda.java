/*
 * Calls MoreOptionMenu again with nine captured values (five booleans and four callbacks) plus
 * recomputed change flags, using the Composer passed as the first argument. All nine are passed in
 * constructor order, which must line up with the menu's parameter order.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurrencyScreenFlagsLambda implements Function2 {
    public final boolean isLoading;
    public final Function0 onRefresh;
    public final boolean isEditable;
    public final boolean isSelected;
    public final boolean isVisible;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onSave;
    public final boolean isDefault;
    public final int changeFlags;

    public CurrencyScreenFlagsLambda(boolean isLoading, Function0 onRefresh, boolean isEditable, boolean isSelected, boolean isVisible, Function0 onEdit, Function0 onDelete, Function0 onSave, boolean isDefault, int changeFlags) {
        this.isLoading = isLoading;
        this.onRefresh = onRefresh;
        this.isEditable = isEditable;
        this.isSelected = isSelected;
        this.isVisible = isVisible;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onSave = onSave;
        this.isDefault = isDefault;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Integer) o2).getClass();
        // Sets the lowest bit of the captured flags before recomputing them. For example, 2
        // becomes 3 and 3 stays 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        // Several neighbouring arguments share a type, so passing two of them in the wrong order
        // would still compile while silently changing which flag or callback the menu uses.
        CurrencyListScreenKt.MoreOptionMenu(isLoading, onRefresh, isEditable, isSelected, isVisible, onEdit, onDelete, onSave, isDefault, $composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
