// Stand-in for the accounts (sign-in) SDK's server environments, which are not part of this program.
package com.zoho.accounts.zohoaccounts;

public enum EnvironmentType {
    LIVE
}
