/*
 * Holds one account from the account lists, with Gson filling each public field from the JSON key
 * in its SerializedName. Most fields keep the snake_case key as their Java name, and their
 * accessors reuse it, such as getAccount_id; accountCode and isDefaultPurchaseDiscountAccount take
 * camelCase instead. Being Serializable, an account can be passed in a Bundle.
 */
package com.zoho.invoice.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An account (chart of accounts entry) as the account lists send it. */
public class Account implements Serializable {
    /**
     * Strings stay null when their key is absent from the JSON, since the fields have no initial
     * value.
     */
    @SerializedName("account_id")
    public String account_id;
    @SerializedName("account_name")
    public String account_name;
    @SerializedName("account_code")
    public String accountCode;
    @SerializedName("account_type")
    public String account_type;
    @SerializedName("currency_id")
    public String currency_id;
    @SerializedName("currency_code")
    public String currency_code;
    /**
     * The booleans read false when their key is missing, because Gson leaves unset primitives at
     * their Java default.
     */
    @SerializedName("is_default")
    public boolean is_default;
    @SerializedName("is_primary_account")
    public boolean is_primary_account;
    @SerializedName("is_mileage")
    public boolean is_mileage;
    @SerializedName("is_default_purchase_discount_account")
    public boolean isDefaultPurchaseDiscountAccount;

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    /**
     * is_default has two readers, this one and is_default further down; both return the same
     * field.
     */
    public boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public boolean getIs_primary_account() {
        return is_primary_account;
    }

    public void setIs_primary_account(boolean is_primary_account) {
        this.is_primary_account = is_primary_account;
    }

    public boolean getIs_mileage() {
        return is_mileage;
    }

    public void setIs_mileage(boolean is_mileage) {
        this.is_mileage = is_mileage;
    }

    /**
     * Follows the JavaBean boolean form, is plus the name, unlike the getIs_ accessors above.
     */
    public boolean isDefaultPurchaseDiscountAccount() {
        return isDefaultPurchaseDiscountAccount;
    }

    public void setDefaultPurchaseDiscountAccount(boolean isDefaultPurchaseDiscountAccount) {
        this.isDefaultPurchaseDiscountAccount = isDefaultPurchaseDiscountAccount;
    }

    /**
     * Returns the same value as getIs_default, under the field's own name.
     */
    public boolean is_default() {
        return is_default;
    }
}
