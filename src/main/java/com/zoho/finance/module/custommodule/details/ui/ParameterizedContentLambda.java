/*
 * Restart lambda that runs one of two composables again, chosen by the id given to the
 * constructor, with the saved flags and bit 1 set so the call is not skipped. With id 0 it calls
 * SectionHeader with a String and the boolean. With any other id it calls StripeTapToPayEnableView
 * with the boolean and a Function0.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import locationlist.ui.StripeTapToPayEnableViewKt;

public final class ParameterizedContentLambda implements Function2 {
    public final int $id$;
    /**
     * This is the boolean passed as isMandatory, and it is forwarded to both composables.
     */
    public final boolean $title;
    /**
     * In mode 0 this is a String; in any other mode it is a Function0.
     */
    public final Object $action;
    public final int $$changed;

    // id 0 renders a section header, any other id the tap-to-pay view
    public ParameterizedContentLambda(boolean isMandatory, Object action, int changed, int id) {
        this.$id$ = id;
        this.$title = isMandatory;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        switch (this.$id$) {
            case 0: {
                // A non-String value here throws a ClassCastException, so id 0 must be paired with
                // a String action.
                String it = (String) this.$action;
                Composer $composer = (Composer) composer;
                CustomModuleDetailScreenKt.SectionHeader(it, this.$title, $composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Every id other than 0 ends up here, so the action must be a Function0 or this
                // cast throws.
                Function0 it2 = (Function0) this.$action;
                Composer $composer2 = (Composer) composer;
                StripeTapToPayEnableViewKt.StripeTapToPayEnableView(this.$title, it2, $composer2,
                        RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
