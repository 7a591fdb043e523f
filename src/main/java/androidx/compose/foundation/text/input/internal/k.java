/*
 * A zero-argument function fixed at construction to one branch id and one captured object. On
 * invoke, the id picks the branch, and the branch casts the object to the type it needs. It then
 * either forwards the object to LibraryLambdas or a static helper, reads or writes a Compose
 * state, or builds a new DAO or previewer. A mismatch between id and object type only fails with
 * ClassCastException when invoke runs, not when the instance is built.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.retain.RetainedEffectKt;

import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.stripeterminal.internal.common.dagger.LogModule;
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState;
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase_Impl;

import attachment2.AttachmentPreviewer;

import app.detailcache.DetailCacheDaoImpl;

import dagger.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class k implements Function0 {
    /**
     * Ids 0 through 9 select explicit branches; any other value, including a negative one, falls
     * through to the default, which builds an AttachmentPreviewer.
     */
    public final int a;
    /**
     * The runtime type this object must have depends on a; for example, id 7 needs a State and the
     * default needs a Context.
     */
    public final Object b;

    /**
     * The parameters arrive object first and id second, opposite to the field order.
     */
    public k(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // a selects which of the merged lambda bodies runs on the captured value b.
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "_init_$lambda$0", (CoreTextFieldSemanticsModifierNode) this.b);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "SelectionHandle_wLIcFTc$lambda$1$0$0$0$0", (OffsetProvider) this.b);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$3$0$0", (TextFieldSelectionManager) this.b);
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.retain.RetainedEffectKt", "RetainedEffect$lambda$0$0", (Function1) this.b);
            case 4:
                // Hands the captured dagger Lazy to LogModule.a and returns whatever that helper
                // produces.
                return LogModule.a((Lazy) this.b);
            case 5:
                // Gets a Function0 for the activity from libraryLambdaClass and invokes it at
                // once, so the caller receives its result, not the function.
                return ((Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity$onCreate$viewModel$2", (Stripe3ds2TransactionActivity) this.b)).invoke();
            case 6:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity", "access$getViewModel", (BacsMandateConfirmationActivity) this.b);
            case 7:
                // Returns the state's current value cast to CustomFieldValuesState; a value of
                // another type throws ClassCastException here.
                return (CustomFieldValuesState) ((State) this.b).getValue();
            // Sets the captured MutableState to true and returns Unit, so invoking this branch
            // again leaves the state true.
            case 8:
                ((MutableState) this.b).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                CustomModuleDatabase_Impl customModuleDatabase_Impl = (CustomModuleDatabase_Impl) this.b;
                int version = CustomModuleDatabase_Impl.VERSION;
                // Each invoke builds a new DetailCacheDaoImpl, so repeated calls yield distinct
                // instances over the same database.
                return new DetailCacheDaoImpl(customModuleDatabase_Impl);
            default:
                Context context = (Context) this.b;
                // Like branch 9, this creates a new object on every call rather than caching one.
                return new AttachmentPreviewer(context);
        }
    }
}
