/*
 * Holds one transaction type as its raw code and formatted text, read by Gson into two public
 * Strings. The accessors only read or write them, and an absent key leaves its field null.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A transaction type option. */
public class TransactionType implements Serializable {
    @SerializedName("transaction_type")
    public String transaction_type;
    @SerializedName("transaction_type_formatted")
    public String transaction_type_formatted;

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getTransaction_type_formatted() {
        return transaction_type_formatted;
    }

    public void setTransaction_type_formatted(String transaction_type_formatted) {
        this.transaction_type_formatted = transaction_type_formatted;
    }

}
