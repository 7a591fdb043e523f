/*
 * Re-invokes customModuleCreationScreen with the view model, text, callback, enabled flag and two
 * actions captured at construction. The runtime's changed value is dropped, and the stored mask is
 * sent instead with bit 0 set, so the screen runs again rather than skipping.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CustomFieldScreenContent implements Function2 {
    public final int changedFlags;
    public final CustomFieldCreationViewModel viewModel;
    public final String text;
    public final boolean enabled;
    public final Function0 content;
    public final Function1 callback;
    public final Function0 action;

    public CustomFieldScreenContent(CustomFieldCreationViewModel viewModel, String text, Function1 callback, boolean enabled, Function0 content, Function0 action, int changedFlags) {
        this.viewModel = viewModel;
        this.text = text;
        this.callback = callback;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // For example, a stored mask of 0 becomes 1 before updateChangedFlags; without the | 1,
        // the callee could skip and leave its earlier output in place.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CustomFieldCreationViewModel viewModel = this.viewModel;
        String text = this.text;
        Function1 callback = this.callback;
        boolean enabled = this.enabled;
        Function0 content = this.content;
        // Parameter order matches the constructor's, so adding an argument means updating the
        // constructor and this call together.
        CustomModuleCreationScreenKt.customModuleCreationScreen(viewModel, text, callback, enabled, content, this.action, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
