/*
 * Click handler with two bodies chosen by kind. Kind 0 opens a bottom sheet whose content is built
 * from the captured state, then logs an approvals card click event tagged with the module name.
 * Any other kind runs a first callback and then passes the trimmed text held in a mutable state to
 * a second callback.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.foundation.text.x2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;
import com.zoho.finance.util.AppticsTrackingHelper;

import components.BottomSheetState2;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ApprovalsCardClickAction implements Function0 {
    // Selects which lambda body runs in invoke
    public final int kind;
    public final Object first;
    public final Object second;
    public final State state;

    public ApprovalsCardClickAction(Object obj, Object obj2, State state, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0, first must be the sheet and second the view model. The constructor
                // does not check this, so mismatched arguments fail with a ClassCastException
                // here.
                BottomSheetState2 bottomSheetState = (BottomSheetState2) this.first;
                CustomModuleDetailViewModel customModuleDetailViewModel = (CustomModuleDetailViewModel) this.second;
                bottomSheetState.show(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-446207650, true, new x2_2(this.state, 1)));
                String moduleName = customModuleDetailViewModel.getModuleName();
                // A missing module name is sent as an empty string, so the properties map never
                // holds null.
                if (moduleName == null) {
                    moduleName = "";
                }
                AppticsTrackingHelper.trackEventWithProperties("cm_view_approvals_card_click", "cm_details", MapsKt.mapOf(TuplesKt.to("module_name", moduleName)));
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) this.first;
                Function1 function1 = (Function1) this.second;
                // The first callback runs before the text is passed on. For these kinds the state
                // must be a MutableState holding a String, and surrounding whitespace is removed,
                // so "  abc " arrives as "abc".
                function0.invoke();
                function1.invoke(StringsKt.trim((String) ((MutableState) this.state).getValue()).toString());
                return Unit.INSTANCE;
        }
    }
}
