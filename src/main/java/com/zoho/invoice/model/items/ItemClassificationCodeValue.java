/*
 * Pairs a classification code with its description, both read by Gson from classification_code and
 * description and null when missing; the accessors wrap the same fields.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An item classification code and its description. */
public class ItemClassificationCodeValue implements Serializable {
    @SerializedName("classification_code")
    public String classificationCode;
    @SerializedName("description")
    public String description;

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
