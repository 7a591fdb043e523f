// Stand-in for the accounts (sign-in) SDK's web session, which is not part of this program: the
// page where the signed-in user closes the account. With no accounts server, the local account is
// closed at once.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;

public final class WebSessionHandler {

    public static final Companion Companion = new Companion();

    private static final WebSessionHandler handler = new WebSessionHandler();

    public static final class Companion {
        public static WebSessionHandler a() {
            return handler;
        }
    }

    public static WebSessionHandler getInstance() {
        return handler;
    }

    /** Closes the user's account; the callback hears the outcome. */
    public void c(Activity activity, UserData userData, IAMTokenCallback callback) {
        IAMOAuth2SDKImpl.instance(activity).closeAccount(userData, callback);
    }

    /**
     * Closes the user's account from the close-account dialog; the outcome goes to the callback of
     * the flow under way (IAMOAuth2SDKImpl.n).
     */
    public void openWebSession(Context context, UserData user, String accountId) {
        IAMTokenCallback callback = IAMOAuth2SDKImpl.n;
        IAMOAuth2SDKImpl.instance(context).closeAccount(user, callback != null ? callback : new IAMTokenCallback() {
            @Override
            public void d() {
            }

            @Override
            public void b(IAMToken token) {
            }

            @Override
            public void c(IAMErrorCodes error) {
            }
        });
    }
}
