/*
 * A no-argument callback holding two captured objects, where field a picks one of nine actions.
 * Several kinds only forward the pair to a static helper or library body. The others act on UI
 * state: they toggle underline, install an error listener, report a cargo option toggle, send a
 * table value change, or run an action before requesting an attachment add. Each of these UI kinds
 * returns Unit.
 */
package androidx.compose.runtime;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.staggeredgrid.q;
import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import attachment2.AttachmentPreviewer;

import com.finance.attachments.ui.AttachmentAction;
import com.finance.attachments.ui.AttachmentPreviewState;
import com.finance.commentsandhistory.richtext.viewmodel.FormatAction;
import com.finance.commentsandhistory.richtext.viewmodel.FormatState;
import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.stripeterminal.internal.common.bluetooth.BluetoothBondStateReceiverManager;
import com.zoho.finance.core.custommodules.viewmodel.FieldContext;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel;

import customfield.CustomFieldEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class k implements Function0 {
    // Selects which call invoke() makes.
    public final int a;
    public final Object b;
    public final Object c;

    public k(int kind, Object owner, Object argument) {
        this.a = kind;
        this.b = owner;
        this.c = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return LinkComposer.d((LinkComposer) this.b, (MovableContentStateReference) this.c);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.room.coroutines.ConnectionPoolImpl", "_init_$lambda$0", (SQLiteDriver) this.b, (String) this.c);
            case 2:
                RichTextViewModel richTextViewModel = (RichTextViewModel) this.b;
                State state = (State) this.c;
                // Reads the current underline flag from the state at call time and sends its
                // negation, so true becomes false; each call sees the latest state value.
                richTextViewModel.onAction(new FormatAction.Underline(!((FormatState) state.getValue()).isUnderline));
                return Unit.INSTANCE;
            case 3:
                DefaultSelectSavedPaymentMethodsInteractor.Companion companion = (DefaultSelectSavedPaymentMethodsInteractor.Companion) null;
                return companion.a((BaseSheetViewModel) this.b, (PaymentMethodMetadata) this.c);
            case 4:
                AttachmentPreviewer attachmentPreviewer = (AttachmentPreviewer) this.b;
                // Replaces any earlier errorListener on the previewer with a new q built from the
                // launcher.
                attachmentPreviewer.errorListener = new q((ManagedActivityResultLauncher) this.c, 13);
                return Unit.INSTANCE;
            case 5:
                Function1 function1 = (Function1) this.b;
                // The field key is passed to the callback first and then sent in an OptionToggled
                // event to the view model, in that order.
                function1.invoke("over_dimensional_cargo");
                ui.EWayBillEvent.OptionToggled optionToggled = new ui.EWayBillEvent.OptionToggled();
                optionToggled.fieldKey = "over_dimensional_cargo";
                ((EWayBillViewModel) this.c).onEvent(optionToggled);
                return Unit.INSTANCE;
            case 6:
                Function2 function2 = (Function2) this.b;
                // Sends a ValueChanged for the key in c with both other arguments null, tagged
                // with the TABLE context.
                function2.invoke(new CustomFieldEvent.ValueChanged((String) this.c, null, null), FieldContext.TABLE);
                return Unit.INSTANCE;
            case 7:
                Function0 function0 = (Function0) this.b;
                // The captured action runs before AddAttachment is sent, so its effects are in
                // place when the state's onAction handles the request.
                function0.invoke();
                ((AttachmentPreviewState) this.c).onAction.invoke(AttachmentAction.AddAttachment.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Any kind above 7 reaches here and passes the receiver manager and the callback
                // to BluetoothBondStateReceiverManager.b.
                return BluetoothBondStateReceiverManager.b((BluetoothBondStateReceiverManager) this.b, (Function0) this.c);
        }
    }
}
