// Stand-in for the accounts (sign-in) SDK's token result, which is not part of this program.
package com.zoho.accounts.zohoaccounts;

public final class IAMToken {
    /** The access token, or null when the request failed. */
    public final String a;
    /** OK, or why no token came. */
    public final IAMErrorCodes c;
    /** Sign-up details (JSON) when the user has just signed up; empty otherwise. */
    public final String d;

    public IAMToken(String token, IAMErrorCodes status, String signUpDetails) {
        this.a = token;
        this.c = status;
        this.d = signUpDetails;
    }
}
