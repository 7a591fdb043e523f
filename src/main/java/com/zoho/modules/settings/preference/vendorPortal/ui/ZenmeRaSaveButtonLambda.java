/*
 * Composable content that shows a Save text button only when settings have loaded and the screen
 * is not loading. It reads both captured Compose State objects during each run, so a change to
 * either one causes this content to run again. The button's click handler is an object built from
 * the view model and kept in composition memory until the view model instance changes.
 */
package com.zoho.modules.settings.preference.vendorPortal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.invoice.compose.components.ActionButton;
import com.zoho.invoice.model.BaseUiState;
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel;

import app.zenmera.ZenmeRaSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ZenmeRaSaveButtonLambda implements Function2 {
    public final State<ZenmeRaSettings> $settingsState;
    public final State<BaseUiState> $uiState;
    public final VendorPortalViewModel $viewModel;

    public ZenmeRaSaveButtonLambda(VendorPortalViewModel zenmeRaViewModel, State<ZenmeRaSettings> state, State<BaseUiState> state2) {
        this.$viewModel = zenmeRaViewModel;
        this.$settingsState = state;
        this.$uiState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2, the caller reports no parameter change, so
        // shouldExecute may return false and the body is skipped to the group end. For example,
        // changed = 2 gives (2 & 3) != 2 = false, while changed = 0 gives true.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a Compose trace is recording, and the start here
            // is paired with the end check below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(26658517, changed, -1, "com.zoho.modules.settings.preference.vendorPortal.ui.ZenmeRaSettingsScreen.<anonymous> (ZenmeRaSettingsScreen.kt:106)");
            }
            // The save action is only shown once settings are loaded and nothing is in progress
            if (this.$settingsState.getValue() == null || this.$uiState.getValue().isLoading()) {
                // An empty replace group with its own key keeps the group structure consistent
                // when there is no button, so switching branches replaces one group instead of
                // shifting slots.
                composer.startReplaceGroup(-384813875);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-384995504);
                // The label is resolved from the save string resource within the composition.
                String stringResource = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.save, composer, 0);
                VendorPortalViewModel zenmeRaViewModel = this.$viewModel;
                boolean changedInstance = composer.changedInstance(zenmeRaViewModel);
                Object rememberedValue = composer.rememberedValue();
                // The handler is rebuilt only when the view model instance differs from the one
                // used last time or nothing is remembered yet. Otherwise the same object is
                // reused, so ActionTextButton does not receive a new click action on every run.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ZenmeRaSettingsScreenKt$ZenmeRaSettingsScreen$5$1$1(zenmeRaViewModel);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The remembered handler is cast through KFunction to Function0 and used as the
                // click action, alongside the resolved label.
                ActionButton.ActionTextButton(null, false, stringResource, 0L, 0L, null, (Function0) (KFunction) rememberedValue, composer, 0, 59);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
