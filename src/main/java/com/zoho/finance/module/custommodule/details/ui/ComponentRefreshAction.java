/*
 * Zero-argument action that hides the captured bottom sheet, used as a dismiss callback.
 */
package com.zoho.finance.module.custommodule.details.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import components.BottomSheetState2;

public final class ComponentRefreshAction implements Function0 {
    public final BottomSheetState2 owner;
    // Selects which lambda body runs in invoke
    public final int kind;

    public ComponentRefreshAction(BottomSheetState2 bottomSheetState, int i) {
        this.kind = i;
        this.owner = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        // Every kind hides the sheet and returns Unit, so kind does not change the result.
        switch (this.kind) {
            case 0:
                this.owner.hide();
                return Unit.INSTANCE;
            default:
                this.owner.hide();
                return Unit.INSTANCE;
        }
    }
}
