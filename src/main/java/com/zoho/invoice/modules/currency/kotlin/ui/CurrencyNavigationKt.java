/*
 * Hosts the currency module's navigation. CurrencyNavigation creates a navigation controller,
 * keeps four transition functions and a graph builder in the composition, and passes them with the
 * start destination to NavHost. The graph builder captures the controller, the close callback and
 * the editing flag, and it is rebuilt when any of these changes. The transitions are created only
 * once. Change bits for the three parameters are folded into a dirty mask that decides whether the
 * body runs, and the restart group is given a lambda that calls this function again with the same
 * arguments.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class CurrencyNavigationKt {
    @Composable
    @FunctionKeyMeta(endOffset = 7773, key = -545909055, startOffset = 1332)
    public static final void CurrencyNavigation(@Nullable Function0 onClose, @Nullable Object startDestination, boolean isEditing, @Nullable Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-545909055);
        int dirty;
        // Each parameter owns a slot of bits in the mask. When the caller leaves onClose's slot
        // (mask 6) at zero, an identity comparison fills it with 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.changedInstance(onClose) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // startDestination uses the same scheme in slot 48, with 32 for changed and 16 for
        // unchanged, compared by identity.
        if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(startDestination) ? 32 : 16;
        }
        // isEditing uses slot 384, with 256 for changed and 128 for unchanged, compared by
        // equality.
        if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(isEditing) ? 256 : 128;
        }
        // 147 keeps the force bit and the low bit of each slot. The result equals 146 only when
        // all three parameters are reported unchanged and the force bit is clear. For example,
        // 2|16|128 = 146 allows a skip, while 4|16|128 = 148 gives 148 & 147 = 144, so the body
        // runs.
        if (restartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-545909055, dirty, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyNavigation (CurrencyNavigation.kt:58)");
            }
            // rememberNavController keeps the same controller across recompositions of this group.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], restartGroup, 0);
            // The four transitions are remembered without keys, so each is created on first
            // composition and reused afterwards. The rememberedValue calls must stay in this order
            // because each one reads the next slot of the group.
            Object rememberedEnter = restartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedEnter == companion.getEmpty()) {
                rememberedEnter = new androidx.compose.animation.core.w0_2(8);
                restartGroup.updateRememberedValue(rememberedEnter);
            }
            Function1 enterTransition = (Function1) rememberedEnter;
            Object rememberedExit = restartGroup.rememberedValue();
            if (rememberedExit == companion.getEmpty()) {
                rememberedExit = new androidx.compose.animation.core.e1_2(7);
                restartGroup.updateRememberedValue(rememberedExit);
            }
            Function1 exitTransition = (Function1) rememberedExit;
            Object rememberedPopEnter = restartGroup.rememberedValue();
            if (rememberedPopEnter == companion.getEmpty()) {
                rememberedPopEnter = new androidx.compose.animation.core.c_2(9);
                restartGroup.updateRememberedValue(rememberedPopEnter);
            }
            Function1 popEnterTransition = (Function1) rememberedPopEnter;
            Object rememberedPopExit = restartGroup.rememberedValue();
            if (rememberedPopExit == companion.getEmpty()) {
                rememberedPopExit = new androidx.compose.animation.core.d(10);
                restartGroup.updateRememberedValue(rememberedPopExit);
            }
            Function1 popExitTransition = (Function1) rememberedPopExit;
            // (dirty & 14) == 4 means onClose changed, and (dirty & 896) == 256 means isEditing
            // changed. startDestination is not a key, so a new start destination alone reuses the
            // old graph builder.
            boolean invalid = ((dirty & 14) == 4) | restartGroup.changedInstance(navController) | ((dirty & 896) == 256);
            Object graphBuilder = restartGroup.rememberedValue();
            if (invalid || graphBuilder == companion.getEmpty()) {
                graphBuilder = new CurrencyNavGraphBuilder(navController, onClose, isEditing);
                restartGroup.updateRememberedValue(graphBuilder);
            }
            // dirty & 112 forwards only startDestination's slot into the changed mask NavHost
            // receives, OR-ed with a fixed constant.
            NavHostKt.NavHost(navController, startDestination, null, null, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, (Function1) graphBuilder, restartGroup, (dirty & 112) | 920125440, 0, 1084);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no recompose scope to update. Otherwise the
        // restart lambda receives the caller's original changed mask, not dirty.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CurrencyNavigationRestart(onClose, startDestination, isEditing, changed));
        }
    }
}
