/*
 * Composable body that draws a table row form. It builds two handlers from the view model, keeps
 * them in remember slots keyed on the view model instance, and passes them to TableRowForm with
 * the form state, four actions and the item list. The body is skipped when the runtime reports no
 * change.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;

import customfield.TableRowFormState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class TableRowCreationContent implements Function2 {
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final CustomFieldCreationViewModel viewModel;
    public final Function0 firstAction;
    public final Function0 fourthAction;
    public final TableRowFormState formState;
    public final List items;

    public TableRowCreationContent(TableRowFormState formState, CustomFieldCreationViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, List items) {
        this.formState = formState;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changed;
        // The low two bits equal 2 only in the no-change case: changed = 0 gives 0 & 3 = 0 and
        // runs, while changed = 2 lets the composer skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1625737769, intValue, -1, "com.zoho.finance.module.custommodule.creation.ui.CustomFieldTableRowCreationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomModuleTableRowFormScreen.kt:235)");
            }
            // Keyed by instance, so a different view model object, even an equal one, rebuilds the
            // handler.
            boolean changedInstance = composer.changedInstance(this.viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new CustomModuleTableRowFormScreenKt$CustomFieldTableRowCreationScreen$4$3$1$1$1$1(this.viewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered object is cast first to KFunction and then to Function2, so it must
            // be a function reference that takes two arguments.
            Function2 valueHandler = (Function2) ((KFunction) rememberedValue);
            boolean changedInstance2 = composer.changedInstance(this.viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            // This second slot follows the first, and both rememberedValue calls must stay in this
            // order for the slots to line up across recompositions.
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new CustomModuleTableRowFormScreenKt$CustomFieldTableRowCreationScreen$4$3$1$1$2$1(this.viewModel);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The second handler goes in as a one-argument Function1; the final 0 leaves every
            // parameter's change state unknown, so TableRowForm compares each argument itself.
            CustomModuleTableRowFormScreenKt.TableRowForm(this.formState, valueHandler, (Function1) ((KFunction) rememberedValue2), this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.items, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
