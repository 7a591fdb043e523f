// Stand-in for the accounts (sign-in) SDK, which is not part of this program: kinds of resources
// the SDK reads its client settings from.
package com.zoho.accounts.zohoaccounts.constants;

public enum ResourceType {
    string
}
