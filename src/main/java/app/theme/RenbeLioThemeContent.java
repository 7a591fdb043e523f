package app.theme;

import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas; the first applies the RenbeLio color scheme, shapes and
 * typography through MaterialTheme.
 */
public final class RenbeLioThemeContent implements Function2 {
    /**
     * Typed as Object and Function because the real type depends on caseIndex. Case 0 expects a
     * ColorScheme and a Function2, and any other index expects a FlowLayoutOverflowState and a
     * Function3.
     */
    public final Object colorScheme;
    public final Function content;
    public final int caseIndex;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.caseIndex) {
            case 0:
                ColorScheme colorScheme = (ColorScheme) this.colorScheme;
                Function2 content = (Function2) this.content;
                Composer it = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Low two bits equal to 2 mean no input changed. shouldExecute still runs the body
                // when bit 0 is set. When it declines, skipToGroupEnd keeps the composition in
                // step.
                int lowBits = changed & 3;
                if (it.shouldExecute(lowBits != 2, changed & 1)) {
                    // traceEventStart and traceEventEnd are each guarded by the same check, so
                    // they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1275796856, changed, -1, "com.zoho.finance.module.renbelio.common.theme.RenbeLioTheme.<anonymous> (RenbeLioTheme.kt:109)");
                    }
                    Typography typography = RenbeLioTypography.typography;
                    // The scheme comes from the caller rather than being fixed, while shapes and
                    // typography are the shared RenbeLio instances.
                    MaterialThemeKt.MaterialTheme(colorScheme, RenbeLioShapes.shapes, typography, content, it, 432, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    it.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The overflow indicator's content on the state's scope (the served library keeps this body,
                // the same for its expand and collapse indicators, as a lambda of expandIndicator).
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.ContextualFlowRowOverflow$Companion", "expandIndicator$lambda$0$0", (FlowLayoutOverflowState) this.colorScheme, (Function3) this.content, (Composer) composerObj, (Integer) changedObj);
        }
    }

    public RenbeLioThemeContent(Object colorScheme, Function content, int caseIndex) {
        this.caseIndex = caseIndex;
        this.colorScheme = colorScheme;
        this.content = content;
    }
}
