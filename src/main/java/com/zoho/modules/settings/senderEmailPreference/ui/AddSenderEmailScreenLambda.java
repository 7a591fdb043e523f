/*
 * Captures one call of SenderEmailPreferenceScreenContent: the view model, the email, primary,
 * alias and verified change callbacks, and the dismiss, confirm and delete actions. Invoking this
 * object with a Composer repeats that call with the same arguments.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddSenderEmailScreenLambda implements Function2 {
    public final int $$changed;
    public final Function1 $onAliasChange;
    public final Function0 $onConfirm;
    public final Function0 $onDelete;
    public final Function0 $onDismiss;
    public final Function1 $onEmailChange;
    public final Function1 $onPrimaryChange;
    public final Function1 $onVerifiedChange;
    public final SenderEmailPreferenceViewModel $viewModel;

    /**
     * The argument order is view model, email change, dismiss, primary change, alias change,
     * verified change, confirm, delete, flags. Swapping two callbacks of the same arity still
     * compiles, so keep this order exactly.
     */
    public AddSenderEmailScreenLambda(SenderEmailPreferenceViewModel senderEmailPreferenceViewModel, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function1 function14, Function0 function02, Function0 function03, int i) {
        this.$viewModel = senderEmailPreferenceViewModel;
        this.$onEmailChange = function1;
        this.$onDismiss = function0;
        this.$onPrimaryChange = function12;
        this.$onAliasChange = function13;
        this.$onVerifiedChange = function14;
        this.$onConfirm = function02;
        this.$onDelete = function03;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is ignored; the stored flags, with their lowest bit set, go through
        // updateChangedFlags as the last argument.
        DomainDetailsRow.SenderEmailPreferenceScreenContent(this.$viewModel, this.$onEmailChange, this.$onDismiss, this.$onPrimaryChange, this.$onAliasChange, this.$onVerifiedChange, this.$onConfirm, this.$onDelete, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
