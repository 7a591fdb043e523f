/*
 * Handles a click in a dialog by asking the presenter's view to show result type 1. It then sends
 * a delete request through the presenter's request controller, passing the gateway name both as a
 * request argument and in a parameter map flagged with deletePaymentGateway.
 */
package app.payment;

import android.content.DialogInterface;

import com.zoho.finance.clientapi.core.ApiRequestSender;
import com.zoho.invoice.base.BasePresenter;

import java.util.HashMap;

public final class DeleteGatewayListener implements DialogInterface.OnClickListener {
    public final String gatewayName;
    public final BaseFragment presenter;

    public DeleteGatewayListener(BaseFragment basePresenter, String gatewayName) {
        this.presenter = basePresenter;
        this.gatewayName = gatewayName;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.presenter.presenter;
        // If the fragment has no presenter, nothing happens. A non-null presenter must be a
        // BasePresenter, or the cast throws ClassCastException.
        if (obj != null) {
            BasePresenter basePresenter = (BasePresenter) obj;
            PaymentView paymentView = (PaymentView) basePresenter.getMView();
            // The view may be detached and null; the request is still sent, and only the status
            // update is skipped.
            if (paymentView != null) {
                paymentView.showResult(1, null);
            }
            HashMap hashMap = new HashMap();
            hashMap.put("deletePaymentGateway", Boolean.TRUE);
            String gatewayName = this.gatewayName;
            hashMap.put("paymentGatewayName", gatewayName);
            ApiRequestSender.deleteWithDefaults(basePresenter.getMAPIRequestController(), 243, "", null, gatewayName, hashMap, null, 412);
        }
    }
}
