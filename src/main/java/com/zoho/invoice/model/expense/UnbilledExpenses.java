/*
 * Describes one unbilled expense by its id, its account name, and its date and total as the server
 * already formats them. The date and total are display text only and carry no raw amount or date
 * to compute with. Gson fills the public fields by their JSON keys, and the accessors read and
 * write the same fields.
 */
package com.zoho.invoice.model.expense;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An unbilled expense of a customer. */
public class UnbilledExpenses implements Serializable {
    @SerializedName("expense_id")
    public String expense_id;
    @SerializedName("account_name")
    public String account_name;
    @SerializedName("date_formatted")
    public String date_formatted;
    @SerializedName("total_formatted")
    public String total_formatted;

    public String getExpense_id() {
        return expense_id;
    }

    public void setExpense_id(String expense_id) {
        this.expense_id = expense_id;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getDate_formatted() {
        return date_formatted;
    }

    public void setDate_formatted(String date_formatted) {
        this.date_formatted = date_formatted;
    }

    public String getTotal_formatted() {
        return total_formatted;
    }

    public void setTotal_formatted(String total_formatted) {
        this.total_formatted = total_formatted;
    }

}
