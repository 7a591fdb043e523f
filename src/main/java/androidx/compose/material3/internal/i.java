/*
 * Runs one of five deferred actions over two captured objects, with the kind chosen at
 * construction. Three kinds forward b and c to outside helpers and return their results. Kind 3
 * writes a document type field, and the default hides a card and fires its action; both of these
 * return Unit.
 */
package androidx.compose.material3.internal;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.stripeterminal.external.models.DisconnectReason;
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession;
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EWayBillPartAScreenKt;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillEntity;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState;
import com.zoho.invoice.ui.voiceInput.components.EntityCardModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class i implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;

    public i(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.AnchoredDraggableState", "trySnapTo$lambda$9", (AnchoredDraggableState) this.b, this.c);
            case 1:
                return PaymentSheetViewModel.l((PaymentSheetViewModel) this.b, (EventReporter) this.c);
            case 2:
                return ReaderSession.b((ReaderSession) this.b, (DisconnectReason) this.c);
            case 3:
                Context context = (Context) this.b;
                EWayBillEntity entity = ((EWayBillFormState) this.c).entity;
                String docType;
                // The entity's name is used when both the entity and its name are present.
                // Otherwise the invoice label from resources is written, so a form with no entity
                // yet still gets a doc_type value.
                if (entity == null || (docType = entity.entityName) == null) {
                    docType = context.getString(com.zoho.erp.manufacturing.R.string.constant_entity_invoice);
                }
                EWayBillPartAScreenKt.setFieldValue(context, "doc_type", docType);
                return Unit.INSTANCE;
            default:
                EntityCardModel entityCardModel = (EntityCardModel) this.b;
                ((MutableState) this.c).setValue(Boolean.FALSE);
                // The state in c is already false when onAction runs, so the flag stays cleared
                // even if the action throws.
                entityCardModel.onAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
