/*
 * Holds a sales person's id, name and email as three public Strings that Gson fills by key. None
 * of the fields is checked: an email is kept as received, and any absent key leaves its field
 * null.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A sales person of the organisation. */
public class SalesPerson implements Serializable {
    @SerializedName("salesperson_id")
    public String salesperson_id;
    @SerializedName("salesperson_name")
    public String salesperson_name;
    /**
     * Stored as the raw "salesperson_email" text; it is neither parsed nor validated.
     */
    @SerializedName("salesperson_email")
    public String salesperson_email;

    public String getSalesperson_id() {
        return salesperson_id;
    }

    public void setSalesperson_id(String salesperson_id) {
        this.salesperson_id = salesperson_id;
    }

    public String getSalesperson_name() {
        return salesperson_name;
    }

    public void setSalesperson_name(String salesperson_name) {
        this.salesperson_name = salesperson_name;
    }

    public String getSalesperson_email() {
        return salesperson_email;
    }

    public void setSalesperson_email(String salesperson_email) {
        this.salesperson_email = salesperson_email;
    }

}
