/*
 * Composable lambda for the currency list's top bar. It resolves the title string and background
 * color from resources and builds a remembered composable lambda from the filter and search
 * inputs. It then hands these, together with an add-click action, to TitleTopBar. The add-click
 * action is kept in the composition and recreated only when onAddClick changes. When the caller
 * reports nothing changed, the whole body may be skipped.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.compose.components.SpacerComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CurrencyListScreenLambda implements Function2 {
    public final Function0 onAddClick;
    public final boolean isFiltered;
    public final Function0 onFilter;
    public final Function0 onSearch;
    public final MutableState queryState;
    public final State itemsState;

    public CurrencyListScreenLambda(Function0 onAddClick, boolean isFiltered, Function0 onFilter, Function0 onSearch, MutableState queryState, State itemsState) {
        this.onAddClick = onAddClick;
        this.isFiltered = isFiltered;
        this.onFilter = onFilter;
        this.onSearch = onSearch;
        this.queryState = queryState;
        this.itemsState = itemsState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        // The low two bits of the mask equal 2 when the caller reports no change. A mask of 2 lets
        // shouldExecute skip the body, while 0, 1 or 3 make it run; bit 0 is also passed as the
        // force flag.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-690830866, intValue, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreen.<anonymous> (CurrencyListScreen.kt:192)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.currencies, composer, 0);
            long colorResource = ColorResources_androidKt.colorResource(R.color.zb_org_creation_info_bg, composer, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // rememberComposableLambda keeps one lambda instance for this key in the composition
            // and swaps in the new CurrencyListContent on each run. TitleTopBar therefore receives
            // a stable reference while the captured filter, search and state values stay current.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(511437004, true, new CurrencyListContent(this.isFiltered, this.onFilter, this.onSearch, this.queryState, this.itemsState), composer, 54);
            Function0 onAddClick = this.onAddClick;
            // onAddClick is compared by equality. A new callback, or an empty slot on first
            // composition, rebuilds the CallbackInvoker wrapper with variant 1.
            boolean changed = composer.changed(onAddClick);
            Object clickAction = composer.rememberedValue();
            if (changed || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new com.finance.commentsandhistory.ui.CallbackInvoker(onAddClick, 1);
                composer.updateRememberedValue(clickAction);
            }
            // Passes the resolved title, background color, centered horizontal alignment, the
            // remembered content lambda and the click wrapper. The trailing integers are fixed
            // masks.
            SpacerComponents.TitleTopBar(null, colorResource, stringResource, true, centerHorizontally, null, (Function2) rememberComposableLambda, (Function0) clickAction, composer, 1600512, 33);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the previous output of this group in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
