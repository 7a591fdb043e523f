/*
 * A two-argument composable callback with two behaviours chosen by field a. Kind 0 hands movable
 * content and its parameter to GapComposer.a. Other kinds emit the custom-module menu: they
 * remember two callbacks keyed on the view model and the sheet state, then pass them to
 * MoreActionsCallback.show. The composer and the flag word come from invoke's arguments, and the
 * remember slots are read in a fixed order on each composition.
 */
package androidx.compose.runtime;

import androidx.compose.foundation.layout.i1_2;
import androidx.compose.material3.qh_2;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import menu.MoreActionsCallback;

import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    // Selects which call invoke() makes.
    public final int a;
    public final Object b;
    public final Object c;

    public h(int kind, Object owner, Object content) {
        this.a = kind;
        this.b = owner;
        this.c = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                MovableContent movableContent = (MovableContent) this.b;
                return GapComposer.a(movableContent, this.c, (Composer) p1, ((Integer) p2).intValue());
            default:
                CustomModuleDetailViewModel customModuleDetailViewModel = (CustomModuleDetailViewModel) this.b;
                BottomSheetState2 bottomSheetState2 = (BottomSheetState2) this.c;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The low two bits of the flags equal 2 when nothing changed, so shouldExecute
                // gets false and may skip. For example, flags 6 give 6 & 3 = 2, while flags 1 give
                // 1 and run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1765659032, intValue, -1, "com.zoho.finance.module.custommodule.details.ui.HandleMenuActions.<anonymous>.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:1617)");
                    }
                    // Each rememberedValue call reads the next slot. These two remember blocks
                    // must therefore stay in this order and run on every executed composition, or
                    // later slots would be read against the wrong stored values.
                    boolean changedInstance = composer.changedInstance(customModuleDetailViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // A new i1_2 is made on first composition, when the slot is Empty, or when a
                    // different view model instance arrives; otherwise the stored one is reused.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new i1_2(customModuleDetailViewModel, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    // The non-short-circuit | makes both changed checks run, since each records
                    // its value in the composer. With || the second check would be skipped
                    // whenever the first is true.
                    boolean changed = composer.changed(bottomSheetState2) | composer.changedInstance(customModuleDetailViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new qh_2(3, bottomSheetState2, customModuleDetailViewModel);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MoreActionsCallback.show((Function0) rememberedValue2, function1, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, the whole group is passed over and the remembered callbacks
                    // stay in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
