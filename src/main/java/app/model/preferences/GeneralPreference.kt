/*
 * Holds an organization's general preferences as Gson reads and writes them, each bound to a
 * snake_case JSON key. They cover feature-enable flags, PDF attachment and encryption options,
 * discount, tax and rounding settings, the address format and EDI formats. The last two properties
 * have no JSON names. They hold Compose text-field state and per-format switch state next to the
 * server data.
 */
package app.model.preferences

import androidx.compose.ui.text.input.TextFieldValue
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.common.SupportedEDIFormat

data class GeneralPreference(
	@Expose
	@SerializedName("attach_pdf_for_email")
	val attachPDFForEmail: String? = null,

	@Expose
	@SerializedName("is_encrypt_pdf")
	val isEncryptPDF: Boolean? = null,

	@Expose
	@SerializedName("attach_pdf_in_payment_initiated_email")
	val attachPDFInPmtInitiatedEmail: Boolean? = null,

	@Expose
	@SerializedName("is_deliverychallan_enabled")
	var is_deliverychallan_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_payment_links_enabled")
	var is_payment_links_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_estimate_enabled")
	var is_estimate_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_creditnote_enabled")
	var is_creditnote_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_purchaseorder_enabled")
	var is_purchaseorder_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_salesorder_enabled")
	var is_salesorder_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_recurring_invoice_enabled")
	var is_recurring_invoice_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_retainerinvoice_enabled")
	var is_retainerinvoice_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_project_enabled")
	var is_project_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_bill_of_supply_enabled")
	var is_bill_of_supply_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_sales_receipt_enabled")
	var is_sales_receipt_enabled: Boolean? = null,

	@Expose
	@SerializedName("discount_type")
	val discount_type: String = "",

	@Expose
	@SerializedName("is_subscriptions_enabled")
	var is_subscriptions_enabled: Boolean? = null,

	@Expose
	@SerializedName("is_adjustment_required")
	val isAdjustmentRequired: Boolean? = null,

	@Expose
	@SerializedName("is_shipping_charge_required")
	val isShippingChargeRequired: Boolean? = null,

	@Expose
	@SerializedName("is_sales_person_required")
	val isSalesPersonRequired: Boolean? = null,

	@Expose
	@SerializedName("sales_tax_type")
	val salesTaxType: String? = null,

	@Expose
	@SerializedName("organization_address_format")
	var organizationAddressFormat: String = "",

	@SerializedName("supported_edi_formats")
	var supportedEDIFormats: ArrayList<SupportedEDIFormat>? = null,

	@Expose
	@SerializedName("required_edi_formats")
	var requiredEDIFormats: ArrayList<String>? = null,

	@Expose
	@SerializedName("is_discount_before_tax")
	var isDiscountBeforeTax: Boolean? = null,

	@Expose
	@SerializedName("transaction_rounding_type")
	var transactionRoundingType: String? = null,

	@Expose
	@SerializedName("rounding_increment")
	var roundingIncrement: Number? = null,

	@SerializedName("rounding_increment_list")
	var roundingIncrementList: ArrayList<Double>? = null,

	@Expose
	@SerializedName("is_discount_tax_inclusive_pref_enabled")
	var isDiscountTaxInclusivePrefEnabled: Boolean? = null,

	var organizationAddressTextFieldValue: TextFieldValue = TextFieldValue(),

	val ediFormatStates: Map<String, Boolean> = mutableMapOf(),
)
