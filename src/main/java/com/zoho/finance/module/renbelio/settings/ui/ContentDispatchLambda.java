/*
 * One Compose content lambda class serves three call sites, chosen by variant: a logout layout, a
 * sub-heading, or a custom-field drop-down. Each branch calls its composable again with the
 * captured argument and the saved change flags, as Compose does when it restarts a recompose
 * scope.
 */
package com.zoho.finance.module.renbelio.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EWayBillPartBScreenKt;

import customfields.CustomFieldDropDown;
import customfields.CustomFieldDropDownState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentDispatchLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Object argument;

    /**
     * Arguments come in as (argument, changed, variant). Variants 0 and 1 have their own branches,
     * and every other value takes the drop-down branch.
     */
    public ContentDispatchLambda(Object obj, int i, int i2) {
        this.variant = i2;
        this.argument = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second Compose parameter is unboxed only to check its Integer type; its
                // value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in Compose's restart lambdas, the low bit is OR-ed into the saved flags
                // before updateChangedFlags adjusts them for the repeated call.
                RenbeLioSettingsScreenKt.LogoutLayout((Function1) this.argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EWayBillPartBScreenKt.addSubHeading((String) this.argument, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here, so argument must then be a
            // CustomFieldDropDownState or the cast throws ClassCastException.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                CustomFieldDropDown.drawDropDown((CustomFieldDropDownState) this.argument, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
