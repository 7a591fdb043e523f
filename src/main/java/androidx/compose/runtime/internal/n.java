/*
 * Bundles a deferred composable call's arguments into a two-argument function that a composer can
 * run later. The constructor stores an id in a, up to three payloads and the changed flags, and
 * invoke switches on the id to pick the target. Id 0 passes its payloads and the caller's changed
 * value to the library helper. Ids 1 and 2, and any other id, call app composables and use the
 * stored flags instead.
 */
package androidx.compose.runtime.internal;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.internal.x_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EWayBillPartAScreenKt;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel;
import com.zoho.invoice.modules.settings.templates.screens.TemplateGalleryPanels;
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryViewModel;
import com.zoho.invoice.modules.taxRegistration.components.kotlin.ui.NoOpPointerHandler;
import com.zoho.invoice.settings.subscription2.screens.CompareNavigationHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n implements Function2 {
    // Selects which composable body invoke runs.
    public final int a;
    /**
     * What each payload field holds and how it is cast depends on a. A mismatched id and payload
     * is not caught at construction: it fails with ClassCastException only when invoke runs.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    // Changed flags passed on to the composable.
    public final int b;

    /**
     * The int order differs from the field order: changed comes first and classId second, so
     * callers must not swap the two ints.
     */
    public n(int changed, int classId, Object first, Object second, Object third) {
        this.a = classId;
        this.c = first;
        this.d = second;
        this.e = third;
        this.b = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object invoke;
        switch (this.a) {
            case 0:
                // Only this branch reads the changed argument, unboxing it from Integer; every
                // other branch ignores it.
                invoke = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.internal.ComposableLambdaImpl", "invoke$lambda$1", (ComposableLambdaImpl) this.c, this.d, this.e, this.b, (Composer) composer, ((Integer) changed).intValue());
                break;
            case 1:
                // The form takes its payloads out of field order: c is the Context, e is the form
                // state and d is the view model. OR-ing 1 sets bit 0 of the stored flags before
                // updateChangedFlags adjusts them.
                EWayBillPartAScreenKt.EWayBillPartAForm(RecomposeScopeImplKt.updateChangedFlags(this.b | 1), (Context) this.c, (Composer) composer, (EWayBillFormState) this.e, (EWayBillViewModel) this.d);
                invoke = Unit.INSTANCE;
                break;
            case 2:
                TemplateGalleryPanels.TemplatePanel((CompareNavigationHandler) this.c, (x_2) this.d, (TemplatesGalleryViewModel) this.e, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                invoke = Unit.INSTANCE;
                break;
            default:
                // Every id other than 0 to 2 lands here, so an unexpected id still renders a text
                // label. The cast of e to Integer lets a null value through.
                NoOpPointerHandler.TextLabel((Modifier) this.c, (String) this.d, (Integer) this.e, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                invoke = Unit.INSTANCE;
                break;
        }
        return invoke;
    }
}
