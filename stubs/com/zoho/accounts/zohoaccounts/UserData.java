// Stand-in for the accounts (sign-in) SDK's signed-in user, which is not part of this program.
package com.zoho.accounts.zohoaccounts;

public final class UserData {
    private final String zuid;
    private final String email;
    private final String displayName;
    /** Whether the user signs in through the accounts' authenticator app; the local user does not. */
    public boolean b_3;

    public UserData(String zuid, String email, String displayName) {
        this.zuid = zuid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getZuid() {
        return zuid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** The user's data center: its base domain. */
    public static final class DataCenter {
        public final String a;

        DataCenter(String baseDomain) {
            this.a = baseDomain;
        }
    }

    /** The data center of the accounts server the user signed in with, or null when none is set. */
    public DataCenter f() {
        String server = IAMConfig.p.serverUrl;
        if (server == null) {
            return null;
        }
        String host = android.net.Uri.parse(server).getHost();
        return new DataCenter(host != null && host.startsWith("accounts.") ? host.substring("accounts.".length()) : host);
    }
}
