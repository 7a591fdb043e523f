/*
 * Holds one payment term as Gson reads it. Day counts are boxed Integers and the discount
 * percentage is a String, so each can be null when its key is absent. Nothing here calculates a
 * due date or a discount; callers combine the fields themselves.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A payment term: days, label and early payment discount. */
public class PaymentTerm implements Serializable {
    @SerializedName("payment_terms_id")
    public String payment_terms_id;
    /**
     * Boxed, so check for null before unboxing; an absent "payment_terms" would otherwise throw a
     * NullPointerException.
     */
    @SerializedName("payment_terms")
    public Integer payment_terms;
    @SerializedName("payment_terms_label")
    public String payment_terms_label;
    @SerializedName("payment_terms_discount_due_days")
    public Integer paymentTermsDiscountDueDays;
    /**
     * Text, not a number: it must be parsed before it is used in arithmetic, and null or
     * non-numeric input has to be handled there.
     */
    @SerializedName("payment_terms_discount_percentage")
    public String paymentTermsDiscountPercentage;
    /**
     * A primitive, so a term sent without "is_default" is not the default. Nothing here stops
     * several terms from being marked default.
     */
    @SerializedName("is_default")
    public boolean is_default;

    public String getPayment_terms_id() {
        return payment_terms_id;
    }

    public void setPayment_terms_id(String payment_terms_id) {
        this.payment_terms_id = payment_terms_id;
    }

    public Integer getPayment_terms() {
        return payment_terms;
    }

    public void setPayment_terms(Integer payment_terms) {
        this.payment_terms = payment_terms;
    }

    public String getPayment_terms_label() {
        return payment_terms_label;
    }

    public void setPayment_terms_label(String payment_terms_label) {
        this.payment_terms_label = payment_terms_label;
    }

    public Integer getPaymentTermsDiscountDueDays() {
        return paymentTermsDiscountDueDays;
    }

    public void setPaymentTermsDiscountDueDays(Integer paymentTermsDiscountDueDays) {
        this.paymentTermsDiscountDueDays = paymentTermsDiscountDueDays;
    }

    public String getPaymentTermsDiscountPercentage() {
        return paymentTermsDiscountPercentage;
    }

    public void setPaymentTermsDiscountPercentage(String paymentTermsDiscountPercentage) {
        this.paymentTermsDiscountPercentage = paymentTermsDiscountPercentage;
    }

    /**
     * Named getIs_default rather than isDefault; callers must use this exact name.
     */
    public boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

}
