// Stand-in for the accounts (sign-in) SDK's result codes, which are not part of this program.
package com.zoho.accounts.zohoaccounts;

public enum IAMErrorCodes {
    OK("success"),
    no_user("no user signed in"),
    unconfirmed_user("unconfirmed user"),
    scope_already_enhanced("scope already enhanced"),
    invalid_mobile_code("invalid mobile code"),
    inactive_refreshtoken("inactive refresh token"),
    activity_closing("sign-in closed"),
    NETWORK_ERROR("network error");

    private final String description;
    private Throwable trace;

    IAMErrorCodes(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public Throwable getTrace() {
        return trace;
    }

    public void setTrace(Throwable trace) {
        this.trace = trace;
    }
}
