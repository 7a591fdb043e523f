/*
 * Gson maps "delivery_method_id" and "delivery_method" onto two public String fields, which hold
 * the method's id and its text. The accessors only read or write those fields, and either field is
 * null when its key is absent.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A delivery method. */
public class DeliveryMethod implements Serializable {
    @SerializedName("delivery_method_id")
    public String delivery_method_id;
    @SerializedName("delivery_method")
    public String delivery_method;

    public String getDelivery_method_id() {
        return delivery_method_id;
    }

    public void setDelivery_method_id(String delivery_method_id) {
        this.delivery_method_id = delivery_method_id;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

}
