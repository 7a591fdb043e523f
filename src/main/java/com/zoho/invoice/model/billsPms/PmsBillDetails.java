/*
 * Carries one bill linked to a project as plain fields that Gson fills from the JSON keys in each
 * SerializedName; the getters and setters only wrap those fields. Being Serializable, a row can be
 * passed between screens as it is.
 */
package com.zoho.invoice.model.billsPms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A bill associated with a project (PMS): the bill list row stored in pms_associated_bills. */
public class PmsBillDetails implements Serializable {
    /**
     * Gson sets these public fields directly, so a key missing from the JSON leaves its field
     * null.
     */
    @SerializedName("bill_id")
    public String billId;
    @SerializedName("bill_number")
    public String billNumber;
    @SerializedName("vendor_name")
    public String vendorName;
    /**
     * Amounts and dates are display strings, already formatted, so nothing here can add or compare
     * them as numbers.
     */
    @SerializedName("total_formatted")
    public String totalFormatted;
    @SerializedName("date_formatted")
    public String dateFormatted;
    @SerializedName("billable_amount_formatted")
    public String billableAmountFormatted;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(String billNumber) {
        this.billNumber = billNumber;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getTotalFormatted() {
        return totalFormatted;
    }

    public void setTotalFormatted(String totalFormatted) {
        this.totalFormatted = totalFormatted;
    }

    public String getDateFormatted() {
        return dateFormatted;
    }

    public void setDateFormatted(String dateFormatted) {
        this.dateFormatted = dateFormatted;
    }

    public String getBillableAmountFormatted() {
        return billableAmountFormatted;
    }

    public void setBillableAmountFormatted(String billableAmountFormatted) {
        this.billableAmountFormatted = billableAmountFormatted;
    }

}
