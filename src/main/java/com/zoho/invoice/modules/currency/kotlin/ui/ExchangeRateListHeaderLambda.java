/*
 * Draws the header bar of the exchange-rate list. headerTitle is built from the title, a " - "
 * separator and the localized exchange-rate label. The background color depends on whether the
 * rate list is empty. Taps go through a CallbackRunner around onClick that is remembered while
 * onClick stays the same. When the Composer decides not to execute, the body is skipped and the
 * previous output stays in place.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.appcompat.widget.t;
import androidx.camera.core.impl.utils.a_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.compose.components.SpacerComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExchangeRateListHeaderLambda implements Function2 {

    public final String title;
    public final Function0 onClick;
    /**
     * Read during composition, so a change to the list's emptiness switches the header color on
     * the next recomposition.
     */
    public final State rateListState;

    public ExchangeRateListHeaderLambda(String title, Function0 onClick, State rateListState) {
        this.title = title;
        this.onClick = onClick;
        this.rateListState = rateListState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o2;
        // ($changed & 3) != 2 is false only when the low two bits equal 2. For example, $changed 6
        // gives 6 & 3 = 2, so false is passed together with the lowest bit, 0. A $changed of 1
        // passes true and 1.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-191642627, $changed, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyExchangeRateListScreen.<anonymous> (CurrencyExchangeRateListScreen.kt:155)");
            }
            String exchangerate = StringResources_androidKt.stringResource(R.string.zohoinvoice_android_invoice_exchangerate, $composer, 0);
            // Built by a_2.c from three parts: the captured title, the " - " separator and the
            // localized label.
            String headerTitle = a_2.c(title, " - ", exchangerate);
            int groupKey;
            int colorId;
            // Each branch chooses its own group key and color resource, and both are handed to t.b
            // to produce the background color. An empty list uses zb_white, and a list with
            // entries uses zb_org_creation_info_bg.
            if (((List) rateListState.getValue()).isEmpty()) {
                groupKey = 515035580;
                colorId = R.color.zb_white;
            } else {
                groupKey = 515036779;
                colorId = R.color.zb_org_creation_info_bg;
            }
            long backgroundColor = t.b($composer, groupKey, colorId, $composer, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Function0 function0 = onClick;
            // changed compares onClick with its value from the last composition. A different
            // callback, or an empty slot, creates and stores a new CallbackRunner.
            boolean invalid$iv = $composer.changed(function0);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new CallbackRunner(function0, 0);
                $composer.updateRememberedValue(it$iv);
            }
            SpacerComponents.HeaderBar(null, backgroundColor, headerTitle, true, centerHorizontally, null, null, (Function0) it$iv, $composer, 27648, 97);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when shouldExecute returns false. The group's previous output is reused
            // without running the body.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
