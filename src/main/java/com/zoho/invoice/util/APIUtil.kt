/*
 * Builds what the app's network calls need: headers for image loading, multipart request bodies,
 * API and logo URLs, and comma-joined lists of preference field names. URL building reads the
 * server prefix, base domain and organization id from FinanceUtil each time it runs, while the
 * domain prefix comes from getDomain. The application id in BuildConfig and the keys in
 * CachedKeySet decide which headers, query parameters and fields are added. Header building reads
 * the auth token synchronously and puts those headers in last.
 */
package com.zoho.invoice.util

import android.content.Context
import android.text.TextUtils
import com.zoho.exceptions.ZFIAMTokenException
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.util.AccessTokenUtil
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import util.CachedKeySet
import kotlin.jvm.JvmStatic

internal object APIUtil {
    /**
     * Read once, when the object is first used, so a later change to the delegate's user agent
     * does not reach the headers built here.
     */
    val userAgent: String = ZIAppDelegate.instance.userAgent.toString()

    /**
     * Re-evaluated on every access; when true, buildApiUrl and getLogoUrl add an organization_id
     * query parameter, provided an organization id is set.
     */
    val isOrganizationIdRequired: Boolean
        get() = BuildConfig.APPLICATION_ID == "com.zoho.books" || BuildConfig.APPLICATION_ID == "com.zoho.invoice" || BuildConfig.APPLICATION_ID == "com.zoho.zsm" || BuildConfig.APPLICATION_ID == "com.zoho.vikra.seller" || BuildConfig.APPLICATION_ID == "com.zoho.procurement" || BuildConfig.APPLICATION_ID in listOf("com.zoho.erp.manufacturing", "com.zoho.erp")

    @JvmStatic
    fun getNetworkImageLoaderHeaders(context: Context): Headers {
        // A plain map, so a later put with the same key replaces an earlier value; the auth
        // headers added at the end therefore win over any earlier entry with the same name.
        val headersMap = HashMap<String, String>()
        headersMap["X-ZB-SOURCE"] = "zbandroid"
        headersMap["User-Agent"] = userAgent
        try {
            // Any failure while reading the package info, of any exception type, falls back to a
            // client version of "1".
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            headersMap["X-ZB-CLIENT-VERSION"] = packageInfo.versionCode.toString()
        } catch (e: Exception) {
            headersMap["X-ZB-CLIENT-VERSION"] = "1"
        }
        // The first key that the core network interface reports is used as the header name, and
        // its value comes from the header config; an empty key name skips this header.
        val bearerTokenHeader = AccessTokenUtil.coreNetworkInterface.getHeaderKeys()[0]

        if (!TextUtils.isEmpty(bearerTokenHeader)) {
            headersMap[bearerTokenHeader] = BaseAppDelegate.getHeaderConfig().headerValue
        }
        if (BuildConfig.APPLICATION_ID in listOf(
                "com.zoho.erp.manufacturing",
                "com.zoho.erp"
            )
        ) {
            // Only the ERP app ids add a role header, taken from the "current_user_role_id" entry
            // in the private "ServicePrefs" file; a missing or empty value adds nothing.
            val sp = context.getSharedPreferences(
                "ServicePrefs",
                Context.MODE_PRIVATE
            )
            val userRoleId = sp.getString("current_user_role_id", null)
            if (userRoleId != null && NumberUtils.hasText(userRoleId)) {
                headersMap["X-ROLE-ID"] = userRoleId
            }
        }
        try {
            // runBlocking holds the calling thread until the suspending token call returns, so
            // this method does not return before the auth headers are known.
            val headers = runBlocking {
                AccessTokenUtil.getAuthHeaders(context)
            }
            headersMap.putAll(headers)
        } catch (e: ZFIAMTokenException) {
            AppticsTrackingHelper.trackEventWithProperties(
                "iam_exception",
                "network_image_loader_header_construction",
                hashMapOf(
                    "error_message" to e.errorCode?.description.toString(),
                    "error_trace" to e.errorCode?.trace.toString()
                )
            )
        }
        return headersMap.toHeaders()
    }

    /**
     * Always sends the JSON as a form part named "JSONString"; the second part is added only when
     * both its name and its value are non-null.
     */
    fun buildJsonRequestBody(
        jsonString: String, varName: String?, fname: String?
    ): RequestBody {
        val multipartBuilder = MultipartBody.Builder()
        multipartBuilder.setType(MultipartBody.FORM)
        multipartBuilder.addFormDataPart("JSONString", jsonString)
        if (varName != null && fname != null) {
            multipartBuilder.addFormDataPart(varName, fname)
        }
        val body = multipartBuilder.build()
        // The multipart body is written into a buffer and wrapped again as a byte-array body with
        // the same content type, boundary included, so the result has fixed bytes and a known
        // length.
        return Buffer().let {
            body.writeTo(it)
            it.readByteArray(it.size)
                .toRequestBody(body.contentType())
        }
    }

    /**
     * Each pair becomes one form field, in list order; repeated keys give repeated parts, and an
     * empty list gives a body with no parts.
     */
    fun buildMultipartBody(map: ArrayList<Pair<String, String>>): MultipartBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        for (entry in map) {
            builder.addFormDataPart(entry.first, entry.second)
        }

        return builder.build()
    }


    /**
     * buildApiUrl with the defaults that the bits of mask pick: 2 varName, 4 additionalParams,
     * 8 suffix, 16 apiRoot, 32 domainPrefix, 64 domainOverride; on the app's server, where ZIApiController sends its requests.
     */
    @JvmStatic
    fun buildApiUrlWithDefaults(mask: Int, url: String, varName: String?, additionalParams: String?, apiRoot: String?): String =
        com.zoho.invoice.clientapi.core.ZIApiController.baseUrl().substringBefore("api/v3/") + buildApiUrl(
            url,
            if (mask and 2 != 0) "" else varName,
            if (mask and 4 != 0) "" else additionalParams.orEmpty(),
            apiRoot = if (mask and 16 != 0) "api/v3/" else apiRoot.orEmpty(),
        ).substringAfter("://").substringAfter('/')

    fun buildApiUrl(
        url: String,
        varName: String? = "",
        additionalParams: String = "",
        suffix: String = "",
        apiRoot: String = "api/v3/",
        domainPrefix: String? = null,
        domainOverride: String? = null
    ): String {
        val endpointBuilder = StringBuilder("https://")
        if (FinanceUtil.hasServerPrefix()) {
            endpointBuilder.append(FinanceUtil.getServerPrefix()).append("-")
        }
        // The domain prefix is joined with no separator, so it carries its own trailing dot, as
        // getDomain's "erp." does.
        endpointBuilder.append(getDomain(domainPrefix))
        // A non-empty override replaces the base domain; if there is no override and no base
        // domain, "zoho.com" is used.
        val finalDomain = if (domainOverride.isNullOrEmpty()) {
            val baseDomain = FinanceUtil.getBaseDomain()
            if (TextUtils.isEmpty(baseDomain)) "zoho.com" else baseDomain
        } else {
            domainOverride
        }
        endpointBuilder.append(finalDomain).append("/").append(apiRoot).append(url)

        // TextUtils.isEmpty treats null as empty, so a null or empty varName or suffix adds no
        // path segment and no slash.
        if (!TextUtils.isEmpty(varName)) {
            endpointBuilder.append("/").append(varName)
        }
        if (!TextUtils.isEmpty(suffix)) {
            endpointBuilder.append("/").append(suffix)
        }
        // The "?" is always added, so a URL without an org id or params ends in "?", and params
        // that start with "&" follow it directly, as in "?&module=x".
        endpointBuilder.append("?")
        if (isOrganizationIdRequired && !TextUtils.isEmpty(FinanceUtil.getOrganizationId())) {
            endpointBuilder.append("organization_id=").append(FinanceUtil.getOrganizationId())
        }
        endpointBuilder.append(additionalParams)
        return endpointBuilder.toString()
    }


    /** The module a request is made for, as its "module" parameter; "" when there is none. */
    @JvmStatic
    fun getModuleParams(module: String?): String = if (module.isNullOrEmpty()) "" else "&module=$module"

    /**
     * Maps a module name to its API path segment. Several names share one segment; for example,
     * "customers" and "vendors" both go to "contacts", and four payment names go to
     * "customerpayments". A null or unknown name gives "", which leaves no segment.
     */
    fun getEndpointForModule(modulename: String?): String {
        return when (modulename) {
            "customers", "vendors", "request_pmt_method" -> "contacts"
            "invoices" -> "invoices"
            "credit_notes" -> "creditnotes"
            "payments_received" -> "customerpayments"
            "estimates" -> "estimates"
            "items" -> "items"
            "bills" -> "bills"
            "expenses" -> "expenses"
            "projects" -> "projects"
            "time_entries" -> "projects/timeentries"
            "salesorder" -> "salesorders"
            "purchase_order" -> "purchaseorders"
            "vendor_credits" -> "vendorcredits"
            "payments_made" -> "vendorpayments"
            "bill_payment" -> "vendorpayments"
            "manual_journals" -> "journals"
            "recurring_invoices" -> "recurringinvoices"
            "retainer_invoices" -> "retainerinvoices"
            "retainer_payment" -> "customerpayments"
            "sales_receipt" -> "salesreceipts"
            "inbox" -> "documents"
            "all_files" -> "documents"
            "delivery_challan" -> "deliverychallans"
            "sales_return" -> "salesreturns"
            "payment_reminder" -> "invoices"
            "invoice_payment" -> "customerpayments"
            "eway_bills" -> "ewaybills"
            "composite_items" -> "compositeitems"
            "reports" -> "reports"
            "item_groups" -> "itemgroups"
            "product" -> "products"
            "subscription" -> "subscriptions"
            "adv_renewal_hp" -> "subscriptions"
            "packages" -> "packages"
            "vendor_advance" -> "vendorpayments"
            "customer_advance" -> "customerpayments"
            "uploaded_bills" -> "purchasedocuments"
            "assembly" -> "bundles"
            "inventory_adjustments" -> "inventoryadjustments"
            "inventory_counting" -> "inventorycounts"
            "transfer_orders" -> "transferorders"
            "picklist" -> "picklists"
            "putaways" -> "putaways"
            "shipment" -> "shipmentorders"
            "purchase_receives" -> "purchasereceives"
            "users" -> "users"
            "payment_links" -> "paymentlinks"
            else -> ""
        }
    }


    /**
     * Gives the name of the organization-id header for three app ids; every other app gets "",
     * never null, even though the type allows null.
     */
    fun getOrganizationIdHeader(): String? = when (BuildConfig.APPLICATION_ID) {
        "com.zoho.commerce" -> "X-com-zoho-store-organizationid"
        "com.zoho.inventory" -> "X-com-zoho-inventory-organizationid"
        "com.zoho.procurement" -> "X-com-zoho-expense-organizationid"
        else -> ""
    }

    fun getLogoUrl(): String {
        val endpointBuilder = StringBuilder("https://")

        if (FinanceUtil.hasServerPrefix()) {
            endpointBuilder.append(FinanceUtil.getServerPrefix()).append("-")
        }
        endpointBuilder.append(getDomain())
        var endPointDomain =
            if (TextUtils.isEmpty(FinanceUtil.getBaseDomain())) "zoho.com" else FinanceUtil.getBaseDomain()
        endpointBuilder.append(endPointDomain).append("/").append("api/v3/")
            .append("settings/logo/invoice")
        endpointBuilder.append("?")

        if (isOrganizationIdRequired) {
            if (!TextUtils.isEmpty(FinanceUtil.getOrganizationId())) {
                endpointBuilder.append("organization_id=").append(FinanceUtil.getOrganizationId())
            }
        }
        return endpointBuilder.toString()
    }

    /**
     * Returns field names joined by commas with no trailing comma: the base list first, then
     * fields added by app id, org version and cached keys, and always
     * "banking_meta,sms_credits,discount_meta" last. The same name can appear twice; a Books app,
     * for example, gets "custombutton_details" from two branches.
     */
    fun getPreferenceFields(version: Version): String {
        val preferenceFields = StringBuilder()
        preferenceFields.append("sms_details").append(",")
            .append("zsign_details").append(",")
            .append("branch_settings").append(",")
            .append("invoices_meta").append(",")
            .append("customers_meta").append(",")
            .append("tax_rules").append(",")
            .append("tax_meta").append(",")
            .append("preference_meta").append(",")
            .append("tds").append(",")
            .append("asset_price_meta").append(",")
            .append("feature_enabled_details").append(",")
            .append("whatsapp_details").append(",")
            .append("creditnotes_meta").append(",")
            .append("bcy_formatter").append(",")
            .append("items_meta").append(",")
            .append("progress_invoice_meta").append(",")
            .append("gateway_meta").append(",")
            .append("indirect_tds").append(",")
            .append("edition_dynamic_configurations").append(",")
            .append("customfield_details").append(",")
            .append("contact_registration_meta").append(",")
            .append("custommodule_details")

        if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
            preferenceFields.append(",").append("can_switch_to_forever_freeplan")
                .append(",").append("can_show_free_plan_migration")
                .append(",").append("currency_meta")
                .append(",").append("client_portal_details").append(",")
                .append("organization_meta").append(",")
                .append("promotion_meta").append(",")
                .append("invoice_books_mobile_access_meta")
        }
        if (BuildConfig.APPLICATION_ID == "com.zoho.zsm" || AppUtil.isBooksApp()) {
            preferenceFields.append(",").append("custombutton_details")
                .append(",").append("revenue_recognition_meta")
        }
        if (AppUtil.isBooksApp()) {
            preferenceFields.append(",").append("yodlee_ob_meta")
                .append(",").append("currency_meta")
        }

        if (AppUtil.isBooksApp() || BuildConfig.APPLICATION_ID == "com.zoho.procurement") {
            preferenceFields.append(",").append("custombutton_details")
                .append(",").append("vendor_portal_details")
        }
        // Only one of these version branches can match a given version, so at most one
        // country-specific field is added.
        if (version == Version.germany) {
            preferenceFields.append(",").append("construction_tax_meta")
        }
        if (version == Version.france) {
            preferenceFields.append(",").append("org_compliance_meta")
        }
        if (version == Version.india) {
            preferenceFields.append(",").append("is_msme_pmt_rule_supported")
        }

        if (BuildConfig.APPLICATION_ID == "com.zoho.inventory") {
            preferenceFields.append(",").append("mobile_meta")
                .append(",").append("custommodule_details")
                .append(",").append("custombutton_details")
        }
        // These fields depend on keys held in CachedKeySet at call time, so the list can change as
        // that set changes.
        if (CachedKeySet.keys.contains("early_payment_discount")) {
            preferenceFields.append(",").append("early_payment_discount_meta")
        }
        if (AppUtil.isBooksApp() || BuildConfig.APPLICATION_ID == "com.zoho.inventory") {
            preferenceFields.append(",").append("partial_exemption_meta")
                .append(",").append("can_allow_new_batch_in_transfer_order")
        }
        if (CachedKeySet.keys.contains("edi_formats")) {
            preferenceFields.append(",").append("edi_formats")
        }
        if (BuildConfig.APPLICATION_ID in listOf("com.zoho.erp.manufacturing", "com.zoho.erp")) {
            preferenceFields.append(",").append("user_mapped_roles")
        }
        for (field in listOf(
            "banking_meta",
            "sms_credits",
            "discount_meta"
        )) {
            preferenceFields.append(",").append(field)
        }
        return preferenceFields.toString()
    }


    /**
     * Each field is added with a leading comma, so the result is either empty or starts with ",",
     * and it can be put straight after a list such as getPreferenceFields' result.
     */
    fun getOptionalFields(mContext: Context): String {
        val preferenceFields = StringBuilder()
        if (CachedKeySet.keys.contains("edi_formats")) {
            preferenceFields.append(",").append("edi_formats")
        }
        if (CachedKeySet.keys.contains("einvoice")) {
            preferenceFields.append(",").append("einvoice")
        }
        val preference = mContext.getAppPreferences()
        // The e-way bill field needs both the preference to be enabled and an Indian org version.
        if (preference.isEwayBillEnabled() && preference.getOrgVersion() == Version.india) {
            preferenceFields.append(",").append("ewaybill_meta")
        }
        if (BuildConfig.APPLICATION_ID == "com.zoho.books") {
            preferenceFields.append(",").append("dashboard_meta")
        }
        return preferenceFields.toString()
    }

    /**
     * Order of choice: a non-empty argument, then the delegate's prefix if it is not blank, then
     * "erp.". The argument is checked only for emptiness, so a blank argument is still returned as
     * it is.
     */
    @JvmStatic
    fun getDomain(domainPrefix: String? = null): String {
        if (!domainPrefix.isNullOrEmpty()) return domainPrefix

        val delegate = BaseAppDelegate.instance

        val parentPrefix = delegate?.domainPrefix
        if (!parentPrefix.isNullOrBlank()) return parentPrefix

        return "erp."
    }

    /** Maps a transaction type id to its API endpoint. */
    @Deprecated("use getEndpointForModule instead")
    fun getEndpointForTypeId(typeId: Int): String {
        // Unlike getEndpointForModule, an unknown id falls back to "invoices" rather than "", and
        // id 315 gives "customers" rather than "contacts".
        return when (typeId) {
            3 -> "estimates"
            4 -> "invoices"
            5 -> "expenses"
            354 -> "documents"
            355 -> "journals"
            1 -> "items"
            90 -> "bills"
            221 -> "purchaseorders"
            250 -> "salesorders"
            277 -> "creditnotes"
            346, 348, 351, 424 -> "documents"
            361 -> "retainerinvoices"
            418 -> "deliverychallans"
            470 -> "vendorcredits"
            496 -> "paymentlinks"
            522 -> "ewaybills"
            547 -> "compositeitems"
            627 -> "subscriptions"
            693 -> "invoices"
            313, 314 -> "recurringinvoices"
            315 -> "customers"
            316 -> "items"
            else -> "invoices"
        }
    }

}
