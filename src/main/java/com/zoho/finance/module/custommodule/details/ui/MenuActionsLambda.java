/*
 * Renders an action menu row inside a menu sheet. On each run it replaces a null label or
 * description with an empty string and then builds or reuses two callbacks. The first is keyed on
 * the sheet state, the activity result launcher and the values array; the second is keyed on the
 * sheet state alone. Both callbacks, with the label, description and a fixed value of 4, are
 * passed to ActionMenuComponent.ActionMenu. The remembered slots are read in a fixed order on
 * every run, so the order of these blocks must stay the same.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.text.g1_2;
import androidx.compose.material3.oa;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import components.ActionMenuComponent;
import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuActionsLambda implements Function2 {
    public final String $label;
    public final String $description;
    public final BottomSheetState2 $menuState;
    public final ManagedActivityResultLauncher $launcher;
    public final String[] $values;

    public MenuActionsLambda(String label, String description, BottomSheetState2 menuState,
                      ManagedActivityResultLauncher launcher, String[] values) {
        this.$label = label;
        this.$description = description;
        this.$menuState = menuState;
        this.$launcher = launcher;
        this.$values = values;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) num;
        // The body is skipped when the low two bits of $changed equal 2 and the composer allows
        // skipping.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1333773705, $changed, -1, "com.zoho.finance.module.custommodule.details.ui.HandleMenuActions.<anonymous>.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:1322)");
            }
            String labelOrNull = this.$label;
            String label = labelOrNull == null ? "" : labelOrNull;
            // This value is the same 4 on every run and does not depend on any field.
            Integer separator = 4;
            String descriptionOrNull = this.$description;
            String description = descriptionOrNull == null ? "" : descriptionOrNull;
            BottomSheetState2 bottomSheetState2 = this.$menuState;
            // The checks are joined with | and not ||, so each changed call runs and records its
            // key even after an earlier one reports a change.
            boolean z = $composer.changed(bottomSheetState2);
            ManagedActivityResultLauncher launcher = this.$launcher;
            boolean z1 = z | $composer.changedInstance(launcher);
            String[] values = this.$values;
            // changedInstance compares the array by identity, so a new array with the same strings
            // still rebuilds the callback.
            boolean z3 = z1 | $composer.changedInstance(values);
            Object it3 = $composer.rememberedValue();
            if (z3 || it3 == Composer.Companion.getEmpty()) {
                it3 = new g1_2(bottomSheetState2, launcher, 1, values);
                $composer.updateRememberedValue(it3);
            }

            Function0 function02 = (Function0) it3;

            // The second callback is keyed only on the sheet state, so a new launcher or values
            // array leaves it unchanged.
            boolean z2 = $composer.changed(bottomSheetState2);
            Object it4 = $composer.rememberedValue();
            if (z2 || it4 == Composer.Companion.getEmpty()) {
                it4 = new oa(bottomSheetState2, 6);
                $composer.updateRememberedValue(it4);
            }

            Function0 function04 = (Function0) it4;
            // The last argument 384 is the changed mask handed to ActionMenu; it is the same on
            // every run.
            ActionMenuComponent.ActionMenu(null, label, separator, description, function02,
                    function04, $composer, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
