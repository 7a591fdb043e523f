/*
 * Composable content for the menu entry that toggles exchange-rate feeds. It picks the disable or
 * enable string resource from the current feed flag and draws it with AppTextComponents.StyledText
 * in the theme's bodyLarge typography. The usual skip check lets Compose bypass all of this when
 * the caller reports that nothing changed.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zoho.invoice.compose.components.AppTextComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExchangeRateFeedToggleLabel implements Function2 {
    public final boolean enabled;

    public ExchangeRateFeedToggleLabel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits equal 2, the caller reports that nothing changed. shouldExecute
        // then skips unless bit 0 forces a rerun; for example, a changed value of 2 skips and 3
        // runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace start and end are both guarded by the same check, so they stay paired and
                // cost nothing when no trace is recording.
                ComposerKt.traceEventStart(-728825294, intValue, -1, "com.zoho.invoice.modules.currency.kotlin.ui.ShowListScreenMoreOptionMenu.<anonymous>.<anonymous> (CurrencyListScreen.kt:527)");
            }
            // The label offers the opposite of the current feed state
            int groupKey;
            int labelRes;
            if (this.enabled) {
                // A true flag yields the disable label and false yields the enable label. Each
                // branch sets its own key together with its resource, so the two values always
                // change together.
                groupKey = -1374535991;
                labelRes = com.zoho.erp.manufacturing.R.string.zb_disable_exchange_rate_feeds;
            } else {
                groupKey = -1374387222;
                labelRes = com.zoho.erp.manufacturing.R.string.zb_enable_exchange_rate_feeds;
            }
            AppTextComponents.StyledText(androidx.browser.trusted.c_2.d(composer, groupKey, labelRes, composer, 0), null, null, 0L, null, 0L, 0L, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), 0, composer, 0, 382);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the composer jumps past this group and keeps what it drew last time. The
            // flag is not read at all in that case.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
