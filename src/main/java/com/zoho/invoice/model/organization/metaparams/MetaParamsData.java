/*
 * Holds the organisation's meta parameters as Gson reads them: one field per top-level JSON key,
 * most of them small static nested classes of flags, labels, lists and maps, plus a few flags and
 * lists on the top level itself. Fields are public and come with getters and setters, but Gson
 * writes the fields themselves by their SerializedName keys. A key missing from the JSON therefore
 * leaves an object, list, map or boxed value null and a primitive flag false. The only method
 * beyond accessors, insertCustomIDToDependentTags in ReportingTagGroupDetails, numbers the
 * reporting tag entries into rows for two local tables. Its two result lists are transient, so
 * Java serialization and, by default, Gson skip them, while every nested class here implements
 * Serializable like the outer one.
 */
package com.zoho.invoice.model.organization.metaparams;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.finance.model.customfields.CustomField;
import com.zoho.invoice.model.common.Account;
import com.zoho.invoice.model.list.YodleeOBMeta;
import com.zoho.invoice.model.organization.meta.CustomButton;
import com.zoho.invoice.model.settings.tax.TaxRegimeTaxFactor;
import com.zoho.invoice.model.transaction.EntityFields;
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesEntity;
import reportingtag.ModuleReportingTagDetailsEntity;
import reportingtag.ReportingTagDependent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** The organisation's meta parameters: what its edition, plan and settings support, module by module. */
public class MetaParamsData implements Serializable {
    /**
     * Java derives this class's serialVersionUID from its members, and each nested class gets its
     * own the same way. Adding, removing or retyping a field changes that value, and a copy
     * serialized before the change then fails to read back.
     */
    @SerializedName("advanced_tracking_meta")
    public AdvancedTrackingMeta advanced_tracking_meta;
    @SerializedName("so_cycle_meta")
    public SoCycleMeta so_cycle_meta;
    @SerializedName("stock_preference_meta")
    public StockPreferenceMeta stock_preference_meta;
    @SerializedName("shipping_preferences")
    public ShippingPreferences shipping_preferences;
    @SerializedName("warehouse_restriction")
    public WarehouseRestriction warehouse_restriction;
    @SerializedName("transferorder_meta")
    public TransferOrderMeta transferorder_meta;
    /**
     * Mapped from reporting_tags_meta under a camelCase Java name beside snake_case ones such as
     * so_cycle_meta. The SerializedName value, not the field name, fixes the key, so renaming this
     * field leaves parsing intact while editing the annotation breaks it.
     */
    @SerializedName("reporting_tags_meta")
    public ReportingTagsMeta reportingTagsMeta;
    @SerializedName("salesreturn_meta")
    public SalesReturnMeta salesreturnMeta;
    @SerializedName("einvoice")
    public EInvoiceMeta einvoice;
    @SerializedName("ewaybill_meta")
    public EWayBillMeta eWayBillMeta;
    @SerializedName("dashboard_meta")
    public DashboardMeta dashboardMeta;
    @SerializedName("zsign_details")
    public ZSignDetails zsign_details;
    @SerializedName("sms_details")
    public SmsDetails sms_details;
    @SerializedName("indirect_tds")
    public IndirectTDS indirectTDS;
    /**
     * Null when branch_settings is absent. Its locations and tax_settings lists are two further
     * nullable levels, each checked on its own.
     */
    @SerializedName("branch_settings")
    public BranchSettings branch_settings;
    /**
     * invoices_meta and creditnotes_meta share TransactionMeta, so each instance carries every
     * flag of that class. A key left out of one of them reads false there: for example,
     * credit_note_payment_form_enabled inside invoices_meta stays false unless the server sends it
     * in that object.
     */
    @SerializedName("invoices_meta")
    public TransactionMeta invoices_meta;
    @SerializedName("creditnotes_meta")
    public TransactionMeta creditnotes_meta;
    /**
     * Holds the registration details as an untyped JSON tree, so nothing about their shape is
     * fixed at parse time.
     */
    @SerializedName("org_compliance_meta")
    public OrgComplianceMeta orgComplianceMeta;
    @SerializedName("currency_meta")
    public CurrencyMeta currencyMeta;
    @SerializedName("client_portal_meta")
    public ClientPortalMeta clientPortalMeta;
    @SerializedName("customers_meta")
    public CustomersMeta customers_meta;
    /**
     * This tax_meta key parses as TaxMeta. The tax_meta key nested inside
     * edition_dynamic_configurations parses as DynamicTaxMeta, so the same key name yields two
     * different shapes at the two levels.
     */
    @SerializedName("tax_meta")
    public TaxMeta tax_meta;
    @SerializedName("tax_rules")
    public TaxRulesMeta tax_rules;
    @SerializedName("construction_tax_meta")
    public ConstructionTaxMeta construction_tax_meta;
    @SerializedName("whatsapp_details")
    public WhatsAppDetails whatsappDetails;
    /**
     * Top-level primitive flags, unlike the nested objects around them, are never null. An absent
     * key reads false, so "not sent" and "sent as false" look the same to callers.
     */
    @SerializedName("can_switch_to_forever_freeplan")
    public boolean can_switch_to_forever_freeplan;
    @SerializedName("can_show_free_plan_migration")
    public boolean can_show_free_plan_migration;
    @SerializedName("is_msme_pmt_rule_supported")
    public boolean isMsmePmtRuleSupported;
    @SerializedName("is_document_temp_flow_enabled")
    public boolean is_document_temp_flow_enabled;
    @SerializedName("can_allow_new_batch_in_transfer_order")
    public boolean can_allow_new_batch_in_transfer_order;
    @SerializedName("yodlee_ob_meta")
    public YodleeOBMeta yodleeObMeta;
    /**
     * One CustomButtons object with a list per module key. It is null when custom_buttons is
     * absent, and each module's list inside it may still be null on its own.
     */
    @SerializedName("custom_buttons")
    public CustomButtons customButtons;
    /**
     * Gson builds each element as a UserAssociatedRolesEntity straight from the JSON array. The
     * list is null, not empty, when user_mapped_roles_meta is absent.
     */
    @SerializedName("user_mapped_roles_meta")
    public ArrayList<UserAssociatedRolesEntity> userMappedRolesMeta;
    /**
     * The elements are the Room entity CustomModule, so the parsed objects can be stored in the
     * custom_modules table without conversion, in the JSON array's order.
     */
    @SerializedName("custom_modules")
    public ArrayList<CustomModule> custom_modules;
    @SerializedName("preference_meta")
    public PreferenceMeta preference_meta;
    /**
     * Read from the key tds into TdsMeta, apart from the indirect_tds key that fills IndirectTDS.
     * The two objects are parsed independently and either may be null.
     */
    @SerializedName("tds")
    public TdsMeta tds;
    @SerializedName("feature_enabled_details")
    public FeatureEnabledDetails feature_enabled_details;
    @SerializedName("asset_price_meta")
    public AssetPriceMeta asset_price_meta;
    @SerializedName("mobile_meta")
    public MobileMeta mobile_meta;
    @SerializedName("early_payment_discount_meta")
    public EarlyPaymentDiscountMeta earlyPaymentDiscountMeta;
    @SerializedName("gateway_meta")
    public GatewayMeta gatewayMeta;
    /**
     * Null when base_currency_formatter is absent, so the decimal separator inside it can be read
     * only after this check.
     */
    @SerializedName("base_currency_formatter")
    public BaseCurrencyFormatter baseCurrencyFormatter;
    @SerializedName("partial_exemption_meta")
    public PartialExemptionMeta partialExemptionMeta;
    @SerializedName("revenue_recognition_meta")
    public RevenueRecognitionMeta revenue_recognition_meta;
    @SerializedName("progressive_invoice_meta")
    public ProgressiveInvoiceMeta progressiveInvoiceMeta;
    @SerializedName("edi_formats")
    public EdiFormats ediFormats;
    @SerializedName("items_meta")
    public ItemsMeta items_meta;
    @SerializedName("banking_meta")
    public BankingMeta bankingMeta;
    @SerializedName("sms_credits")
    public SmsCredits smsCredits;
    /**
     * Holds DynamicTaxMeta under its own tax_meta key, a different class from the top-level
     * TaxMeta field of the same key name. Code looking for a tax flag has to know which of the two
     * objects carries it.
     */
    @SerializedName("edition_dynamic_configurations")
    public EditionDynamicConfigurations editionDynamicConfigurations;
    @SerializedName("accountant_meta")
    public AccountantMeta accountantMeta;
    @SerializedName("promotion_meta")
    public PromotionMeta promotionMeta;
    @SerializedName("invoice_books_promotion_meta")
    public InvoiceBooksPromotionMeta invoiceBooksPromotionMeta;
    @SerializedName("discount_meta")
    public DiscountMeta discountMeta;
    /**
     * The last top-level key. Like the others it is null when the JSON lacks it, and Gson ignores
     * JSON keys that match no SerializedName here.
     */
    @SerializedName("zenme_ra_details")
    public ZenmeRaDetails zenmeRaDetails;

    public AdvancedTrackingMeta getAdvanced_tracking_meta() {
        return advanced_tracking_meta;
    }

    public void setAdvanced_tracking_meta(AdvancedTrackingMeta advanced_tracking_meta) {
        this.advanced_tracking_meta = advanced_tracking_meta;
    }

    public SoCycleMeta getSo_cycle_meta() {
        return so_cycle_meta;
    }

    public void setSo_cycle_meta(SoCycleMeta so_cycle_meta) {
        this.so_cycle_meta = so_cycle_meta;
    }

    public StockPreferenceMeta getStock_preference_meta() {
        return stock_preference_meta;
    }

    public void setStock_preference_meta(StockPreferenceMeta stock_preference_meta) {
        this.stock_preference_meta = stock_preference_meta;
    }

    public ShippingPreferences getShipping_preferences() {
        return shipping_preferences;
    }

    public void setShipping_preferences(ShippingPreferences shipping_preferences) {
        this.shipping_preferences = shipping_preferences;
    }

    public WarehouseRestriction getWarehouse_restriction() {
        return warehouse_restriction;
    }

    public void setWarehouse_restriction(WarehouseRestriction warehouse_restriction) {
        this.warehouse_restriction = warehouse_restriction;
    }

    public TransferOrderMeta getTransferorder_meta() {
        return transferorder_meta;
    }

    public void setTransferorder_meta(TransferOrderMeta transferorder_meta) {
        this.transferorder_meta = transferorder_meta;
    }

    /**
     * Returns the object Gson built, not a copy. The row lists made by
     * insertCustomIDToDependentTags sit two levels down, under its reportingTagGroupDetails.
     */
    public ReportingTagsMeta getReportingTagsMeta() {
        return reportingTagsMeta;
    }

    public void setReportingTagsMeta(ReportingTagsMeta reportingTagsMeta) {
        this.reportingTagsMeta = reportingTagsMeta;
    }

    public SalesReturnMeta getSalesreturnMeta() {
        return salesreturnMeta;
    }

    public void setSalesreturnMeta(SalesReturnMeta salesreturnMeta) {
        this.salesreturnMeta = salesreturnMeta;
    }

    public EInvoiceMeta getEinvoice() {
        return einvoice;
    }

    public void setEinvoice(EInvoiceMeta einvoice) {
        this.einvoice = einvoice;
    }

    public EWayBillMeta getEWayBillMeta() {
        return eWayBillMeta;
    }

    public void setEWayBillMeta(EWayBillMeta eWayBillMeta) {
        this.eWayBillMeta = eWayBillMeta;
    }

    public DashboardMeta getDashboardMeta() {
        return dashboardMeta;
    }

    public void setDashboardMeta(DashboardMeta dashboardMeta) {
        this.dashboardMeta = dashboardMeta;
    }

    public ZSignDetails getZsign_details() {
        return zsign_details;
    }

    public void setZsign_details(ZSignDetails zsign_details) {
        this.zsign_details = zsign_details;
    }

    public SmsDetails getSms_details() {
        return sms_details;
    }

    public void setSms_details(SmsDetails sms_details) {
        this.sms_details = sms_details;
    }

    public IndirectTDS getIndirectTDS() {
        return indirectTDS;
    }

    public void setIndirectTDS(IndirectTDS indirectTDS) {
        this.indirectTDS = indirectTDS;
    }

    public BranchSettings getBranch_settings() {
        return branch_settings;
    }

    public void setBranch_settings(BranchSettings branch_settings) {
        this.branch_settings = branch_settings;
    }

    /**
     * The same TransactionMeta type comes back from getCreditnotes_meta, but the two getters
     * return separate instances parsed from separate keys.
     */
    public TransactionMeta getInvoices_meta() {
        return invoices_meta;
    }

    public void setInvoices_meta(TransactionMeta invoices_meta) {
        this.invoices_meta = invoices_meta;
    }

    public TransactionMeta getCreditnotes_meta() {
        return creditnotes_meta;
    }

    public void setCreditnotes_meta(TransactionMeta creditnotes_meta) {
        this.creditnotes_meta = creditnotes_meta;
    }

    /**
     * Returns the wrapper whose registrationDetails stays an unparsed JsonElement. A caller must
     * check both this result and that inner value for null.
     */
    public OrgComplianceMeta getOrgComplianceMeta() {
        return orgComplianceMeta;
    }

    public void setOrgComplianceMeta(OrgComplianceMeta orgComplianceMeta) {
        this.orgComplianceMeta = orgComplianceMeta;
    }

    public CurrencyMeta getCurrencyMeta() {
        return currencyMeta;
    }

    public void setCurrencyMeta(CurrencyMeta currencyMeta) {
        this.currencyMeta = currencyMeta;
    }

    public ClientPortalMeta getClientPortalMeta() {
        return clientPortalMeta;
    }

    public void setClientPortalMeta(ClientPortalMeta clientPortalMeta) {
        this.clientPortalMeta = clientPortalMeta;
    }

    public CustomersMeta getCustomers_meta() {
        return customers_meta;
    }

    public void setCustomers_meta(CustomersMeta customers_meta) {
        this.customers_meta = customers_meta;
    }

    public TaxMeta getTax_meta() {
        return tax_meta;
    }

    public void setTax_meta(TaxMeta tax_meta) {
        this.tax_meta = tax_meta;
    }

    public TaxRulesMeta getTax_rules() {
        return tax_rules;
    }

    public void setTax_rules(TaxRulesMeta tax_rules) {
        this.tax_rules = tax_rules;
    }

    public ConstructionTaxMeta getConstruction_tax_meta() {
        return construction_tax_meta;
    }

    public void setConstruction_tax_meta(ConstructionTaxMeta construction_tax_meta) {
        this.construction_tax_meta = construction_tax_meta;
    }

    public WhatsAppDetails getWhatsappDetails() {
        return whatsappDetails;
    }

    public void setWhatsappDetails(WhatsAppDetails whatsappDetails) {
        this.whatsappDetails = whatsappDetails;
    }

    /**
     * Getter names on the top level keep the field's snake_case form, such as
     * getCan_switch_to_forever_freeplan. Callers must use these exact names rather than the isX
     * form used for camelCase fields.
     */
    public boolean getCan_switch_to_forever_freeplan() {
        return can_switch_to_forever_freeplan;
    }

    public void setCan_switch_to_forever_freeplan(boolean can_switch_to_forever_freeplan) {
        this.can_switch_to_forever_freeplan = can_switch_to_forever_freeplan;
    }

    public boolean getCan_show_free_plan_migration() {
        return can_show_free_plan_migration;
    }

    public void setCan_show_free_plan_migration(boolean can_show_free_plan_migration) {
        this.can_show_free_plan_migration = can_show_free_plan_migration;
    }

    /**
     * For camelCase boolean fields the getter shares the field's name and the setter drops the
     * "is", as in setMsmePmtRuleSupported.
     */
    public boolean isMsmePmtRuleSupported() {
        return isMsmePmtRuleSupported;
    }

    public void setMsmePmtRuleSupported(boolean isMsmePmtRuleSupported) {
        this.isMsmePmtRuleSupported = isMsmePmtRuleSupported;
    }

    public boolean getIs_document_temp_flow_enabled() {
        return is_document_temp_flow_enabled;
    }

    public void setIs_document_temp_flow_enabled(boolean is_document_temp_flow_enabled) {
        this.is_document_temp_flow_enabled = is_document_temp_flow_enabled;
    }

    public boolean getCan_allow_new_batch_in_transfer_order() {
        return can_allow_new_batch_in_transfer_order;
    }

    public void setCan_allow_new_batch_in_transfer_order(boolean can_allow_new_batch_in_transfer_order) {
        this.can_allow_new_batch_in_transfer_order = can_allow_new_batch_in_transfer_order;
    }

    public YodleeOBMeta getYodleeObMeta() {
        return yodleeObMeta;
    }

    public void setYodleeObMeta(YodleeOBMeta yodleeObMeta) {
        this.yodleeObMeta = yodleeObMeta;
    }

    public CustomButtons getCustomButtons() {
        return customButtons;
    }

    public void setCustomButtons(CustomButtons customButtons) {
        this.customButtons = customButtons;
    }

    /**
     * Returns the list Gson built, not a copy, so changes made by a caller are seen by every later
     * reader of this object.
     */
    public ArrayList<UserAssociatedRolesEntity> getUserMappedRolesMeta() {
        return userMappedRolesMeta;
    }

    public void setUserMappedRolesMeta(ArrayList<UserAssociatedRolesEntity> userMappedRolesMeta) {
        this.userMappedRolesMeta = userMappedRolesMeta;
    }

    public ArrayList<CustomModule> getCustom_modules() {
        return custom_modules;
    }

    /**
     * Replaces the reference only: the old list is neither cleared nor copied, and the new one may
     * be null.
     */
    public void setCustom_modules(ArrayList<CustomModule> custom_modules) {
        this.custom_modules = custom_modules;
    }

    public PreferenceMeta getPreference_meta() {
        return preference_meta;
    }

    public void setPreference_meta(PreferenceMeta preference_meta) {
        this.preference_meta = preference_meta;
    }

    public TdsMeta getTds() {
        return tds;
    }

    public void setTds(TdsMeta tds) {
        this.tds = tds;
    }

    /**
     * Returns null when feature_enabled_details was absent, in which case all seven of its flags
     * are unavailable rather than false.
     */
    public FeatureEnabledDetails getFeature_enabled_details() {
        return feature_enabled_details;
    }

    public void setFeature_enabled_details(FeatureEnabledDetails feature_enabled_details) {
        this.feature_enabled_details = feature_enabled_details;
    }

    public AssetPriceMeta getAsset_price_meta() {
        return asset_price_meta;
    }

    public void setAsset_price_meta(AssetPriceMeta asset_price_meta) {
        this.asset_price_meta = asset_price_meta;
    }

    public MobileMeta getMobile_meta() {
        return mobile_meta;
    }

    public void setMobile_meta(MobileMeta mobile_meta) {
        this.mobile_meta = mobile_meta;
    }

    public EarlyPaymentDiscountMeta getEarlyPaymentDiscountMeta() {
        return earlyPaymentDiscountMeta;
    }

    public void setEarlyPaymentDiscountMeta(EarlyPaymentDiscountMeta earlyPaymentDiscountMeta) {
        this.earlyPaymentDiscountMeta = earlyPaymentDiscountMeta;
    }

    public GatewayMeta getGatewayMeta() {
        return gatewayMeta;
    }

    public void setGatewayMeta(GatewayMeta gatewayMeta) {
        this.gatewayMeta = gatewayMeta;
    }

    public BaseCurrencyFormatter getBaseCurrencyFormatter() {
        return baseCurrencyFormatter;
    }

    public void setBaseCurrencyFormatter(BaseCurrencyFormatter baseCurrencyFormatter) {
        this.baseCurrencyFormatter = baseCurrencyFormatter;
    }

    public PartialExemptionMeta getPartialExemptionMeta() {
        return partialExemptionMeta;
    }

    public void setPartialExemptionMeta(PartialExemptionMeta partialExemptionMeta) {
        this.partialExemptionMeta = partialExemptionMeta;
    }

    public RevenueRecognitionMeta getRevenue_recognition_meta() {
        return revenue_recognition_meta;
    }

    public void setRevenue_recognition_meta(RevenueRecognitionMeta revenue_recognition_meta) {
        this.revenue_recognition_meta = revenue_recognition_meta;
    }

    public ProgressiveInvoiceMeta getProgressiveInvoiceMeta() {
        return progressiveInvoiceMeta;
    }

    public void setProgressiveInvoiceMeta(ProgressiveInvoiceMeta progressiveInvoiceMeta) {
        this.progressiveInvoiceMeta = progressiveInvoiceMeta;
    }

    public EdiFormats getEdiFormats() {
        return ediFormats;
    }

    public void setEdiFormats(EdiFormats ediFormats) {
        this.ediFormats = ediFormats;
    }

    public ItemsMeta getItems_meta() {
        return items_meta;
    }

    public void setItems_meta(ItemsMeta items_meta) {
        this.items_meta = items_meta;
    }

    public BankingMeta getBankingMeta() {
        return bankingMeta;
    }

    public void setBankingMeta(BankingMeta bankingMeta) {
        this.bankingMeta = bankingMeta;
    }

    public SmsCredits getSmsCredits() {
        return smsCredits;
    }

    public void setSmsCredits(SmsCredits smsCredits) {
        this.smsCredits = smsCredits;
    }

    /**
     * Returns the root of a four-step chain down to TaxCategory, and each step can be null.
     */
    public EditionDynamicConfigurations getEditionDynamicConfigurations() {
        return editionDynamicConfigurations;
    }

    public void setEditionDynamicConfigurations(EditionDynamicConfigurations editionDynamicConfigurations) {
        this.editionDynamicConfigurations = editionDynamicConfigurations;
    }

    public AccountantMeta getAccountantMeta() {
        return accountantMeta;
    }

    public void setAccountantMeta(AccountantMeta accountantMeta) {
        this.accountantMeta = accountantMeta;
    }

    public PromotionMeta getPromotionMeta() {
        return promotionMeta;
    }

    public void setPromotionMeta(PromotionMeta promotionMeta) {
        this.promotionMeta = promotionMeta;
    }

    public InvoiceBooksPromotionMeta getInvoiceBooksPromotionMeta() {
        return invoiceBooksPromotionMeta;
    }

    public void setInvoiceBooksPromotionMeta(InvoiceBooksPromotionMeta invoiceBooksPromotionMeta) {
        this.invoiceBooksPromotionMeta = invoiceBooksPromotionMeta;
    }

    public DiscountMeta getDiscountMeta() {
        return discountMeta;
    }

    public void setDiscountMeta(DiscountMeta discountMeta) {
        this.discountMeta = discountMeta;
    }

    /**
     * Returns null when zenme_ra_details was absent, which differs from an object whose flag is
     * false.
     */
    public ZenmeRaDetails getZenmeRaDetails() {
        return zenmeRaDetails;
    }

    public void setZenmeRaDetails(ZenmeRaDetails zenmeRaDetails) {
        this.zenmeRaDetails = zenmeRaDetails;
    }


    /** Batch and serial number tracking settings, with the batch form's fields. */
    public static class AdvancedTrackingMeta implements Serializable {
        /**
         * Batch form custom fields as CustomField objects. The list is null when
         * batch_custom_fields is absent, so a loop over it needs a null check first.
         */
        @SerializedName("batch_custom_fields")
        public ArrayList<CustomField> batch_custom_fields;
        /**
         * Entity field definitions for the same batch form, kept as a separate list from
         * batch_custom_fields; nothing here merges the two.
         */
        @SerializedName("batch_entity_fields")
        public ArrayList<EntityFields> batch_entity_fields;
        /**
         * These three flags fall back to false when their keys are absent. A payload without them
         * therefore turns batch automation, serial-number return validation and the new-batch
         * restriction off.
         */
        @SerializedName("is_batch_automation_enabled")
        public boolean is_batch_automation_enabled;
        @SerializedName("is_serial_number_return_validation_enabled")
        public boolean is_serial_number_return_validation_enabled;
        @SerializedName("can_restrict_new_batch_in_return")
        public boolean can_restrict_new_batch_in_return;

        public ArrayList<CustomField> getBatch_custom_fields() {
            return batch_custom_fields;
        }

        public void setBatch_custom_fields(ArrayList<CustomField> batch_custom_fields) {
            this.batch_custom_fields = batch_custom_fields;
        }

        public ArrayList<EntityFields> getBatch_entity_fields() {
            return batch_entity_fields;
        }

        public void setBatch_entity_fields(ArrayList<EntityFields> batch_entity_fields) {
            this.batch_entity_fields = batch_entity_fields;
        }

        /**
         * Accessors here keep the snake_case field names, as in getIs_batch_automation_enabled and
         * setIs_batch_automation_enabled, so callers must match them exactly.
         */
        public boolean getIs_batch_automation_enabled() {
            return is_batch_automation_enabled;
        }

        public void setIs_batch_automation_enabled(boolean is_batch_automation_enabled) {
            this.is_batch_automation_enabled = is_batch_automation_enabled;
        }

        public boolean getIs_serial_number_return_validation_enabled() {
            return is_serial_number_return_validation_enabled;
        }

        public void setIs_serial_number_return_validation_enabled(boolean is_serial_number_return_validation_enabled) {
            this.is_serial_number_return_validation_enabled = is_serial_number_return_validation_enabled;
        }

        public boolean getCan_restrict_new_batch_in_return() {
            return can_restrict_new_batch_in_return;
        }

        public void setCan_restrict_new_batch_in_return(boolean can_restrict_new_batch_in_return) {
            this.can_restrict_new_batch_in_return = can_restrict_new_batch_in_return;
        }

    }

    /** Sales order cycle support. */
    public static class SoCycleMeta implements Serializable {
        /**
         * A primitive, so this reads as unsupported whenever so_cycle_meta is sent without the
         * key. If so_cycle_meta itself is absent, the parent field is null and no value can be
         * read at all.
         */
        @SerializedName("is_socycle_supported")
        public boolean is_socycle_supported;

        public boolean getIs_socycle_supported() {
            return is_socycle_supported;
        }

        public void setIs_socycle_supported(boolean is_socycle_supported) {
            this.is_socycle_supported = is_socycle_supported;
        }

    }

    /** Stock preferences. */
    public static class StockPreferenceMeta implements Serializable {
        /**
         * The only flag in this class. It falls back to false when can_vendor_update_stock is
         * absent.
         */
        @SerializedName("can_vendor_update_stock")
        public boolean can_vendor_update_stock;

        public boolean getCan_vendor_update_stock() {
            return can_vendor_update_stock;
        }

        public void setCan_vendor_update_stock(boolean can_vendor_update_stock) {
            this.can_vendor_update_stock = can_vendor_update_stock;
        }

    }

    /** Shipment tracking preferences. */
    public static class ShippingPreferences implements Serializable {
        /**
         * Two independent flags: nothing here makes them exclusive, so both may be true at once,
         * and code choosing a tracking source meets that case.
         */
        @SerializedName("is_aftership_tracking_enabled")
        public boolean is_aftership_tracking_enabled;
        @SerializedName("is_zoho_tracking_enabled")
        public boolean is_zoho_tracking_enabled;

        public boolean getIs_aftership_tracking_enabled() {
            return is_aftership_tracking_enabled;
        }

        public void setIs_aftership_tracking_enabled(boolean is_aftership_tracking_enabled) {
            this.is_aftership_tracking_enabled = is_aftership_tracking_enabled;
        }

        public boolean getIs_zoho_tracking_enabled() {
            return is_zoho_tracking_enabled;
        }

        public void setIs_zoho_tracking_enabled(boolean is_zoho_tracking_enabled) {
            this.is_zoho_tracking_enabled = is_zoho_tracking_enabled;
        }

    }

    /** Warehouse restriction of transfer orders. */
    public static class WarehouseRestriction implements Serializable {
        /**
         * Held as a String, not a boolean. Gson turns a JSON true or false here into the text
         * "true" or "false", and the value is null when absent, so callers compare text rather
         * than read a flag.
         */
        @SerializedName("skip_transfer_order_restriction_enabled")
        public String skip_transfer_order_restriction_enabled;

        public String getSkip_transfer_order_restriction_enabled() {
            return skip_transfer_order_restriction_enabled;
        }

        public void setSkip_transfer_order_restriction_enabled(String skip_transfer_order_restriction_enabled) {
            this.skip_transfer_order_restriction_enabled = skip_transfer_order_restriction_enabled;
        }

    }

    /** Transfer order settings. */
    public static class TransferOrderMeta implements Serializable {
        /**
         * The only flag here. The permission for new batches in transfer orders sits on the top
         * level as can_allow_new_batch_in_transfer_order instead.
         */
        @SerializedName("is_inter_branch_to_allowed")
        public boolean is_inter_branch_to_allowed;

        public boolean getIs_inter_branch_to_allowed() {
            return is_inter_branch_to_allowed;
        }

        public void setIs_inter_branch_to_allowed(boolean is_inter_branch_to_allowed) {
            this.is_inter_branch_to_allowed = is_inter_branch_to_allowed;
        }

    }

    /** The organisation's reporting tags and how modules use them. */
    public static class ReportingTagsMeta implements Serializable {
        /**
         * Holds the per-module tag entries. It is null when reporting_tag_group_details is absent,
         * and then insertCustomIDToDependentTags cannot be reached, because it is called through
         * this object.
         */
        @SerializedName("reporting_tag_group_details")
        public ReportingTagGroupDetails reportingTagGroupDetails;
        /**
         * Gson builds this HashMap from a JSON object, one entry per member name, with each value
         * parsed as a TagDetail. Iteration follows HashMap order, not the JSON order.
         */
        @SerializedName("tag_details")
        public HashMap<String,TagDetail> tagDetails;

        public ReportingTagGroupDetails getReportingTagGroupDetails() {
            return reportingTagGroupDetails;
        }

        public void setReportingTagGroupDetails(ReportingTagGroupDetails reportingTagGroupDetails) {
            this.reportingTagGroupDetails = reportingTagGroupDetails;
        }

        /**
         * Returns the map itself, so entries a caller adds or removes change this object.
         */
        public HashMap<String,TagDetail> getTagDetails() {
            return tagDetails;
        }

        public void setTagDetails(HashMap<String,TagDetail> tagDetails) {
            this.tagDetails = tagDetails;
        }

    }

    /** One reporting tag. */
    public static class TagDetail implements Serializable {
        @SerializedName("tag_name")
        public String tagName;
        /**
         * Both flags fall back to false when absent. TagDetail.isTagMandatory is per tag, while
         * ModuleTagDetail.isTagMandatory is per module entry, and nothing here reconciles the two.
         */
        @SerializedName("is_active")
        public boolean isActive;
        @SerializedName("is_tag_mandatory")
        public boolean isTagMandatory;

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        /**
         * The isActive/setActive bean pair: the getter shares the field's name and the setter
         * drops the "is".
         */
        public boolean isActive() {
            return isActive;
        }

        public void setActive(boolean isActive) {
            this.isActive = isActive;
        }

        public boolean isTagMandatory() {
            return isTagMandatory;
        }

        public void setTagMandatory(boolean isTagMandatory) {
            this.isTagMandatory = isTagMandatory;
        }

    }

    /** How one module uses one reporting tag, with the tags that depend on it. */
    public static class ModuleTagDetail implements Serializable {
        /**
         * insertCustomIDToDependentTags copies tagId into each module row together with
         * moduleName, type and the two flags below, in that order of constructor arguments.
         */
        @SerializedName("tag_id")
        public String tagId;
        @SerializedName("module_name")
        public String moduleName;
        @SerializedName("type")
        public String type;
        /**
         * A boxed Boolean, unlike the primitive isTagMandatory below. It is null when
         * is_location_filter_configured is absent, and that null is passed unchanged to the
         * ModuleReportingTagDetailsEntity constructor.
         */
        @SerializedName("is_location_filter_configured")
        public Boolean isLocationFilterConfigured;
        @SerializedName("is_tag_mandatory")
        public boolean isTagMandatory;
        /**
         * Each string becomes one ReportingTagDependent row tied to this entry's custom id. A null
         * list adds no rows, and an id listed twice adds two rows.
         */
        @SerializedName("dependent_tag_ids")
        public ArrayList<String> dependentTagIds;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getModuleName() {
            return moduleName;
        }

        public void setModuleName(String moduleName) {
            this.moduleName = moduleName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the boxed value as is. Using it directly in an if or with && throws
         * NullPointerException when the key was absent, whereas Boolean.TRUE.equals on the result
         * reads null as false.
         */
        public Boolean getIsLocationFilterConfigured() {
            return isLocationFilterConfigured;
        }

        public void setIsLocationFilterConfigured(Boolean isLocationFilterConfigured) {
            this.isLocationFilterConfigured = isLocationFilterConfigured;
        }

        public boolean isTagMandatory() {
            return isTagMandatory;
        }

        public void setTagMandatory(boolean isTagMandatory) {
            this.isTagMandatory = isTagMandatory;
        }

        public ArrayList<String> getDependentTagIds() {
            return dependentTagIds;
        }

        public void setDependentTagIds(ArrayList<String> dependentTagIds) {
            this.dependentTagIds = dependentTagIds;
        }

    }

    /** The modules' reporting tag entries, and the stored rows made from them. */
    public static class ReportingTagGroupDetails implements Serializable {
        /**
         * The order of this list decides the custom ids: the first entry gets 1, the second 2, and
         * so on, so a reordered payload gives the same entry a different id.
         */
        @SerializedName("module_tag_details")
        public ArrayList<ModuleTagDetail> moduleTagDetails;

        /**
         * Returns the live list. Changing it after insertCustomIDToDependentTags leaves the built
         * rows as they were until that method runs again.
         */
        public ArrayList<ModuleTagDetail> getModuleTagDetails() {
            return moduleTagDetails;
        }

        public void setModuleTagDetails(ArrayList<ModuleTagDetail> moduleTagDetails) {
            this.moduleTagDetails = moduleTagDetails;
        }

        /**
         * The transient marking keeps these lists out of Java serialization and, by default, out
         * of Gson. The initialisers run when a constructor runs, as on Gson's default-constructor
         * path. Java deserialization runs no constructor of this class, though, and leaves both
         * lists null until insertCustomIDToDependentTags fills them.
         */
        public transient ArrayList<ModuleReportingTagDetailsEntity> moduleReportingTagDetails = new ArrayList<>();
        /**
         * Filled together with moduleReportingTagDetails. Each row refers back to a module row
         * through the shared custom id, not through the tag id.
         */
        public transient ArrayList<ReportingTagDependent> dependentTagEntity = new ArrayList<>();

        /**
         * Numbers the module entries (custom id 1, 2, ...) and links each dependent tag to its entry's
         * custom id, giving the rows of module_reporting_tag_details and reporting_tag_dependents.
         */
        public void insertCustomIDToDependentTags() {
            // Reads the current organisation id once, before the loop, so every row built in one
            // call carries the same id. With no BaseAppDelegate instance, the rows get an empty id
            // instead of the call failing.
            String organizationId = BaseAppDelegate.instance != null ? BaseAppDelegate.instance.getOrgId() : "";
            // Fresh lists are made on every call, so a second call rebuilds the rows rather than
            // appending duplicates. Rows from an earlier call are dropped even when
            // moduleTagDetails has since become null.
            moduleReportingTagDetails = new ArrayList<>();
            dependentTagEntity = new ArrayList<>();
            // When there are no entries, both result lists stay empty rather than null, so callers
            // can iterate them without a check.
            if (moduleTagDetails == null) {
                return;
            }
            // customId counts entries, not tags, and rises before each row is built. For entries
            // A, with dependents x and y, and B, with none, the module rows get ids 1 and 2, and
            // the dependent rows are (1, x) and (1, y).
            int customId = 0;
            for (ModuleTagDetail detail : moduleTagDetails) {
                customId++;
                // Passes the entry's fields unchanged, including a null tagId or a null
                // isLocationFilterConfigured, so each entry yields exactly one module row.
                moduleReportingTagDetails.add(new ModuleReportingTagDetailsEntity(customId, organizationId, detail.tagId,
                        detail.moduleName, detail.type, detail.isLocationFilterConfigured, detail.isTagMandatory));
                // An entry without dependent_tag_ids adds only its module row.
                if (detail.dependentTagIds != null) {
                    for (String dependentTagId : detail.dependentTagIds) {
                        // Links by customId, the position number from this call, so dependent rows
                        // match only the module rows built in the same call.
                        dependentTagEntity.add(new ReportingTagDependent(organizationId, customId, dependentTagId));
                    }
                }
            }
        }
    }

    /** Sales return settings. */
    public static class SalesReturnMeta implements Serializable {
        /**
         * Falls back to false when the key is absent, so a SalesReturnMeta sent without it reads
         * as unsupported.
         */
        @SerializedName("is_sales_return_accepted_status_supported")
        public boolean isSalesReturnAcceptedStatusSupported;

        public boolean isSalesReturnAcceptedStatusSupported() {
            return isSalesReturnAcceptedStatusSupported;
        }

        public void setSalesReturnAcceptedStatusSupported(boolean isSalesReturnAcceptedStatusSupported) {
            this.isSalesReturnAcceptedStatusSupported = isSalesReturnAcceptedStatusSupported;
        }

    }

    /** The organisation's e-invoicing settings. */
    public static class EInvoiceMeta implements Serializable {
        @SerializedName("is_einvoice_connector_flow")
        public boolean is_einvoice_connector_flow;
        @SerializedName("can_send_invoice_before_einv_push")
        public boolean can_send_invoice_before_einv_push;
        /**
         * Entity names as strings. The list is null when absent, so a contains call needs a null
         * check first.
         */
        @SerializedName("entities_not_creatable_until_einvoice_enabled")
        public ArrayList<String> entitiesNotCreatableUntilEInvoiceEnabled;
        @SerializedName("is_einvoice_push_expiry_applicable")
        public boolean is_einvoice_push_expiry_applicable;
        /**
         * An organisation-level flag. BranchLocation has its own is_einvoice_connected per
         * location, and nothing here combines the two.
         */
        @SerializedName("is_einvoice_connected")
        public boolean is_einvoice_connected;
        /**
         * The portal name as sent. Nothing here supplies a fallback when it is null.
         */
        @SerializedName("einvoice_portal_name")
        public String einvoice_portal_name;
        @SerializedName("is_cancel_new_flow_enabled")
        public boolean is_cancel_new_flow_enabled;
        /**
         * Gson builds this HashMap from a JSON object of string values. A lookup by a key the
         * server did not send returns null, and the whole map is null when einvoice_labels_meta is
         * absent.
         */
        @SerializedName("einvoice_labels_meta")
        public HashMap<String,String> eInvoiceLabelsMeta;

        public boolean getIs_einvoice_connector_flow() {
            return is_einvoice_connector_flow;
        }

        public void setIs_einvoice_connector_flow(boolean is_einvoice_connector_flow) {
            this.is_einvoice_connector_flow = is_einvoice_connector_flow;
        }

        public boolean getCan_send_invoice_before_einv_push() {
            return can_send_invoice_before_einv_push;
        }

        public void setCan_send_invoice_before_einv_push(boolean can_send_invoice_before_einv_push) {
            this.can_send_invoice_before_einv_push = can_send_invoice_before_einv_push;
        }

        public ArrayList<String> getEntitiesNotCreatableUntilEInvoiceEnabled() {
            return entitiesNotCreatableUntilEInvoiceEnabled;
        }

        public void setEntitiesNotCreatableUntilEInvoiceEnabled(ArrayList<String> entitiesNotCreatableUntilEInvoiceEnabled) {
            this.entitiesNotCreatableUntilEInvoiceEnabled = entitiesNotCreatableUntilEInvoiceEnabled;
        }

        public boolean getIs_einvoice_push_expiry_applicable() {
            return is_einvoice_push_expiry_applicable;
        }

        public void setIs_einvoice_push_expiry_applicable(boolean is_einvoice_push_expiry_applicable) {
            this.is_einvoice_push_expiry_applicable = is_einvoice_push_expiry_applicable;
        }

        public boolean getIs_einvoice_connected() {
            return is_einvoice_connected;
        }

        public void setIs_einvoice_connected(boolean is_einvoice_connected) {
            this.is_einvoice_connected = is_einvoice_connected;
        }

        public String getEinvoice_portal_name() {
            return einvoice_portal_name;
        }

        public void setEinvoice_portal_name(String einvoice_portal_name) {
            this.einvoice_portal_name = einvoice_portal_name;
        }

        public boolean getIs_cancel_new_flow_enabled() {
            return is_cancel_new_flow_enabled;
        }

        public void setIs_cancel_new_flow_enabled(boolean is_cancel_new_flow_enabled) {
            this.is_cancel_new_flow_enabled = is_cancel_new_flow_enabled;
        }

        /**
         * Returns the map itself, not a copy; its getter and setter names capitalise the leading
         * e, as in getEInvoiceLabelsMeta.
         */
        public HashMap<String,String> getEInvoiceLabelsMeta() {
            return eInvoiceLabelsMeta;
        }

        public void setEInvoiceLabelsMeta(HashMap<String,String> eInvoiceLabelsMeta) {
            this.eInvoiceLabelsMeta = eInvoiceLabelsMeta;
        }

    }

    /** E-way bill settings. */
    public static class EWayBillMeta implements Serializable {
        @SerializedName("is_shipping_registration_supported")
        public boolean isShippingRegistrationSupported;

        public boolean isShippingRegistrationSupported() {
            return isShippingRegistrationSupported;
        }

        public void setShippingRegistrationSupported(boolean isShippingRegistrationSupported) {
            this.isShippingRegistrationSupported = isShippingRegistrationSupported;
        }

    }

    /** Dashboard settings. */
    public static class DashboardMeta implements Serializable {
        /**
         * A free-form string, null when absent. Nothing in this class limits it to a fixed set of
         * values.
         */
        @SerializedName("view_type")
        public String viewType;

        public String getViewType() {
            return viewType;
        }

        public void setViewType(String viewType) {
            this.viewType = viewType;
        }

    }

    /** Digital signature settings. */
    public static class ZSignDetails implements Serializable {
        /**
         * Five independent flags, each false when its key is absent. None is derived from another,
         * so each has to be read on its own.
         */
        @SerializedName("is_invoice_zsign_required")
        public boolean is_invoice_zsign_required;
        @SerializedName("is_estimate_zsign_required")
        public boolean is_estimate_zsign_required;
        @SerializedName("is_estimate_client_zsign_required")
        public boolean is_estimate_client_zsign_required;
        @SerializedName("is_creditnote_zsign_required")
        public boolean is_creditnote_zsign_required;
        @SerializedName("is_user_dsign_mandatory")
        public boolean is_user_dsign_mandatory;

        public boolean getIs_invoice_zsign_required() {
            return is_invoice_zsign_required;
        }

        public void setIs_invoice_zsign_required(boolean is_invoice_zsign_required) {
            this.is_invoice_zsign_required = is_invoice_zsign_required;
        }

        public boolean getIs_estimate_zsign_required() {
            return is_estimate_zsign_required;
        }

        public void setIs_estimate_zsign_required(boolean is_estimate_zsign_required) {
            this.is_estimate_zsign_required = is_estimate_zsign_required;
        }

        public boolean getIs_estimate_client_zsign_required() {
            return is_estimate_client_zsign_required;
        }

        public void setIs_estimate_client_zsign_required(boolean is_estimate_client_zsign_required) {
            this.is_estimate_client_zsign_required = is_estimate_client_zsign_required;
        }

        public boolean getIs_creditnote_zsign_required() {
            return is_creditnote_zsign_required;
        }

        public void setIs_creditnote_zsign_required(boolean is_creditnote_zsign_required) {
            this.is_creditnote_zsign_required = is_creditnote_zsign_required;
        }

        public boolean getIs_user_dsign_mandatory() {
            return is_user_dsign_mandatory;
        }

        public void setIs_user_dsign_mandatory(boolean is_user_dsign_mandatory) {
            this.is_user_dsign_mandatory = is_user_dsign_mandatory;
        }

    }

    /** Whether SMS notifications are on for a module. */
    public static class NotificationPreference implements Serializable {
        /**
         * The same class fills both SmsDetails.invoice and SmsDetails.paymentlinks, so each
         * instance carries both flags. A flag left out of one of them reads false there.
         */
        @SerializedName("entity_notification")
        public boolean entity_notification;
        @SerializedName("payment_link_notification")
        public boolean payment_link_notification;

        public boolean getEntity_notification() {
            return entity_notification;
        }

        public void setEntity_notification(boolean entity_notification) {
            this.entity_notification = entity_notification;
        }

        public boolean getPayment_link_notification() {
            return payment_link_notification;
        }

        public void setPayment_link_notification(boolean payment_link_notification) {
            this.payment_link_notification = payment_link_notification;
        }

    }

    /** SMS notification settings. */
    public static class SmsDetails implements Serializable {
        /**
         * Null when the invoice key is absent. Reading its entity_notification needs a check on
         * this field first, separately from paymentlinks.
         */
        @SerializedName("invoice")
        public NotificationPreference invoice;
        @SerializedName("paymentlinks")
        public NotificationPreference paymentlinks;
        /**
         * These two transaction-level flags sit beside the per-module objects, not inside them,
         * and both fall back to false.
         */
        @SerializedName("txn_lvl_cp_sms_pref_enabled")
        public boolean txnLvlCpSmsPrefEnabled;
        @SerializedName("txn_lvl_pref_mig_initiated")
        public boolean txnLvlPrefMigInitiated;

        public NotificationPreference getInvoice() {
            return invoice;
        }

        public void setInvoice(NotificationPreference invoice) {
            this.invoice = invoice;
        }

        public NotificationPreference getPaymentlinks() {
            return paymentlinks;
        }

        public void setPaymentlinks(NotificationPreference paymentlinks) {
            this.paymentlinks = paymentlinks;
        }

        public boolean getTxnLvlCpSmsPrefEnabled() {
            return txnLvlCpSmsPrefEnabled;
        }

        public void setTxnLvlCpSmsPrefEnabled(boolean txnLvlCpSmsPrefEnabled) {
            this.txnLvlCpSmsPrefEnabled = txnLvlCpSmsPrefEnabled;
        }

        public boolean getTxnLvlPrefMigInitiated() {
            return txnLvlPrefMigInitiated;
        }

        public void setTxnLvlPrefMigInitiated(boolean txnLvlPrefMigInitiated) {
            this.txnLvlPrefMigInitiated = txnLvlPrefMigInitiated;
        }

    }

    /** Indirect TDS settings. */
    public static class IndirectTDS implements Serializable {
        /**
         * The type and the label are separate strings, both null when absent, while
         * isIndirectTDSSupported falls back to false.
         */
        @SerializedName("indirect_tds_type")
        public String indirectTDSType;
        @SerializedName("indirect_tds_label")
        public String indirectTDSLabel;
        @SerializedName("is_indirect_tds_supported")
        public boolean isIndirectTDSSupported;

        public String getIndirectTDSType() {
            return indirectTDSType;
        }

        public void setIndirectTDSType(String indirectTDSType) {
            this.indirectTDSType = indirectTDSType;
        }

        public String getIndirectTDSLabel() {
            return indirectTDSLabel;
        }

        public void setIndirectTDSLabel(String indirectTDSLabel) {
            this.indirectTDSLabel = indirectTDSLabel;
        }

        public boolean isIndirectTDSSupported() {
            return isIndirectTDSSupported;
        }

        public void setIndirectTDSSupported(boolean isIndirectTDSSupported) {
            this.isIndirectTDSSupported = isIndirectTDSSupported;
        }

    }

    /** A branch's address. */
    public static class BranchAddress implements Serializable {
        /**
         * stateCode and state are independent strings: nothing here keeps them consistent or
         * derives one from the other.
         */
        @SerializedName("state_code")
        public String stateCode;
        @SerializedName("state")
        public String state;

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

    }

    /** A branch or location of the organisation. */
    public static class BranchLocation implements Serializable {
        /**
         * Kotlin code also reaches this class through the alias LocationDetails, so a change here
         * changes that type too.
         */
        @SerializedName("location_id")
        public String location_id;
        @SerializedName("location_name")
        public String location_name;
        @SerializedName("is_location_active")
        public boolean is_location_active;
        /**
         * Shares its JSON key with BranchTaxSettings.tax_settings_id, but nothing in these classes
         * links the two. Finding a location's tax settings means comparing these strings across
         * BranchSettings.tax_settings.
         */
        @SerializedName("tax_settings_id")
        public String tax_settings_id;
        @SerializedName("is_einvoice_connected")
        public boolean is_einvoice_connected;
        /**
         * A plain string id that may be null. This class holds no reference to another
         * BranchLocation, so any lookup by it goes through BranchSettings.locations.
         */
        @SerializedName("parent_location_id")
        public String parent_location_id;
        @SerializedName("is_permitted_location")
        public boolean is_permitted_location;
        @SerializedName("type")
        public String type;
        /**
         * A camelCase field among snake_case ones, so its accessors are isStorageLocationEnabled
         * and setStorageLocationEnabled rather than getIs_ forms.
         */
        @SerializedName("is_storage_location_enabled")
        public boolean isStorageLocationEnabled;
        @SerializedName("default_receiving_storage_id")
        public String default_receiving_storage_id;
        /**
         * Two separate per-user default flags. Nothing here ensures that at most one location in a
         * list has either flag set.
         */
        @SerializedName("is_user_default_location")
        public boolean is_user_default_location;
        @SerializedName("is_user_default_line_item_location")
        public boolean is_user_default_line_item_location;
        /**
         * Null when address is absent, so reading its stateCode needs that check first.
         */
        @SerializedName("address")
        public BranchAddress address;

        public String getLocation_id() {
            return location_id;
        }

        public void setLocation_id(String location_id) {
            this.location_id = location_id;
        }

        public String getLocation_name() {
            return location_name;
        }

        public void setLocation_name(String location_name) {
            this.location_name = location_name;
        }

        public boolean getIs_location_active() {
            return is_location_active;
        }

        public void setIs_location_active(boolean is_location_active) {
            this.is_location_active = is_location_active;
        }

        public String getTax_settings_id() {
            return tax_settings_id;
        }

        public void setTax_settings_id(String tax_settings_id) {
            this.tax_settings_id = tax_settings_id;
        }

        public boolean getIs_einvoice_connected() {
            return is_einvoice_connected;
        }

        public void setIs_einvoice_connected(boolean is_einvoice_connected) {
            this.is_einvoice_connected = is_einvoice_connected;
        }

        public String getParent_location_id() {
            return parent_location_id;
        }

        public void setParent_location_id(String parent_location_id) {
            this.parent_location_id = parent_location_id;
        }

        public boolean getIs_permitted_location() {
            return is_permitted_location;
        }

        public void setIs_permitted_location(boolean is_permitted_location) {
            this.is_permitted_location = is_permitted_location;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isStorageLocationEnabled() {
            return isStorageLocationEnabled;
        }

        public void setStorageLocationEnabled(boolean isStorageLocationEnabled) {
            this.isStorageLocationEnabled = isStorageLocationEnabled;
        }

        public String getDefault_receiving_storage_id() {
            return default_receiving_storage_id;
        }

        public void setDefault_receiving_storage_id(String default_receiving_storage_id) {
            this.default_receiving_storage_id = default_receiving_storage_id;
        }

        public boolean getIs_user_default_location() {
            return is_user_default_location;
        }

        public void setIs_user_default_location(boolean is_user_default_location) {
            this.is_user_default_location = is_user_default_location;
        }

        public boolean getIs_user_default_line_item_location() {
            return is_user_default_line_item_location;
        }

        public void setIs_user_default_line_item_location(boolean is_user_default_line_item_location) {
            this.is_user_default_line_item_location = is_user_default_line_item_location;
        }

        public BranchAddress getAddress() {
            return address;
        }

        public void setAddress(BranchAddress address) {
            this.address = address;
        }

    }

    /** The tax settings of a branch. */
    public static class BranchTaxSettings implements Serializable {
        @SerializedName("tax_settings_id")
        public String tax_settings_id;
        /**
         * These flags belong to a tax settings entry, not to a location, so locations carrying the
         * same tax_settings_id read the same values.
         */
        @SerializedName("is_sales_reverse_charge_enabled")
        public boolean is_sales_reverse_charge_enabled;
        @SerializedName("is_registered_for_composite_scheme")
        public boolean is_registered_for_composite_scheme;

        public String getTax_settings_id() {
            return tax_settings_id;
        }

        public void setTax_settings_id(String tax_settings_id) {
            this.tax_settings_id = tax_settings_id;
        }

        public boolean getIs_sales_reverse_charge_enabled() {
            return is_sales_reverse_charge_enabled;
        }

        public void setIs_sales_reverse_charge_enabled(boolean is_sales_reverse_charge_enabled) {
            this.is_sales_reverse_charge_enabled = is_sales_reverse_charge_enabled;
        }

        public boolean getIs_registered_for_composite_scheme() {
            return is_registered_for_composite_scheme;
        }

        public void setIs_registered_for_composite_scheme(boolean is_registered_for_composite_scheme) {
            this.is_registered_for_composite_scheme = is_registered_for_composite_scheme;
        }

    }

    /** Branching: status, locations and their tax settings. */
    public static class BranchSettings implements Serializable {
        /**
         * A string, not a flag, and null when absent. Nothing here ties it to whether locations is
         * empty.
         */
        @SerializedName("status")
        public String status;
        /**
         * Locations in the JSON array's order. The list is null when absent, which differs from an
         * empty array.
         */
        @SerializedName("locations")
        public ArrayList<BranchLocation> locations;
        @SerializedName("tax_settings")
        public ArrayList<BranchTaxSettings> tax_settings;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public ArrayList<BranchLocation> getLocations() {
            return locations;
        }

        public void setLocations(ArrayList<BranchLocation> locations) {
            this.locations = locations;
        }

        public ArrayList<BranchTaxSettings> getTax_settings() {
            return tax_settings;
        }

        public void setTax_settings(ArrayList<BranchTaxSettings> tax_settings) {
            this.tax_settings = tax_settings;
        }

    }

    /** Invoice or credit note settings. */
    public static class TransactionMeta implements Serializable {
        @SerializedName("can_generate_packing_slip")
        public boolean can_generate_packing_slip;
        @SerializedName("can_generate_delivery_note")
        public boolean can_generate_delivery_note;
        /**
         * The invoice and credit note payment form flags sit in one class, and each is read from
         * whichever of invoices_meta or creditnotes_meta holds this instance.
         */
        @SerializedName("is_invoice_level_payment_form")
        public boolean is_invoice_level_payment_form;
        @SerializedName("credit_note_payment_form_enabled")
        public boolean credit_note_payment_form_enabled;
        /**
         * From disable_number_field on, the fields use camelCase names, so their accessors switch
         * to getDisableNumberField or the isX form.
         */
        @SerializedName("disable_number_field")
        public boolean disableNumberField;
        @SerializedName("is_sent_renamed_to_open")
        public boolean isSentRenamedToOpen;
        @SerializedName("is_addon_supported")
        public boolean isAddonSupported;

        public boolean getCan_generate_packing_slip() {
            return can_generate_packing_slip;
        }

        public void setCan_generate_packing_slip(boolean can_generate_packing_slip) {
            this.can_generate_packing_slip = can_generate_packing_slip;
        }

        public boolean getCan_generate_delivery_note() {
            return can_generate_delivery_note;
        }

        public void setCan_generate_delivery_note(boolean can_generate_delivery_note) {
            this.can_generate_delivery_note = can_generate_delivery_note;
        }

        public boolean getIs_invoice_level_payment_form() {
            return is_invoice_level_payment_form;
        }

        public void setIs_invoice_level_payment_form(boolean is_invoice_level_payment_form) {
            this.is_invoice_level_payment_form = is_invoice_level_payment_form;
        }

        public boolean getCredit_note_payment_form_enabled() {
            return credit_note_payment_form_enabled;
        }

        public void setCredit_note_payment_form_enabled(boolean credit_note_payment_form_enabled) {
            this.credit_note_payment_form_enabled = credit_note_payment_form_enabled;
        }

        public boolean getDisableNumberField() {
            return disableNumberField;
        }

        public void setDisableNumberField(boolean disableNumberField) {
            this.disableNumberField = disableNumberField;
        }

        public boolean isSentRenamedToOpen() {
            return isSentRenamedToOpen;
        }

        public void setSentRenamedToOpen(boolean isSentRenamedToOpen) {
            this.isSentRenamedToOpen = isSentRenamedToOpen;
        }

        public boolean isAddonSupported() {
            return isAddonSupported;
        }

        public void setAddonSupported(boolean isAddonSupported) {
            this.isAddonSupported = isAddonSupported;
        }

    }

    /** The organisation's compliance registration details, kept as sent. */
    public static class OrgComplianceMeta implements Serializable {
        /**
         * Kept as a Gson JsonElement, so no shape is fixed at parse time. It may hold an object,
         * an array, a primitive or JsonNull for a JSON null, or be Java null when the key is
         * absent. A reader has to test isJsonArray() or isJsonObject() before converting it.
         */
        @SerializedName("registration_details")
        public JsonElement registrationDetails;

        public JsonElement getRegistrationDetails() {
            return registrationDetails;
        }

        public void setRegistrationDetails(JsonElement registrationDetails) {
            this.registrationDetails = registrationDetails;
        }

    }

    /** Currency settings. */
    public static class CurrencyMeta implements Serializable {
        /**
         * Two separate flags. Nothing here makes automatic exchange rates depend on multi-currency
         * support, so each is read on its own.
         */
        @SerializedName("is_multi_currency_supported")
        public boolean isMultiCurrencySupported;
        @SerializedName("is_automatic_exchange_rate_supported")
        public boolean isAutomaticExchangeRateSupported;

        public boolean isMultiCurrencySupported() {
            return isMultiCurrencySupported;
        }

        public void setMultiCurrencySupported(boolean isMultiCurrencySupported) {
            this.isMultiCurrencySupported = isMultiCurrencySupported;
        }

        public boolean isAutomaticExchangeRateSupported() {
            return isAutomaticExchangeRateSupported;
        }

        public void setAutomaticExchangeRateSupported(boolean isAutomaticExchangeRateSupported) {
            this.isAutomaticExchangeRateSupported = isAutomaticExchangeRateSupported;
        }

    }

    /** Client portal settings. */
    public static class ClientPortalMeta implements Serializable {
        /**
         * The only flag here, false when absent.
         */
        @SerializedName("is_portal_rebranding_enabled")
        public boolean isPortalRebrandingEnabled;

        public boolean isPortalRebrandingEnabled() {
            return isPortalRebrandingEnabled;
        }

        public void setPortalRebrandingEnabled(boolean isPortalRebrandingEnabled) {
            this.isPortalRebrandingEnabled = isPortalRebrandingEnabled;
        }

    }

    /** Which address fields are mandatory. */
    public static class MandatoryFields implements Serializable {
        /**
         * A boxed Boolean with three states: true, false, or null when country is absent. Unboxing
         * null throws NullPointerException.
         */
        @SerializedName("country")
        public Boolean country;

        /**
         * Returns the boxed value as is, so Boolean.TRUE.equals(getCountry()) reads a missing rule
         * as false.
         */
        public Boolean getCountry() {
            return country;
        }

        public void setCountry(Boolean country) {
            this.country = country;
        }

    }

    /** Mandatory billing address fields. */
    public static class BillingAddressMandatoryFields implements Serializable {
        /**
         * Reaching the country rule takes three nullable steps from CustomersMeta:
         * billingAddressMandatoryFields, then both, then country itself.
         */
        @SerializedName("both")
        public MandatoryFields both;

        public MandatoryFields getBoth() {
            return both;
        }

        public void setBoth(MandatoryFields both) {
            this.both = both;
        }

    }

    /** Contact settings. */
    public static class CustomersMeta implements Serializable {
        @SerializedName("can_add_additional_address")
        public boolean can_add_additional_address;
        /**
         * A boxed Integer, null when allowed_contact_persons is absent. Comparing it with an int
         * count unboxes it and throws NullPointerException on null, so absence has to be handled
         * before any limit check.
         */
        @SerializedName("allowed_contact_persons")
        public Integer allowed_contact_persons;
        @SerializedName("is_customer_number_enabled")
        public boolean is_customer_number_enabled;
        @SerializedName("is_vendor_number_enabled")
        public boolean is_vendor_number_enabled;
        @SerializedName("can_enable_credit_limit")
        public boolean can_enable_credit_limit;
        @SerializedName("is_company_id_supported")
        public boolean isCompanyIDSupported;
        @SerializedName("can_show_business_location_code_in_contacts")
        public boolean canShowBusinessLocationCodeInContacts;
        /**
         * Kept as text. Nothing in this class compiles or applies it, so an invalid or null
         * pattern only shows up where the text is used.
         */
        @SerializedName("contact_tax_reg_no_regex")
        public String contactTaxRegNoRegex;
        @SerializedName("billing_address_mandatory_fields")
        public BillingAddressMandatoryFields billingAddressMandatoryFields;
        @SerializedName("is_contact_registration_number_supported")
        public boolean isContactRegistrationNumberSupported;
        /**
         * A string, not a number: Gson takes a JSON number here as its text, so 5000 arrives as
         * "5000", and any arithmetic needs parsing first.
         */
        @SerializedName("org_level_credit_limit")
        public String orgLevelCreditLimit;
        /**
         * Sent next to orgLevelCreditLimit. Nothing here checks that the limit is present when
         * this flag is true.
         */
        @SerializedName("is_org_level_credit_limit_available")
        public boolean isOrgLevelCreditLimitAvailable;
        @SerializedName("is_contact_registration_number_label_supported")
        public boolean isContactRegistrationNumberLabelSupported;
        @SerializedName("can_show_identification_number")
        public boolean canShowIdentificationNumber;

        public boolean getCan_add_additional_address() {
            return can_add_additional_address;
        }

        public void setCan_add_additional_address(boolean can_add_additional_address) {
            this.can_add_additional_address = can_add_additional_address;
        }

        /**
         * Returns the boxed value, which may be null.
         */
        public Integer getAllowed_contact_persons() {
            return allowed_contact_persons;
        }

        public void setAllowed_contact_persons(Integer allowed_contact_persons) {
            this.allowed_contact_persons = allowed_contact_persons;
        }

        public boolean getIs_customer_number_enabled() {
            return is_customer_number_enabled;
        }

        public void setIs_customer_number_enabled(boolean is_customer_number_enabled) {
            this.is_customer_number_enabled = is_customer_number_enabled;
        }

        public boolean getIs_vendor_number_enabled() {
            return is_vendor_number_enabled;
        }

        public void setIs_vendor_number_enabled(boolean is_vendor_number_enabled) {
            this.is_vendor_number_enabled = is_vendor_number_enabled;
        }

        public boolean getCan_enable_credit_limit() {
            return can_enable_credit_limit;
        }

        public void setCan_enable_credit_limit(boolean can_enable_credit_limit) {
            this.can_enable_credit_limit = can_enable_credit_limit;
        }

        public boolean isCompanyIDSupported() {
            return isCompanyIDSupported;
        }

        public void setCompanyIDSupported(boolean isCompanyIDSupported) {
            this.isCompanyIDSupported = isCompanyIDSupported;
        }

        public boolean getCanShowBusinessLocationCodeInContacts() {
            return canShowBusinessLocationCodeInContacts;
        }

        public void setCanShowBusinessLocationCodeInContacts(boolean canShowBusinessLocationCodeInContacts) {
            this.canShowBusinessLocationCodeInContacts = canShowBusinessLocationCodeInContacts;
        }

        public String getContactTaxRegNoRegex() {
            return contactTaxRegNoRegex;
        }

        public void setContactTaxRegNoRegex(String contactTaxRegNoRegex) {
            this.contactTaxRegNoRegex = contactTaxRegNoRegex;
        }

        public BillingAddressMandatoryFields getBillingAddressMandatoryFields() {
            return billingAddressMandatoryFields;
        }

        public void setBillingAddressMandatoryFields(BillingAddressMandatoryFields billingAddressMandatoryFields) {
            this.billingAddressMandatoryFields = billingAddressMandatoryFields;
        }

        public boolean isContactRegistrationNumberSupported() {
            return isContactRegistrationNumberSupported;
        }

        public void setContactRegistrationNumberSupported(boolean isContactRegistrationNumberSupported) {
            this.isContactRegistrationNumberSupported = isContactRegistrationNumberSupported;
        }

        public String getOrgLevelCreditLimit() {
            return orgLevelCreditLimit;
        }

        public void setOrgLevelCreditLimit(String orgLevelCreditLimit) {
            this.orgLevelCreditLimit = orgLevelCreditLimit;
        }

        public boolean isOrgLevelCreditLimitAvailable() {
            return isOrgLevelCreditLimitAvailable;
        }

        public void setOrgLevelCreditLimitAvailable(boolean isOrgLevelCreditLimitAvailable) {
            this.isOrgLevelCreditLimitAvailable = isOrgLevelCreditLimitAvailable;
        }

        public boolean isContactRegistrationNumberLabelSupported() {
            return isContactRegistrationNumberLabelSupported;
        }

        public void setContactRegistrationNumberLabelSupported(boolean isContactRegistrationNumberLabelSupported) {
            this.isContactRegistrationNumberLabelSupported = isContactRegistrationNumberLabelSupported;
        }

        public boolean getCanShowIdentificationNumber() {
            return canShowIdentificationNumber;
        }

        public void setCanShowIdentificationNumber(boolean canShowIdentificationNumber) {
            this.canShowIdentificationNumber = canShowIdentificationNumber;
        }

    }

    /** When VAT started in a GCC country. */
    public static class GccVatImplementingDate implements Serializable {
        /**
         * Both values are strings. The date is not parsed here, so its format is whatever the
         * server sends.
         */
        @SerializedName("country_code")
        public String country_code;
        @SerializedName("vat_implementing_date")
        public String vat_implementing_date;

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getVat_implementing_date() {
            return vat_implementing_date;
        }

        public void setVat_implementing_date(String vat_implementing_date) {
            this.vat_implementing_date = vat_implementing_date;
        }

    }

    /** A reverse charge mechanism. */
    public static class ReverseChargeConfiguration implements Serializable {
        /**
         * TaxMeta holds a list of these, and each carries its own treatment and contactType.
         * Picking the one for a transaction means matching those strings, and nothing here does
         * that matching.
         */
        @SerializedName("can_apply_by_default")
        public boolean canApplyByDefault;
        @SerializedName("is_reverse_charge_supported")
        public boolean isReverseChargeSupported;
        @SerializedName("is_reverse_charge_required")
        public boolean isReverseChargeRequired;
        /**
         * The info and label texts are shown as sent and are null when absent.
         */
        @SerializedName("reverse_charge_info")
        public String reverseChargeInfo;
        @SerializedName("reverse_charge_label")
        public String reverseChargeLabel;
        /**
         * Item type names as strings. The list is null when absent, which differs from an empty
         * list.
         */
        @SerializedName("supported_item_types")
        public ArrayList<String> supportedItemTypes;
        @SerializedName("treatment")
        public String treatment;
        @SerializedName("contact_type")
        public String contactType;

        public boolean getCanApplyByDefault() {
            return canApplyByDefault;
        }

        public void setCanApplyByDefault(boolean canApplyByDefault) {
            this.canApplyByDefault = canApplyByDefault;
        }

        public boolean isReverseChargeSupported() {
            return isReverseChargeSupported;
        }

        public void setReverseChargeSupported(boolean isReverseChargeSupported) {
            this.isReverseChargeSupported = isReverseChargeSupported;
        }

        public boolean isReverseChargeRequired() {
            return isReverseChargeRequired;
        }

        public void setReverseChargeRequired(boolean isReverseChargeRequired) {
            this.isReverseChargeRequired = isReverseChargeRequired;
        }

        public String getReverseChargeInfo() {
            return reverseChargeInfo;
        }

        public void setReverseChargeInfo(String reverseChargeInfo) {
            this.reverseChargeInfo = reverseChargeInfo;
        }

        public String getReverseChargeLabel() {
            return reverseChargeLabel;
        }

        public void setReverseChargeLabel(String reverseChargeLabel) {
            this.reverseChargeLabel = reverseChargeLabel;
        }

        public ArrayList<String> getSupportedItemTypes() {
            return supportedItemTypes;
        }

        public void setSupportedItemTypes(ArrayList<String> supportedItemTypes) {
            this.supportedItemTypes = supportedItemTypes;
        }

        public String getTreatment() {
            return treatment;
        }

        public void setTreatment(String treatment) {
            this.treatment = treatment;
        }

        public String getContactType() {
            return contactType;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

    }

    /** The edition's tax settings. */
    public static class TaxMeta implements Serializable {
        /**
         * Sales and purchase override support come as two separate keys, and the
         * *_preference_supported keys below add two more. None of the four is derived from
         * another.
         */
        @SerializedName("is_sales_tax_override_supported")
        public boolean isSalesTaxOverrideSupported;
        @SerializedName("is_purchase_tax_override_supported")
        public boolean isPurchaseTaxOverrideSupported;
        @SerializedName("is_itc_eligibility_supported")
        public boolean isITCEligibilitySupported;
        @SerializedName("is_tax_group_supported")
        public boolean isTaxGroupSupported;
        @SerializedName("is_tax_specific_type_supported")
        public boolean isTaxSpecificTypeSupported;
        @SerializedName("tax_settings_label")
        public String taxSettingsLabel;
        @SerializedName("tax_reg_no_desc")
        public String taxRegNoDesc;
        @SerializedName("is_tax_calculation_on_label_price_supported")
        public boolean isTaxCalculationOnLabelPriceSupported;
        @SerializedName("is_sales_tax_override_preference_supported")
        public boolean isSalesTaxOverridePreferenceSupported;
        @SerializedName("is_purchase_tax_override_preference_supported")
        public boolean isPurchaseTaxOverridePreferenceSupported;
        @SerializedName("is_use_tax_supported")
        public boolean isUseTaxSupported;
        @SerializedName("is_purchase_reverse_charge_preference_supported")
        public boolean isPurchaseReverseChargePreferenceSupported;
        @SerializedName("is_purchase_reverse_charge_enabled")
        public boolean isPurchaseReverseChargeEnabled;
        /**
         * One entry per country code. Nothing here indexes the list, so finding a country's date
         * means scanning for a matching country_code.
         */
        @SerializedName("gcc_vat_implementing_date")
        public ArrayList<GccVatImplementingDate> gcc_vat_implementing_date;
        /**
         * Elements are TaxRegimeTaxFactor objects, in the JSON order. The list is null when
         * tax_regime is absent.
         */
        @SerializedName("tax_regime")
        public ArrayList<TaxRegimeTaxFactor> tax_regime;
        /**
         * A JSON array of configurations rather than one object, so several reverse charge setups
         * can be present at once.
         */
        @SerializedName("reverse_charge_configuration")
        public ArrayList<ReverseChargeConfiguration> reverseChargeConfiguration;
        @SerializedName("is_partial_exemption_supported")
        public boolean isPartialExemptionSupported;
        @SerializedName("can_apply_taxes_to_sales_txns")
        public boolean canApplyTaxesToSalesTxns;
        @SerializedName("can_apply_taxes_to_purchase_txn")
        public boolean canApplyTaxesToPurchaseTxn;
        @SerializedName("can_show_tax_in_purchases")
        public boolean canShowTaxInPurchases;
        /**
         * The field name salesTaxtype keeps a lowercase t, as do its accessors getSalesTaxtype and
         * setSalesTaxtype.
         */
        @SerializedName("sales_tax_type")
        public String salesTaxtype;
        @SerializedName("is_expense_tax_override_supported")
        public boolean is_expense_tax_override_supported;
        @SerializedName("tax_automation_address_preference")
        public String taxAutomationAddressPreference;
        /**
         * Module names as strings, null when absent.
         */
        @SerializedName("tax_automation_supported_modules")
        public ArrayList<String> taxAutomationSupportedModules;
        /**
         * Null when tax_registration_meta is absent.
         */
        @SerializedName("tax_registration_meta")
        public TaxRegistrationMeta taxRegistrationMeta;

        public boolean isSalesTaxOverrideSupported() {
            return isSalesTaxOverrideSupported;
        }

        public void setSalesTaxOverrideSupported(boolean isSalesTaxOverrideSupported) {
            this.isSalesTaxOverrideSupported = isSalesTaxOverrideSupported;
        }

        public boolean isPurchaseTaxOverrideSupported() {
            return isPurchaseTaxOverrideSupported;
        }

        public void setPurchaseTaxOverrideSupported(boolean isPurchaseTaxOverrideSupported) {
            this.isPurchaseTaxOverrideSupported = isPurchaseTaxOverrideSupported;
        }

        public boolean isITCEligibilitySupported() {
            return isITCEligibilitySupported;
        }

        public void setITCEligibilitySupported(boolean isITCEligibilitySupported) {
            this.isITCEligibilitySupported = isITCEligibilitySupported;
        }

        public boolean isTaxGroupSupported() {
            return isTaxGroupSupported;
        }

        public void setTaxGroupSupported(boolean isTaxGroupSupported) {
            this.isTaxGroupSupported = isTaxGroupSupported;
        }

        public boolean isTaxSpecificTypeSupported() {
            return isTaxSpecificTypeSupported;
        }

        public void setTaxSpecificTypeSupported(boolean isTaxSpecificTypeSupported) {
            this.isTaxSpecificTypeSupported = isTaxSpecificTypeSupported;
        }

        public String getTaxSettingsLabel() {
            return taxSettingsLabel;
        }

        public void setTaxSettingsLabel(String taxSettingsLabel) {
            this.taxSettingsLabel = taxSettingsLabel;
        }

        public String getTaxRegNoDesc() {
            return taxRegNoDesc;
        }

        public void setTaxRegNoDesc(String taxRegNoDesc) {
            this.taxRegNoDesc = taxRegNoDesc;
        }

        public boolean isTaxCalculationOnLabelPriceSupported() {
            return isTaxCalculationOnLabelPriceSupported;
        }

        public void setTaxCalculationOnLabelPriceSupported(boolean isTaxCalculationOnLabelPriceSupported) {
            this.isTaxCalculationOnLabelPriceSupported = isTaxCalculationOnLabelPriceSupported;
        }

        public boolean isSalesTaxOverridePreferenceSupported() {
            return isSalesTaxOverridePreferenceSupported;
        }

        public void setSalesTaxOverridePreferenceSupported(boolean isSalesTaxOverridePreferenceSupported) {
            this.isSalesTaxOverridePreferenceSupported = isSalesTaxOverridePreferenceSupported;
        }

        public boolean isPurchaseTaxOverridePreferenceSupported() {
            return isPurchaseTaxOverridePreferenceSupported;
        }

        public void setPurchaseTaxOverridePreferenceSupported(boolean isPurchaseTaxOverridePreferenceSupported) {
            this.isPurchaseTaxOverridePreferenceSupported = isPurchaseTaxOverridePreferenceSupported;
        }

        public boolean isUseTaxSupported() {
            return isUseTaxSupported;
        }

        public void setUseTaxSupported(boolean isUseTaxSupported) {
            this.isUseTaxSupported = isUseTaxSupported;
        }

        public boolean isPurchaseReverseChargePreferenceSupported() {
            return isPurchaseReverseChargePreferenceSupported;
        }

        public void setPurchaseReverseChargePreferenceSupported(boolean isPurchaseReverseChargePreferenceSupported) {
            this.isPurchaseReverseChargePreferenceSupported = isPurchaseReverseChargePreferenceSupported;
        }

        public boolean isPurchaseReverseChargeEnabled() {
            return isPurchaseReverseChargeEnabled;
        }

        public void setPurchaseReverseChargeEnabled(boolean isPurchaseReverseChargeEnabled) {
            this.isPurchaseReverseChargeEnabled = isPurchaseReverseChargeEnabled;
        }

        public ArrayList<GccVatImplementingDate> getGcc_vat_implementing_date() {
            return gcc_vat_implementing_date;
        }

        public void setGcc_vat_implementing_date(ArrayList<GccVatImplementingDate> gcc_vat_implementing_date) {
            this.gcc_vat_implementing_date = gcc_vat_implementing_date;
        }

        public ArrayList<TaxRegimeTaxFactor> getTax_regime() {
            return tax_regime;
        }

        public void setTax_regime(ArrayList<TaxRegimeTaxFactor> tax_regime) {
            this.tax_regime = tax_regime;
        }

        public ArrayList<ReverseChargeConfiguration> getReverseChargeConfiguration() {
            return reverseChargeConfiguration;
        }

        public void setReverseChargeConfiguration(ArrayList<ReverseChargeConfiguration> reverseChargeConfiguration) {
            this.reverseChargeConfiguration = reverseChargeConfiguration;
        }

        public boolean isPartialExemptionSupported() {
            return isPartialExemptionSupported;
        }

        public void setPartialExemptionSupported(boolean isPartialExemptionSupported) {
            this.isPartialExemptionSupported = isPartialExemptionSupported;
        }

        public boolean getCanApplyTaxesToSalesTxns() {
            return canApplyTaxesToSalesTxns;
        }

        public void setCanApplyTaxesToSalesTxns(boolean canApplyTaxesToSalesTxns) {
            this.canApplyTaxesToSalesTxns = canApplyTaxesToSalesTxns;
        }

        public boolean getCanApplyTaxesToPurchaseTxn() {
            return canApplyTaxesToPurchaseTxn;
        }

        public void setCanApplyTaxesToPurchaseTxn(boolean canApplyTaxesToPurchaseTxn) {
            this.canApplyTaxesToPurchaseTxn = canApplyTaxesToPurchaseTxn;
        }

        public boolean getCanShowTaxInPurchases() {
            return canShowTaxInPurchases;
        }

        public void setCanShowTaxInPurchases(boolean canShowTaxInPurchases) {
            this.canShowTaxInPurchases = canShowTaxInPurchases;
        }

        public String getSalesTaxtype() {
            return salesTaxtype;
        }

        public void setSalesTaxtype(String salesTaxtype) {
            this.salesTaxtype = salesTaxtype;
        }

        public boolean getIs_expense_tax_override_supported() {
            return is_expense_tax_override_supported;
        }

        public void setIs_expense_tax_override_supported(boolean is_expense_tax_override_supported) {
            this.is_expense_tax_override_supported = is_expense_tax_override_supported;
        }

        public String getTaxAutomationAddressPreference() {
            return taxAutomationAddressPreference;
        }

        public void setTaxAutomationAddressPreference(String taxAutomationAddressPreference) {
            this.taxAutomationAddressPreference = taxAutomationAddressPreference;
        }

        public ArrayList<String> getTaxAutomationSupportedModules() {
            return taxAutomationSupportedModules;
        }

        public void setTaxAutomationSupportedModules(ArrayList<String> taxAutomationSupportedModules) {
            this.taxAutomationSupportedModules = taxAutomationSupportedModules;
        }

        public TaxRegistrationMeta getTaxRegistrationMeta() {
            return taxRegistrationMeta;
        }

        public void setTaxRegistrationMeta(TaxRegistrationMeta taxRegistrationMeta) {
            this.taxRegistrationMeta = taxRegistrationMeta;
        }

    }

    /** Tax rule settings. */
    public static class TaxRulesMeta implements Serializable {
        /**
         * is_tax_rules_enabled and can_show_tax_rules are read independently, and nothing here
         * makes one imply the other.
         */
        @SerializedName("is_tax_rules_enabled")
        public boolean is_tax_rules_enabled;
        @SerializedName("can_show_tax_rules")
        public boolean can_show_tax_rules;
        @SerializedName("is_contact_tax_on_taxrule_supported")
        public boolean is_contact_tax_on_taxrule_supported;

        public boolean getIs_tax_rules_enabled() {
            return is_tax_rules_enabled;
        }

        public void setIs_tax_rules_enabled(boolean is_tax_rules_enabled) {
            this.is_tax_rules_enabled = is_tax_rules_enabled;
        }

        public boolean getCan_show_tax_rules() {
            return can_show_tax_rules;
        }

        public void setCan_show_tax_rules(boolean can_show_tax_rules) {
            this.can_show_tax_rules = can_show_tax_rules;
        }

        public boolean getIs_contact_tax_on_taxrule_supported() {
            return is_contact_tax_on_taxrule_supported;
        }

        public void setIs_contact_tax_on_taxrule_supported(boolean is_contact_tax_on_taxrule_supported) {
            this.is_contact_tax_on_taxrule_supported = is_contact_tax_on_taxrule_supported;
        }

    }

    /** Construction tax settings. */
    public static class ConstructionTaxMeta implements Serializable {
        /**
         * The role is a string, null when absent. The enabled and supported flags next to it are
         * separate keys that both fall back to false.
         */
        @SerializedName("construction_tax_role")
        public String constructionTaxRole;
        @SerializedName("is_construction_tax_enabled")
        public boolean isConstructionTaxEnabled;
        @SerializedName("is_construction_tax_supported")
        public boolean isConstructionTaxSupported;

        public String getConstructionTaxRole() {
            return constructionTaxRole;
        }

        public void setConstructionTaxRole(String constructionTaxRole) {
            this.constructionTaxRole = constructionTaxRole;
        }

        public boolean isConstructionTaxEnabled() {
            return isConstructionTaxEnabled;
        }

        public void setConstructionTaxEnabled(boolean isConstructionTaxEnabled) {
            this.isConstructionTaxEnabled = isConstructionTaxEnabled;
        }

        public boolean isConstructionTaxSupported() {
            return isConstructionTaxSupported;
        }

        public void setConstructionTaxSupported(boolean isConstructionTaxSupported) {
            this.isConstructionTaxSupported = isConstructionTaxSupported;
        }

    }

    /** The WhatsApp notification settings of each module. */
    public static class WhatsAppNotificationList implements Serializable {
        /**
         * One list per module key, each parsed on its own, so a module whose key is missing has a
         * null list while the others still fill. Eight module keys are mapped, and Gson ignores
         * any other key in this object.
         */
        @SerializedName("invoice")
        public ArrayList<WhatsAppEntityDetail> invoice;
        @SerializedName("contact")
        public ArrayList<WhatsAppEntityDetail> contact;
        @SerializedName("estimate")
        public ArrayList<WhatsAppEntityDetail> estimate;
        @SerializedName("credit_note")
        public ArrayList<WhatsAppEntityDetail> creditNote;
        @SerializedName("customer_payment")
        public ArrayList<WhatsAppEntityDetail> customerPayment;
        @SerializedName("retainer_invoice")
        public ArrayList<WhatsAppEntityDetail> retainerInvoice;
        @SerializedName("sales_order")
        public ArrayList<WhatsAppEntityDetail> salesOrder;
        @SerializedName("sales_receipt")
        public ArrayList<WhatsAppEntityDetail> salesReceipt;

        public ArrayList<WhatsAppEntityDetail> getInvoice() {
            return invoice;
        }

        public void setInvoice(ArrayList<WhatsAppEntityDetail> invoice) {
            this.invoice = invoice;
        }

        public ArrayList<WhatsAppEntityDetail> getContact() {
            return contact;
        }

        public void setContact(ArrayList<WhatsAppEntityDetail> contact) {
            this.contact = contact;
        }

        public ArrayList<WhatsAppEntityDetail> getEstimate() {
            return estimate;
        }

        public void setEstimate(ArrayList<WhatsAppEntityDetail> estimate) {
            this.estimate = estimate;
        }

        public ArrayList<WhatsAppEntityDetail> getCreditNote() {
            return creditNote;
        }

        public void setCreditNote(ArrayList<WhatsAppEntityDetail> creditNote) {
            this.creditNote = creditNote;
        }

        public ArrayList<WhatsAppEntityDetail> getCustomerPayment() {
            return customerPayment;
        }

        public void setCustomerPayment(ArrayList<WhatsAppEntityDetail> customerPayment) {
            this.customerPayment = customerPayment;
        }

        public ArrayList<WhatsAppEntityDetail> getRetainerInvoice() {
            return retainerInvoice;
        }

        public void setRetainerInvoice(ArrayList<WhatsAppEntityDetail> retainerInvoice) {
            this.retainerInvoice = retainerInvoice;
        }

        public ArrayList<WhatsAppEntityDetail> getSalesOrder() {
            return salesOrder;
        }

        public void setSalesOrder(ArrayList<WhatsAppEntityDetail> salesOrder) {
            this.salesOrder = salesOrder;
        }

        public ArrayList<WhatsAppEntityDetail> getSalesReceipt() {
            return salesReceipt;
        }

        public void setSalesReceipt(ArrayList<WhatsAppEntityDetail> salesReceipt) {
            this.salesReceipt = salesReceipt;
        }

    }

    /** WhatsApp integration. */
    public static class WhatsAppDetails implements Serializable {
        /**
         * Enabled and active are two separate keys. Nothing here makes active imply enabled.
         */
        @SerializedName("is_integration_enabled")
        public boolean isIntegrationEnabled;
        @SerializedName("is_integration_active")
        public boolean isIntegrationActive;
        /**
         * Null when notification_list is absent, so the per-module lists sit two nullable levels
         * below whatsappDetails.
         */
        @SerializedName("notification_list")
        public WhatsAppNotificationList notificationList;

        public boolean isIntegrationEnabled() {
            return isIntegrationEnabled;
        }

        public void setIntegrationEnabled(boolean isIntegrationEnabled) {
            this.isIntegrationEnabled = isIntegrationEnabled;
        }

        public boolean isIntegrationActive() {
            return isIntegrationActive;
        }

        public void setIntegrationActive(boolean isIntegrationActive) {
            this.isIntegrationActive = isIntegrationActive;
        }

        public WhatsAppNotificationList getNotificationList() {
            return notificationList;
        }

        public void setNotificationList(WhatsAppNotificationList notificationList) {
            this.notificationList = notificationList;
        }

    }

    /** The custom buttons of each module. */
    public static class CustomButtons implements Serializable {
        /**
         * Fourteen module keys, each a list of CustomButton. A module without its key gets null,
         * not an empty list, and Gson drops keys other than these fourteen.
         */
        @SerializedName("invoice")
        public ArrayList<CustomButton> invoice;
        @SerializedName("subscriptions")
        public ArrayList<CustomButton> subscriptions;
        @SerializedName("customer")
        public ArrayList<CustomButton> customer;
        @SerializedName("vendor")
        public ArrayList<CustomButton> vendor;
        @SerializedName("creditnote")
        public ArrayList<CustomButton> creditnote;
        @SerializedName("estimate")
        public ArrayList<CustomButton> estimate;
        @SerializedName("sales_order")
        public ArrayList<CustomButton> salesOrder;
        @SerializedName("retainer_invoice")
        public ArrayList<CustomButton> retainerInvoice;
        @SerializedName("bill")
        public ArrayList<CustomButton> bill;
        @SerializedName("purchase_order")
        public ArrayList<CustomButton> purchaseOrder;
        @SerializedName("purchase_request")
        public ArrayList<CustomButton> purchaseRequest;
        @SerializedName("packages")
        public ArrayList<CustomButton> packages;
        @SerializedName("shipment_order")
        public ArrayList<CustomButton> shipmentOrder;
        /**
         * Holds CustomButton objects under the key custom_modules. This is apart from the
         * top-level custom_modules list of CustomModule: the two share a key name but not a type.
         */
        @SerializedName("custom_modules")
        public ArrayList<CustomButton> customModules;

        /**
         * Returns the list Gson built, not a copy.
         */
        public ArrayList<CustomButton> getInvoice() {
            return invoice;
        }

        public void setInvoice(ArrayList<CustomButton> invoice) {
            this.invoice = invoice;
        }

        public ArrayList<CustomButton> getSubscriptions() {
            return subscriptions;
        }

        public void setSubscriptions(ArrayList<CustomButton> subscriptions) {
            this.subscriptions = subscriptions;
        }

        public ArrayList<CustomButton> getCustomer() {
            return customer;
        }

        public void setCustomer(ArrayList<CustomButton> customer) {
            this.customer = customer;
        }

        public ArrayList<CustomButton> getVendor() {
            return vendor;
        }

        public void setVendor(ArrayList<CustomButton> vendor) {
            this.vendor = vendor;
        }

        public ArrayList<CustomButton> getCreditnote() {
            return creditnote;
        }

        public void setCreditnote(ArrayList<CustomButton> creditnote) {
            this.creditnote = creditnote;
        }

        public ArrayList<CustomButton> getEstimate() {
            return estimate;
        }

        public void setEstimate(ArrayList<CustomButton> estimate) {
            this.estimate = estimate;
        }

        public ArrayList<CustomButton> getSalesOrder() {
            return salesOrder;
        }

        public void setSalesOrder(ArrayList<CustomButton> salesOrder) {
            this.salesOrder = salesOrder;
        }

        public ArrayList<CustomButton> getRetainerInvoice() {
            return retainerInvoice;
        }

        public void setRetainerInvoice(ArrayList<CustomButton> retainerInvoice) {
            this.retainerInvoice = retainerInvoice;
        }

        public ArrayList<CustomButton> getBill() {
            return bill;
        }

        public void setBill(ArrayList<CustomButton> bill) {
            this.bill = bill;
        }

        public ArrayList<CustomButton> getPurchaseOrder() {
            return purchaseOrder;
        }

        public void setPurchaseOrder(ArrayList<CustomButton> purchaseOrder) {
            this.purchaseOrder = purchaseOrder;
        }

        public ArrayList<CustomButton> getPurchaseRequest() {
            return purchaseRequest;
        }

        public void setPurchaseRequest(ArrayList<CustomButton> purchaseRequest) {
            this.purchaseRequest = purchaseRequest;
        }

        public ArrayList<CustomButton> getPackages() {
            return packages;
        }

        public void setPackages(ArrayList<CustomButton> packages) {
            this.packages = packages;
        }

        public ArrayList<CustomButton> getShipmentOrder() {
            return shipmentOrder;
        }

        public void setShipmentOrder(ArrayList<CustomButton> shipmentOrder) {
            this.shipmentOrder = shipmentOrder;
        }

        public ArrayList<CustomButton> getCustomModules() {
            return customModules;
        }

        public void setCustomModules(ArrayList<CustomButton> customModules) {
            this.customModules = customModules;
        }

    }

    /** General preferences the edition supports. */
    public static class PreferenceMeta implements Serializable {
        /**
         * Five flags, each false when its key is absent. The first three keep snake_case names
         * with getIs_ accessors; the last two use camelCase, one with a getCan getter and one with
         * an is getter.
         */
        @SerializedName("is_ksa_einvoice_enabled")
        public boolean is_ksa_einvoice_enabled;
        @SerializedName("is_shipping_charge_supported")
        public boolean is_shipping_charge_supported;
        @SerializedName("is_customfield_allowed")
        public boolean is_customfield_allowed;
        @SerializedName("can_enable_tax_inclusive_discount_pref")
        public boolean canEnableTaxInclusiveDiscountPref;
        @SerializedName("is_rounding_increment_supported")
        public boolean isRoundingIncrementSupported;

        public boolean getIs_ksa_einvoice_enabled() {
            return is_ksa_einvoice_enabled;
        }

        public void setIs_ksa_einvoice_enabled(boolean is_ksa_einvoice_enabled) {
            this.is_ksa_einvoice_enabled = is_ksa_einvoice_enabled;
        }

        public boolean getIs_shipping_charge_supported() {
            return is_shipping_charge_supported;
        }

        public void setIs_shipping_charge_supported(boolean is_shipping_charge_supported) {
            this.is_shipping_charge_supported = is_shipping_charge_supported;
        }

        public boolean getIs_customfield_allowed() {
            return is_customfield_allowed;
        }

        public void setIs_customfield_allowed(boolean is_customfield_allowed) {
            this.is_customfield_allowed = is_customfield_allowed;
        }

        public boolean getCanEnableTaxInclusiveDiscountPref() {
            return canEnableTaxInclusiveDiscountPref;
        }

        public void setCanEnableTaxInclusiveDiscountPref(boolean canEnableTaxInclusiveDiscountPref) {
            this.canEnableTaxInclusiveDiscountPref = canEnableTaxInclusiveDiscountPref;
        }

        public boolean isRoundingIncrementSupported() {
            return isRoundingIncrementSupported;
        }

        public void setRoundingIncrementSupported(boolean isRoundingIncrementSupported) {
            this.isRoundingIncrementSupported = isRoundingIncrementSupported;
        }

    }

    /** TDS settings. */
    public static class TdsMeta implements Serializable {
        /**
         * is_tds_supported and is_tds_enabled are separate keys, so support without enabling reads
         * as true and then false.
         */
        @SerializedName("can_open_tds_advance_revamp_flow")
        public boolean can_open_tds_advance_revamp_flow;
        @SerializedName("is_tds_enabled")
        public boolean is_tds_enabled;
        @SerializedName("is_tds_supported")
        public boolean is_tds_supported;
        @SerializedName("can_show_tds_preference")
        public boolean canShowTDSPreference;
        /**
         * A string, null when absent. Nothing here limits it to known values.
         */
        @SerializedName("tds_type")
        public String tds_type;
        @SerializedName("is_tds_rounding_type_supported")
        public boolean isTDSRoundingTypeSupported;

        public boolean getCan_open_tds_advance_revamp_flow() {
            return can_open_tds_advance_revamp_flow;
        }

        public void setCan_open_tds_advance_revamp_flow(boolean can_open_tds_advance_revamp_flow) {
            this.can_open_tds_advance_revamp_flow = can_open_tds_advance_revamp_flow;
        }

        public boolean getIs_tds_enabled() {
            return is_tds_enabled;
        }

        public void setIs_tds_enabled(boolean is_tds_enabled) {
            this.is_tds_enabled = is_tds_enabled;
        }

        public boolean getIs_tds_supported() {
            return is_tds_supported;
        }

        public void setIs_tds_supported(boolean is_tds_supported) {
            this.is_tds_supported = is_tds_supported;
        }

        public boolean getCanShowTDSPreference() {
            return canShowTDSPreference;
        }

        public void setCanShowTDSPreference(boolean canShowTDSPreference) {
            this.canShowTDSPreference = canShowTDSPreference;
        }

        public String getTds_type() {
            return tds_type;
        }

        public void setTds_type(String tds_type) {
            this.tds_type = tds_type;
        }

        public boolean isTDSRoundingTypeSupported() {
            return isTDSRoundingTypeSupported;
        }

        public void setTDSRoundingTypeSupported(boolean isTDSRoundingTypeSupported) {
            this.isTDSRoundingTypeSupported = isTDSRoundingTypeSupported;
        }

    }

    /** Features turned on for the organisation. */
    public static class FeatureEnabledDetails implements Serializable {
        /**
         * Seven independent flags, each false when its key is absent. can_show_revenue_recognition
         * here is separate from the flags in RevenueRecognitionMeta.
         */
        @SerializedName("is_late_fee_available")
        public boolean isLateFeeAvailable;
        @SerializedName("is_retainer_drawn_status_supported")
        public boolean is_retainer_drawn_status_supported;
        @SerializedName("is_line_item_discount_account_supported")
        public boolean isLineItemDiscountAccountSupported;
        @SerializedName("is_customer_payment_status_enabled")
        public boolean isCustomerPaymentStatusEnabled;
        @SerializedName("is_vendor_payment_status_enabled")
        public boolean isVendorPaymentStatusEnabled;
        @SerializedName("can_open_additional_line_item")
        public boolean canOpenAdditionalLineItem;
        @SerializedName("can_show_revenue_recognition")
        public boolean can_show_revenue_recognition;

        public boolean isLateFeeAvailable() {
            return isLateFeeAvailable;
        }

        public void setLateFeeAvailable(boolean isLateFeeAvailable) {
            this.isLateFeeAvailable = isLateFeeAvailable;
        }

        public boolean getIs_retainer_drawn_status_supported() {
            return is_retainer_drawn_status_supported;
        }

        public void setIs_retainer_drawn_status_supported(boolean is_retainer_drawn_status_supported) {
            this.is_retainer_drawn_status_supported = is_retainer_drawn_status_supported;
        }

        public boolean isLineItemDiscountAccountSupported() {
            return isLineItemDiscountAccountSupported;
        }

        public void setLineItemDiscountAccountSupported(boolean isLineItemDiscountAccountSupported) {
            this.isLineItemDiscountAccountSupported = isLineItemDiscountAccountSupported;
        }

        public boolean isCustomerPaymentStatusEnabled() {
            return isCustomerPaymentStatusEnabled;
        }

        public void setCustomerPaymentStatusEnabled(boolean isCustomerPaymentStatusEnabled) {
            this.isCustomerPaymentStatusEnabled = isCustomerPaymentStatusEnabled;
        }

        public boolean isVendorPaymentStatusEnabled() {
            return isVendorPaymentStatusEnabled;
        }

        public void setVendorPaymentStatusEnabled(boolean isVendorPaymentStatusEnabled) {
            this.isVendorPaymentStatusEnabled = isVendorPaymentStatusEnabled;
        }

        public boolean getCanOpenAdditionalLineItem() {
            return canOpenAdditionalLineItem;
        }

        public void setCanOpenAdditionalLineItem(boolean canOpenAdditionalLineItem) {
            this.canOpenAdditionalLineItem = canOpenAdditionalLineItem;
        }

        public boolean getCan_show_revenue_recognition() {
            return can_show_revenue_recognition;
        }

        public void setCan_show_revenue_recognition(boolean can_show_revenue_recognition) {
            this.can_show_revenue_recognition = can_show_revenue_recognition;
        }

    }

    /** Where the asset price is shown. */
    public static class AssetPriceMeta implements Serializable {
        /**
         * One flag each for transfer orders and credit notes; no other module is covered by this
         * class.
         */
        @SerializedName("show_in_transferorder")
        public boolean show_in_transferorder;
        @SerializedName("show_in_creditnote")
        public boolean show_in_creditnote;

        public boolean getShow_in_transferorder() {
            return show_in_transferorder;
        }

        public void setShow_in_transferorder(boolean show_in_transferorder) {
            this.show_in_transferorder = show_in_transferorder;
        }

        public boolean getShow_in_creditnote() {
            return show_in_creditnote;
        }

        public void setShow_in_creditnote(boolean show_in_creditnote) {
            this.show_in_creditnote = show_in_creditnote;
        }

    }

    /** Mobile app settings. */
    public static class MobileMeta implements Serializable {
        /**
         * Separate from custom_buttons: a CustomButtons list can arrive filled while this flag is
         * false, and nothing here combines the two.
         */
        @SerializedName("is_custom_button_enabled_in_mobile")
        public boolean is_custom_button_enabled_in_mobile;

        public boolean getIs_custom_button_enabled_in_mobile() {
            return is_custom_button_enabled_in_mobile;
        }

        public void setIs_custom_button_enabled_in_mobile(boolean is_custom_button_enabled_in_mobile) {
            this.is_custom_button_enabled_in_mobile = is_custom_button_enabled_in_mobile;
        }

    }

    /** Early payment discount setting. */
    public static class EarlyPaymentDiscountMeta implements Serializable {
        /**
         * The only flag here, false when absent.
         */
        @SerializedName("is_early_pmt_discount_enabled")
        public boolean isEarlyPmtDiscountEnabled;

        public boolean isEarlyPmtDiscountEnabled() {
            return isEarlyPmtDiscountEnabled;
        }

        public void setEarlyPmtDiscountEnabled(boolean isEarlyPmtDiscountEnabled) {
            this.isEarlyPmtDiscountEnabled = isEarlyPmtDiscountEnabled;
        }

    }

    /** Payment gateway settings. */
    public static class GatewayMeta implements Serializable {
        /**
         * Gateway names as strings, in the JSON order, null when absent.
         */
        @SerializedName("gateways_configured")
        public ArrayList<String> gatewaysConfigured;
        @SerializedName("can_show_stripe_tap_to_pay")
        public boolean canShowStripeTapToPay;
        @SerializedName("stripe_initializer_key")
        public String stripeInitializerKey;

        public ArrayList<String> getGatewaysConfigured() {
            return gatewaysConfigured;
        }

        public void setGatewaysConfigured(ArrayList<String> gatewaysConfigured) {
            this.gatewaysConfigured = gatewaysConfigured;
        }

        public boolean getCanShowStripeTapToPay() {
            return canShowStripeTapToPay;
        }

        public void setCanShowStripeTapToPay(boolean canShowStripeTapToPay) {
            this.canShowStripeTapToPay = canShowStripeTapToPay;
        }

        public String getStripeInitializerKey() {
            return stripeInitializerKey;
        }

        public void setStripeInitializerKey(String stripeInitializerKey) {
            this.stripeInitializerKey = stripeInitializerKey;
        }

    }

    /** How the base currency is written. */
    public static class BaseCurrencyFormatter implements Serializable {
        /**
         * A String rather than a char, so its length is not fixed at one, and it is null when
         * absent. Formatting code has to handle both cases before using it as a separator.
         */
        @SerializedName("decimal_separator")
        public String decimalSeparator;

        public String getDecimalSeparator() {
            return decimalSeparator;
        }

        public void setDecimalSeparator(String decimalSeparator) {
            this.decimalSeparator = decimalSeparator;
        }

    }

    /** Partial exemption settings. */
    public static class PartialExemptionMeta implements Serializable {
        /**
         * The enabled flag and the code are separate keys. The code is null when absent, even
         * while the flag is true.
         */
        @SerializedName("is_partial_exemption_enabled")
        public boolean isPartialExemptionEnabled;
        @SerializedName("partial_exemption_code")
        public String partialExemptionCode;
        /**
         * Gson builds a HashSet from the JSON array, so repeated names collapse to one and the
         * array's order is lost; contains checks on it take constant time.
         */
        @SerializedName("supported_entities")
        public HashSet<String> supportedEntities;
        @SerializedName("supported_product_types")
        public HashSet<String> supportedProductTypes;
        /**
         * A map from a string key to a set of strings. A key the server did not send returns null
         * from get, not an empty set.
         */
        @SerializedName("restricted_entity_tax_treatments")
        public HashMap<String,HashSet<String>> restrictedEntityTaxTreatments;

        public boolean isPartialExemptionEnabled() {
            return isPartialExemptionEnabled;
        }

        public void setPartialExemptionEnabled(boolean isPartialExemptionEnabled) {
            this.isPartialExemptionEnabled = isPartialExemptionEnabled;
        }

        public String getPartialExemptionCode() {
            return partialExemptionCode;
        }

        public void setPartialExemptionCode(String partialExemptionCode) {
            this.partialExemptionCode = partialExemptionCode;
        }

        public HashSet<String> getSupportedEntities() {
            return supportedEntities;
        }

        public void setSupportedEntities(HashSet<String> supportedEntities) {
            this.supportedEntities = supportedEntities;
        }

        public HashSet<String> getSupportedProductTypes() {
            return supportedProductTypes;
        }

        public void setSupportedProductTypes(HashSet<String> supportedProductTypes) {
            this.supportedProductTypes = supportedProductTypes;
        }

        public HashMap<String,HashSet<String>> getRestrictedEntityTaxTreatments() {
            return restrictedEntityTaxTreatments;
        }

        public void setRestrictedEntityTaxTreatments(HashMap<String,HashSet<String>> restrictedEntityTaxTreatments) {
            this.restrictedEntityTaxTreatments = restrictedEntityTaxTreatments;
        }

    }

    /** Revenue recognition settings. */
    public static class RevenueRecognitionMeta implements Serializable {
        /**
         * Recognition and allocation are separate keys, each false when absent. Nothing here makes
         * allocation depend on recognition.
         */
        @SerializedName("is_revenue_recognition_enabled")
        public boolean is_revenue_recognition_enabled;
        @SerializedName("is_revenue_allocation_enabled")
        public boolean is_revenue_allocation_enabled;

        public boolean getIs_revenue_recognition_enabled() {
            return is_revenue_recognition_enabled;
        }

        public void setIs_revenue_recognition_enabled(boolean is_revenue_recognition_enabled) {
            this.is_revenue_recognition_enabled = is_revenue_recognition_enabled;
        }

        public boolean getIs_revenue_allocation_enabled() {
            return is_revenue_allocation_enabled;
        }

        public void setIs_revenue_allocation_enabled(boolean is_revenue_allocation_enabled) {
            this.is_revenue_allocation_enabled = is_revenue_allocation_enabled;
        }

    }

    /** Progress invoicing setting. */
    public static class ProgressiveInvoiceMeta implements Serializable {
        /**
         * The only flag here, false when absent.
         */
        @SerializedName("is_progress_invoice_enabled")
        public boolean isProgressInvoiceEnabled;

        public boolean isProgressInvoiceEnabled() {
            return isProgressInvoiceEnabled;
        }

        public void setProgressInvoiceEnabled(boolean isProgressInvoiceEnabled) {
            this.isProgressInvoiceEnabled = isProgressInvoiceEnabled;
        }

    }

    /** The e-invoice formats that can be exported. */
    public static class EdiFormats implements Serializable {
        /**
         * One flag per export format, each read on its own.
         */
        @SerializedName("can_export_xrechnung")
        public boolean canExportXRechnung;
        @SerializedName("can_export_facturx")
        public boolean canExportFacturX;

        public boolean getCanExportXRechnung() {
            return canExportXRechnung;
        }

        public void setCanExportXRechnung(boolean canExportXRechnung) {
            this.canExportXRechnung = canExportXRechnung;
        }

        public boolean getCanExportFacturX() {
            return canExportFacturX;
        }

        public void setCanExportFacturX(boolean canExportFacturX) {
            this.canExportFacturX = canExportFacturX;
        }

    }

    /** How a field behaves on line items. */
    public static class LineItemLevelProperties implements Serializable {
        /**
         * Belongs to one ItemCode at line-item level. Its isSupported and isMandatory are separate
         * from the ItemCode's own fields of the same names.
         */
        @SerializedName("is_supported")
        public boolean isSupported;
        @SerializedName("is_editable")
        public boolean isEditable;
        @SerializedName("is_mandatory")
        public boolean isMandatory;

        public boolean isSupported() {
            return isSupported;
        }

        public void setSupported(boolean isSupported) {
            this.isSupported = isSupported;
        }

        public boolean isEditable() {
            return isEditable;
        }

        public void setEditable(boolean isEditable) {
            this.isEditable = isEditable;
        }

        public boolean isMandatory() {
            return isMandatory;
        }

        public void setMandatory(boolean isMandatory) {
            this.isMandatory = isMandatory;
        }

    }

    /** The item code field of the edition. */
    public static class ItemCode implements Serializable {
        /**
         * Both are plain strings, null when absent, and nothing here reads or resolves them.
         */
        @SerializedName("value_node")
        public String valueNode;
        @SerializedName("content_node")
        public String contentNode;
        @SerializedName("field_name")
        public String fieldName;
        @SerializedName("is_supported")
        public boolean isSupported;
        @SerializedName("is_mandatory")
        public boolean isMandatory;
        @SerializedName("description")
        public String description;
        /**
         * Text only: nothing here compiles it or checks a value against it.
         */
        @SerializedName("regex")
        public String regex;
        @SerializedName("can_allow_creation")
        public boolean canAllowCreation;
        /**
         * Null when line_item_level_properties is absent, so the line-item properties need their
         * own null check.
         */
        @SerializedName("line_item_level_properties")
        public LineItemLevelProperties lineItemLevelProperties;

        public String getValueNode() {
            return valueNode;
        }

        public void setValueNode(String valueNode) {
            this.valueNode = valueNode;
        }

        public String getContentNode() {
            return contentNode;
        }

        public void setContentNode(String contentNode) {
            this.contentNode = contentNode;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRegex() {
            return regex;
        }

        public void setRegex(String regex) {
            this.regex = regex;
        }

        public boolean getCanAllowCreation() {
            return canAllowCreation;
        }

        public void setCanAllowCreation(boolean canAllowCreation) {
            this.canAllowCreation = canAllowCreation;
        }

        public LineItemLevelProperties getLineItemLevelProperties() {
            return lineItemLevelProperties;
        }

        public void setLineItemLevelProperties(LineItemLevelProperties lineItemLevelProperties) {
            this.lineItemLevelProperties = lineItemLevelProperties;
        }

    }

    /** Item settings. */
    public static class ItemsMeta implements Serializable {
        @SerializedName("is_kit_item_supported")
        public boolean is_kit_item_supported;
        @SerializedName("can_show_product_code_for_goods")
        public boolean canShowProductCodeForGoods;
        @SerializedName("can_show_product_code_for_services")
        public boolean canShowProductCodeForServices;
        @SerializedName("is_physical_valuation_enabled")
        public boolean isPhysicalValuationEnabled;
        @SerializedName("is_uqc_supported")
        public boolean isUqcSupported;
        /**
         * A string, null when absent, with no fallback method put in its place here.
         */
        @SerializedName("default_inventory_valuation_method")
        public String defaultInventoryValuationMethod;
        @SerializedName("is_adjustment_line_item_account_enabled")
        public boolean isAdjustmentLineItemAccountEnabled;
        /**
         * ItemCode definitions in the JSON order. More than one can be sent, and nothing here
         * picks among them.
         */
        @SerializedName("item_code")
        public ArrayList<ItemCode> itemCode;

        public boolean getIs_kit_item_supported() {
            return is_kit_item_supported;
        }

        public void setIs_kit_item_supported(boolean is_kit_item_supported) {
            this.is_kit_item_supported = is_kit_item_supported;
        }

        public boolean getCanShowProductCodeForGoods() {
            return canShowProductCodeForGoods;
        }

        public void setCanShowProductCodeForGoods(boolean canShowProductCodeForGoods) {
            this.canShowProductCodeForGoods = canShowProductCodeForGoods;
        }

        public boolean getCanShowProductCodeForServices() {
            return canShowProductCodeForServices;
        }

        public void setCanShowProductCodeForServices(boolean canShowProductCodeForServices) {
            this.canShowProductCodeForServices = canShowProductCodeForServices;
        }

        public boolean isPhysicalValuationEnabled() {
            return isPhysicalValuationEnabled;
        }

        public void setPhysicalValuationEnabled(boolean isPhysicalValuationEnabled) {
            this.isPhysicalValuationEnabled = isPhysicalValuationEnabled;
        }

        public boolean isUqcSupported() {
            return isUqcSupported;
        }

        public void setUqcSupported(boolean isUqcSupported) {
            this.isUqcSupported = isUqcSupported;
        }

        public String getDefaultInventoryValuationMethod() {
            return defaultInventoryValuationMethod;
        }

        public void setDefaultInventoryValuationMethod(String defaultInventoryValuationMethod) {
            this.defaultInventoryValuationMethod = defaultInventoryValuationMethod;
        }

        public boolean isAdjustmentLineItemAccountEnabled() {
            return isAdjustmentLineItemAccountEnabled;
        }

        public void setAdjustmentLineItemAccountEnabled(boolean isAdjustmentLineItemAccountEnabled) {
            this.isAdjustmentLineItemAccountEnabled = isAdjustmentLineItemAccountEnabled;
        }

        public ArrayList<ItemCode> getItemCode() {
            return itemCode;
        }

        public void setItemCode(ArrayList<ItemCode> itemCode) {
            this.itemCode = itemCode;
        }

    }

    /** Banking settings. */
    public static class BankingMeta implements Serializable {
        /**
         * The only flag here, false when absent.
         */
        @SerializedName("is_simplified_banking")
        public boolean isSimplifiedBanking;

        public boolean isSimplifiedBanking() {
            return isSimplifiedBanking;
        }

        public void setSimplifiedBanking(boolean isSimplifiedBanking) {
            this.isSimplifiedBanking = isSimplifiedBanking;
        }

    }

    /** SMS credits. */
    public static class SmsCredits implements Serializable {
        /**
         * Two separate flags. If sms_credits itself is absent, the parent field is null and
         * neither flag can be read.
         */
        @SerializedName("is_free_credits_availed")
        public boolean isFreeCreditsAvailed;
        @SerializedName("is_purchased_credits_once")
        public boolean isPurchasedCreditsOnce;

        public boolean isFreeCreditsAvailed() {
            return isFreeCreditsAvailed;
        }

        public void setFreeCreditsAvailed(boolean isFreeCreditsAvailed) {
            this.isFreeCreditsAvailed = isFreeCreditsAvailed;
        }

        public boolean isPurchasedCreditsOnce() {
            return isPurchasedCreditsOnce;
        }

        public void setPurchasedCreditsOnce(boolean isPurchasedCreditsOnce) {
            this.isPurchasedCreditsOnce = isPurchasedCreditsOnce;
        }

    }

    /** The tax category field. */
    public static class TaxCategory implements Serializable {
        /**
         * The flags fall back to false. The shipping charge code and name are two separate
         * strings, both null when absent.
         */
        @SerializedName("can_show_code")
        public boolean canShowCode;
        @SerializedName("is_mandatory")
        public boolean isMandatory;
        @SerializedName("node_value")
        public String nodeValue;
        @SerializedName("shipping_charge_tax_category_code")
        public String shippingChargeTaxCategoryCode;
        @SerializedName("shipping_charge_tax_category_name")
        public String shippingChargeTaxCategoryName;

        public boolean getCanShowCode() {
            return canShowCode;
        }

        public void setCanShowCode(boolean canShowCode) {
            this.canShowCode = canShowCode;
        }

        public boolean isMandatory() {
            return isMandatory;
        }

        public void setMandatory(boolean isMandatory) {
            this.isMandatory = isMandatory;
        }

        public String getNodeValue() {
            return nodeValue;
        }

        public void setNodeValue(String nodeValue) {
            this.nodeValue = nodeValue;
        }

        public String getShippingChargeTaxCategoryCode() {
            return shippingChargeTaxCategoryCode;
        }

        public void setShippingChargeTaxCategoryCode(String shippingChargeTaxCategoryCode) {
            this.shippingChargeTaxCategoryCode = shippingChargeTaxCategoryCode;
        }

        public String getShippingChargeTaxCategoryName() {
            return shippingChargeTaxCategoryName;
        }

        public void setShippingChargeTaxCategoryName(String shippingChargeTaxCategoryName) {
            this.shippingChargeTaxCategoryName = shippingChargeTaxCategoryName;
        }

    }

    /** Tax automation settings. */
    public static class TaxAutomationMeta implements Serializable {
        /**
         * Enabled and suspended are separate keys, so both can be true at once, and nothing here
         * resolves that combination.
         */
        @SerializedName("is_tax_automation_enabled")
        public boolean isTaxAutomationEnabled;
        @SerializedName("is_tax_automation_suspended")
        public boolean isTaxAutomationSuspended;
        @SerializedName("is_manual_address_verification_supported")
        public boolean isManualAddressVerificationSupported;
        /**
         * Mode names as strings, null when absent.
         */
        @SerializedName("tax_automation_modes")
        public ArrayList<String> taxAutomationModes;
        /**
         * Null when tax_category is absent. From the top level this object sits four nullable
         * steps down: editionDynamicConfigurations, taxMeta, taxAutomationMeta, taxCategory.
         */
        @SerializedName("tax_category")
        public TaxCategory taxCategory;

        public boolean isTaxAutomationEnabled() {
            return isTaxAutomationEnabled;
        }

        public void setTaxAutomationEnabled(boolean isTaxAutomationEnabled) {
            this.isTaxAutomationEnabled = isTaxAutomationEnabled;
        }

        public boolean isTaxAutomationSuspended() {
            return isTaxAutomationSuspended;
        }

        public void setTaxAutomationSuspended(boolean isTaxAutomationSuspended) {
            this.isTaxAutomationSuspended = isTaxAutomationSuspended;
        }

        public boolean isManualAddressVerificationSupported() {
            return isManualAddressVerificationSupported;
        }

        public void setManualAddressVerificationSupported(boolean isManualAddressVerificationSupported) {
            this.isManualAddressVerificationSupported = isManualAddressVerificationSupported;
        }

        public ArrayList<String> getTaxAutomationModes() {
            return taxAutomationModes;
        }

        public void setTaxAutomationModes(ArrayList<String> taxAutomationModes) {
            this.taxAutomationModes = taxAutomationModes;
        }

        public TaxCategory getTaxCategory() {
            return taxCategory;
        }

        public void setTaxCategory(TaxCategory taxCategory) {
            this.taxCategory = taxCategory;
        }

    }

    /** The edition's changing tax settings. */
    public static class DynamicTaxMeta implements Serializable {
        /**
         * Entity names as strings, null when absent.
         */
        @SerializedName("tax_basis_supported_entities")
        public ArrayList<String> taxBasisSupportedEntities;
        @SerializedName("tax_automation_meta")
        public TaxAutomationMeta taxAutomationMeta;

        public ArrayList<String> getTaxBasisSupportedEntities() {
            return taxBasisSupportedEntities;
        }

        public void setTaxBasisSupportedEntities(ArrayList<String> taxBasisSupportedEntities) {
            this.taxBasisSupportedEntities = taxBasisSupportedEntities;
        }

        public TaxAutomationMeta getTaxAutomationMeta() {
            return taxAutomationMeta;
        }

        public void setTaxAutomationMeta(TaxAutomationMeta taxAutomationMeta) {
            this.taxAutomationMeta = taxAutomationMeta;
        }

    }

    /** The edition's changing settings. */
    public static class EditionDynamicConfigurations implements Serializable {
        /**
         * The key is tax_meta, like the top-level TaxMeta field, but Gson parses it as
         * DynamicTaxMeta because the declared field type decides the shape.
         */
        @SerializedName("tax_meta")
        public DynamicTaxMeta taxMeta;

        public DynamicTaxMeta getTaxMeta() {
            return taxMeta;
        }

        public void setTaxMeta(DynamicTaxMeta taxMeta) {
            this.taxMeta = taxMeta;
        }

    }

    /** Accountant settings. */
    public static class AccountantMeta implements Serializable {
        /**
         * Two separate flags, each false when absent.
         */
        @SerializedName("is_period_end_journal_enabled")
        public boolean isPeriodEndJournalEnabled;
        @SerializedName("is_journal_approval_enabled")
        public boolean isJournalApprovalEnabled;

        public boolean isPeriodEndJournalEnabled() {
            return isPeriodEndJournalEnabled;
        }

        public void setPeriodEndJournalEnabled(boolean isPeriodEndJournalEnabled) {
            this.isPeriodEndJournalEnabled = isPeriodEndJournalEnabled;
        }

        public boolean isJournalApprovalEnabled() {
            return isJournalApprovalEnabled;
        }

        public void setJournalApprovalEnabled(boolean isJournalApprovalEnabled) {
            this.isJournalApprovalEnabled = isJournalApprovalEnabled;
        }

    }

    /** Billing promotion state. */
    public static class PromotionMeta implements Serializable {
        /**
         * Three separate flags; none is derived from another.
         */
        @SerializedName("is_org_paid_in_billing")
        public boolean isOrgPaidInBilling;
        @SerializedName("can_hide_inv_to_billing_banner")
        public boolean canHideInvToBillingBanner;
        @SerializedName("can_allow_rec_inv_migration")
        public boolean canAllowRecInvMigration;

        public boolean isOrgPaidInBilling() {
            return isOrgPaidInBilling;
        }

        public void setOrgPaidInBilling(boolean isOrgPaidInBilling) {
            this.isOrgPaidInBilling = isOrgPaidInBilling;
        }

        public boolean getCanHideInvToBillingBanner() {
            return canHideInvToBillingBanner;
        }

        public void setCanHideInvToBillingBanner(boolean canHideInvToBillingBanner) {
            this.canHideInvToBillingBanner = canHideInvToBillingBanner;
        }

        public boolean getCanAllowRecInvMigration() {
            return canAllowRecInvMigration;
        }

        public void setCanAllowRecInvMigration(boolean canAllowRecInvMigration) {
            this.canAllowRecInvMigration = canAllowRecInvMigration;
        }

    }

    /** Upgrade state. */
    public static class InvoiceBooksPromotionMeta implements Serializable {
        /**
         * The only flag here, false when absent.
         */
        @SerializedName("is_upgraded_to_books")
        public boolean isUpgradedToBooks;

        public boolean isUpgradedToBooks() {
            return isUpgradedToBooks;
        }

        public void setUpgradedToBooks(boolean isUpgradedToBooks) {
            this.isUpgradedToBooks = isUpgradedToBooks;
        }

    }

    /** The discount accounts for sales and purchases. */
    public static class DiscountMeta implements Serializable {
        /**
         * Sales and purchase accounts come as two lists of Account, each null when its key is
         * absent and each in the JSON order. Nothing here merges or deduplicates them.
         */
        @SerializedName("sales_discount_account_list")
        public ArrayList<Account> salesDiscountAccountList;
        @SerializedName("purchase_discount_account_list")
        public ArrayList<Account> purchaseDiscountAccountList;

        public ArrayList<Account> getSalesDiscountAccountList() {
            return salesDiscountAccountList;
        }

        public void setSalesDiscountAccountList(ArrayList<Account> salesDiscountAccountList) {
            this.salesDiscountAccountList = salesDiscountAccountList;
        }

        public ArrayList<Account> getPurchaseDiscountAccountList() {
            return purchaseDiscountAccountList;
        }

        public void setPurchaseDiscountAccountList(ArrayList<Account> purchaseDiscountAccountList) {
            this.purchaseDiscountAccountList = purchaseDiscountAccountList;
        }

    }

    /** Vendor onboarding settings. */
    public static class ZenmeRaDetails implements Serializable {
        /**
         * A single flag. It reads false when zenme_ra_details is sent without it, and cannot be
         * read at all when zenme_ra_details itself is absent.
         */
        @SerializedName("is_enhanced_vendor_onboarding_enabled")
        public boolean isEnhancedVendorOnboardingEnabled;

        public boolean isEnhancedVendorOnboardingEnabled() {
            return isEnhancedVendorOnboardingEnabled;
        }

        public void setEnhancedVendorOnboardingEnabled(boolean isEnhancedVendorOnboardingEnabled) {
            this.isEnhancedVendorOnboardingEnabled = isEnhancedVendorOnboardingEnabled;
        }

    }
}
