/*
 * One click listener class serves several screens. The action number given to the constructor
 * chooses what the click does, and the target object is cast to the type that action expects. The
 * actions dismiss an alert dialog or a transaction bottom sheet, open a list filter sheet or a
 * SheetDialog, finish the payment link screen's activity, or mark an online payment gateway step
 * as completed. Any exception from a branch, checked or not, leaves onClick unchanged.
 */
package com.zoho.invoice.handler.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.pelnolin.SheetDialog;
import com.zoho.finance.clientapi.core.ApiRequestSender;
import com.zoho.invoice.base.BasePresenter;
import com.zoho.invoice.modules.common.list.ListFragment;
import com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewayListFragment;
import payment.link.PaymentLinkDetailsFragment;
import app.payment.PaymentView;

import java.util.HashMap;

import org.json.JSONObject;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. The target must have the type that branch casts to, or the
     * click throws ClassCastException.
     */
    public final int action;
    public final Object target;

    public DispatchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        try {
            switch (action) {
                case 0:
                    ((AlertDialog) target).dismiss();
                    return;
                case 1:
                    ((ListFragment) target).showEWayBillFilterSheet();
                    return;
                case 2:
                    BasePresenter basePresenter = ((OnlinePaymentGatewayListFragment) target).presenter;
                    // Without a presenter the click does nothing.
                    if (basePresenter != null) {
                        PaymentView paymentView = (PaymentView) basePresenter.getMView();
                        if (paymentView != null) {
                            paymentView.showResult(1, null);
                        }
                        // The request body has one entry, under the key json, whose value is the
                        // string {"status":"completed"}.
                        HashMap<String, String> requestBody = new HashMap<>();
                        JSONObject statusJson = new JSONObject();
                        statusJson.put("status", "completed");
                        requestBody.put("json", statusJson.toString());
                        // The PUT is sent even when the view is null, because only the showResult
                        // call depends on the view.
                        ApiRequestSender.putWithDefaults(basePresenter.getMAPIRequestController(), 406, null, null, null, null, requestBody, null, 446);
                    }
                    return;
                case 3:
                    ((com.zoho.invoice.modules.transactions.common.details.TransactionDetailsBottomSheet) target).dismiss();
                    return;
                case 4:
                    ((PaymentLinkDetailsFragment) target).getMActivity().finish();
                    return;
                // Any action other than 0 to 4 lands here and expects the list (ListFragment).
                default:
                    // Shows a new SheetDialog in the list fragment's child fragment manager with a
                    // null tag.
                    new SheetDialog().show(((ListFragment) target).getChildFragmentManager(), (String) null);
                    return;
            }
        } catch (Throwable throwable) {
            // This is needed because JSONObject.put declares JSONException, and onClick cannot
            // declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
