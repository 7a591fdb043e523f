/*
 * Composable body for the list screen header area. It reads the dialog flag from a State and asks
 * the view model's capabilities whether the current module allows creating records. Both values
 * are then passed to ListScreenLayout along with the back callback. Because the State is read
 * during composition, a change to it triggers this body again.
 */
package com.zoho.finance.module.custommodule.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.zoho.finance.module.custommodule.common.CustomModuleCapabilities;
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomModuleListScreenContent2 implements Function2 {
    public final Function0 onBack;
    public final CustomModuleListViewModel viewModel;
    public final State showDialog;

    public CustomModuleListScreenContent2(Function0 onBack, CustomModuleListViewModel viewModel, State showDialog) {
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the two low changed bits equal 2 and nothing forces it. For
        // example, 2 can skip and 3 always runs; when skipping, skipToGroupEnd keeps the previous
        // output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Tracing is guarded so it costs nothing when off, and every traceEventStart must be
            // matched by the traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(722905529, intValue, -1, "com.zoho.finance.module.custommodule.list.ui.CustomModuleListScreen.<anonymous> (CustomModuleListScreen.kt:258)");
            }
            boolean booleanValue = (Boolean) this.showDialog.getValue();
            CustomModuleListViewModel viewModel = this.viewModel;
            CustomModuleCapabilities capabilities = viewModel.capabilities;
            String moduleApiName = viewModel.getModuleApiName();
            // A null module API name is turned into an empty string before the capability check,
            // and the layout gets 0 as its changed flags.
            CustomModuleListScreenKt.ListScreenLayout(booleanValue, capabilities.canCreate(moduleApiName == null ? "" : moduleApiName), this.onBack, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
