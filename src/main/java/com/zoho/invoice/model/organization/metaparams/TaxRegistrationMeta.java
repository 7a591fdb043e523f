/*
 * Holds tax registration settings that Gson parses from JSON, with each field bound to a
 * snake_case key through @SerializedName. The outer object carries three support flags, two text
 * values, two FieldMeta descriptors and a list of SupportedTaxRegistration entries. Each entry
 * carries three FieldMeta descriptors of its own, and a FieldMeta can hold a list of LabelItem
 * options. Every type here implements Serializable, so the whole nested graph can go through Java
 * serialization. The accessors only read and write the public fields, so field access and accessor
 * calls always see the same state.
 */
package com.zoho.invoice.model.organization.metaparams;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** How the organisation's edition registers for tax: the fields it asks and the registrations it supports. */
public class TaxRegistrationMeta implements Serializable {
    /**
     * When a key is absent from the JSON, Gson leaves the primitive boolean at false, so a missing
     * flag reads the same as one sent as false.
     */
    @SerializedName("is_multi_tax_registration_supported")
    public boolean isMultiTaxRegistrationSupported;
    @SerializedName("is_tax_registration_supported")
    public boolean isTaxRegistrationSupported;
    @SerializedName("is_tax_deregistration_supported")
    public boolean isTaxDeregistrationSupported;
    /**
     * The text values are kept exactly as parsed and are null when their keys are missing, so
     * callers have to check before using them.
     */
    @SerializedName("tax_registration_number_field_name")
    public String taxRegistrationNumberFieldName;
    @SerializedName("tax_registration_settings_label")
    public String taxRegistrationSettingsLabel;
    /**
     * The top-level date and type descriptors use the same FieldMeta shape that each supported
     * registration also uses. Either one is null when its key is missing.
     */
    @SerializedName("tax_registration_date")
    public FieldMeta taxRegistrationDate;
    @SerializedName("tax_registration_type")
    public FieldMeta taxRegistrationType;
    /**
     * The list has no initializer, so it stays null rather than empty when the key is absent. On
     * parse, Gson sets the whole list at once.
     */
    @SerializedName("supported_tax_registrations")
    public ArrayList<SupportedTaxRegistration> supportedTaxRegistrations;

    /**
     * The boolean accessors use the JavaBean is/set pair, with "is" dropped from the setter name.
     * A method and a field can share one name because Java keeps them in separate namespaces.
     */
    public boolean isMultiTaxRegistrationSupported() {
        return isMultiTaxRegistrationSupported;
    }

    public void setMultiTaxRegistrationSupported(boolean isMultiTaxRegistrationSupported) {
        this.isMultiTaxRegistrationSupported = isMultiTaxRegistrationSupported;
    }

    public boolean isTaxRegistrationSupported() {
        return isTaxRegistrationSupported;
    }

    public void setTaxRegistrationSupported(boolean isTaxRegistrationSupported) {
        this.isTaxRegistrationSupported = isTaxRegistrationSupported;
    }

    public boolean isTaxDeregistrationSupported() {
        return isTaxDeregistrationSupported;
    }

    public void setTaxDeregistrationSupported(boolean isTaxDeregistrationSupported) {
        this.isTaxDeregistrationSupported = isTaxDeregistrationSupported;
    }

    public String getTaxRegistrationNumberFieldName() {
        return taxRegistrationNumberFieldName;
    }

    public void setTaxRegistrationNumberFieldName(String taxRegistrationNumberFieldName) {
        this.taxRegistrationNumberFieldName = taxRegistrationNumberFieldName;
    }

    public String getTaxRegistrationSettingsLabel() {
        return taxRegistrationSettingsLabel;
    }

    public void setTaxRegistrationSettingsLabel(String taxRegistrationSettingsLabel) {
        this.taxRegistrationSettingsLabel = taxRegistrationSettingsLabel;
    }

    public FieldMeta getTaxRegistrationDate() {
        return taxRegistrationDate;
    }

    public void setTaxRegistrationDate(FieldMeta taxRegistrationDate) {
        this.taxRegistrationDate = taxRegistrationDate;
    }

    public FieldMeta getTaxRegistrationType() {
        return taxRegistrationType;
    }

    public void setTaxRegistrationType(FieldMeta taxRegistrationType) {
        this.taxRegistrationType = taxRegistrationType;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this object.
     */
    public ArrayList<SupportedTaxRegistration> getSupportedTaxRegistrations() {
        return supportedTaxRegistrations;
    }

    /**
     * Keeps the caller's list by reference, not as a copy, so later edits to that list show up
     * here.
     */
    public void setSupportedTaxRegistrations(ArrayList<SupportedTaxRegistration> supportedTaxRegistrations) {
        this.supportedTaxRegistrations = supportedTaxRegistrations;
    }


    /** Whether a field is asked, whether it is mandatory, its label and its format. */
    public static class FieldMeta implements Serializable {
        /**
         * Both flags default to false when absent. Nothing in this class ties isMandatory to
         * isSupported, so the two can be set independently.
         */
        @SerializedName("is_supported")
        public boolean isSupported;
        @SerializedName("is_mandatory")
        public boolean isMandatory;
        @SerializedName("field_name")
        public String fieldName;
        /**
         * The pattern is held as plain text. This class neither compiles nor checks it, so a
         * malformed pattern goes unnoticed here.
         */
        @SerializedName("regex")
        public String regex;
        @SerializedName("description")
        public String description;
        /**
         * This list is null when its key is absent. Each LabelItem in it pairs an id with its
         * display text.
         */
        @SerializedName("tax_reg_num_label_list")
        public ArrayList<LabelItem> taxRegNumLabelList;

        public boolean isSupported() {
            return isSupported;
        }

        public void setSupported(boolean isSupported) {
            this.isSupported = isSupported;
        }

        public boolean isMandatory() {
            return isMandatory;
        }

        public void setMandatory(boolean isMandatory) {
            this.isMandatory = isMandatory;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getRegex() {
            return regex;
        }

        public void setRegex(String regex) {
            this.regex = regex;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public ArrayList<LabelItem> getTaxRegNumLabelList() {
            return taxRegNumLabelList;
        }

        public void setTaxRegNumLabelList(ArrayList<LabelItem> taxRegNumLabelList) {
            this.taxRegNumLabelList = taxRegNumLabelList;
        }

    }

    /** A label option of the tax registration number. */
    public static class LabelItem implements Serializable {
        /**
         * Both values are strings as parsed. Nothing here checks that ids are unique within a list
         * or that either value is non-null.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("label")
        public String label;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }

    /** A tax registration type the edition supports. */
    public static class SupportedTaxRegistration implements Serializable {
        /**
         * The raw type and its formatted text arrive under separate keys, and this class never
         * derives one from the other, so they can disagree if the server sends them that way.
         */
        @SerializedName("tax_reg_type")
        public String taxRegType;
        @SerializedName("tax_reg_type_formatted")
        public String taxRegTypeFormatted;
        @SerializedName("tax_authority_name")
        public String taxAuthorityName;
        @SerializedName("jurisdiction")
        public String jurisdiction;
        /**
         * Each of the three descriptors is a separate FieldMeta. An entry's date rules can
         * therefore differ from the top-level taxRegistrationDate, and any of them is null when
         * its key is missing.
         */
        @SerializedName("tax_registration_number_label")
        public FieldMeta taxRegistrationNumberLabel;
        @SerializedName("tax_registration_date")
        public FieldMeta taxRegistrationDate;
        @SerializedName("tax_registration_number_field")
        public FieldMeta taxRegistrationNumberField;

        public String getTaxRegType() {
            return taxRegType;
        }

        public void setTaxRegType(String taxRegType) {
            this.taxRegType = taxRegType;
        }

        public String getTaxRegTypeFormatted() {
            return taxRegTypeFormatted;
        }

        public void setTaxRegTypeFormatted(String taxRegTypeFormatted) {
            this.taxRegTypeFormatted = taxRegTypeFormatted;
        }

        public String getTaxAuthorityName() {
            return taxAuthorityName;
        }

        public void setTaxAuthorityName(String taxAuthorityName) {
            this.taxAuthorityName = taxAuthorityName;
        }

        public String getJurisdiction() {
            return jurisdiction;
        }

        public void setJurisdiction(String jurisdiction) {
            this.jurisdiction = jurisdiction;
        }

        public FieldMeta getTaxRegistrationNumberLabel() {
            return taxRegistrationNumberLabel;
        }

        public void setTaxRegistrationNumberLabel(FieldMeta taxRegistrationNumberLabel) {
            this.taxRegistrationNumberLabel = taxRegistrationNumberLabel;
        }

        public FieldMeta getTaxRegistrationDate() {
            return taxRegistrationDate;
        }

        public void setTaxRegistrationDate(FieldMeta taxRegistrationDate) {
            this.taxRegistrationDate = taxRegistrationDate;
        }

        public FieldMeta getTaxRegistrationNumberField() {
            return taxRegistrationNumberField;
        }

        public void setTaxRegistrationNumberField(FieldMeta taxRegistrationNumberField) {
            this.taxRegistrationNumberField = taxRegistrationNumberField;
        }

    }
}
