/*
 * Holds three captured objects and runs one of three no-argument actions when invoked. Kind 0
 * calls the library's context menu area lambda through reflection. Kind 1 reports the date
 * picker's selected millis and then runs a follow-up action. Other kinds pass a plan code to a
 * callback and then invoke a navigator. Each branch performs its two calls in a fixed order.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableState;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class l1_2 implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * The kind is the third argument, and `third` goes to `d`, so `b`, `c` and `d` follow first,
     * second, third.
     */
    public l1_2(Object first, Object second, int kind, Object third) {
        this.a = kind;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // The text field context menu's own lambda, run through the served library's body of it.
                try {
                    // The lookup matches on the exact parameter types, so the three captured
                    // values must keep this order and these types.
                    java.lang.reflect.Method body = CommonContextMenuAreaKt.class.getDeclaredMethod("CommonContextMenuArea$lambda$10$0", CoroutineScope.class, MutableState.class, TextFieldSelectionState.class);
                    // getDeclaredMethod can find a non-public method, but invoking one without
                    // this throws IllegalAccessException.
                    body.setAccessible(true);
                    // A null receiver works because the target is static; the method's return
                    // value is returned as is.
                    return body.invoke(null, (CoroutineScope) this.b, (MutableState) this.c, (TextFieldSelectionState) this.d);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 1:
                Function1 function1 = (Function1) this.b;
                DatePickerState datePickerState = (DatePickerState) this.c;
                Function0 function0 = (Function0) this.d;
                // The selected date is reported before the second callback runs, so that callback
                // sees the choice already applied; it is passed even when nothing is selected.
                function1.invoke(datePickerState.getSelectedDateMillis());
                function0.invoke();
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.y1_2 unaryLambda = (androidx.compose.foundation.layout.y1_2) this.b;
                LicenseDetails licenseDetails = (LicenseDetails) this.c;
                CustomModuleNavigator customModuleNavigator = (CustomModuleNavigator) this.d;
                String planCode = licenseDetails.getPlanCode();
                // A license without a plan code sends an empty string, so the callback never
                // receives null.
                if (planCode == null) {
                    planCode = "";
                }
                unaryLambda.invoke(planCode);
                // Navigation runs only after the plan code has been handed on.
                customModuleNavigator.invoke();
                return Unit.INSTANCE;
        }
    }
}
