/*
 * Holds one payment record, filled by Gson through the SerializedName keys, for either the
 * customer side (payments received, customer advances, retainer payments) or the vendor side
 * (payments made, vendor advances, bill payments). The can-show and status methods read these
 * fields, together with the `module` string and app preferences, to decide which detail sections
 * appear and how the status is coloured. constructJSONObject goes the other way: it picks vendor
 * or customer keys from the entity name, adds the shared fields, and returns a map holding the
 * JSON string, the local document paths and the upload key. Contact persons and approver data come
 * from the two implemented interfaces.
 */
package com.zoho.invoice.model.payments

import android.content.Context
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zoho.books.clientapi.Banking.BankTransaction
import com.zoho.finance.model.AttachmentDetails
import com.finance.commentsandhistory.model.CommentDetails
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.Version
import com.zoho.invoice.model.common.ApproverDetails
import com.zoho.invoice.model.contact.ContactPerson
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.transaction.EInvoiceDetails
import com.zoho.invoice.model.transaction.common.ApproverListDetails
import com.zoho.invoice.model.transaction.common.BaseAssociatedContactPerson
import com.zoho.invoice.modules.transactions.refund.model.RefundDetails
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.PreferenceHelper
import com.zoho.invoice.util.AttachmentParams
import app.entity.EntityHelper
import util.CachedKeySet
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable

/**
 * Customer and vendor payments share this one class; the alternate SerializedName values let the
 * same fields take either side's keys.
 */
class PaymentDetails : Serializable, ApproverListDetails, BaseAssociatedContactPerson {
    @SerializedName("autonumbergenerationgroup_id")
    var auto_number_generation_group_id: String? = null

    @SerializedName("account_id")
    var accountID: String? = null

    @SerializedName("account_name")
    var account_name: String? = null

    @SerializedName("amount")
    var amount: String? = null

    @SerializedName("amount_formatted")
    var amount_formatted: String? = null

    @SerializedName("bills")
    var bills: ArrayList<BillsList>? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("payment_form")
    var payment_form: String? = null

    @SerializedName("amount_refunded")
    var amountRefunded: Double = 0.toDouble()

    @SerializedName("amount_refunded_formatted")
    var amountRefundedFormatted: String? = null

    @SerializedName("balance")
    var balance: Double = 0.toDouble()

    @SerializedName("balance_formatted")
    var balance_formatted: String? = null

    @SerializedName("bank_charges")
    var bankCharges: Double? = null

    @SerializedName("bank_charges_formatted")
    var bankChargesFormatted: String? = null

    /**
     * Takes either customer_id or vendor_id, so contactID is the counterparty on both sides;
     * constructJSONObject writes it back under the key that matches the entity.
     */
    @SerializedName(value = "customer_id", alternate = ["vendor_id"])
    var contactID: String? = null

    @SerializedName(value = "customer_name", alternate = ["vendor_name"])
    var contactName: String? = null

    @SerializedName("currency_code")
    var currencyCode: String? = null

    @SerializedName("currency_id")
    var currencyID: String? = null

    @SerializedName("date_formatted")
    var date_formatted: String? = null

    @SerializedName("invoices")
    var invoices: ArrayList<InvoiceList>? = null

    @SerializedName("custom_fields")
    var custom_fields: ArrayList<CustomField>? = null

    @SerializedName("last_four_digits")
    var lastFourDigits: String? = null

    @SerializedName("template_name")
    var template_name: String? = null

    /**
     * Has no SerializedName; the display checks below branch on it. canShowMoreInformationLayout
     * compares it ignoring case, but canShowPaymentStatus needs an exact match.
     */
    var module: String? = null

    @SerializedName("unused_amount")
    var unused_amount: Double = 0.toDouble()

    @SerializedName("unused_amount_formatted")
    var unused_amount_formatted: String? = null

    @SerializedName("payment_id")
    var payment_id: String? = null

    /**
     * Reads both customer refunds and vendor payment refunds into one list.
     */
    @SerializedName(value = "payment_refunds", alternate = ["vendorpayment_refunds"])
    var payment_refunds: ArrayList<RefundDetails>? = null

    @SerializedName("paid_through_account_id")
    var paidThroughAccountID: String? = null

    @SerializedName("offset_account_id")
    var offset_account_id: String? = null

    @SerializedName("paid_through_account_name")
    var paid_through_account_name: String? = null

    @SerializedName("payment_mode")
    var payment_mode: String? = null

    @SerializedName("online_transaction_id")
    var onlineTransactionID: String? = null

    @SerializedName("payment_number")
    var payment_number: String? = null

    @SerializedName("payment_number_prefix")
    var payment_number_prefix: String? = null

    @SerializedName("payment_number_suffix")
    var payment_number_suffix: String? = null

    @SerializedName("payment_status")
    var payment_status: String? = null

    @SerializedName("payment_status_formatted")
    var paymentStatusFormatted: String? = null

    @SerializedName("template_id")
    var template_id: String? = null

    @SerializedName("date")
    var paymentDate: String? = null

    @SerializedName("txn_posting_date")
    var txnPostingDate: String? = null

    @SerializedName("txn_posting_date_formatted")
    var txnPostingDateFormatted: String? = null

    @SerializedName("reference_number")
    var reference_number: String? = null

    @SerializedName("retainerinvoice")
    var retainerInvoice: RetainerInvoiceList? = null

    @SerializedName("retainerinvoice_id")
    var retainerinvoiceid: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("status_formatted")
    var status_formatted: String? = null

    @SerializedName("can_send_in_mail")
    var isCanSendInMail: Boolean = false

    @SerializedName("exchange_rate")
    var exchangeRate: String? = null

    @SerializedName("exchange_rate_formatted")
    var exchangeRateFormatted: String? = null

    @SerializedName("imported_transactions")
    var imported_transactions: ArrayList<BankTransaction>? = null

    @SerializedName("tax_account_id")
    var taxAccountID: String? = null

    @SerializedName("documents")
    var documents: ArrayList<AttachmentDetails>? = null

    @SerializedName("comments")
    var comments: ArrayList<CommentDetails>? = null

    @SerializedName("source_of_supply")
    var source_of_supply: String? = null

    @SerializedName("destination_of_supply")
    var destination_of_supply: String? = null

    @SerializedName("place_of_supply")
    var place_of_supply: String? = null

    @SerializedName("tax_amount_withheld")
    var taxAmountWithHeld: String? = null

    @SerializedName("location_id")
    var location_id: String? = null

    @SerializedName("location_name")
    var location_name: String? = null

    @SerializedName("is_advance_payment")
    var is_advance_payment: Boolean = false

    @SerializedName("product_description")
    var product_description: String? = null

    @SerializedName("gst_no")
    var gst_no: String? = null

    @SerializedName("gst_treatment")
    var gst_treatment: String? = null

    @SerializedName("tax_id")
    var tax_id: String? = null

    @SerializedName("is_reverse_charge_applied")
    var is_reverse_charge_applied: Boolean = false

    @SerializedName("reverse_charge_tax_id")
    var reverse_charge_tax_id: String? = null

    @SerializedName("einvoice_details")
    var einvoiceDetails: EInvoiceDetails? = null

    @SerializedName("ach_payment_status")
    var ach_payment_status: String? = null

    @SerializedName("ach_payment_status_formatted")
    var ach_payment_status_formatted: String? = null

    @SerializedName("tds_tax_id")
    var tds_tax_id: String? = null

    /**
     * Starts as true, so withheld tax counts as a percentage unless the response says otherwise;
     * when false, vendor advances also send taxAmountWithHeld.
     */
    @SerializedName("is_tds_amount_in_percent")
    var is_tds_amount_in_percent: Boolean = true

    @SerializedName("total_payment_amount")
    var total_payment_amount: String? = null

    @SerializedName("approvers_list")
    override var approvers_list: ArrayList<ApproverDetails>? = null

    @SerializedName("submitted_by")
    override var submitted_by: String? = null

    @SerializedName("submitted_date_formatted")
    override var submitted_date_formatted: String? = null

    @SerializedName("autotransaction")
    var autotransaction: AutoTransaction? = null

    @SerializedName("next_action")
    var next_action: String? = null

    /**
     * Not mapped to a JSON key; when true, constructJSONObject sends the typed payment number
     * prefix and suffix.
     */
    var isIgnoreAutoNumberGeneration = false

    /**
     * Needs both a formatted rate and a currency other than the base currency from preferences;
     * e.g. currencyID "5" with base "1" and rate "1.2" gives true, while a base-currency payment
     * gives false even if a rate is present.
     */
    fun canShowExchangeRate(context: Context): Boolean {
        return !TextUtils.isEmpty(exchangeRateFormatted) && currencyID != AppUtil.getBaseCurrencyId(AppUtil.getPreferences(context))
    }

    /**
     * True when at least one row of the extra-information section would have content. Account
     * name, card digits, refunds and online transaction id count only for payments_received, and
     * the paid-through account only for payments_made. Because `bankCharges != 0.0` is true for
     * null, a formatted bank charge string with null charges still counts.
     */
    fun canShowMoreInformationLayout(context: Context): Boolean {
        return module?.equals("payments_received", ignoreCase = true) == true && !TextUtils.isEmpty(account_name) ||
                module?.equals("payments_made", ignoreCase = true) == true && !TextUtils.isEmpty(paid_through_account_name) ||
                module?.equals("payments_received", ignoreCase = true) == true && !TextUtils.isEmpty(lastFourDigits) ||
                module?.equals("payments_received", ignoreCase = true) == true && amountRefunded > 0 && !TextUtils.isEmpty(amountRefundedFormatted) ||
                module?.equals("payments_received", ignoreCase = true) == true && !TextUtils.isEmpty(onlineTransactionID) ||
                !TextUtils.isEmpty(bankChargesFormatted) && bankCharges != 0.0 ||
                !TextUtils.isEmpty(txnPostingDateFormatted) ||
                !TextUtils.isEmpty(description) ||
                canShowExchangeRate(context) ||
                NumberUtils.isNotEmpty(custom_fields)
    }

    /**
     * Uses payment_status when it has text and falls back to the general status otherwise; e.g.
     * payment_status "" with status "paid" yields "paid".
     */
    val paymentStatus: String?
        get() {
            var paymentStatus = payment_status
            if (!NumberUtils.hasText(paymentStatus)) {
                paymentStatus = null
            }
            return paymentStatus ?: status
        }

    /**
     * EntityHelper maps the resolved status and module to a colour resource, which the context
     * then resolves to a colour int.
     */
    fun getStatusColor(context: Context): Int {
        return context.getColor(EntityHelper.getColorForStatus(paymentStatus, module))
    }

    /**
     * The tab appears if the extra-information section has content or the payment is linked to a
     * retainer invoice, invoices or bills.
     */
    fun canShowPaymentDetailsTab(context: Context): Boolean {
        return canShowMoreInformationLayout(context) ||
                retainerInvoice != null ||
                NumberUtils.isNotEmpty(invoices) ||
                NumberUtils.isNotEmpty(bills)
    }

    /**
     * Only the listed module names turn the flag on; any other or empty module returns false
     * without reading preferences.
     */
    fun canShowPaymentStatus(context: Context): Boolean {
        if (module.isNullOrEmpty()) {
            return false
        }
        return when (module) {
            "payments_received", "customer_advance" -> {
                // Customer and vendor modules read separate flags from the private preferences file.
                val sharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                sharedPreferences.getBoolean("is_customer_payment_status_enabled", false)
            }
            "payments_made", "vendor_advance", "bill_payment" -> {
                // Vendor-side modules use the vendor flag from the same preferences file, also
                // false when absent.
                val sharedPreferences = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
                sharedPreferences.getBoolean("is_vendor_payment_status_enabled", false)
            }
            else -> false
        }
    }

    /**
     * Builds the request body for saving this payment. mEntity picks vendor or customer keys,
     * mVersion limits vendor bank charges to some editions, and the flags add currency,
     * TDS-advance and tax fields. The returned map holds the JSON under "json", the document paths
     * under "docPath" and the upload field name under "keyToUploadDocument".
     */
    fun constructJSONObject(
        mEntity: String,
        mVersion: Version?,
        isContactMultiCurrencyEnabled: Boolean,
        canOpenTDSAdvanceRevampFlow: Boolean = false,
        isTaxConfigured: Boolean
    ): HashMap<String, Any> {
        val jsonObject = JSONObject()
        // Exact, case-sensitive entity names; anything else, including retainer_payment and
        // customer_advance, takes the customer branch.
        if (mEntity.equals("payments_made") || mEntity.equals("vendor_advance") || mEntity.equals("bill_payment")) {
            jsonObject.put("vendor_id", contactID)
            // Account ids are sent only when the cached key set has "account"; on this side the
            // paid-through id comes from accountID, not paidThroughAccountID.
            if (CachedKeySet.keys.contains("account")) {
                jsonObject.put("offset_account_id", offset_account_id)
                jsonObject.put("paid_through_account_id", accountID)
            }

            // Each bill sends its id and applied amount; the bill payment id and withheld tax are
            // added only when present, so new allocations leave them out.
            if (bills != null) {
                val billsArray = JSONArray()
                for (list in bills!!) {
                    val billsObject = JSONObject()
                    billsObject.put("bill_id", list.bill_id)
                    billsObject.put("amount_applied", list.amount_applied)
                    if (!TextUtils.isEmpty(list.bill_payment_id)) {
                        billsObject.put("bill_payment_id", list.bill_payment_id)
                    }
                    if (NumberUtils.hasText(list.tax_amount_withheld)) {
                        billsObject.put("tax_amount_withheld", list.tax_amount_withheld)
                    }
                    billsArray.put(billsObject)
                }
                jsonObject.put("bills", billsArray)
            }
            // On the vendor side bank charges go out only for these editions, while the customer
            // branch sends them for every edition.
            if (mVersion == Version.global || mVersion == Version.global_moss || mVersion == Version.australia ||
                mVersion == Version.us || mVersion == Version.canada || mVersion == Version.kenya) {
                jsonObject.put("bank_charges", bankCharges)
            }
            // Vendor advances may carry TDS: the total amount only in the revamped flow, and the
            // tax id plus the percent flag whenever a TDS tax is chosen.
            if(mEntity.equals("vendor_advance") ) {
                if(canOpenTDSAdvanceRevampFlow && NumberUtils.hasText(total_payment_amount)){
                    jsonObject.put("total_payment_amount", total_payment_amount)
                }
                if(tds_tax_id != null){
                    jsonObject.put("tds_tax_id", tds_tax_id)
                    jsonObject.put("is_tds_amount_in_percent", is_tds_amount_in_percent)
                    // A fixed withheld amount is sent only when TDS is not a percentage; with a
                    // percentage the amount is left out.
                    if(!is_tds_amount_in_percent) {
                        jsonObject.put("tax_amount_withheld", taxAmountWithHeld)
                    }
                }
            }
        } else {
            // Customer side covers customer payments, customer advances and retainer payments.
            jsonObject.put("customer_id", contactID)

            // A retainer payment sends only the retainer invoice id and never an invoices array,
            // even when invoices is set.
            if (mEntity.equals("retainer_payment")) {
                if (retainerInvoice != null) {
                    jsonObject.put("retainerinvoice_id", retainerInvoice!!.retainerinvoice_id)
                }
            } else if (invoices != null) {
                val invoiceArray = JSONArray()
                for (list in invoices!!) {
                    val invoiceObject = JSONObject()
                    invoiceObject.put("invoice_id", list.invoice_id)
                    invoiceObject.put("amount_applied", list.amount_applied)
                    if (NumberUtils.hasText(list.discount_amount) == true) {
                        invoiceObject.put("discount_amount", list.discount_amount)
                    }
                    // The invoice payment link is sent only when the payment itself already has an
                    // id and the line has one.
                    if (!TextUtils.isEmpty(list.invoice_payment_id) && NumberUtils.hasText(payment_id)) {
                        invoiceObject.put("invoice_payment_id", list.invoice_payment_id)
                    }
                    // Put for every invoice line; org.json drops a key whose value is null, so a
                    // null withheld amount leaves no key.
                    invoiceObject.put("tax_amount_withheld", list.tax_amount_withheld)
                    invoiceArray.put(invoiceObject)
                }
                jsonObject.put("invoices", invoiceArray)
            }
            if (CachedKeySet.keys.contains("account")) {
                jsonObject.put("account_id", accountID)
            }
            jsonObject.put("bank_charges", bankCharges)
        }
        // The tax account applies to both sides but, like the other account ids, only when the
        // "account" key is cached.
        if (CachedKeySet.keys.contains("account")){
            taxAccountID?.let{
                jsonObject.put("tax_account_id", taxAccountID)
            }
        }
        // Manual numbering sends the prefix and suffix; otherwise they are left to auto numbering.
        if (isIgnoreAutoNumberGeneration) {
            jsonObject.put("payment_number_prefix", payment_number_prefix)
            jsonObject.put("payment_number_suffix", payment_number_suffix)
        }
        if (NumberUtils.hasText(location_id)) {
            jsonObject.put("location_id", location_id)
        }

        // These are put unconditionally; since JSONObject.put with a null value removes the key,
        // any still-null field is simply absent from the body.
        jsonObject.put("payment_mode", payment_mode)
        jsonObject.put("payment_form", payment_form)
        jsonObject.put("date", paymentDate)
        jsonObject.put("txn_posting_date", txnPostingDate)
        jsonObject.put("reference_number", reference_number)
        jsonObject.put("exchange_rate", exchangeRate)
        jsonObject.put("amount", amount)
        jsonObject.put("description", description)

        // The numbering group is sent only when it has text, so an empty id is left out.
        auto_number_generation_group_id?.let {
            if (NumberUtils.hasText(it)) {
                jsonObject.put("autonumbergenerationgroup_id", it)
            }
        }

        // Advance payments flag themselves, and tax details follow only when tax is configured.
        // Customer advances add place of supply and tax id, and vendor advances add source,
        // destination and reverse-charge tax; any other entity gets only the shared tax fields.
        if(is_advance_payment){
            jsonObject.put("is_advance_payment", true)
            if(isTaxConfigured){
                jsonObject.put("product_description", product_description)
                jsonObject.put("gst_treatment", gst_treatment)
                if(!gst_no.isNullOrEmpty()){
                    jsonObject.put("gst_no", gst_no)
                }
                if(mEntity.equals("customer_advance")){
                    jsonObject.put("place_of_supply", place_of_supply)
                    jsonObject.put("tax_id", tax_id)
                }
                else if(mEntity.equals("vendor_advance")){
                    jsonObject.put("source_of_supply", source_of_supply)
                    jsonObject.put("destination_of_supply", destination_of_supply)
                    jsonObject.put("reverse_charge_tax_id", reverse_charge_tax_id)
                }
            }
        }

        // Bill payments use the contact-persons form and all other entities the associated-persons
        // form; nothing is written when no persons are attached.
        if(contactPersonsAssociated != null){
            if(mEntity.equals("bill_payment")){
                insertContactPersonsJson(jsonObject)
            }
            else{
                insertAssociatedContactPersonJson(jsonObject)
            }
        }

        // Each custom field serialises itself via constructCfJsonObj into the array.
        if (NumberUtils.isNotEmpty(custom_fields)) {
            val jsonArray = JSONArray()
            for (cf in custom_fields ?: ArrayList()) {
                jsonArray.put(cf.constructCfJsonObj())
            }
            jsonObject.put("custom_fields", jsonArray)
        }
        // The currency is sent only when multi-currency contacts are enabled and an id is set, so
        // it is otherwise left to the server.
        if (isContactMultiCurrencyEnabled) {
            val doesCurrencyIdExists = !currencyID.isNullOrEmpty()
            if (doesCurrencyIdExists) {
                jsonObject.put("currency_id", currencyID)
            }
        }

        next_action?.let{
            jsonObject.put("next_action", next_action)
        }
        // The same status value goes under payment_status for customer payments and advances, and
        // under status for every other entity.
        status?.let{
            if (mEntity.equals("payments_received") || mEntity.equals("customer_advance")) {
                jsonObject.put("payment_status", status)
            } else {
                jsonObject.put("status", status)
            }
        }


        // Document metadata goes in the JSON, while the local file paths travel separately in the
        // returned map for upload.
        jsonObject.put("documents", AttachmentParams.getDocumentParams(this.documents))


        // Callers get the JSON as a string, not a JSONObject, next to the paths to upload under
        // the "attachment" field.
        val subForm: HashMap<String, Any> = HashMap()
        subForm["json"] = jsonObject.toString()
        subForm["docPath"] = AttachmentParams.getDocumentPaths(this.documents)
        subForm["keyToUploadDocument"] = "attachment"
        return subForm
    }
    /**
     * Delegates explicitly to the BaseAssociatedContactPerson default, which the class implements
     * alongside ApproverListDetails.
     */
    override fun insertAssociatedContactPersonJson(jsonObject: JSONObject) {
        super<BaseAssociatedContactPerson>.insertAssociatedContactPersonJson(jsonObject)
    }

    override fun insertContactPersonsJson(jsonObject: JSONObject) {
        super<BaseAssociatedContactPerson>.insertContactPersonsJson(jsonObject)
    }

    /**
     * The interface reads and writes the private contactPersonsAssociated field through this
     * getter and setter.
     */
    override fun getContactPersonsAssociated(): java.util.ArrayList<ContactPerson>? {
        return contactPersonsAssociated
    }

    override fun setContactPersonsAssociated(contactPersonsAssociated: java.util.ArrayList<ContactPerson>?) {
        this.contactPersonsAssociated = contactPersonsAssociated
    }


    /**
     * Private so the interface accessors above are its only way in.
     */
    @SerializedName("contact_persons_associated")
    private var contactPersonsAssociated: ArrayList<ContactPerson>? = null

    /**
     * E-invoicing shows only when the details carry a status with text and the preference enables
     * it; missing details or status give false.
     */
    fun isEInvoiceSupportedInPaymentDetails(context: Context): Boolean {
        return einvoiceDetails?.status?.let {
            NumberUtils.hasText(
                it
            ) && PreferenceHelper.isEInvoiceEnabled(context)
        } ?: false
    }

    /**
     * E-reporting needs non-empty portal details and the same e-invoice preference; null details
     * give false.
     */
    fun isEReportingSupportedInPaymentDetails(context: Context): Boolean {
        return einvoiceDetails?.portalDetails?.isNotEmpty() == true && PreferenceHelper.isEInvoiceEnabled(context)
    }
}
