/*
 * Holds an organisation's parsed meta details as a tree of Gson-mapped objects: the outer class
 * points to the organisation, user, permission, display-name, edition, tax and field-permission
 * parts, and the static nested classes model the edition and field-permission sub-objects. Gson
 * ties each field to the JSON key in its @SerializedName and fills it by reflection. The getters
 * and setters only read or replace those same references. An object part absent from the response
 * stays null and an absent flag stays false, and no call order is required.
 */
package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The organisation's meta details: organisation, user, permissions, display names and edition settings. */
public class MetaOrganizationData implements Serializable {
    /**
     * The JSON key in the annotation, not the field name, decides what fills each part. A key the
     * response lacks leaves its field null, so any getter below may return null.
     */
    @SerializedName("organization")
    public MetaOrganization organization;
    @SerializedName("user")
    public MetaUser user;
    @SerializedName("permission")
    public MetaPermission permission;
    /**
     * The field keeps the key's underscores, and so do its accessors (getEntity_display_names).
     * Renaming the field leaves parsing unchanged while the annotation stays.
     */
    @SerializedName("entity_display_names")
    public EntityDisplayNames entity_display_names;
    /**
     * The camel-case field and the snake-case key are joined only by this annotation, so editing
     * the quoted string changes which key fills the field.
     */
    @SerializedName("edition_static_configurations")
    public EditionStaticConfigurations editionStaticConfigurations;
    @SerializedName("tax_meta_data")
    public TaxMetaData taxMetaData;
    /**
     * This is separate from the MetaPermission object under the permission key above; each part is
     * filled from its own key.
     */
    @SerializedName("field_permissions")
    public FieldPermissions field_permissions;

    /**
     * Each accessor returns or stores the exact reference, with no copy or check. Changes made
     * through a returned part show up in this object too.
     */
    public MetaOrganization getOrganization() {
        return organization;
    }

    public void setOrganization(MetaOrganization organization) {
        this.organization = organization;
    }

    public MetaUser getUser() {
        return user;
    }

    public void setUser(MetaUser user) {
        this.user = user;
    }

    public MetaPermission getPermission() {
        return permission;
    }

    public void setPermission(MetaPermission permission) {
        this.permission = permission;
    }

    public EntityDisplayNames getEntity_display_names() {
        return entity_display_names;
    }

    public void setEntity_display_names(EntityDisplayNames entity_display_names) {
        this.entity_display_names = entity_display_names;
    }

    public EditionStaticConfigurations getEditionStaticConfigurations() {
        return editionStaticConfigurations;
    }

    public void setEditionStaticConfigurations(EditionStaticConfigurations editionStaticConfigurations) {
        this.editionStaticConfigurations = editionStaticConfigurations;
    }

    public TaxMetaData getTaxMetaData() {
        return taxMetaData;
    }

    public void setTaxMetaData(TaxMetaData taxMetaData) {
        this.taxMetaData = taxMetaData;
    }

    public FieldPermissions getField_permissions() {
        return field_permissions;
    }

    public void setField_permissions(FieldPermissions field_permissions) {
        this.field_permissions = field_permissions;
    }


    /** The edition's fixed settings. */
    public static class EditionStaticConfigurations implements Serializable {
        /**
         * Reaching a credit-note flag from the outer class passes through three nullable
         * references in turn: editionStaticConfigurations, then entityMetaData, then
         * creditNoteMeta.
         */
        @SerializedName("entity_meta_data")
        public EntityMetaData entityMetaData;

        public EntityMetaData getEntityMetaData() {
            return entityMetaData;
        }

        public void setEntityMetaData(EntityMetaData entityMetaData) {
            this.entityMetaData = entityMetaData;
        }

    }

    /** The edition's settings of credit notes and addresses. */
    public static class EntityMetaData implements Serializable {
        /**
         * Either block may be absent from the JSON, and each then stays null independently of the
         * other.
         */
        @SerializedName("creditnote_meta")
        public CreditNoteMeta creditNoteMeta;
        @SerializedName("additional_address_fields")
        public AdditionalAddressFields additionalAddressFields;

        public CreditNoteMeta getCreditNoteMeta() {
            return creditNoteMeta;
        }

        public void setCreditNoteMeta(CreditNoteMeta creditNoteMeta) {
            this.creditNoteMeta = creditNoteMeta;
        }

        public AdditionalAddressFields getAdditionalAddressFields() {
            return additionalAddressFields;
        }

        public void setAdditionalAddressFields(AdditionalAddressFields additionalAddressFields) {
            this.additionalAddressFields = additionalAddressFields;
        }

    }

    /** Whether credit notes take the invoice number. */
    public static class CreditNoteMeta implements Serializable {
        /**
         * Primitive flags cannot be null; a missing key leaves them false, so false means either
         * not supported or not sent.
         */
        @SerializedName("is_inv_number_supported")
        public boolean isInvNumberSupported;
        @SerializedName("is_inv_number_mandatory")
        public boolean isInvNumberMandatory;

        /**
         * The getter shares the field's name, which Java allows. The setter drops the is prefix,
         * so bean tools see one property named invNumberSupported.
         */
        public boolean isInvNumberSupported() {
            return isInvNumberSupported;
        }

        public void setInvNumberSupported(boolean isInvNumberSupported) {
            this.isInvNumberSupported = isInvNumberSupported;
        }

        public boolean isInvNumberMandatory() {
            return isInvNumberMandatory;
        }

        public void setInvNumberMandatory(boolean isInvNumberMandatory) {
            this.isInvNumberMandatory = isInvNumberMandatory;
        }

    }

    /** The address fields the edition adds. */
    public static class AdditionalAddressFields implements Serializable {
        /**
         * A response that sends none of the three keys leaves all three flags false.
         */
        @SerializedName("is_additional_number_field_supported")
        public boolean isAdditionalNumberFieldSupported;
        @SerializedName("is_building_number_field_supported")
        public boolean isBuildingNumberFieldSupported;
        @SerializedName("is_district_field_supported")
        public boolean isDistrictFieldSupported;

        public boolean isAdditionalNumberFieldSupported() {
            return isAdditionalNumberFieldSupported;
        }

        public void setAdditionalNumberFieldSupported(boolean isAdditionalNumberFieldSupported) {
            this.isAdditionalNumberFieldSupported = isAdditionalNumberFieldSupported;
        }

        public boolean isBuildingNumberFieldSupported() {
            return isBuildingNumberFieldSupported;
        }

        public void setBuildingNumberFieldSupported(boolean isBuildingNumberFieldSupported) {
            this.isBuildingNumberFieldSupported = isBuildingNumberFieldSupported;
        }

        public boolean isDistrictFieldSupported() {
            return isDistrictFieldSupported;
        }

        public void setDistrictFieldSupported(boolean isDistrictFieldSupported) {
            this.isDistrictFieldSupported = isDistrictFieldSupported;
        }

    }

    /** The edition's tax return flow. */
    public static class TaxMetaData implements Serializable {
        /**
         * This stays false when tax_meta_data lacks the key. The whole TaxMetaData stays null when
         * tax_meta_data itself is absent.
         */
        @SerializedName("is_global_tax_return_flow")
        public boolean isGlobalTaxReturnFlow;

        public boolean isGlobalTaxReturnFlow() {
            return isGlobalTaxReturnFlow;
        }

        public void setGlobalTaxReturnFlow(boolean isGlobalTaxReturnFlow) {
            this.isGlobalTaxReturnFlow = isGlobalTaxReturnFlow;
        }

    }

    /** The user's field permissions per module. */
    public static class FieldPermissions implements Serializable {
        /**
         * Gson builds an ArrayList with one entry per element under item. The list stays null, not
         * empty, when the key is absent.
         */
        @SerializedName("item")
        public ArrayList<FieldPermission> item;

        /**
         * This returns the list itself, so adding or removing entries through it changes this
         * object.
         */
        public ArrayList<FieldPermission> getItem() {
            return item;
        }

        public void setItem(ArrayList<FieldPermission> item) {
            this.item = item;
        }

    }

    /** The user's permission on one field. */
    public static class FieldPermission implements Serializable {
        /**
         * Both values stay raw strings with no check here. A field named twice keeps both entries
         * in list order.
         */
        @SerializedName("field_name")
        public String field_name;
        /**
         * The key permission also names the MetaPermission one level up. Gson resolves keys per
         * class, so the two never clash.
         */
        @SerializedName("permission")
        public String permission;

        public String getField_name() {
            return field_name;
        }

        public void setField_name(String field_name) {
            this.field_name = field_name;
        }

        public String getPermission() {
            return permission;
        }

        public void setPermission(String permission) {
            this.permission = permission;
        }

    }
}
