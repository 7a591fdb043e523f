/*
 * Holds one payment made to a vendor as Gson reads it from a list response: each public field
 * takes the key of its own name. The getters and setters read and write those fields with nothing
 * added. There is no cursor constructor or table mapping here, so an instance gets its values from
 * a response or from code that sets them.
 */
package com.zoho.invoice.model.list.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A payment made to a vendor, as the payments made list sends it. */
public class PaymentsMadeList implements Serializable {
    @SerializedName("payment_id")
    public String payment_id;
    @SerializedName("vendor_name")
    public String vendor_name;
    /**
     * bill_numbers is a single string rather than a list, and nothing here splits it.
     */
    @SerializedName("bill_numbers")
    public String bill_numbers;
    /**
     * date is kept as the response sends it; there is no date_formatted field beside it.
     */
    @SerializedName("date")
    public String date;
    @SerializedName("amount_formatted")
    public String amount_formatted;
    @SerializedName("payment_mode")
    public String payment_mode;
    /**
     * The ACH status pair is separate from status and status_formatted. Both pairs are kept as
     * strings, with no check between them.
     */
    @SerializedName("ach_payment_status")
    public String ach_payment_status;
    @SerializedName("ach_payment_status_formatted")
    public String ach_payment_status_formatted;
    @SerializedName("status")
    public String status;
    @SerializedName("status_formatted")
    public String status_formatted;

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getBill_numbers() {
        return bill_numbers;
    }

    public void setBill_numbers(String bill_numbers) {
        this.bill_numbers = bill_numbers;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount_formatted() {
        return amount_formatted;
    }

    public void setAmount_formatted(String amount_formatted) {
        this.amount_formatted = amount_formatted;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getAch_payment_status() {
        return ach_payment_status;
    }

    public void setAch_payment_status(String ach_payment_status) {
        this.ach_payment_status = ach_payment_status;
    }

    public String getAch_payment_status_formatted() {
        return ach_payment_status_formatted;
    }

    public void setAch_payment_status_formatted(String ach_payment_status_formatted) {
        this.ach_payment_status_formatted = ach_payment_status_formatted;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_formatted() {
        return status_formatted;
    }

    public void setStatus_formatted(String status_formatted) {
        this.status_formatted = status_formatted;
    }

}
