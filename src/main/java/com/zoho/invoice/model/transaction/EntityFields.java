/*
 * Describes one field of a form as Gson parses it: its name, its formatted name and three flags.
 * The flags are primitive booleans, so a key missing from the JSON reads as false rather than
 * null. The getters follow the JSON names (getIs_active and so on) rather than the isX form, and
 * each accessor only returns or sets its public field.
 */
package com.zoho.invoice.model.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A standard field of a module's form: its name, label and flags. */
public class EntityFields implements Serializable {
    @SerializedName("field_name")
    public String field_name;
    @SerializedName("field_name_formatted")
    public String field_name_formatted;
    @SerializedName("is_active")
    public boolean is_active;
    @SerializedName("is_mandatory")
    public boolean is_mandatory;
    /**
     * Kept apart from is_active and is_mandatory; nothing here ties one flag to another.
     */
    @SerializedName("show_in_all_pdf")
    public boolean show_in_all_pdf;

    public String getField_name() {
        return field_name;
    }

    public void setField_name(String field_name) {
        this.field_name = field_name;
    }

    public String getField_name_formatted() {
        return field_name_formatted;
    }

    public void setField_name_formatted(String field_name_formatted) {
        this.field_name_formatted = field_name_formatted;
    }

    public boolean getIs_active() {
        return is_active;
    }

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean getIs_mandatory() {
        return is_mandatory;
    }

    public void setIs_mandatory(boolean is_mandatory) {
        this.is_mandatory = is_mandatory;
    }

    public boolean getShow_in_all_pdf() {
        return show_in_all_pdf;
    }

    public void setShow_in_all_pdf(boolean show_in_all_pdf) {
        this.show_in_all_pdf = show_in_all_pdf;
    }

}
