// Stand-in for the accounts (sign-in) SDK, which is not part of this program: a local account
// store kept in the "iam_accounts" preferences of this app. Signing in stores one local user and
// an access token; the app sends the token to its server (the local server replacement).
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.content.SharedPreferences;

public final class IAMOAuth2SDKImpl extends IAMOAuth2SDK {

    private static IAMOAuth2SDKImpl sdk;

    /** The signed-in user, or null when nobody is signed in. */
    public static volatile UserData m;

    /** The callback of the account closing under way. */
    public static volatile IAMTokenCallback n;

    /** The account that is being closed. */
    public static volatile UserData closingUser;

    /** The application context the SDK works in. */
    public final Context d_3;

    private IAMOAuth2SDKImpl(Context context) {
        this.d_3 = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static synchronized IAMOAuth2SDKImpl instance(Context context) {
        if (sdk == null) {
            sdk = new IAMOAuth2SDKImpl(context);
        }
        return sdk;
    }

    SharedPreferences store() {
        return d_3.getSharedPreferences("iam_accounts", Context.MODE_PRIVATE);
    }

    /** Loads the stored account into m. */
    void loadCurrentUser() {
        SharedPreferences store = store();
        String zuid = store.getString("zuid", null);
        m = zuid == null || store.getString("access_token", null) == null
                ? null
                : new UserData(zuid, store.getString("email", null), store.getString("display_name", null));
    }

    @Override
    public boolean isUserSignedIn() {
        return store().getString("access_token", null) != null;
    }

    /**
     * Signs in the one local user of this device ("local@finance.example") and issues a new access
     * token, which the app sends to its server (the local server replacement).
     */
    @Override
    public void m(android.app.Activity activity, IAMTokenCallback callback) {
        callback.d();
        String token = java.util.UUID.randomUUID().toString();
        store().edit()
                .putString("zuid", "1")
                .putString("email", "local@finance.example")
                .putString("display_name", "Local User")
                .putString("access_token", token)
                .commit();
        loadCurrentUser();
        callback.b(new IAMToken(token, IAMErrorCodes.OK, ""));
    }

    /** Signs up: the one local user of this device is created and signed in as through m. */
    public void U(android.app.Activity activity, IAMTokenCallback callback) {
        m(activity, callback);
    }

    /** No Google account on this device: the local user signs in as through m. */
    @Override
    public void n(android.app.Activity activity, com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback callback) {
        m(activity, new IAMTokenCallback() {
            @Override
            public void d() {
                callback.onTokenFetchInitiated();
            }

            @Override
            public void b(IAMToken token) {
                callback.onTokenFetchComplete(token);
            }

            @Override
            public void c(IAMErrorCodes error) {
                callback.onTokenFetchFailed(error);
            }
        });
    }

    /** The first data center's accounts server becomes the one that signs the user in. */
    @Override
    public void t(java.util.List<ZIAMLoginModel> loginModels, EnvironmentType environment) {
        if (!loginModels.isEmpty()) {
            IAMConfig.Builder.a(loginModels.get(0).getDataCenter().getUrl());
        }
    }

    /** The signed-in user's access token, or null when nobody is signed in. */
    public String accessToken() {
        return store().getString("access_token", null);
    }

    /** Marks the account that the close-account flow closes. */
    public static void i0(UserData userData) {
        closingUser = userData;
    }

    /**
     * Closes the account of the local user: there is no accounts server, so the local account is
     * removed and the callback hears that it is done.
     */
    void closeAccount(UserData userData, IAMTokenCallback callback) {
        if (userData == null || m == null || !userData.getZuid().equals(m.getZuid())) {
            callback.c(IAMErrorCodes.no_user);
            return;
        }
        logout();
        closingUser = null;
        callback.b(new IAMToken(null, IAMErrorCodes.OK, ""));
    }

    /**
     * Silent verification: the local user needs no further proof, so the signed-in user is
     * verified at once with the current token; any other user fails with no_user.
     */
    @Override
    public void c(com.zoho.accounts.zohoaccounts.pojo.SilentVerificationConfigs configs, UserData userData, boolean enhanceScope, IAMTokenCallback callback) {
        if (userData == null || m == null || !userData.getZuid().equals(m.getZuid())) {
            callback.c(IAMErrorCodes.no_user);
            return;
        }
        callback.b(new IAMToken(accessToken(), IAMErrorCodes.OK, ""));
    }

    @Override
    public void logout() {
        store().edit().clear().apply();
        m = null;
    }
}
