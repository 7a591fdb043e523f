/*
 * Shows a label button for a new exchange rate beneath the exchange-rate list, but only when the
 * list has entries. An empty list emits an empty replace group instead. The button's action is
 * built from onRateSelected, the currency code and the currency name, and is remembered until any
 * one of the three changes. When the Composer decides not to execute, the body is skipped.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.compose.components.ActionButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewExchangeRateButtonLambda implements Function2 {

    public final String currencyName;
    public final Function2 onRateSelected;
    public final String currencyCode;
    public final State rateListState;

    public NewExchangeRateButtonLambda(Function2 onRateSelected, String currencyCode, String currencyName,State rateListState) {
        this.onRateSelected = onRateSelected;
        this.currencyCode = currencyCode;
        this.currencyName = currencyName;
        this.rateListState = rateListState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        int $changed = (Integer) o2;
        // The same skip test as the header: the body runs unless the low two bits of $changed
        // equal 2 and shouldExecute declines.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1631114406, $changed, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyExchangeRateListScreen.<anonymous> (CurrencyExchangeRateListScreen.kt:174)");
            }
            List list = (List) rateListState.getValue();
            // Each branch opens and closes a replace group with its own key. Switching between
            // empty and non-empty swaps the whole group rather than misaligning the slots inside
            // it.
            if (list.isEmpty()) {
                $composer.startReplaceGroup(730997544);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(730785163);
                String forAdd = StringResources_androidKt.stringResource(R.string.zb_new_exchange_rate, $composer, 0);
                boolean invalid$iv = $composer.changed(onRateSelected);
                Function2 function2 = onRateSelected;
                String str = currencyCode;
                // The three change checks are OR-ed, so a change to any one rebuilds the action.
                // For example, the same callback and code with a new name still creates a fresh
                // one.
                invalid$iv |= $composer.changed(str);
                String strName = currencyName;
                invalid$iv |= $composer.changed(strName);
                Object it$iv = $composer.rememberedValue();
                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                    // Receives the code, callback and name in that order, which differs from the
                    // order in which this class's constructor takes them.
                    it$iv = new androidx.room.b(2, str, function2, strName);
                    $composer.updateRememberedValue(it$iv);
                }
                ActionButton.LabelButton(null, forAdd, null, false, null, (Function0) it$iv, $composer, 0, 29);
                $composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
