/*
 * Holds one selectable option that Gson fills from the JSON keys named in the annotations. The
 * public fields are mirrored by getters and setters that only read and write them, and the class
 * is Serializable so it can be passed as a whole.
 */
package com.zoho.invoice.model.settings.tax;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A tax regime or tax factor option, with the entities it applies to. */
public class TaxRegimeTaxFactor implements Serializable {
    @SerializedName("value")
    public String value;
    @SerializedName("value_formatted")
    public String valueFormatted;
    /**
     * Kept as one string, exactly as the JSON gives it; nothing here splits or checks it.
     */
    @SerializedName("supported_entities")
    public String supportedEntities;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueFormatted() {
        return valueFormatted;
    }

    public void setValueFormatted(String valueFormatted) {
        this.valueFormatted = valueFormatted;
    }

    public String getSupportedEntities() {
        return supportedEntities;
    }

    public void setSupportedEntities(String supportedEntities) {
        this.supportedEntities = supportedEntities;
    }

}
