/*
 * Carries one module's settings, filled either by Gson from the JSON keys named in the annotations
 * or by the Cursor constructor from one table row, column by column. Every cursor value goes
 * through text and every boolean through flag, so the table may keep flags as integers or as text.
 * Several column names differ from the JSON keys, so a rename on either side needs both mappings
 * checked. The getters and setters below only read and write the public fields, and each is named
 * get plus the JSON-style field name, booleans included.
 */
package com.zoho.invoice.model.transaction;

import com.google.gson.annotations.SerializedName;
import android.database.Cursor;
import com.zoho.finance.model.customfields.CustomField;
import com.zoho.invoice.model.settings.misc.AutoNumberGenerationGroup;

import java.io.Serializable;
import java.util.ArrayList;

/** A module's transaction settings (numbering, notes, terms, tax and discount options): the no-arg constructor serves JSON parsing, the cursor one reads the transaction_settings row. */
public class TransactionSettings implements Serializable {
    /**
     * Gson fills it from auto_generate, while the cursor path reads is_autogenerate_number; both
     * land in this field.
     */
    @SerializedName("auto_generate")
    public boolean auto_generate;
    @SerializedName("adjustment_description")
    public String adjustment_description;
    /**
     * Kept as the server's text; nothing here restricts it to a set of values.
     */
    @SerializedName("discount_type")
    public String discount_type;
    @SerializedName("is_adjustment_required")
    public boolean is_adjustment_required;
    @SerializedName("is_discount_before_tax")
    public boolean is_discount_before_tax;
    @SerializedName("is_inclusive_tax")
    public boolean is_inclusive_tax;
    @SerializedName("is_sales_person_required")
    public boolean is_sales_person_required;
    @SerializedName("is_shipping_charge_required")
    public boolean is_shipping_charge_required;
    @SerializedName("prefix_string")
    public String prefix_string;
    /**
     * Stored and read beside prefix_string from its own key and column; nothing here derives one
     * from the other.
     */
    @SerializedName("ph_replaced_prefix")
    public String phReplacedPrefix;
    /**
     * A String in both paths, so the text, leading zeros included, is kept exactly as it came.
     */
    @SerializedName("next_number")
    public String next_number;
    @SerializedName("notes")
    public String notes;
    @SerializedName("terms")
    public String terms;
    @SerializedName("sales_tax_type")
    public String sales_tax_type;
    /**
     * A String rather than a number, and nothing here parses it, so a non-numeric value passes
     * through unchanged.
     */
    @SerializedName("default_markup_percent")
    public String default_markup_percent;
    @SerializedName("auto_generate_retainerinvoice_number")
    public boolean auto_generate_retainerinvoice_number;
    /**
     * A String like discount_type, read by the cursor from a column of the same name.
     */
    @SerializedName("tax_rounding_type")
    public String tax_rounding_type;
    @SerializedName("default_shipping_charge_sac_code")
    public String default_shipping_charge_sac_code;
    /**
     * Camel case in Java, but tax_override_preference in both the JSON and the table column.
     */
    @SerializedName("tax_override_preference")
    public String taxOverridePreference;
    @SerializedName("tax_on_discount_preference")
    public String tax_on_discount_preference;
    /**
     * Set only by Gson or the setter; the Cursor constructor leaves it null, so code reading a
     * row-built object must check it.
     */
    @SerializedName("auto_number_generation_group")
    public AutoNumberGenerationGroup auto_number_generation_group;
    /**
     * Primitive, so an absent JSON key or a NULL column both leave it false.
     */
    @SerializedName("is_open_invoice_editable")
    public boolean is_open_invoice_editable;
    @SerializedName("convert_to_invoice")
    public boolean convert_to_invoice;
    @SerializedName("attach_expense_receipt_to_invoice")
    public boolean attach_expense_receipt_to_invoice;
    /**
     * Like auto_number_generation_group, filled only from JSON; a row-built object has no custom
     * fields, and the getter returns the list itself, so adding to it changes this object.
     */
    @SerializedName("custom_field")
    public ArrayList<CustomField> custom_field;

    /**
     * Named get, not is, for a boolean; with the field public, callers can reach the value either
     * way, and both see the same state.
     */
    public boolean getAuto_generate() {
        return auto_generate;
    }

    public void setAuto_generate(boolean auto_generate) {
        this.auto_generate = auto_generate;
    }

    public String getAdjustment_description() {
        return adjustment_description;
    }

    public void setAdjustment_description(String adjustment_description) {
        this.adjustment_description = adjustment_description;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public boolean getIs_adjustment_required() {
        return is_adjustment_required;
    }

    public void setIs_adjustment_required(boolean is_adjustment_required) {
        this.is_adjustment_required = is_adjustment_required;
    }

    public boolean getIs_discount_before_tax() {
        return is_discount_before_tax;
    }

    public void setIs_discount_before_tax(boolean is_discount_before_tax) {
        this.is_discount_before_tax = is_discount_before_tax;
    }

    public boolean getIs_inclusive_tax() {
        return is_inclusive_tax;
    }

    public void setIs_inclusive_tax(boolean is_inclusive_tax) {
        this.is_inclusive_tax = is_inclusive_tax;
    }

    public boolean getIs_sales_person_required() {
        return is_sales_person_required;
    }

    public void setIs_sales_person_required(boolean is_sales_person_required) {
        this.is_sales_person_required = is_sales_person_required;
    }

    public boolean getIs_shipping_charge_required() {
        return is_shipping_charge_required;
    }

    public void setIs_shipping_charge_required(boolean is_shipping_charge_required) {
        this.is_shipping_charge_required = is_shipping_charge_required;
    }

    public String getPrefix_string() {
        return prefix_string;
    }

    public void setPrefix_string(String prefix_string) {
        this.prefix_string = prefix_string;
    }

    public String getPhReplacedPrefix() {
        return phReplacedPrefix;
    }

    public void setPhReplacedPrefix(String phReplacedPrefix) {
        this.phReplacedPrefix = phReplacedPrefix;
    }

    public String getNext_number() {
        return next_number;
    }

    public void setNext_number(String next_number) {
        this.next_number = next_number;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getSales_tax_type() {
        return sales_tax_type;
    }

    public void setSales_tax_type(String sales_tax_type) {
        this.sales_tax_type = sales_tax_type;
    }

    public String getDefault_markup_percent() {
        return default_markup_percent;
    }

    public void setDefault_markup_percent(String default_markup_percent) {
        this.default_markup_percent = default_markup_percent;
    }

    public boolean getAuto_generate_retainerinvoice_number() {
        return auto_generate_retainerinvoice_number;
    }

    public void setAuto_generate_retainerinvoice_number(boolean auto_generate_retainerinvoice_number) {
        this.auto_generate_retainerinvoice_number = auto_generate_retainerinvoice_number;
    }

    public String getTax_rounding_type() {
        return tax_rounding_type;
    }

    public void setTax_rounding_type(String tax_rounding_type) {
        this.tax_rounding_type = tax_rounding_type;
    }

    public String getDefault_shipping_charge_sac_code() {
        return default_shipping_charge_sac_code;
    }

    public void setDefault_shipping_charge_sac_code(String default_shipping_charge_sac_code) {
        this.default_shipping_charge_sac_code = default_shipping_charge_sac_code;
    }

    public String getTaxOverridePreference() {
        return taxOverridePreference;
    }

    public void setTaxOverridePreference(String taxOverridePreference) {
        this.taxOverridePreference = taxOverridePreference;
    }

    public String getTax_on_discount_preference() {
        return tax_on_discount_preference;
    }

    public void setTax_on_discount_preference(String tax_on_discount_preference) {
        this.tax_on_discount_preference = tax_on_discount_preference;
    }

    public AutoNumberGenerationGroup getAuto_number_generation_group() {
        return auto_number_generation_group;
    }

    public void setAuto_number_generation_group(AutoNumberGenerationGroup auto_number_generation_group) {
        this.auto_number_generation_group = auto_number_generation_group;
    }

    public boolean getIs_open_invoice_editable() {
        return is_open_invoice_editable;
    }

    public void setIs_open_invoice_editable(boolean is_open_invoice_editable) {
        this.is_open_invoice_editable = is_open_invoice_editable;
    }

    public boolean getConvert_to_invoice() {
        return convert_to_invoice;
    }

    public void setConvert_to_invoice(boolean convert_to_invoice) {
        this.convert_to_invoice = convert_to_invoice;
    }

    public boolean getAttach_expense_receipt_to_invoice() {
        return attach_expense_receipt_to_invoice;
    }

    public void setAttach_expense_receipt_to_invoice(boolean attach_expense_receipt_to_invoice) {
        this.attach_expense_receipt_to_invoice = attach_expense_receipt_to_invoice;
    }

    public ArrayList<CustomField> getCustom_field() {
        return custom_field;
    }

    public void setCustom_field(ArrayList<CustomField> custom_field) {
        this.custom_field = custom_field;
    }

    /**
     * Leaves every boolean false and every reference null until Gson or the setters fill them.
     */
    public TransactionSettings() {
    }

    /** Reads the columns that CommonPersistHelper.saveTransactionSettings writes. */
    public TransactionSettings(Cursor cursor) {
        // Each value is found by column name, so the order of these lines does not matter; a
        // column absent from the cursor makes getColumnIndexOrThrow throw IllegalArgumentException
        // and no object is built.
        auto_generate = flag(cursor, "is_autogenerate_number");
        adjustment_description = text(cursor, "adjustment_description");
        discount_type = text(cursor, "discount_type");
        is_adjustment_required = flag(cursor, "is_adjustment_required");
        is_discount_before_tax = flag(cursor, "is_discount_before_tax");
        is_inclusive_tax = flag(cursor, "is_inclusive_tax");
        is_sales_person_required = flag(cursor, "is_sales_person_required");
        is_shipping_charge_required = flag(cursor, "is_shipping_charge_required");
        prefix_string = text(cursor, "prefix_string");
        phReplacedPrefix = text(cursor, "ph_replaced_prefix");
        next_number = text(cursor, "next_number");
        notes = text(cursor, "notes");
        terms = text(cursor, "terms");
        sales_tax_type = text(cursor, "sales_tax_type");
        // The column is bill_mark_up_percent, not the JSON key default_markup_percent.
        default_markup_percent = text(cursor, "bill_mark_up_percent");
        // The column name here is longer than the JSON key auto_generate_retainerinvoice_number;
        // both feed the same field.
        auto_generate_retainerinvoice_number = flag(cursor, "is_auto_generate_retainer_invoice_number_enabled");
        tax_rounding_type = text(cursor, "tax_rounding_type");
        default_shipping_charge_sac_code = text(cursor, "default_shipping_charge_sac_code");
        taxOverridePreference = text(cursor, "tax_override_preference");
        tax_on_discount_preference = text(cursor, "tax_on_discount_preference");
        is_open_invoice_editable = flag(cursor, "is_open_invoice_editable");
        // convert_to_invoice comes from the est_to_inv_convertion column, spelled as it stands.
        convert_to_invoice = flag(cursor, "est_to_inv_convertion");
        attach_expense_receipt_to_invoice = flag(cursor, "attach_expense_receipt_to_invoice");
    }

    /**
     * Looks the index up afresh on every call and returns the cell as a String; flag relies on
     * that to compare integer flags as text.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /** A boolean stored through ContentValues reads back as 1 (or "true" in a TEXT column). */
    private static boolean flag(Cursor cursor, String column) {
        // Every flag column goes through the same lookup, so a missing column throws here just as
        // it does in text.
        String value = text(cursor, column);
        // Example: "1", "true" and "TRUE" give true; "0", "false", "yes" and null give false. The
        // literals call equals, so a null value gives false instead of throwing.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
