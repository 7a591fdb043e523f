// Stand-in for the accounts (sign-in) SDK's token callback, which is not part of this program.
package com.zoho.accounts.zohoaccounts;

public interface IAMTokenCallback {
    /** Sign-in started. */
    void d();

    /** A token came. */
    void b(IAMToken token);

    /** Sign-in failed. */
    void c(IAMErrorCodes error);
}
