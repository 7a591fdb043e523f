/*
 * A no-argument callback whose selector picks one of six actions over two captured values.
 * Selectors 0, 1, 3 and 4 cast the captures for their case and forward them to
 * LibraryLambdas.libraryLambda by class and method name. Selector 2 opens a state-list bottom
 * sheet for an e-way bill form. The default passes a FieldOption to a stored Function1. Casts run
 * only when invoke does, so capture types that do not match a selector show up then, not at
 * construction.
 */
package androidx.compose.foundation.lazy.grid;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.f0_2;
import androidx.fragment.app.FragmentManager;
import androidx.window.reflection.ReflectionUtils;

import com.zoho.finance.core.custommodules.model.FieldOption;
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity;
import com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetail;
import com.zoho.invoice.modules.newEWayBills.kotlin.dataclass.EWayBillDetailObj;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState;
import com.zoho.invoice.modules.states.java.fragment.StateListBottomSheet;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class o implements Function0 {
    public final int selector;
    public final Object first;
    public final Object second;

    /**
     * The captures are untyped Objects, and what they mean depends entirely on the selector.
     */
    public o(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // These two locals are declared outside the switch but used only by case 2.
        String ship_to_state_code_formatted;
        EWayBillDetail ewaybill;
        switch (this.selector) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt", "rememberLazyGridItemProviderLambda$lambda$0$1", (State) this.first, (LazyGridState) this.second);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$textFieldSuspendItem$1", (CoroutineScope) this.first, (Function1) this.second);
            case 2:
                // Opens the state picker, preselecting the ship-to state when it is known.
                Context context = (Context) this.first;
                // The ship-to code stays null when the detail object or its ewaybill is missing.
                // The sheet still opens in that case, with a null value.
                EWayBillDetailObj ewayBillDetailObj = ((EWayBillFormState) this.second).getDetailObj();
                if (ewayBillDetailObj != null && (ewaybill = ewayBillDetailObj.getEwaybill()) != null) {
                    ship_to_state_code_formatted = ewaybill.getShip_to_state_code_formatted();
                } else {
                    ship_to_state_code_formatted = null;
                }
                // A fragment manager is found only when the context is itself a
                // CreateEWayBillActivity. Any other context, including a ContextWrapper around
                // that activity, leaves it null, and nothing is shown.
                CreateEWayBillActivity createEWayBillActivity = context instanceof CreateEWayBillActivity ? (CreateEWayBillActivity) context : null;
                FragmentManager supportFragmentManager = createEWayBillActivity != null ? createEWayBillActivity.getSupportFragmentManager() : null;
                if (supportFragmentManager != null) {
                    // The ship-to code is paired with the key selectedFilter. The arguments are
                    // set before show so the sheet has them when it is created, and the empty
                    // string is the fragment tag.
                    Bundle bundle = f0_2.a("selectedFilter", ship_to_state_code_formatted);
                    StateListBottomSheet stateListBottomSheet = new StateListBottomSheet();
                    stateListBottomSheet.setArguments(bundle);
                    stateListBottomSheet.show(supportFragmentManager, "");
                }
                return Unit.INSTANCE;
            case 3:
                SealedClassSerializer sealedClassSerializer = (SealedClassSerializer) this.second;
                // The serializer is cast before the String, so a wrong second capture fails before
                // the first one is checked.
                return app.lambda.LibraryLambdas.libraryLambda("kotlinx.serialization.SealedClassSerializer", "descriptor_delegate$lambda$3", (String) this.first, sealedClassSerializer);
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.reflection.ReflectionUtils", "validateImplementation$lambda$1$lambda$0", (Class) this.first, (Method) this.second);
            // The default covers selector 5 and any other unlisted value. It calls the captured
            // Function1 with the FieldOption, discards that result and returns Unit.
            default:
                ((Function1) this.first).invoke((FieldOption) this.second);
                return Unit.INSTANCE;
        }
    }
}
