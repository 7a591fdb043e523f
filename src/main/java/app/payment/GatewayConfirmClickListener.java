/*
 * Reacts to a click in one of two ways, chosen by the flag fixed at construction. When the flag is
 * false, the click asks the presenter's view to show result type 1. It then sends a GET request
 * through the presenter's request controller, with the gateway name as the paymentGatewayName
 * parameter. When the flag is true, the click returns before reaching any of that and sends no
 * request.
 */
package app.payment;

import android.os.Bundle;
import android.view.View;

import androidx.camera.camera2.internal.o0_2;

import com.zoho.finance.clientapi.core.ApiRequestSender;
import com.zoho.invoice.base.BasePresenter;
import com.zoho.invoice.common.CustomHashMap;

import java.util.HashMap;

import util.LabelMaps;

public final class GatewayConfirmClickListener implements View.OnClickListener {
    public final String gatewayName;

    public final BaseFragment presenter;
    public final boolean flag;
    public GatewayConfirmClickListener(boolean flag, BaseFragment basePresenter, String gatewayName) {
        this.flag = flag;
        this.presenter = basePresenter;
        this.gatewayName = gatewayName;
    }
    @Override
    public final void onClick(View view) {
        boolean flag = this.flag;
        BaseFragment basePresenter = this.presenter;
        String gatewayName = this.gatewayName;
        if (flag) {
            Bundle bundle = new Bundle();
            bundle.putString("paymentGatewayName", gatewayName);
            basePresenter.getMActivity();
            CustomHashMap<Integer, String> labelsByCode = LabelMaps.labelsByCode;
            return;
        }
        // A null presenter makes the click do nothing. A non-null one is cast to BasePresenter, so
        // any other type throws ClassCastException.
        Object obj = basePresenter.presenter;
        if (obj != null) {
            BasePresenter requestPresenter = (BasePresenter) obj;
            PaymentView paymentView = (PaymentView) requestPresenter.getMView();
            // A null view only skips the status update; the request below is sent either way.
            if (paymentView != null) {
                paymentView.showResult(1, null);
            }
            HashMap param = o0_2.c("paymentGatewayName", gatewayName);
            ApiRequestSender.getWithDefaults(requestPresenter.getMAPIRequestController(), 32, null, null, null, null, null, param, null, 0, 446);
        }
    }
}
