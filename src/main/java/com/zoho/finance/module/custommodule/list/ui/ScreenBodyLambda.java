/*
 * Composable bodies in two modes, each picked by the constructor. Mode 0 draws the floating create
 * button over a paged record list, but only when the list has items and the module allows creating
 * records. Its two actions are cached in the composer and rebuilt only when their inputs change.
 * Mode 1 lays out a single-button dialog whose width follows screen orientation and fills it with
 * the captured title, message and button text.
 */
package com.zoho.finance.module.custommodule.list.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.input.internal.q;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.paging.compose.LazyPagingItems;

import com.finance.commentsandhistory.ui.CommentsActionHandler;
import com.zoho.finance.core.ui.components.CustomFabKt;
import com.zoho.finance.module.custommodule.common.CustomModuleCapabilities;
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel;
import com.zoho.invoice.compose.components.ContentBlock;
import com.zoho.invoice.compose.components.SingleButtonDialogContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenBodyLambda implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 onClick;

    public ScreenBodyLambda(LazyPagingItems lazyPagingItems, CustomModuleListViewModel viewModel, Function0 onClick, State state) {
        this.mode = 0;
        this.first = lazyPagingItems;
        this.second = viewModel;
        this.onClick = onClick;
        // The State is read on each run, so a change in its Boolean value redraws the button in
        // its new expanded state.
        this.third = state;
    }

    public ScreenBodyLambda(String title, String message, String buttonText, Function0 onClick) {
        this.mode = 1;
        this.first = title;
        this.second = message;
        this.third = buttonText;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                LazyPagingItems lazyPagingItems = (LazyPagingItems) this.first;
                CustomModuleListViewModel viewModel = (CustomModuleListViewModel) this.second;
                State state = (State) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs unless the two low changed bits equal 2 without the force bit; a skipped
                // run keeps the prior output through skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2062039942, intValue, -1, "com.zoho.finance.module.custommodule.list.ui.CustomModuleListScreen.<anonymous> (CustomModuleListScreen.kt:300)");
                    }
                    // With zero loaded items, no button is shown, whatever the module allows.
                    if (lazyPagingItems.getItemCount() > 0) {
                        CustomModuleCapabilities capabilities = viewModel.capabilities;
                        String moduleApiName = viewModel.getModuleApiName();
                        if (capabilities.canCreate(moduleApiName == null ? "" : moduleApiName)) {
                            // Each branch opens its own replace group so the composer can swap
                            // button and no-button content cleanly; every start has a matching
                            // endReplaceGroup.
                            composer.startReplaceGroup(685450009);
                            String stringResource = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_cm_new_record, composer, 0);
                            long colorResource = ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zb_cm_fab_bg, composer, 0);
                            boolean booleanValue = (Boolean) state.getValue();
                            boolean changedInstance = composer.changedInstance(viewModel);
                            Object rememberedValue = composer.rememberedValue();
                            // The cached action is rebuilt when the view model instance changes or
                            // the slot is still empty on first composition; otherwise the stored
                            // instance is reused.
                            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new q(viewModel, 11);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Function0 fabAction = (Function0) rememberedValue;
                            // The bitwise OR makes both changed checks run every time, so the
                            // composer records the same sequence of comparisons on each pass; a
                            // short-circuit OR could skip one.
                            boolean changedInstance2 = composer.changedInstance(viewModel) | composer.changed(this.onClick);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                                // The second action captures both the view model and the onClick
                                // callback, which is why both are part of the change check.
                                rememberedValue2 = new CommentsActionHandler(4, viewModel, this.onClick);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            // The stored expanded flag, label and color feed the button, with the
                            // first cached action as its first callback and the second as its
                            // next.
                            CustomFabKt.animatedFab(stringResource, colorResource, booleanValue, fabAction, (Function0) rememberedValue2, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Both no-button branches share one group key, so the composer treats
                            // an empty list and a missing create permission as the same empty
                            // content.
                            composer.startReplaceGroup(686294728);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(686294728);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.first;
                String message = (String) this.second;
                String buttonText = (String) this.third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Uses the same skip rule as mode 0: when the two low bits equal 2, the composer
                // may reuse the previous dialog.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1431569292, intValue, -1, "com.zoho.invoice.compose.components.SingleButtonDialogWithTitle.<anonymous> (CustomDialogBox.kt:308)");
                    }
                    // Narrower dialog in landscape.
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == Configuration.ORIENTATION_PORTRAIT ? 0.9F : 0.7F);
                    // Any orientation other than portrait gets the 0.7 fraction. On a
                    // 1080-pixel-wide portrait screen the dialog spans 972 pixels. The inner
                    // content is kept as a remembered composable lambda, so its instance survives
                    // recomposition while it captures the title, message, button text and onClick.
                    ContentBlock.Content(fillMaxWidth, PrimitiveResources_androidKt.dimensionResource(com.zoho.erp.manufacturing.R.dimen.dp0, composer, 0), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1585930587, true, (Function2<Composer, Integer, Unit>) (c, changed) -> { SingleButtonDialogContentKt.SingleButtonDialogContent(title, message, buttonText, this.onClick, c, 0); return Unit.INSTANCE; }, composer, 54), composer, 3072, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
