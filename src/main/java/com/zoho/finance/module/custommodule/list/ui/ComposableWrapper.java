/*
 * A Compose restart lambda that re-invokes one of two composables with arguments captured at
 * construction. Mode 0 calls FilterSheet with a filter state, an apply callback and content; any
 * other mode calls ShowMoreOptions with three actions. The fields are typed loosely because both
 * modes share them, so the objects passed in must match the casts of the chosen branch.
 */
package com.zoho.finance.module.custommodule.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.settings.templates.screens.TemplateViewerScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import filter.ui.FilterUIState;

public final class ComposableWrapper implements Function2 {
    public final int mode;
    public final Object first;
    public final Function second;
    public final Function third;
    /**
     * Changed flags captured from the original call, replayed on every re-run instead of the value
     * the composer passes in.
     */
    public final int $$changed;

    public ComposableWrapper(Object first, Function second, Function third, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                FilterUIState filterUIState = (FilterUIState) this.first;
                Function3 onApply = (Function3) this.second;
                Function2 content = (Function2) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing in 1 sets the lowest changed bit, which Compose reads as a forced run, and
                // updateChangedFlags adjusts the remaining bits before the call.
                CustomModuleListScreenKt.FilterSheet(filterUIState, onApply, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TemplateViewerScreenKt.ShowMoreOptions(firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
