/*
 * Holds one contact record as the server sends it and turns it back into a save request. Gson
 * fills the annotated fields from the contact JSON, with alternate keys letting one model read
 * both customer and vendor payloads. The can/should methods read those fields, often with
 * SharedPreferences flags, to decide which sections a detail screen shows. constructJsonString
 * goes the other way: it copies the editable fields into a JSONObject, adding country-specific and
 * feature-gated tax keys according to the Version and flags passed in. It returns that JSON as a
 * string under "json", plus upload details when tax documents are attached.
 */
package com.zoho.invoice.model.contact

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.constants.Constants
import com.google.gson.annotations.SerializedName
import com.zoho.books.clientapi.Banking.BankAccount
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.AttachmentDetails
import com.finance.commentsandhistory.model.CommentDetails
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.Version
import com.zoho.invoice.clientapi.invoices.CreditCard
import com.zoho.invoice.model.common.ApproverDetails
import com.zoho.invoice.model.customers.DefaultTemplates
import com.zoho.invoice.model.projects.Project
import com.zoho.invoice.model.settings.misc.Address
import com.zoho.invoice.model.transaction.EInvoiceDetails
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.AttachmentParams
import com.zoho.invoice.util.NumberUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import util.CachedKeySet

/**
 * Implements java.io.Serializable so whole instances can go through Java serialization; every
 * object a field holds must then be serializable too, or writing the contact fails.
 */
class ContactDetails : java.io.Serializable {

    /**
     * Nullable rather than false: canShowContactPortalBanner acts only on an explicit false, and
     * constructJsonString sends the raw value, which may be null, for customers.
     */
    @SerializedName("is_portal_enabled")
    var is_portal_enabled: Boolean? = null

    @SerializedName("is_taxable")
    var is_taxable: Boolean = false

    @SerializedName("tax_authority_name")
    var tax_authority_name: String? = null

    @SerializedName("tax_exemption_code")
    var tax_exemption_code: String? = null

    @SerializedName("unbilled_expense_ids")
    var unbilled_expense_ids: ArrayList<String>? = null

    @SerializedName("bank_accounts")
    var bank_accounts: java.util.ArrayList<BankAccount>? = null

    @SerializedName("currency_code")
    var currency_code: String? = null

    @SerializedName("currency_id")
    var currency_id: String? = null

    @SerializedName("currency_symbol")
    var currency_symbol: String? = null

    @SerializedName("company_name")
    var company_name: String? = null

    /**
     * Gson reads either "contact_name" or "name" into this field, but serializing this object
     * through Gson writes only "contact_name".
     */
    @SerializedName("contact_name", alternate = ["name"])
    var contact_name: String? = null

    @SerializedName("contact_type")
    var contact_type: String? = null

    @SerializedName("outstanding_receivable_amount_formatted")
    var outstanding_receivable_amount_formatted: String? = null

    @SerializedName("outstanding_payable_amount_formatted")
    var outstanding_payable_amount_formatted: String? = null

    var totalOutstandingReceivableAmountFormatted: String? = null

    var totalOutstandingPayableAmountFormatted: String? = null

    @SerializedName("unused_credits_payable_amount_formatted")
    var unused_credits_payable_amount_formatted: String? = null

    @SerializedName("unused_credits_receivable_amount_formatted")
    var unused_credits_receivable_amount_formatted: String? = null

    var totalUnusedCreditsReceivableAmountFormatted: String? = null

    var totalUnusedCreditsPayableAmountFormatted: String? = null

    @SerializedName("outstanding_payable_amount_bcy_formatted")
    var outstanding_payable_amount_bcy_formatted: String? = null

    @SerializedName("outstanding_receivable_amount_bcy_formatted")
    var outstanding_receivable_amount_bcy_formatted: String? = null

    @SerializedName("unused_credits_payable_amount_bcy_formatted")
    var unused_credits_payable_amount_bcy_formatted: String? = null

    @SerializedName("unused_credits_receivable_amount_bcy_formatted")
    var unused_credits_receivable_amount_bcy_formatted: String? = null

    @SerializedName("unused_customer_credits")
    var unused_customer_credits = 0.0

    @SerializedName("unused_customer_credits_formatted")
    var unused_customer_credits_formatted: String? = null

    /**
     * The private setters on this and the other read-only fields still let Gson fill them, since
     * Gson sets fields by reflection rather than through setters.
     */
    @SerializedName("is_linked_with_zohocrm")
    var isLinkedWithZohoCRM: Boolean = false
        private set

    @SerializedName("created_date")
    var createdDate: String? = null
        private set

    @SerializedName("created_date_formatted")
    var createdDateFormatted: String? = null
        private set

    @SerializedName("active_projects")
    var active_projects: java.util.ArrayList<Project>? = null

    @SerializedName("unbilled_projects")
    var unbilled_projects: java.util.ArrayList<Project>? = null

    @SerializedName("account_id")
    var accountId: String? = null

    @SerializedName("is_linked_with_contact")
    var isLinkedWithContact: Boolean = false

    @SerializedName("language_code")
    var language_code: String? = null

    @SerializedName("language_code_formatted")
    var language_code_formatted: String? = null

    @SerializedName("pricebook_id")
    var pricebook_id: String? = null

    @SerializedName("pricebook_name")
    var pricebook_name: String? = null

    @SerializedName("customer_sub_type")
    var customer_sub_type: String? = null

    @SerializedName("place_of_supply")
    var place_of_supply: String? = null

    @SerializedName("place_of_contact")
    var place_of_contact: String? = null

    @SerializedName("is_tax_registered_business")
    var isTaxRegisteredBusiness: Boolean = false

    @SerializedName("is_cis_registered")
    var is_cis_registered: Boolean = false

    @SerializedName("is_construction_tax_registered")
    var is_construction_tax_registered: Boolean = false

    @SerializedName("gst_treatment")
    var gst_treatment: String? = null

    @SerializedName("gst_treatment_formatted")
    var gst_treatment_formatted: String? = null

    @SerializedName("gst_no")
    var gst_no: String? = null

    @SerializedName("avatax_use_code")
    var avatax_use_code: String? = null

    @SerializedName("tax_id")
    var tax_id: String? = null

    @SerializedName("avatax_use_code_desc")
    var avatax_use_code_desc: String? = null

    @SerializedName("avatax_exempt_no")
    var avatax_exempt_no: String? = null

    @SerializedName("tax_rule_id")
    var tax_rule_id: String? = null

    @SerializedName("tax_rule_name")
    var tax_rule_name: String? = null

    @SerializedName("tax_name")
    var tax_name: String? = null

    @SerializedName("tax_name_formatted")
    var taxNameFormatted: String? = null

    @SerializedName("tax_percentage")
    var tax_percentage: String? = null

    @SerializedName("tax_regime")
    var tax_regime: String? = null

    @SerializedName("tax_regime_formatted")
    var tax_regime_formatted: String? = null

    @SerializedName("country_code")
    var country_code: String? = null

    @SerializedName("tax_treatment")
    var tax_treatment: String? = null

    @SerializedName("tax_treatment_formatted")
    var tax_treatment_formatted: String? = null

    @SerializedName("tax_reg_label")
    var taxRegLabel: String? = null

    @SerializedName("tax_reg_no")
    var tax_reg_no: String? = null

    @SerializedName("vat_reg_no")
    var vat_reg_no: String? = null

    @SerializedName("vat_treatment")
    var vat_treatment: String? = null

    @SerializedName("trader_name")
    var trader_name: String? = null

    @SerializedName("is_abn_quoted")
    var isABNQuoted: Boolean = false

    @SerializedName("pan_no")
    var pan_no: String? = null

    @SerializedName("credit_limit")
    var credit_limit: String? = null

    @SerializedName("credit_limit_formatted")
    var credit_limit_formatted: String? = null

    /**
     * When the credit-limit preference is on, constructJsonString always sends a
     * credit_limit_configuration object, empty if this is null; getCreditLimitValue prefers this
     * object's value over credit_limit.
     */
    @SerializedName("credit_limit_configuration")
    var creditLimitConfiguration: CreditLimitConfiguration? = null

    @SerializedName("legal_name")
    var legal_name: String? = null

    @SerializedName("track_1099")
    var track_1099: Boolean = false

    @SerializedName("tax_id_type")
    var tax_id_type: String? = null

    @SerializedName("tax_id_value")
    var tax_id_value: String? = null

    @SerializedName("customer_balance")
    var customer_balance: Double = 0.0

    @SerializedName("customer_balance_formatted")
    var customer_balance_formatted: String? = null

    @SerializedName("company_id")
    var companyID: String? = null

    @SerializedName("label_for_company_id")
    var labelForCompanyId: String? = null
        private set

    @SerializedName("siret_number")
    var siretNumber: String? = null

    @SerializedName("utr")
    var utr: String? = null

    @SerializedName("nino")
    var nino: String? = null

    @SerializedName("is_tds_registered")
    var isTdsRegistered: Boolean = false

    @SerializedName("tds_tax_id")
    var tds_tax_id: String? = null

    @SerializedName("price_precision")
    var price_precision: Int? = null

    @SerializedName("tax_registration_no")
    var taxRegistrationNumber: String? = null
        private set

    @SerializedName("notes")
    var notes: String? = null

    @SerializedName("payment_terms")
    var payment_terms: String? = null

    @SerializedName("payment_terms_label")
    var payment_terms_label: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("contact_id")
    var contact_id: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("display_name")
    var displayName: String? = null

    @SerializedName("website")
    var website: String? = null

    @SerializedName("twitter")
    var twitter: String? = null

    @SerializedName("facebook")
    var facebook: String? = null

    @SerializedName("contact_number")
    var contactNumber: String? = null

    @SerializedName("tax_specification")
    var tax_specification: String? = null

    @SerializedName("ignore_auto_number_generation")
    var ignoreAutoNumberGeneration: Boolean = false

    @SerializedName("msme_type")
    var msmeType: String? = null

    @SerializedName("udyam_reg_no")
    var udyamRegNo: String? = null

    @SerializedName("contact_persons")
    var contact_persons: java.util.ArrayList<ContactPerson>? = null

    @SerializedName("contact_person_details")
    var contact_person_details: java.util.ArrayList<ContactPerson>? = null

    @SerializedName("primary_contact_id")
    var primary_contact_id: String? = null

    @SerializedName("is_indirect_tds_enabled")
    var isIndirectTDSEnabled: Boolean = false

    @SerializedName("owner_id")
    var ownerID: String? = null

    @SerializedName("owner_name")
    var ownerName: String? = null

    @SerializedName("custom_fields")
    var custom_fields: java.util.ArrayList<CustomField>? = null

    @SerializedName("billing_address")
    var billing_address: com.zoho.invoice.model.settings.misc.Address? = null

    @SerializedName("shipping_address")
    var shipping_address: com.zoho.invoice.model.settings.misc.Address? = null

    /**
     * Only the first entry of this list is serialized by constructJsonString.
     */
    @SerializedName("opening_balances")
    var openingBalances: java.util.ArrayList<OpeningBalance>? = null

    @SerializedName("portal_status")
    var portalStatus: String? = null
        private set

    @SerializedName("tax_documents")
    var taxDocuments: java.util.ArrayList<AttachmentDetails>? = null

    @SerializedName("documents")
    var documents: java.util.ArrayList<AttachmentDetails>? = null

    @SerializedName("comments")
    var comments: ArrayList<CommentDetails>? = null

    @SerializedName("created_by_name")
    var createdByName: String? = null
        private set

    @SerializedName("cards")
    var cards: ArrayList<CreditCard>? = null

    @SerializedName("can_add_card")
    var canAddCard: Boolean = false

    @SerializedName("can_show_customer_ob")
    var canShowCustomerOB: Boolean = false

    @SerializedName("can_show_vendor_ob")
    var canShowVendorOB: Boolean = false

    /**
     * Reads either the customer or the vendor currency-summary key, so the same field serves both
     * contact types.
     */
    @SerializedName("customer_currency_summaries", alternate = ["vendor_currency_summaries"])
    var contactCurrencySummary: ArrayList<ContactCurrencySummary>? = null

    @SerializedName("contact_business_type")
    var contact_business_type: String? = null

    @SerializedName("contact_business_type_formatted")
    var contact_business_type_formatted: String? = null

    @SerializedName("foreign_tax_reg_no")
    var foreign_tax_reg_no: String? = null

    /**
     * Same pattern as the currency summaries: one field for the customer or vendor flavour of the
     * associated-details key.
     */
    @SerializedName("associated_customer_details", alternate = ["associated_vendor_details"])
    var associatedContactDetails: AssociatedContactDetails? = null

    @SerializedName("customer_einvoice_eligibility_status_formatted")
    var customerEInvoiceEligibilityStatusFormatted: String? = null

    @SerializedName("einvoice_details")
    var einvoice_details: EInvoiceDetails? = null

    @SerializedName("country_code_formatted")
    var countryCodeFormatted: String? = null

    @SerializedName("tags")
    var tags: ArrayList<SelectedReportingTag>? = null
        private set

    @SerializedName("approvers_list")
    var approversList: java.util.ArrayList<ApproverDetails>? = null
        private set

    @SerializedName("additional_information")
    var additionalInformation: AdditionalInformation? = null

    @SerializedName("buyer_reference_number")
    var buyerReferenceNumber: String? = null

    /**
     * Registration details as received; the outgoing request instead builds registration_details
     * from contactMetaFieldValues.
     */
    @SerializedName("registration_details")
    var registrationDetails: Map<String, String>? = null

    @Transient
    var contactMetaFieldValues: Map<String, String>? = null

    @SerializedName("default_templates")
    var default_templates: DefaultTemplates? = null

    @SerializedName("buyer_id_label")
    var buyer_id_label: String? = null

    @SerializedName("buyer_id_value")
    var buyer_id_value: String? = null

    /**
     * True only for customers, when the "ServicePrefs" file has both segmentation and
     * owner-assignment flags set and an owner name is present; vendors and other types always get
     * false.
     */
    fun canShowContactNumberDetails(context: Context): Boolean {
        if (contact_type == "customer") {
            val pref: SharedPreferences? = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            return pref?.getBoolean("is_customer_segmentation_enabled", false)!! &&
                    pref.getBoolean("can_assign_customer_owner", false) && !TextUtils.isEmpty(ownerName)
        }
        return false
    }

    /**
     * Only the "customers" module can show the number; it then needs either the India version or
     * the identification-number preference, and pan_no must have text, so an India customer with a
     * blank pan_no still gets false.
     */
    fun canShowPanNumber(context: Context, module: String?): Boolean {
        return if (module == "customers") {
            val pref = AppUtil.getPreferences(context)
            (AppUtil.getVersion(pref) == Version.india || pref.getBoolean("can_show_identification_number", false)) && NumberUtils.hasText(pan_no)
        } else false
    }

    /**
     * Builds the tax_documents payload for the W-9 form. If taxDocuments is null the result is
     * just "{}"; documents without a documentID are skipped, so two docs where one lacks an ID
     * produce a one-element array.
     */
    val formW9JSONString: String
        get() {
            val json = JSONObject()
            taxDocuments?.let { docs ->
                val taxDocsJsonArray = JSONArray()
                docs.forEach { doc ->
                    if (!TextUtils.isEmpty(doc.documentID)) {
                        val attachmentJson = JSONObject()
                        attachmentJson.put("file_name", doc.documentName)
                        attachmentJson.put("file_type", doc.fileType)
                        attachmentJson.put("document_id", doc.documentID)
                        taxDocsJsonArray.put(attachmentJson)
                    }
                }

                json.put("tax_documents", taxDocsJsonArray)
            }

            return json.toString()
        }

    /**
     * Finds the first contact person flagged primary and returns the requested field from it. A
     * null list or no primary person gives "", not null; an unknown key falls back to the primary
     * person's email. The two boolean keys come back as "true"/"false" strings.
     */
    fun getPrimaryDetails(requiredDetail: String): String? {
        if (contact_persons == null) {
            return ""
        }

        for (person in contact_persons!!) {
            if (person.is_primary_contact) {
                return when (requiredDetail) {
                    "email" -> person.email
                    "contact_person_id" -> person.contact_person_id
                    "is_portal_invitation_accepted" -> person.is_portal_invitation_accepted.toString()
                    "is_added_in_portal" -> person.is_added_in_portal.toString()

                    // Both number keys share one branch and then split on the key, so the phone
                    // key returns phone and the mobile key returns mobile.
                    Constants.phoneNumberKey, Constants.mobileNumberKey -> {
                        if (requiredDetail == Constants.phoneNumberKey) {
                            person.phone
                        } else {
                            person.mobile
                        }
                    }

                    "salutation" -> person.salutation
                    "first_name" -> person.first_name
                    "last_name" -> person.last_name
                    "department" -> person.department
                    "designation" -> person.designation
                    else -> person.email
                }
            }
        }
        return ""
    }

    /**
     * True when at least one "other details" item would have content. Tax exemption code and
     * authority only count for customers, so a vendor with only a tax exemption code and nothing
     * else returns false, while the same values on a customer return true.
     */
    fun shouldShowOtherDetails(): Boolean {
        return !(TextUtils.isEmpty(website) &&
                (!contact_type.equals("customer", ignoreCase = true) || (TextUtils.isEmpty(tax_exemption_code) && TextUtils.isEmpty(tax_authority_name))) &&
                (custom_fields?.size ?: 0) <= 0 && TextUtils.isEmpty(payment_terms_label) &&
                TextUtils.isEmpty(pricebook_name) && TextUtils.isEmpty(buyer_id_label) && TextUtils.isEmpty(buyer_id_value))
    }

    /**
     * Beyond the package check below, is_portal_enabled must be exactly false, so a null value
     * never shows the banner, and the contact type must be customer or both.
     */
    fun canShowContactPortalBanner(): Boolean {
        // The banner is limited to the invoice app build
        return "com.zoho.erp.manufacturing" == "com.zoho.invoice" && is_portal_enabled == false &&
                (contact_type == "customer" || contact_type == "both")
    }

    /**
     * Adds address_verification_status to the address JSON only when manual verification is
     * supported in preferences, tax automation is on, and the status has text; otherwise the key
     * is left out entirely.
     */
    private fun updateAddressVerificationStatus(json: JSONObject, pref: SharedPreferences,
                                                taxAutomationSupported: Boolean, address: Address) {
        val isAddressVerificationSupported =
            pref.getBoolean("is_manual_address_verification_supported", false)

        if (isAddressVerificationSupported && taxAutomationSupported) {
            address.addressVerificationStatus?.let { status ->
                if (NumberUtils.hasText(status)) {
                    json.put(
                        "address_verification_status", address.addressVerificationStatus
                    )
                }
            }
        }
    }

    /**
     * Checks the type of the contact passed in, which the callers pass as this. Customers get
     * additional_number and district, each behind its own support check; vendor addresses never
     * carry these keys.
     */
    private fun updateAdditionalAddressFields(json: JSONObject, details: ContactDetails, pref: SharedPreferences, address: Address) {
        if (details.contact_type == "customer") {
            if (AppUtil.isAdditionalNumberSupported(pref)) {
                json.put("additional_number", address.additionalNumber)
            }
            if (AppUtil.isDistrictSupported(pref)) {
                json.put("district", address.district)
            }
        }
    }

    // Builds the request body; the JSON goes under "json", tax document upload details alongside it
    fun constructJsonString(version: Version,
                            isTaxConfigured: Boolean,
                            is1099PaymentTrackingAvailable: Boolean,
                            isAvalaraEnabled: Boolean,
                            isCISorCWTEnabled: Boolean,
                            isTaxRulesEnabled: Boolean,
                            contactUniqueNumberSupported: Boolean,
                            hasCommunicationChannels: Boolean = false,
                            isTDSEnabled: Boolean,
                            isMSMEPaymentSupported: Boolean,
                            pref: SharedPreferences,
                            taxAutomationSupported: Boolean,
                            isUnifiedRegistrationFlowEnabled: Boolean = false,
                            saveType: String? = null): HashMap<String, Any> {
        // Plain fields are put unconditionally; JSONObject.put with a null value drops that key,
        // so unset fields are left out of the request.
        val mainjson = JSONObject()

        mainjson.put("contact_name", contact_name)
        mainjson.put("company_name", company_name)
        mainjson.put("language_code", language_code)
        mainjson.put("contact_type", contact_type)
        mainjson.put("currency_id", currency_id)
        mainjson.put("pricebook_id", pricebook_id)
        // account_id is sent only when the cached key set contains "account" and an account is
        // chosen, so the key cannot be sent as null.
        if (CachedKeySet.keys.contains("account") && accountId != null) {
            mainjson.put("account_id", accountId)
        }
        mainjson.put("payment_terms", payment_terms)
        mainjson.put("payment_terms_label", payment_terms_label)
        mainjson.put("website", website)
        mainjson.put("twitter", twitter)
        mainjson.put("facebook", facebook)
        mainjson.put("notes", notes)
        mainjson.put("company_id", companyID)

        // Sent trimmed, and a null value becomes "" so that the key is still present in the
        // request.
        if (pref.getBoolean("can_show_business_location_code_in_contacts", false)) {
            mainjson.put("siret_number", siretNumber?.trim() ?: "")
        }

        // Needs both the support flag and a non-empty indirect TDS type before the flag is sent.
        if (AppUtil.isIndirectTDSSupported(pref) && AppUtil.getIndirectTDSType(pref) != "") {
            mainjson.put("is_indirect_tds_enabled", isIndirectTDSEnabled)
        }

        // Sub-type, credit limit, portal flag, owner and credit-limit configuration are
        // customer-only; vendors never send them.
        if (contact_type == "customer") {
            mainjson.put("customer_sub_type", customer_sub_type)
            mainjson.put("credit_limit", credit_limit)
            mainjson.put("is_portal_enabled", is_portal_enabled)

            ownerID?.let {
                mainjson.put("owner_id", it)
            }

            if (AppUtil.isCreditLimitEnabled(pref)) {
                val jsonObject = JSONObject()
                creditLimitConfiguration?.let {
                    jsonObject.put("can_use_customer_credit_limit", it.getCanUseCustomerCreditLimit())
                    jsonObject.put("credit_limit", it.getCreditLimit())
                }
                mainjson.put("credit_limit_configuration", jsonObject)
            }

        }

        // Each person builds its own JSON; hasCommunicationChannels is passed through so every
        // person is serialized under the same channel setting.
        if (contact_persons != null) {
            val conperjsonarray = JSONArray()
            contact_persons?.forEach {
                conperjsonarray.put(it.constructJSONString(hasCommunicationChannels = hasCommunicationChannels))
            }
            mainjson.put("contact_persons", conperjsonarray)
        }

        // Billing and shipping build the same key set, with the street line under "address"; the
        // helpers then add the optional verification and district fields.
        billing_address?.let {
            val billjsonobj = JSONObject()
            billjsonobj.put("attention", it.attention)
            billjsonobj.put("address", it.streetOne)
            billjsonobj.put("street2", it.streetTwo)
            billjsonobj.put("city", it.city)
            billjsonobj.put("state", it.state)
            billjsonobj.put("zip", it.zip)
            billjsonobj.put("country", it.country)
            billjsonobj.put("fax", it.fax)
            billjsonobj.put("phone", it.phone)
            updateAddressVerificationStatus(billjsonobj, pref, taxAutomationSupported, it)
            updateAdditionalAddressFields(billjsonobj, this, pref, it)
            mainjson.put("billing_address", billjsonobj)
        }

        shipping_address?.let {
            val shipjsonobj = JSONObject()
            shipjsonobj.put("attention", it.attention)
            shipjsonobj.put("address", it.streetOne)
            shipjsonobj.put("street2", it.streetTwo)
            shipjsonobj.put("city", it.city)
            shipjsonobj.put("state", it.state)
            shipjsonobj.put("zip", it.zip)
            shipjsonobj.put("country", it.country)
            shipjsonobj.put("fax", it.fax)
            shipjsonobj.put("phone", it.phone)
            updateAddressVerificationStatus(shipjsonobj, pref, taxAutomationSupported, it)
            updateAdditionalAddressFields(shipjsonobj, this, pref, it)
            mainjson.put("shipping_address", shipjsonobj)
        }

        if (custom_fields != null) {
            mainjson.put("custom_fields", AttachmentParams.getCustomFieldParams(this.custom_fields))
        }

        // Contact number and the auto-number override go together, only when unique contact
        // numbers are supported.
        if (contactUniqueNumberSupported) {
            mainjson.put("contact_number", contactNumber)
            mainjson.put("ignore_auto_number_generation", ignoreAutoNumberGeneration)
        }

        // Per-country tax fields are sent only when tax is configured and tax automation is off;
        // with automation on, this whole block is skipped and only the later independent checks
        // can add tax keys.
        if (!taxAutomationSupported && isTaxConfigured) {
            when (version) {
                // India sends GST identity fields for all contact types, but the taxable flag and
                // exemption code only for customers.
                Version.india -> {
                    mainjson.put("gst_treatment", gst_treatment)
                    mainjson.put("gst_no", gst_no)
                    mainjson.put("place_of_contact", place_of_contact)
                    mainjson.put("pan_no", pan_no)
                    mainjson.put("legal_name", legal_name)
                    mainjson.put("trader_name", trader_name)
                    if (contact_type.equals("customer", ignoreCase = true)) {
                        mainjson.put("is_taxable", is_taxable)
                        mainjson.put("tax_exemption_code", tax_exemption_code)
                    }
                }

                // The ABN flag is always sent here, while vat_reg_no follows only when the ABN is
                // quoted; customer-only keys carry taxability.
                Version.australia -> {
                    if (contact_type.equals("customer", ignoreCase = true)) {
                        mainjson.put("is_taxable", is_taxable)
                        mainjson.put("tax_exemption_code", tax_exemption_code)
                        mainjson.put("tax_id", tax_id)
                        mainjson.put("tax_authority_name", tax_authority_name)
                    }
                    mainjson.put("is_abn_quoted", isABNQuoted)
                    if (isABNQuoted) {
                        mainjson.put("vat_reg_no", vat_reg_no)
                    }
                }

                // For customers the checks run in order: the use-code fields win whenever that
                // engine is enabled, tax rules apply next but only for Canada, and otherwise the
                // generic taxability fields go. A US customer with tax rules enabled therefore
                // still takes the generic branch.
                Version.canada, Version.us -> {
                    if (contact_type.equals("customer", ignoreCase = true)) {
                        if (isAvalaraEnabled) {
                            mainjson.put("avatax_use_code", avatax_use_code)
                            mainjson.put("avatax_exempt_no", avatax_exempt_no)
                            mainjson.put("vat_reg_no", vat_reg_no)
                            mainjson.put("country_code", country_code)
                        } else if (isTaxRulesEnabled && version == Version.canada) {
                            mainjson.put("tax_rule_id", tax_rule_id)
                        } else {
                            mainjson.put("is_taxable", is_taxable)
                            mainjson.put("tax_exemption_code", tax_exemption_code)
                            mainjson.put("tax_id", tax_id)
                            mainjson.put("tax_authority_name", tax_authority_name)
                        }
                    }
                }

                // UK and EU share VAT treatment, VAT number and country code for every contact
                // type.
                Version.uk, Version.eu -> {
                    mainjson.put("vat_treatment", vat_treatment)
                    mainjson.put("vat_reg_no", vat_reg_no)
                    mainjson.put("country_code", country_code)
                }

                // Mexico sends its tax identity fields, and the TDS pair only when TDS is enabled;
                // contact_business_type is added later for vendors.
                Version.mx -> {
                    mainjson.put("tax_reg_no", tax_reg_no)
                    mainjson.put("tax_treatment", tax_treatment)
                    mainjson.put("foreign_tax_reg_no", foreign_tax_reg_no)
                    mainjson.put("tax_regime", tax_regime)
                    mainjson.put("legal_name", legal_name)

                    if (isTDSEnabled) {
                        mainjson.put("is_tds_registered", isTdsRegistered)
                        mainjson.put("tds_tax_id", tds_tax_id)
                    }
                }

                Version.oman -> {
                    mainjson.put("tax_treatment", tax_treatment)
                    mainjson.put("country_code", country_code)
                    mainjson.put("tax_reg_no", tax_reg_no)
                }

                // Same three keys as Oman plus the buyer ID label and value.
                Version.saudiarabia, Version.uae, Version.bahrain -> {
                    mainjson.put("tax_treatment", tax_treatment)
                    mainjson.put("country_code", country_code)
                    mainjson.put("tax_reg_no", tax_reg_no)
                    mainjson.put("buyer_id_label", buyer_id_label)
                    mainjson.put("buyer_id_value", buyer_id_value)

                }

                // The TDS flag here and in the global branch depends on isTDSEnabled; tax_id and
                // tax_rule_id for both are added after this block regardless of tax settings.
                Version.global_moss -> {
                    mainjson.put("vat_treatment", vat_treatment)
                    if (isTDSEnabled) mainjson.put("is_tds_registered", isTdsRegistered)
                }

                Version.global -> {
                    if (isTDSEnabled) mainjson.put("is_tds_registered", isTdsRegistered)
                }

                Version.southafrica, Version.kenya -> {
                    mainjson.put("tax_reg_no", tax_reg_no)
                    mainjson.put("tax_treatment", tax_treatment)
                }

                // Germany adds buyer reference and e-invoice attachment formats for customers
                // only.
                Version.germany -> {
                    mainjson.put("tax_reg_no", tax_reg_no)
                    mainjson.put("tax_treatment", tax_treatment)
                    mainjson.put("place_of_contact", place_of_contact)
                    if (contact_type.equals("customer", ignoreCase = true)) {
                        mainjson.put("buyer_reference_number", buyerReferenceNumber)

                        // Sends the names of checked attachment formats as
                        // additional_information.edi_attachments; when the list itself is null no
                        // additional_information key is sent, but a list with nothing checked
                        // sends an empty array.
                        additionalInformation?.getEdiAttachments()?.let { attachments ->
                            val ediArray = JSONArray()

                            attachments.forEach {  format ->
                                if (format?.isChecked() == true ) {
                                    ediArray.put(format.getName())
                                }
                            }

                            val additionInfoJsonObj = JSONObject()
                            additionInfoJsonObj.put("edi_attachments", ediArray)
                            mainjson.put("additional_information", additionInfoJsonObj)
                        }
                    }
                }

                else -> {}
            }
        }

        // Singapore is handled outside the switch, so it only needs tax configured and is not
        // affected by tax automation; the registration number goes only for registered businesses.
        if (version == Version.singapore && isTaxConfigured) {
            mainjson.put("is_tax_registered_business", isTaxRegisteredBusiness)
            if (isTaxRegisteredBusiness)
                mainjson.put("tax_reg_no", tax_reg_no)
        }

        if (version == Version.india && isMSMEPaymentSupported) {
            mainjson.put("msme_type", msmeType)
            mainjson.put("udyam_reg_no", udyamRegNo)
        }

        if (version == Version.mx && contact_type == "vendor") {
            mainjson.put("contact_business_type", contact_business_type)
        }

        if (is1099PaymentTrackingAvailable) {
            mainjson.put("track_1099", track_1099)
            mainjson.put("tax_id_type", tax_id_type)
            mainjson.put("tax_id_value", tax_id_value)
        }

        // This and the label check below are preference-driven and run after the switch; putting
        // tax_reg_no again replaces any earlier value with the same field.
        if (pref.getBoolean("is_contact_registration_number_supported", false)) {
            mainjson.put("tax_reg_no", tax_reg_no)
        }

        if (pref.getBoolean("is_contact_registration_number_label_supported", false)) {
            mainjson.put("tax_reg_label", taxRegLabel)
        }

        // Bank accounts are sent only when creating an India vendor (empty contact_id) with at
        // least one account; the size check reads as (size ?: 0) > 0, so a null list counts as
        // zero. Every account is sent with account_type "checking".
        if (version == Version.india && bank_accounts?.size ?: 0 > 0 && TextUtils.isEmpty(contact_id) && contact_type == "vendor") {
            val bankAccountJsonArray = JSONArray()
            bank_accounts?.forEach { contact_bankaccount ->
                val bankArrayJsonObj = JSONObject()
                bankArrayJsonObj.put("gateway", contact_bankaccount.getGateway())
                bankArrayJsonObj.put("bank_name", contact_bankaccount.getBankName())
                bankArrayJsonObj.put("routing_number", contact_bankaccount.getRoutingNumber())
                bankArrayJsonObj.put("account_number", contact_bankaccount.getAccountNumber())
                bankArrayJsonObj.put("account_type", "checking")
                bankAccountJsonArray.put(bankArrayJsonObj)
            }
            mainjson.put("bank_accounts", bankAccountJsonArray)
        }

        // UK CIS data: utr and nino follow only when registered, and tds_tax_id is added only if
        // non-empty, so a blank value never overwrites one on the server.
        if (version == Version.uk && isCISorCWTEnabled) {
            mainjson.put("is_cis_registered", is_cis_registered)
            if (is_cis_registered) {
                mainjson.put("utr", utr)
                mainjson.put("nino", nino)
                if (tds_tax_id.isNullOrEmpty().not()) {
                    mainjson.put("tds_tax_id", tds_tax_id)
                }
            }
        }

        // Germany's construction-tax counterpart of the CIS block, sending the same optional
        // tds_tax_id rule.
        if (version == Version.germany && isCISorCWTEnabled) {
            mainjson.put("is_construction_tax_registered", is_construction_tax_registered)
            if (is_construction_tax_registered) {
                if (tds_tax_id.isNullOrEmpty().not()) {
                    mainjson.put("tds_tax_id", tds_tax_id)
                }
            }
        }

        // Runs outside the tax-automation check, so global versions always send these two keys,
        // omitted when null.
        if (version == Version.global || version == Version.global_moss) {
            mainjson.put("tax_id", tax_id)
            mainjson.put("tax_rule_id", tax_rule_id)
        }

        if (openingBalances != null) {
            val openingBalanceJsonArray = JSONArray()
            openingBalanceJsonArray.put(openingBalances!![0].constructOpeningBalanceJson())
            mainjson.put("opening_balances", openingBalanceJsonArray)
        }

        // The returned map always has "json"; "docPath" and "keyToUploadDocument" appear only when
        // taxDocuments is non-null, letting the caller upload files alongside the request.
        val firstValues: HashMap<String, Any> = HashMap()

        // The documents are described inside the JSON and their local paths are handed back
        // separately, under the "tax_document" upload key.
        taxDocuments?.let {
            val taxDocParams = AttachmentParams.getTaxDocumentParams(it)
            mainjson.put("tax_documents", taxDocParams)
            firstValues["docPath"] = AttachmentParams.getDocumentPaths(it)
            firstValues["keyToUploadDocument"] = "tax_document"
        }

        // Blank keys are skipped. registration_details is put only after every entry is added, so
        // a JSONException in the loop leaves the key out and is logged instead of failing the
        // save. A null or empty map sends nothing.
        if (isUnifiedRegistrationFlowEnabled) {
            val jsonObject = JSONObject()
            contactMetaFieldValues?.takeIf { it.isNotEmpty() }?.let { fields ->
                try {
                    fields.forEach { (key, value) ->
                        if (key.isNotBlank()) {
                            jsonObject.put(key, value)
                        }
                    }
                    mainjson.put("registration_details", jsonObject)
                } catch (ex: JSONException) {
                    ex.message
                    BaseAppDelegate.logError()
                }
            }
        }

        // next_action is sent only when a save type is given, defaulting to absent.
        saveType?.let {
            mainjson.put("next_action", it)
        }

        // The JSON is stored as a string, so later changes to mainjson no longer reach the
        // returned map.
        firstValues["json"] = mainjson.toString()
        return firstValues
    }

    /**
     * A label from the server takes precedence; otherwise the localized default string resource is
     * used.
     */
    fun getCompanyIdLabel(context: Context): String {
        return labelForCompanyId ?: context.getString(R.string.zb_contact_company_id)
    }

    /**
     * Joins salutation, first and last name of the primary person, skipping empty parts.
     * Salutation "Dr." with last name "Smith" and no first name gives "Dr. Smith"; the trim drops
     * the trailing space. With no primary person or no name parts it falls back to contact_name,
     * or "".
     */
    fun getContactPersonName(): String {
        val primaryContactPerson = contact_persons?.find { it.is_primary_contact }
        val builder = StringBuilder()
        if (NumberUtils.hasText(primaryContactPerson?.salutation)) {
            builder.append(primaryContactPerson?.salutation)
            builder.append(" ")
        }

        if (NumberUtils.hasText(primaryContactPerson?.first_name)) {
            builder.append(primaryContactPerson?.first_name)
            builder.append(" ")
        }

        if (NumberUtils.hasText(primaryContactPerson?.last_name)) {
            builder.append(primaryContactPerson?.last_name)
            builder.append(" ")
        }

        val value = builder.toString().trim()
        return value.ifBlank { contact_name.orEmpty() }
    }

    /**
     * With the credit-limit preference on, any non-blank value counts; otherwise the value must
     * pass NumberUtils.isNumber, so a non-numeric string is hidden in that mode.
     */
    fun canShowCreditLimitValueInContactDetails(context: Context): Boolean {
        val pref = AppUtil.getPreferences(context)
        return if (AppUtil.isCreditLimitEnabled(pref)) {
            NumberUtils.hasText(getCreditLimitValue())
        } else {
            NumberUtils.isNumber(getCreditLimitValue(), true)
        }
    }

    /**
     * let runs even when the configuration is null, giving a null that isNullOrBlank rejects, so
     * the lookup falls through to credit_limit and finally "".
     */
    fun getCreditLimitValue(): String {
        creditLimitConfiguration?.getCreditLimit().let {
            if (!it.isNullOrBlank()) return it
        }

        credit_limit?.let {
            if (it.isNotBlank()) return it
        }
        return ""
    }

    /**
     * Same fallback order as getCreditLimitValue, using the formatted strings.
     */
    fun getCreditLimitValueFormatted(): String {
        creditLimitConfiguration?.getCreditLimitFormatted().let {
            if (!it.isNullOrBlank()) return it
        }

        credit_limit_formatted?.let {
            if (it.isNotBlank()) return it
        }
        return ""
    }

    /**
     * Lists checked formats by their formatted name, or the raw name if that is null, joined with
     * ", ". A null additionalInformation or attachment list returns ""; a list with nothing
     * checked also ends as "" through joinToString.
     */
    fun getEDIAttachmentPreferenceFormatted(): String {
        additionalInformation?.getEdiAttachments()
            ?.filter { it?.isChecked() == true }
            ?.mapNotNull { it?.getNameFormatted() ?: it?.getName() }
            ?.joinToString(", ")
            ?.let { return it }

        return ""
    }
}
