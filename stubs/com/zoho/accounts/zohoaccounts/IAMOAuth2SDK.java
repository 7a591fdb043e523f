// Stand-in for the accounts (sign-in) SDK's entry point, which is not part of this program. It
// keeps one local account on this device: signing in stores a user and a token, signing out
// removes them. See IAMOAuth2SDKImpl.
package com.zoho.accounts.zohoaccounts;

import android.content.Context;

public abstract class IAMOAuth2SDK {

    /** The companion the SDK's Kotlin callers reach as IAMOAuth2SDK.a. */
    public static final Companion a = new Companion();

    public static final class Companion {
        public IAMOAuth2SDK a(Context context) {
            return IAMOAuth2SDKImpl.instance(context);
        }
    }

    public static IAMOAuth2SDK getInstance(Context context) {
        return IAMOAuth2SDKImpl.instance(context);
    }

    public static IAMOAuth2SDK a(Context context) {
        return IAMOAuth2SDKImpl.instance(context);
    }

    /** Whether a user is signed in on this device. */
    public abstract boolean isUserSignedIn();

    /**
     * Verifies the given user silently (no screen), widening the session's scope, and tells the
     * callback the outcome.
     */
    public abstract void c(com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs configs, UserData userData, boolean enhanceScope, IAMTokenCallback callback);

    /** Signs the current user out and forgets the token. */
    public abstract void logout();

    /** Signs the local user in and hands the callback the new access token. */
    public abstract void m(android.app.Activity activity, IAMTokenCallback callback);

    /** Signs in with the device's Google account; here, the one local user. */
    public abstract void n(android.app.Activity activity, com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback callback);

    /** Sets the data centers the next sign-in offers, one login model each, in the given environment. */
    public abstract void t(java.util.List<ZIAMLoginModel> loginModels, EnvironmentType environment);
}
