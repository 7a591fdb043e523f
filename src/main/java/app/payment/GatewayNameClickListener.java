/*
 * Handles a click on a payment gateway by putting the gateway name into a Bundle under
 * paymentGatewayName and asking the held fragment for its activity.
 */
package app.payment;

import android.os.Bundle;
import android.view.View;

import com.zoho.invoice.common.CustomHashMap;

import util.LabelMaps;

public final class GatewayNameClickListener implements android.view.View.OnClickListener {

    public final BaseFragment presenter;

    public final String gatewayName;
    public GatewayNameClickListener(BaseFragment basePresenter, String gatewayName) {
        this.presenter = basePresenter;
        this.gatewayName = gatewayName;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("paymentGatewayName", this.gatewayName);
        this.presenter.getMActivity();
        CustomHashMap<Integer, String> labelsByCode = LabelMaps.labelsByCode;
    }
}
