/*
 * Action that hands a new object to a Compose state: each call builds it from the field-to-index
 * map and the list state, then stores it.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScrollToFieldAction implements Function0 {
    public final MutableState state;
    public final Map fieldIndexMap;
    public final LazyListState listState;

    public ScrollToFieldAction(MutableState mutableState, Map map, LazyListState lazyListState) {
        this.state = mutableState;
        this.fieldIndexMap = map;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        // A fresh instance is made on every call from the current map and list state, and its
        // third constructor argument is always null.
        CustomModuleCreationScreenKt$CustomModuleCreationScreen$6$3$1$1$1$1 customModuleCreationScreenKt$CustomModuleCreationScreen$6$3$1$1$1$1 = new CustomModuleCreationScreenKt$CustomModuleCreationScreen$6$3$1$1$1$1(this.fieldIndexMap, this.listState, null);
        this.state.setValue(customModuleCreationScreenKt$CustomModuleCreationScreen$6$3$1$1$1$1);
        return Unit.INSTANCE;
    }
}
