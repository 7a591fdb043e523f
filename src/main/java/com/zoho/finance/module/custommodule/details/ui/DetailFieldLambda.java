/*
 * Restart lambda that Compose calls to run one of two composables again with the arguments
 * captured from the first call. The constructor that is used sets the id. The BottomActionsModel
 * constructor gives id 0 and re-calls BottomActions; the two-string constructor gives id 1 and
 * re-calls ConfirmationDialog. The fields are shared by both modes, so $selectedItem and $ch hold
 * different types depending on the id.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import model.BottomActionsModel;

import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.CreateCOAScreenKt;

import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetailFieldLambda implements Function2 {
    public final int $id$;
    public final Object $selectedItem;
    public final Object $ch;
    public final Function0 onConfirm;
    /**
     * Typed as Function so it can hold the Function1 of mode 0 or the Function0 of mode 1; each
     * branch casts it back to the right type.
     */
    public final Function onDismiss;
    public final int $$changed;

    public DetailFieldLambda(String name, String displayName, Function0 onConfirm, Function0 onDismiss, int changed) {
        this.$id$ = 1;
        this.$selectedItem = name;
        this.$ch = displayName;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.$$changed = changed;
    }

    public DetailFieldLambda(BottomActionsModel bottomActions, Set ch, Function1 onDismiss, Function0 onConfirm,
                      int changed) {
        this.$id$ = 0;
        this.$selectedItem = bottomActions;
        this.$ch = ch;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        switch ($id$) {
            case 0:
                // Setting bit 1 of the saved flags forces BottomActions to run instead of
                // skipping, and updateChangedFlags derives the remaining bits from the saved
                // value.
                CustomModuleDetailScreenKt.BottomActions((BottomActionsModel) this.$selectedItem, (Set) this.$ch, (Function1) this.onDismiss,
                        this.onConfirm, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Object object = this.$selectedItem;
                Object object2 = this.$ch;
                Function0 function0 = (Function0) this.onDismiss;
                Function0 function02 = this.onConfirm;
                // In this call onConfirm is passed third and onDismiss fourth, which is the
                // reverse of how the fields are read two lines above.
                CreateCOAScreenKt.ConfirmationDialog((String) object, (String) object2, function02, function0, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
