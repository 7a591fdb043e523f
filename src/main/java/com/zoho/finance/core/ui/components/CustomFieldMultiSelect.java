/*
 * Renders a ChipListState as a multi-select field. It turns the state's ChipEntry options into
 * SelectableChipItem values, remembers two callbacks keyed on the state, and hands everything to
 * MultiSelectComposables.multiSelect with a fixed shape and padding. The work runs inside a
 * restart group that skips when the state is the same instance as before and nothing forces a run.
 * It then registers a restart object, so the field can be recomposed from chipListState and the
 * original flags alone.
 */
package com.zoho.finance.core.ui.components;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.zoho.erp.manufacturing.R;

import customfield.ChipEntry;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CustomFieldMultiSelect {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CustomFieldMultiSelect(@NotNull ChipListState chipListState, @Nullable Composer composer, int changedFlags) {
        // Two bits describe chipListState: 4 when it is a different instance from the last
        // composition, 2 when it is the same instance.
        final int stateFlag;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1569214647);
        int dirty = changedFlags;
        // Bits 1 and 2 (mask 6) are clear when the caller passed no information about the state,
        // so the composer is asked directly.
        if ((changedFlags & 6) == 0) {
            if (composerStartRestartGroup.changedInstance(chipListState)) {
                stateFlag = 4;
            } else {
                stateFlag = 2;
            }
            dirty |= stateFlag;
        }
        // Example: changedFlags 0 with an unchanged state gives dirty 2, and dirty & 3 is 2. The
        // first argument is then false, so the body is skipped unless the composer requires it. A
        // new state gives dirty 4 and dirty & 3 of 0, so the body runs. Bit 0 is passed as the
        // force flag.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The two tracing calls are paired: this start and the end after multiSelect both run
            // only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1569214647, dirty, -1, "com.zoho.finance.core.ui.components.CustomFieldMultiSelect (CustomFieldMultiSelect.kt:13)");
            }
            final SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            final FocusManager focusManager = (FocusManager) composerStartRestartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            Iterable iterable = (Iterable) chipListState.options;
            // The list is sized to the options count when options is a Collection, and to 10
            // otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                ChipEntry chipEntry = (ChipEntry) it.next();
                String id = chipEntry.getId();
                // Null ids and names become empty strings. Every entry therefore yields a
                // SelectableChipItem, and the list keeps the same length and order as options.
                if (id == null) {
                    id = "";
                }
                String name = chipEntry.getName();
                if (name == null) {
                    name = "";
                }
                arrayList.add(new SelectableChipItem(id, name));
            }
            String label = chipListState.label;
            boolean isMandatory = chipListState.isMandatory;
            String placeholder = chipListState.placeholder;
            RoundedCornerShape roundedCornerShapeRoundedCornerShape_0680j_4 = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_10dp, composerStartRestartGroup, 0));
            // The remembered callbacks are rebuilt whenever the keyboard, focus manager or state changes.
            boolean invalid = composerStartRestartGroup.changed(softwareKeyboardController) | composerStartRestartGroup.changedInstance(focusManager) | composerStartRestartGroup.changedInstance(chipListState);
            // Remembered slots are positional, so this block and the next must run in the same
            // order on every composition.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // A new object is created on the first composition (empty slot) or when any key has
            // changed. Otherwise the stored object is reused.
            if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new com.stripe.android.paymentsheet.verticalmode.e_2(softwareKeyboardController, focusManager, 1, chipListState);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            // The option callback is keyed only on the state instance, so keyboard or focus
            // manager changes do not rebuild it.
            boolean invalidState = composerStartRestartGroup.changedInstance(chipListState);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (invalidState || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new androidx.compose.foundation.layout.j1_2(chipListState, 4);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            // The modifier and text style are passed as null, the background color as 0L, and both
            // flag words as 0. The error message is sent only when hasError is set. The padding is
            // the same 12dp dimension on all four sides.
            MultiSelectComposables.multiSelect(null, label, isMandatory, placeholder, arrayList, roundedCornerShapeRoundedCornerShape_0680j_4, onClick, (Function1) objRememberedValue2, chipListState.hasError ? chipListState.errorMessage : null, PaddingKt.PaddingValues_a9UjIt4(PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_12dp, composerStartRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_12dp, composerStartRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_12dp, composerStartRestartGroup, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_12dp, composerStartRestartGroup, 0)), 0L, null, chipListState.trailingIcon, composerStartRestartGroup, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart is registered with changedFlags, not dirty, so a restart works out the
            // state bits again itself.
            scopeUpdateScopeEndRestartGroup.updateScope(new com.stripe.android.paymentsheet.ui.j(chipListState, changedFlags, 2));
        }
    }
}
