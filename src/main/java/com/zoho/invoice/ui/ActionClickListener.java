/*
 * Runs one of three actions when a dialog button is pressed, chosen by actionType. Each action
 * casts the stored target to the type it needs. Type 0 opens the Play Services store page from a
 * MileageOptionsActivity. Type 1 starts silent verification for the signed-in user of a
 * MainNavigationActivity. Any other value sends a payment gateway delete request for a
 * BaseFragment. The button index is ignored, so any button that carries this listener runs the
 * same action.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDKImpl;
import com.zoho.accounts.zohoaccounts.UserData;
import com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.clientapi.core.ApiRequestSender;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;
import com.zoho.invoice.util.SilentVerificationCallback;
import com.zoho.util.VerificationCallbackWrapper;

import gateway.GatewayConfig;
import paymentgateway.BaseFragment;
import paymentgateway.SetUpView;

import java.util.HashMap;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    // 0: open Play Services in the market, 1: silent verification, otherwise: delete the payment gateway
    public final int actionType;
    /**
     * Owner of the action. Its runtime type must match what actionType expects, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        int type = this.actionType;

        if (type != 0) {
            if (type != 1) {
                GatewayConfig gatewayConfig = ((BaseFragment) obj).getConfig();
                // A missing config ends the press with no effect: no loading indicator is shown
                // and no request is sent.
                if (gatewayConfig != null) {
                    SetUpView view = gatewayConfig.getMView();
                    if (view != null) {
                        view.showLoading(true);
                    }
                    // Extra parameters for the delete call. They carry a deletePaymentGateway flag
                    // set to true, alongside the gateway id.
                    HashMap hashMap = new HashMap();
                    hashMap.put("deletePaymentGateway", Boolean.TRUE);
                    ApiRequestSender.deleteWithDefaults(gatewayConfig.getMAPIRequestController(), 243, "", null, gatewayConfig.gatewayId, hashMap, null, 412);
                    return;
                }
                return;
            }
            MainNavigationActivity mainNavigationActivity = (MainNavigationActivity) obj;
            SilentVerificationCallback silentVerificationCallback = new SilentVerificationCallback();
            IAMOAuth2SDK.Companion companion = IAMOAuth2SDK.a;
            companion.a(mainNavigationActivity);
            UserData userData = IAMOAuth2SDKImpl.m;
            // With no signed-in user the SDK is never asked to verify. The callback gets the
            // no_user error directly, so it must handle both outcomes.
            if (userData != null) {
                IAMOAuth2SDK sdk = companion.a(mainNavigationActivity);
                sdk.c(new SilentVerificationConfigs(""), userData, false, new VerificationCallbackWrapper(silentVerificationCallback));
                return;
            }
            silentVerificationCallback.onError(IAMErrorCodes.no_user);
            return;
        }

        MileageOptionsActivity mileageOptionsActivity = (MileageOptionsActivity) obj;
        int code = MileageOptionsActivity.DEFAULT_CODE;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms"));
        intent.addFlags(335544320);
        // Starting the store page can fail, for example when no installed app handles the market
        // link. The failure becomes a short toast instead of a crash.
        try {
            mileageOptionsActivity.startActivity(intent);
        } catch (Exception unused) {
            Toast.makeText(mileageOptionsActivity, mileageOptionsActivity.getString(R.string.no_market_expception), Toast.LENGTH_SHORT).show();
        }
    }
}
