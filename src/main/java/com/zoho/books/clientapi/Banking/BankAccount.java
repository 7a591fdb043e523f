/*
 * Holds one bank account as five strings that Gson maps from the snake_case JSON keys named in the
 * annotations. The getters and setters read and write the same public fields. It is Serializable,
 * so the fund transfer screen can read it from a fragment result bundle under "bankAccount".
 */
package com.zoho.books.clientapi.Banking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A vendor's bank account, as the contact sends it. */
public class BankAccount implements Serializable {
    /**
     * The fund transfer screen matches this id against the saved account to choose its spinner
     * entry.
     */
    @SerializedName("account_id")
    public String accountID;
    @SerializedName("gateway")
    public String gateway;
    /**
     * The spinner label joins the bank name and account number with " - " and leaves out whichever
     * is null.
     */
    @SerializedName("bank_name")
    public String bankName;
    @SerializedName("routing_number")
    public String routingNumber;
    @SerializedName("account_number")
    public String accountNumber;

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(String routingNumber) {
        this.routingNumber = routingNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

}
