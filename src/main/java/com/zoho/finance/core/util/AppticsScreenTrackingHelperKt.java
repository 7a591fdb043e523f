/*
 * Composable that reports the current screen by name to analytics while it stays in composition.
 * It reads the lifecycle of the nearest lifecycle owner, caches an effect callback built from that
 * lifecycle and screenName, and hands it to DisposableEffect keyed on the lifecycle. The restart
 * group at the end lets Compose call trackScreen again with the same arguments when this scope
 * recomposes.
 */
package com.zoho.finance.core.util;

import androidx.compose.material3.mk_2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import com.stripe.android.link.ui.m;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppticsScreenTrackingHelperKt {
    @Composable
    public static final void trackScreen(@NotNull final String screenName, @Nullable Composer composer, final int i) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-82558419);
        // When the caller's flags under the 6 mask carry no change info for screenName, the
        // function checks it itself: 4 means changed and 2 means unchanged. For example, i = 0
        // with a new name gives dirty 4, so (dirty & 3) is 0 and the body runs; the same name
        // gives 2, and the body may be skipped.
        if ((i & 6) == 0) {
            dirty = (startRestartGroup.changed(screenName) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (!startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-82558419, dirty, -1, "com.zoho.finance.core.util.TrackScreen (AppticsScreenTrackingHelper.kt:11)");
            }
            // The lifecycle comes from the composition local, so it is whichever owner the
            // surrounding composition provides.
            Lifecycle lifecycle = startRestartGroup.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle();
            // (dirty & 14) == 4 means screenName changed. A new lifecycle or a new name rebuilds the
            // effect callback.
            boolean changed = startRestartGroup.changedInstance(lifecycle) | ((dirty & 14) == 4);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new mk_2(4, lifecycle, screenName);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The lifecycle is the only key: the effect is disposed and created again only when a
            // different lifecycle instance arrives.
            EffectsKt.DisposableEffect(lifecycle, (Function1) rememberedValue, startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // It passes the original i, not dirty, so the next run works out the change flags
            // again.
            endRestartGroup.updateScope(new m(screenName, i, 2));
        }
    }
}
