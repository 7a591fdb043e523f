/*
 * Content lambda for the add-sender screen's footer: it draws an action button padded above the
 * on-screen keyboard with imePadding. The button takes a boolean from a derived state over
 * $imeVisible and a click action built as SenderEmailValidationAction from the state holder, the
 * dialog and error states and the item list. Both the derived state and the action are stored in
 * the composition so recompositions reuse them.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import preferencestate.SenderEmailPreferenceStateHolder;

public final class AddSenderFooterComposable implements Function2 {
    public final List $items;
    public final SenderEmailPreferenceStateHolder $callbacks;
    public final State $imeVisible;
    public final MutableState $dialogState;
    public final MutableState $errorState;

    public AddSenderFooterComposable(List list, SenderEmailPreferenceStateHolder senderEmailPreferenceStateHolder, State state, MutableState mutableState, MutableState mutableState2) {
        this.$items = list;
        this.$callbacks = senderEmailPreferenceStateHolder;
        this.$imeVisible = state;
        this.$dialogState = mutableState;
        this.$errorState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        // When the low two flag bits equal 2 the inputs are unchanged, so the body is skipped
        // unless bit 1 forces execution.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1036430854, i, -1, "com.zoho.modules.settings.senderEmailPreference.ui.AddNewSenderEmailPreference.<anonymous> (AddNewSenderEmailPreference.kt:133)");
            }
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // Created once for this slot; derivedStateOf recomputes from $imeVisible and notifies
            // readers only when its result changes, so updates that leave the result equal do not
            // recompose the button.
            if (objRememberedValue == companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.derivedStateOf(new androidx.compose.foundation.lazy.grid.n(1, this.$imeVisible));
                composer.updateRememberedValue(objRememberedValue);
            }
            State state2 = (State) objRememberedValue;
            Modifier modifierImePadding = WindowInsetsPadding_androidKt.imePadding(Modifier.Companion);
            boolean zBooleanValue = (Boolean) state2.getValue();
            // The action is rebuilt only when the item list or the state holder is a different
            // instance; a change to the dialog or error state objects alone reuses the cached
            // action.
            boolean zChangedInstance = composer.changedInstance(this.$items) | composer.changedInstance(this.$callbacks);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == companion.getEmpty()) {
                objRememberedValue2 = new SenderEmailValidationAction(this.$callbacks, this.$dialogState, this.$errorState, this.$items);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The derived boolean and the cached action are passed through, and the other
            // arguments are left at null, zero or false.
            com.zoho.invoice.compose.components.ActionButton.Button(modifierImePadding, null, zBooleanValue, 0L, null, false, null, (Function0) objRememberedValue2, composer, 0, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the button emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
