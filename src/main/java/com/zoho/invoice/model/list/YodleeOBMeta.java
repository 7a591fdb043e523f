/*
 * Holds two bank feed flags as Gson reads them from JSON. Each is a primitive boolean, so a
 * missing key reads as false.
 */
package com.zoho.invoice.model.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The organisation's bank feed (open banking) options. */
public class YodleeOBMeta implements Serializable {
    @SerializedName("can_use_sandbox_fast_link")
    public boolean canUseSandboxFastLink;
    @SerializedName("is_plaid_early_access_enabled")
    public boolean isPlaidEarlyAccessEnabled;

    public boolean getCanUseSandboxFastLink() {
        return canUseSandboxFastLink;
    }

    public void setCanUseSandboxFastLink(boolean canUseSandboxFastLink) {
        this.canUseSandboxFastLink = canUseSandboxFastLink;
    }

    /**
     * This getter shares its name with the field, which Java allows. Unlike
     * getCanUseSandboxFastLink, it uses the is-prefix form.
     */
    public boolean isPlaidEarlyAccessEnabled() {
        return isPlaidEarlyAccessEnabled;
    }

    public void setPlaidEarlyAccessEnabled(boolean isPlaidEarlyAccessEnabled) {
        this.isPlaidEarlyAccessEnabled = isPlaidEarlyAccessEnabled;
    }

}
