/*
 * Composable slot lambda with three bodies chosen by kind, each reading its single captured value.
 * Kind 0 hosts snackbars from the captured SnackbarHostState using a shared snackbar slot. Kind 1
 * draws a circular-clipped icon button that shows the navigation icon and runs the captured
 * callback on click. Any other kind returns the captured WindowInsets. The composer may skip the
 * first two bodies, but the last always runs because the caller needs its return value.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

import com.zoho.invoice.address.fragment.AddressTopBarIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda implements Function2 {
    // Selects which lambda body runs in invoke
    public final int kind;
    /**
     * Holds a SnackbarHostState for kind 0, a Function0 click callback for kind 1, and
     * WindowInsets for other kinds; the cast in invoke fails if the value does not match the kind.
     */
    public final Object captured;

    public ComposableSlotLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1350866615, intValue, -1, "com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreen.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:494)");
                    }
                    // Snackbars posted through the captured state appear here, each drawn by the
                    // shared snackbar slot.
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null, (Function3) ComposableSlots.snackbar, composer, 390, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = (Function0) this.captured;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1582962929, intValue2, -1, "com.zoho.invoice.address.fragment.AddOrEditAddressFragment.CustomizedTopBar.<anonymous> (AddOrEditAddressFragment.kt:538)");
                    }
                    // The captured callback is the click handler, and clipping to a circle keeps
                    // the pressed indication inside a round shape.
                    IconButtonKt.IconButton(function0, ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), false, null, (Function2) AddressTopBarIcons.navigationIcon, composer2, 24576, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                WindowInsets windowInsets = (WindowInsets) this.captured;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                // This body has no skip check because it must return the insets on every call, so
                // it opens a replace group instead and still reaches the return.
                composer3.startReplaceGroup(-476163735);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-476163735, intValue3, -1, "com.zoho.invoice.compose.components.CustomBottomSheet.<anonymous> (CustomBottomSheet.kt:68)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer3.endReplaceGroup();
                // The captured insets object is returned as is; no inset values are read or
                // altered here.
                return windowInsets;
            }
        }
    }
}
