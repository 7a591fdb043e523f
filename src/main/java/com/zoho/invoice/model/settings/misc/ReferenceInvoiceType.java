/*
 * Holds one reference invoice type as a raw code and its formatted text. Gson reads both from
 * their keys into public Strings, and the getters and setters only copy them. A missing key leaves
 * its field null.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A reference invoice type option. */
public class ReferenceInvoiceType implements Serializable {
    @SerializedName("reference_invoice_type")
    public String reference_invoice_type;
    @SerializedName("reference_invoice_type_formatted")
    public String reference_invoice_type_formatted;

    public String getReference_invoice_type() {
        return reference_invoice_type;
    }

    public void setReference_invoice_type(String reference_invoice_type) {
        this.reference_invoice_type = reference_invoice_type;
    }

    public String getReference_invoice_type_formatted() {
        return reference_invoice_type_formatted;
    }

    public void setReference_invoice_type_formatted(String reference_invoice_type_formatted) {
        this.reference_invoice_type_formatted = reference_invoice_type_formatted;
    }

}
