// Stand-in for the accounts (sign-in) SDK's silent verification settings, which are not part of
// this program: the push token the verification goes with (empty when there is none).
package com.zoho.accounts.zohoaccounts.pojo;

public final class SilentVerificationConfigs {
    public SilentVerificationConfigs(String pushToken) {
    }
}
