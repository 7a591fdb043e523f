/*
 * Holds a contact's credit limit as Gson reads it: a flag choosing the contact's own limit, and
 * the limit as raw text and as formatted text.
 */
package com.zoho.invoice.model.contact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A contact's credit limit setting: its own limit or the organisation's. */
public class CreditLimitConfiguration implements Serializable {
    /**
     * A boxed Boolean, so it is null when the key is absent; unboxing it straight into a boolean
     * would then throw a NullPointerException, so compare with Boolean.TRUE or check for null
     * first.
     */
    @SerializedName("can_use_customer_credit_limit")
    public Boolean canUseCustomerCreditLimit;
    @SerializedName("credit_limit")
    public String creditLimit;
    @SerializedName("credit_limit_formatted")
    public String creditLimitFormatted;

    public Boolean getCanUseCustomerCreditLimit() {
        return canUseCustomerCreditLimit;
    }

    public void setCanUseCustomerCreditLimit(Boolean canUseCustomerCreditLimit) {
        this.canUseCustomerCreditLimit = canUseCustomerCreditLimit;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getCreditLimitFormatted() {
        return creditLimitFormatted;
    }

    public void setCreditLimitFormatted(String creditLimitFormatted) {
        this.creditLimitFormatted = creditLimitFormatted;
    }

}
