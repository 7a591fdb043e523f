/*
 * Bundles five unrelated no-argument handlers behind one Function0, selected by kind, with each
 * branch reading its two captured values by cast. Every branch returns Unit. Two of them, kinds 1
 * and 3, first set a captured MutableState flag to false before running their main action.
 */
package com.finance.commentsandhistory.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;
import com.zoho.invoice.ui.voiceInput.components.EntityCardModel;
import com.zoho.invoice.util.InvoiceUtil;
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType;
import commentform.CommentFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * The argument order is kind, first, second.
     */
    public ActionLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:

                CommentFormState commentFormState = (CommentFormState) this.first;
                Function0 function0 = (Function0) this.second;
                Function0<Unit> onAction = commentFormState.onAction;
                // onAction is optional, but the second callback runs on every call, after onAction
                // when onAction is present.
                if (onAction != null) {
                    onAction.invoke();
                }
                function0.invoke();
                return Unit.INSTANCE;
            case 1:

                CustomFieldCreationViewModel customFieldCreationViewModel = (CustomFieldCreationViewModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                customFieldCreationViewModel.updateStatus("approve");
                return Unit.INSTANCE;
            case 2:

                Object[] subjectArgs = new Object[1];
                Context context = (Context) this.first;
                String message = (String) this.second;
                // The app name fills the single format argument of the subject string resource.
                subjectArgs[0] = context.getString(com.zoho.erp.manufacturing.R.string.app_name);

                InvoiceUtil.sendFeedbackEmail$default(InvoiceUtil.INSTANCE, context, message, context.getString(com.zoho.erp.manufacturing.R.string.zb_stripe_tap_to_pay_query_subject, subjectArgs), null, null, 24);
                return Unit.INSTANCE;
            case 3:

                EntityCardModel entityCardModel = (EntityCardModel) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                // The captured flag has already been set to false when the card's own onClick
                // runs.
                entityCardModel.onClick.invoke();
                return Unit.INSTANCE;
            // This branch passes the enum's ordinal, so reordering the
            // SenderEmailPreferenceDomainType constants changes the number the Function1 receives.
            // Any kind above 3 also lands here.
            default:
                ((Function1) this.first).invoke(Integer.valueOf(((SenderEmailPreferenceDomainType) this.second).ordinal()));
                return Unit.INSTANCE;
        }
    }
}
