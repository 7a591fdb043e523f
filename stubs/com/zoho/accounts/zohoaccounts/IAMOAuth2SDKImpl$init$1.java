// Stand-in for the accounts (sign-in) SDK's start-up thread, which is not part of this program: it
// loads the stored account of the local account store (IAMOAuth2SDKImpl) off the main thread.
package com.zoho.accounts.zohoaccounts;

public final class IAMOAuth2SDKImpl$init$1 extends Thread {
    private final IAMOAuth2SDKImpl sdk;

    public IAMOAuth2SDKImpl$init$1(IAMOAuth2SDKImpl sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        sdk.loadCurrentUser();
    }
}
