// Stand-in for the accounts (sign-in) SDK's Google sign-in callback, which is not part of this
// program: told when the token fetch starts and how it ends.
package com.zoho.accounts.zohoaccounts.listener;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;

public abstract class GoogleNativeSignInCallback {
    public abstract void onTokenFetchInitiated();

    public abstract void onTokenFetchComplete(IAMToken token);

    public abstract void onTokenFetchFailed(IAMErrorCodes error);
}
