// Stand-in for the accounts (sign-in) SDK's data-center country codes, which are not part of this
// program.
package com.zoho.accounts.zohoaccounts;

public enum CountryCode {
    COM, CN, UAE
}
