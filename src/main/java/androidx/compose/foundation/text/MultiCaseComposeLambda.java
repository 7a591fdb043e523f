/*
 * Bundles four composable calls behind one Function2, each fed three captured values plus captured
 * changed-flags, and kind selects the call. Kind 0 forwards the captures, flags and both invoke
 * arguments to LibraryLambdas.libraryLambda under the TextLinkScope StyleAnnotation member name.
 * Kinds 1 and 2, and every other kind, call a composable function or fragment method directly.
 * Those direct calls ignore the changedArg value, rebuild their flags from the captured ones and
 * return Unit. Each branch casts arg0 to arg2 to its own types, so values built for one kind fail
 * with ClassCastException under another.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.finance.module.custommodule.creation.ui.LookupEntityTableBottomSheetKt;
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment;
import com.zoho.invoice.address.viewmodel.AddressUiState;
import com.zoho.invoice.base.BaseActivity;
import com.zoho.modules.settings.senderEmailPreference.ui.EditSenderEmailBottomSheetArgs;
import com.zoho.modules.settings.senderEmailPreference.ui.EditUserEmailBottomSheetKt;

import customfield.CustomFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import senderemail.EditUserEmailViewModel;

public final class MultiCaseComposeLambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int flags;

    /**
     * Unlike the other lambdas here, flags and kind come first in the parameter list, before the
     * three captured values.
     */
    public MultiCaseComposeLambda(int flags, int kind, Object arg0, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                TextLinkScope textLinkScope = (TextLinkScope) this.arg0;
                // arg1 must be a reference array: a String[] passes this cast, a primitive array
                // such as int[] does not.
                Object[] objArr = (Object[]) this.arg1;
                Function1 function1 = (Function1) this.arg2;
                Composer composer = (Composer) composerArg;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.TextLinkScope", "StyleAnnotation$lambda$1", textLinkScope, objArr, function1, this.flags, composer, ((Integer) changedArg).intValue());
            case 1:
                Modifier modifier = (Modifier) this.arg0;
                CustomFieldState customFieldState = (CustomFieldState) this.arg1;
                Function1 function12 = (Function1) this.arg2;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 turns on the lowest bit before updateChangedFlags, so a captured 0 is
                // passed on as updateChangedFlags(1). The boxed changedArg only has to be an
                // Integer.
                LookupEntityTableBottomSheetKt.LookupEntityTableBottomSheet(modifier, customFieldState, function12, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                AddOrEditAddressFragment addOrEditAddressFragment = (AddOrEditAddressFragment) this.arg0;
                AddressUiState addressUiState = (AddressUiState) this.arg1;
                BaseActivity baseActivity = (BaseActivity) this.arg2;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as the case above; the fragment method receives the address
                // state and activity captured at construction, not fresh values.
                addOrEditAddressFragment.street2Field(addressUiState, baseActivity, composer3, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Reached by kind 3 and also by any kind above 3 or below 0.
            default:
                EditUserEmailViewModel editUserEmailViewModel = (EditUserEmailViewModel) this.arg0;
                EditSenderEmailBottomSheetArgs editSenderEmailBottomSheetArgs = (EditSenderEmailBottomSheetArgs) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EditUserEmailBottomSheetKt.EditUserEmailBottomSheet(editUserEmailViewModel, editSenderEmailBottomSheetArgs, function0, composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
