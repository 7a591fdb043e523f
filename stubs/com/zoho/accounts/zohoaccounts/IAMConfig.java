// Stand-in for the accounts (sign-in) SDK's configuration, which is not part of this program: the
// client id, redirect URL, accounts server and scopes the app configures at start.
package com.zoho.accounts.zohoaccounts;

public final class IAMConfig {

    /** The SDK's one configuration. */
    public static final IAMConfig p = new IAMConfig();

    /** The same configuration under the name the sign-in web view's close button reads. */
    public static final IAMConfig instance = p;

    /** Whether the SDK's sign-in web view is showing. */
    public boolean isWebViewOpen;

    /** Client id. */
    public String a;
    /** Redirect URL, ending in "://". */
    public String b;
    public String serverUrl;
    public String scope;
    /** Whether the sign-in offers the US-only scopes. */
    public boolean i;
    /** Whether the sign-in screen is the app's own getting-started screen. */
    public boolean l;
    /** Whether closing the account goes through a web session rather than the SDK's own dialog. */
    public boolean m;

    public static final class Builder {
        /** The configuration being built; null until the accounts server is set. */
        public static IAMConfig a;

        public static void a(String serverUrl) {
            p.serverUrl = serverUrl;
            a = p;
        }

        public static void b(String scope) {
            p.scope = scope;
        }
    }
}
