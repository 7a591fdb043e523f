/*
 * Carries one custom field between the server's JSON and the record form: most members are plain
 * accessors over fields named after the server's keys, with SerializedName only where the Java
 * name differs. What a record sends depends on data_type: constructCfJsonObj chooses between the
 * multi-select names, the multi-select lookup ids and the plain value, while the two convert
 * methods turn the same selections into JSON text, with names included for lookups. isEnabled
 * compares dependencyDetails with a map of the form's current values, so the caller must key that
 * map the way dependentOn names the fields. Because the class is Serializable, everything it holds
 * must serialize too, and ArrayList and the nested types here are all Serializable.
 */
package com.zoho.finance.model.customfields;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One custom field of a record, as the server describes it (label, data type, flags) together
 * with the value the record holds. Multi-select fields keep their chosen names in ms_value, and
 * multi-select lookups their chosen records in mslValues; table fields hold their columns in
 * table_fields and one list of fields per row in table_values.
 */
public class CustomField implements Serializable {
    /**
     * Preferred identifier in constructCfJsonObj; the payload falls back to api_name only when
     * this is null.
     */
    private String customfield_id;
    private String label;
    /**
     * The plain value constructCfJsonObj sends for every data_type except a filled multiselect or
     * multiselect_lookup; a null value goes out as an empty string.
     */
    private String value;
    private String value_formatted;
    /**
     * Boxed, so it stays null when the JSON leaves it out; unboxing getIndex() into an int then
     * throws NullPointerException.
     */
    private Integer index;
    private String status;
    /**
     * Compared exactly and case-sensitively in constructCfJsonObj, where only "multiselect" and
     * "multiselect_lookup" change what is sent as the value.
     */
    private String data_type;
    private String data_type_formatted;
    /**
     * The identifier of last resort in constructCfJsonObj, and the value getApiName returns.
     */
    private String api_name;
    private String placeholder;
    private String pii_type;
    private String default_value;
    private String file_type;
    private String autocomplete_url;
    private String related_entity;
    private String related_entity_formatted;
    private String rendering_type;
    private String display_param;
    private String lookup_field;
    private String autonumber_prefix;
    private String autonumber_start;
    private String autonumber_suffix;
    private String optionValue;
    private String optionLabel;
    private boolean show_in_all_pdf;
    private boolean can_show_in_pdf;
    private boolean can_disable;
    private boolean can_mark_mandatory;
    /**
     * The JSON key has_more_page maps onto this camelCase field; fields whose names already equal
     * their keys need no annotation.
     */
    @SerializedName("has_more_page")
    private boolean hasMorePage;
    private boolean is_active;
    private boolean is_mandatory;
    private boolean is_basecurrency_amount;
    private boolean is_temp_file;
    /**
     * The options the field offers, each with a name and an order; the selections are held
     * separately from them.
     */
    private ArrayList<DropDownValue> values;
    private ArrayList<String> ms_value;
    private ArrayList<MultiSelectLookupValues> mslValues;
    /**
     * Each table column is itself a CustomField, so definitions nest; every row in table_values is
     * another list of the same type.
     */
    private ArrayList<CustomField> table_fields;
    private ArrayList<ArrayList<CustomField>> table_values;
    /**
     * Null for a field that depends on nothing, and isEnabled then treats the field as enabled.
     */
    @SerializedName("dependency_details")
    private DependencyDetails dependencyDetails;
    /**
     * This class has no setter for it, so its value comes only from the is_custom_field key when
     * the object is read from JSON.
     */
    @SerializedName("is_custom_field")
    private boolean isCustomField;
    /**
     * Two getters read it, isInheritedValue and getInheritedValue, and both return this same
     * field.
     */
    @SerializedName("is_inherited_value")
    private boolean inheritedValue;

    // Lookup fields: the id parameter the autocomplete sends, whether the app can show the lookup,
    // the autocomplete type its adapter uses, and whether it may search while its parents are empty.
    private String entityIDParam;
    /**
     * These primitives default to false and 0 until they are set.
     */
    private boolean isSupportedLookupField;
    private int lookupFieldAutocompleteConstant;
    /**
     * This is separate from dependencyDetails.emptyLookupSearch; isEnabled reads only the one
     * inside dependencyDetails.
     */
    private boolean emptyLookupSearch;

    public String getCustomfield_id() {
        return customfield_id;
    }

    public void setCustomfield_id(String customfield_id) {
        this.customfield_id = customfield_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue_formatted() {
        return value_formatted;
    }

    public void setValue_formatted(String value_formatted) {
        this.value_formatted = value_formatted;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getData_type_formatted() {
        return data_type_formatted;
    }

    public void setData_type_formatted(String data_type_formatted) {
        this.data_type_formatted = data_type_formatted;
    }

    public String getApi_name() {
        return api_name;
    }

    public void setApi_name(String api_name) {
        this.api_name = api_name;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getPii_type() {
        return pii_type;
    }

    public void setPii_type(String pii_type) {
        this.pii_type = pii_type;
    }

    public String getDefault_value() {
        return default_value;
    }

    public void setDefault_value(String default_value) {
        this.default_value = default_value;
    }

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getAutocomplete_url() {
        return autocomplete_url;
    }

    public void setAutocomplete_url(String autocomplete_url) {
        this.autocomplete_url = autocomplete_url;
    }

    public String getRelated_entity() {
        return related_entity;
    }

    public void setRelated_entity(String related_entity) {
        this.related_entity = related_entity;
    }

    public String getRelated_entity_formatted() {
        return related_entity_formatted;
    }

    public void setRelated_entity_formatted(String related_entity_formatted) {
        this.related_entity_formatted = related_entity_formatted;
    }

    public String getRendering_type() {
        return rendering_type;
    }

    public void setRendering_type(String rendering_type) {
        this.rendering_type = rendering_type;
    }

    public String getDisplay_param() {
        return display_param;
    }

    public void setDisplay_param(String display_param) {
        this.display_param = display_param;
    }

    public String getLookup_field() {
        return lookup_field;
    }

    public void setLookup_field(String lookup_field) {
        this.lookup_field = lookup_field;
    }

    public String getAutonumber_prefix() {
        return autonumber_prefix;
    }

    public void setAutonumber_prefix(String autonumber_prefix) {
        this.autonumber_prefix = autonumber_prefix;
    }

    public String getAutonumber_start() {
        return autonumber_start;
    }

    public void setAutonumber_start(String autonumber_start) {
        this.autonumber_start = autonumber_start;
    }

    public String getAutonumber_suffix() {
        return autonumber_suffix;
    }

    public void setAutonumber_suffix(String autonumber_suffix) {
        this.autonumber_suffix = autonumber_suffix;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public String getOptionLabel() {
        return optionLabel;
    }

    public void setOptionLabel(String optionLabel) {
        this.optionLabel = optionLabel;
    }

    public boolean getShow_in_all_pdf() {
        return show_in_all_pdf;
    }

    public void setShow_in_all_pdf(boolean show_in_all_pdf) {
        this.show_in_all_pdf = show_in_all_pdf;
    }

    public boolean getCan_show_in_pdf() {
        return can_show_in_pdf;
    }

    public void setCan_show_in_pdf(boolean can_show_in_pdf) {
        this.can_show_in_pdf = can_show_in_pdf;
    }

    public boolean getCan_disable() {
        return can_disable;
    }

    public void setCan_disable(boolean can_disable) {
        this.can_disable = can_disable;
    }

    public boolean getCan_mark_mandatory() {
        return can_mark_mandatory;
    }

    public void setCan_mark_mandatory(boolean can_mark_mandatory) {
        this.can_mark_mandatory = can_mark_mandatory;
    }

    public boolean getHasMorePage() {
        return hasMorePage;
    }

    public void setHasMorePage(boolean hasMorePage) {
        this.hasMorePage = hasMorePage;
    }

    public boolean is_active() {
        return is_active;
    }

    public void set_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean is_mandatory() {
        return is_mandatory;
    }

    public void set_mandatory(boolean is_mandatory) {
        this.is_mandatory = is_mandatory;
    }

    public boolean is_basecurrency_amount() {
        return is_basecurrency_amount;
    }

    public void set_basecurrency_amount(boolean is_basecurrency_amount) {
        this.is_basecurrency_amount = is_basecurrency_amount;
    }

    public boolean is_temp_file() {
        return is_temp_file;
    }

    public void set_temp_file(boolean is_temp_file) {
        this.is_temp_file = is_temp_file;
    }

    public ArrayList<DropDownValue> getValues() {
        return values;
    }

    public void setValues(ArrayList<DropDownValue> values) {
        this.values = values;
    }

    public ArrayList<String> getMs_value() {
        return ms_value;
    }

    public void setMs_value(ArrayList<String> ms_value) {
        this.ms_value = ms_value;
    }

    public ArrayList<MultiSelectLookupValues> getMslValues() {
        return mslValues;
    }

    public void setMslValues(ArrayList<MultiSelectLookupValues> mslValues) {
        this.mslValues = mslValues;
    }

    public ArrayList<CustomField> getTable_fields() {
        return table_fields;
    }

    public void setTable_fields(ArrayList<CustomField> table_fields) {
        this.table_fields = table_fields;
    }

    public ArrayList<ArrayList<CustomField>> getTable_values() {
        return table_values;
    }

    public void setTable_values(ArrayList<ArrayList<CustomField>> table_values) {
        this.table_values = table_values;
    }

    public DependencyDetails getDependencyDetails() {
        return dependencyDetails;
    }

    public void setDependencyDetails(DependencyDetails dependencyDetails) {
        this.dependencyDetails = dependencyDetails;
    }

    public boolean isCustomField() {
        return isCustomField;
    }

    public boolean isInheritedValue() {
        return inheritedValue;
    }

    public boolean getInheritedValue() {
        return inheritedValue;
    }

    public void setInheritedValue(boolean inheritedValue) {
        this.inheritedValue = inheritedValue;
    }

    /** The chosen names of a multi-select field as a JSON array, e.g. ["Red","Blue"]. */
    public String convertMultiSelectValueToJson() {
        // A null list gives null and an empty list gives "[]", so callers can tell an unset field
        // from one with nothing chosen; each name goes into the array as a JSON string.
        return ms_value == null ? null : new JSONArray(ms_value).toString();
    }

    /** The chosen records of a multi-select lookup as a JSON array of {"id","name"} objects. */
    public String convertMultiSelectLookupValueToJson() {
        if (mslValues == null) {
            // The same null-for-null rule as the multi-select conversion applies here.
            return null;
        }
        JSONArray array = new JSONArray();
        try {
            for (MultiSelectLookupValues lookupValue : mslValues) {
                // org.json's put drops a key whose value is null, so a record with a null name
                // yields an object without that key, e.g. {"id":"12"}.
                array.put(new JSONObject().put("id", lookupValue.getId()).put("name", lookupValue.getName()));
            }
        } catch (JSONException e) {
            // The keys are literals and the values are strings, so put is not expected to throw;
            // the checked JSONException is rethrown unchecked so that this method declares none.
            throw new IllegalStateException(e);
        }
        return array.toString();
    }

    /**
     * The field as a record sends it: its id (or api_name) and its value; a multi-select sends the
     * chosen names and a multi-select lookup the chosen record ids as the value.
     */
    public JSONObject constructCfJsonObj() throws JSONException {
        JSONObject cf = new JSONObject();
        // customfield_id wins when both identifiers are set. If both are null, put with a null
        // api_name adds no key, and the object carries only its value.
        if (customfield_id != null) {
            cf.put("customfield_id", customfield_id);
        } else {
            cf.put("api_name", api_name);
        }
        // The list and the type must both match. A multiselect field whose ms_value is null falls
        // through to the plain-value branch, giving e.g. {"customfield_id":"7","value":""} when
        // value is null too.
        if (ms_value != null && "multiselect".equals(data_type)) {
            cf.put("value", new JSONArray(ms_value));
        } else if (mslValues != null && "multiselect_lookup".equals(data_type)) {
            // Unlike convertMultiSelectLookupValueToJson, only the ids go out here, in mslValues
            // order, e.g. ["101","102"].
            JSONArray ids = new JSONArray();
            for (MultiSelectLookupValues lookupValue : mslValues) {
                ids.put(lookupValue.getId());
            }
            cf.put("value", ids);
        } else {
            // Null becomes "", so in this branch the object always has a value key.
            cf.put("value", value == null ? "" : value);
        }
        return cf;
    }

    public String getEntityIDParam() {
        return entityIDParam;
    }

    public void setEntityIDParam(String entityIDParam) {
        this.entityIDParam = entityIDParam;
    }

    public boolean isSupportedLookupField() {
        return isSupportedLookupField;
    }

    public void setSupportedLookupField(boolean supportedLookupField) {
        this.isSupportedLookupField = supportedLookupField;
    }

    public int getLookupFieldAutocompleteConstant() {
        return lookupFieldAutocompleteConstant;
    }

    public void setLookupFieldAutocompleteConstant(int lookupFieldAutocompleteConstant) {
        this.lookupFieldAutocompleteConstant = lookupFieldAutocompleteConstant;
    }

    public boolean getEmptyLookupSearch() {
        return emptyLookupSearch;
    }

    public void setEmptyLookupSearch(boolean emptyLookupSearch) {
        this.emptyLookupSearch = emptyLookupSearch;
    }

    /** The api name, as the custom module form reads it. */
    public String getApiName() {
        // Reads the same field as getApi_name.
        return api_name;
    }

    /** The custom field id, as the custom module form reads it. */
    public String getFieldId() {
        // Reads the same field as getCustomfield_id.
        return customfield_id;
    }

    /**
     * Whether the field can be filled with the form's values (by api name): a field that depends
     * on others waits for their values, unless it may search while they are empty.
     */
    public boolean isEnabled(java.util.Map<String, ?> values) {
        // Three cases count as enabled at once: no dependency details, no dependent_columns list,
        // or a dependency that allows an empty lookup search.
        if (dependencyDetails == null || dependencyDetails.getDependentColumnList() == null || dependencyDetails.getEmptyLookupSearch()) {
            return true;
        }
        // Every field depended on needs a non-null entry. Map.get returns null both for a missing
        // key and for a key mapped to null, so either one blocks, while an empty string counts as
        // filled. For example, with a dependency on cf_region, {cf_region=null} gives false and
        // {cf_region="North"} gives true. An empty dependent list skips the loop and gives true.
        for (DependentColumnList column : dependencyDetails.getDependentColumnList()) {
            if (values.get(column.getDependentOn()) == null) {
                return false;
            }
        }
        return true;
    }
}
