/*
 * Restart lambda for ContactPreferenceContent. It stores all twenty-five arguments of one call and
 * three flag words, then replays them with the Composer it is invoked with. Fields map one to one,
 * in order, from constructor parameters to the call's arguments, so the constructor's parameter
 * order and the call's argument order must change together.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ao.ContactPreferenceUiState;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactPreferenceContent2 implements Function2 {
    public final PaddingValues contentPadding;
    public final ContactPreferenceUiState uiState;
    public final HashMap fieldValues;
    public final boolean isEditable;
    public final String title;
    public final LazyListState listState;
    public final List items;
    public final int selectedIndex;
    public final Function1 onItemSelected;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function0 onReset;
    public final Function1 onTextChanged;
    public final Function0 onFocus;
    public final Function0 onClear;
    public final Function1 onToggle;
    public final Function0 onBack;
    public final Function1 onAdd;
    public final Function1 onRemove;
    public final Function1 onEdit;
    public final Function2 onAction;
    public final Function1 onDismiss;
    public final Function1 onSearch;
    public final Function1 onSelect;
    public final boolean isLoading;
    /**
     * ContactPreferenceContent takes three flag words, and they are stored here in the order it
     * expects them.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Some parameters are renamed when stored: function1 becomes onTextChanged, function0 becomes
     * onFocus, function02 becomes onClear and z becomes isLoading. Positions still line up; for
     * example, the thirteenth argument lands in onTextChanged and is passed thirteenth.
     */
    public ContactPreferenceContent2(PaddingValues contentPadding, ContactPreferenceUiState uiState, HashMap fieldValues, boolean isEditable, String title, LazyListState listState, List items, int selectedIndex, Function1 onItemSelected, Function0 onSave, Function0 onCancel, Function0 onReset, Function1 function1, Function0 function0, Function0 function02, Function1 onToggle, Function0 onBack, Function1 onAdd, Function1 onRemove, Function1 onEdit, Function2 onAction, Function1 onDismiss, Function1 onSearch, Function1 onSelect, boolean z, int changedFlags, int changedFlags1, int changedFlags2) {
        this.contentPadding = contentPadding;
        this.uiState = uiState;
        this.fieldValues = fieldValues;
        this.isEditable = isEditable;
        this.title = title;
        this.listState = listState;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onItemSelected = onItemSelected;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReset = onReset;
        this.onTextChanged = function1;
        this.onFocus = function0;
        this.onClear = function02;
        this.onToggle = onToggle;
        this.onBack = onBack;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.isLoading = z;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The Integer second argument is only checked for null by getClass and is not otherwise
        // used.
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // Only this first flag word gets the lowest bit ORed in, so 8 becomes 9, for example.
        // changedFlags1 and changedFlags2 pass through updateChangedFlags unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // These four locals only copy fields, and passing the fields directly would behave the
        // same.
        Function2 function2 = this.onAction;
        Function1 function1 = this.onDismiss;
        Function1 function12 = this.onSearch;
        Function1 function13 = this.onSelect;
        // Nine Function1 and six Function0 arguments share types, so any reordering here or in the
        // constructor would still compile but route callbacks to the wrong parameters.
        ContactPreferenceViews.ContactPreferenceContent(this.contentPadding, this.uiState, this.fieldValues, this.isEditable, this.title, this.listState, this.items, this.selectedIndex, this.onItemSelected, this.onSave, this.onCancel, this.onReset, this.onTextChanged, this.onFocus, this.onClear, this.onToggle, this.onBack, this.onAdd, this.onRemove, this.onEdit, function2, function1, function12, function13, this.isLoading, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        // Returns Unit so the lambda meets Function2's Object result.
        return Unit.INSTANCE;
    }
}
