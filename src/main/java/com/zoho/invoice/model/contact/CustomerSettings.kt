/*
 * Holds the lookup lists and flags that a customer form draws on, such as currencies, payment
 * terms, taxes, custom fields, price books and tax treatments, along with the contact's own
 * details in customerDetails. It has no methods; callers set the public fields and read them back,
 * and they must assign currencies and paymentTerms before reading them.
 */
package com.zoho.invoice.model.contact

import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.clientapi.invoices.INVCustomFields
import com.zoho.invoice.model.common.CommonDetails
import com.zoho.invoice.model.common.Emirates
import com.zoho.invoice.model.items.PriceBook
import com.zoho.invoice.model.settings.misc.Currency
import com.zoho.invoice.model.settings.misc.DataTypeCustomField
import com.zoho.invoice.model.settings.misc.PaymentGateway
import com.zoho.invoice.model.settings.misc.PaymentTerm
import com.zoho.invoice.model.settings.misc.TaxTreatments
import com.zoho.invoice.model.settings.tax.AvalaraTaxCode
import com.zoho.invoice.model.settings.tax.AvalaraUseCode
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.modules.taxes.model.TaxAuthority
import com.zoho.invoice.modules.taxes.model.TaxExemption
import java.io.Serializable

/**
 * Because the class is Serializable, the whole object can only be written if the element types in
 * its lists are serializable too.
 */
class CustomerSettings : Serializable {
    /**
     * These two are lateinit, so reading them before they are assigned throws
     * UninitializedPropertyAccessException, whereas the nullable lists below simply start as null.
     */
    lateinit var currencies : ArrayList<Currency>
    lateinit var paymentTerms: ArrayList<PaymentTerm>
    var tax : ArrayList<Tax>? = null
    var exemptions: ArrayList<TaxExemption>? = null
    var use_code: ArrayList<AvalaraUseCode>? = null
    var tax_code: ArrayList<AvalaraTaxCode>? = null
    var customerDetails: ContactDetails? = null
    var custom_fields: ArrayList<CustomField>? = null
    /**
     * Both TDS flags stay false until a caller sets them.
     */
    var can_show_tds_for_customer: Boolean = false
    var can_show_tds_for_vendor: Boolean = false
    var tax_authorities: ArrayList<TaxAuthority>? = null
    var gcccountries: ArrayList<Emirates>? = null
    var eucountries: ArrayList<Emirates>? = null
    var uae_emirates: ArrayList<Emirates>? = null
    var buyerIDList: ArrayList<String>? = null
    var tds_taxes: ArrayList<Tax>? = null
    var default_payment_gateways: ArrayList<PaymentGateway>? = null
    var price_book: ArrayList<PriceBook>? = null
    var languages: ArrayList<CommonDetails>? = null
    var tax_treatments: ArrayList<TaxTreatments>? = null
    var gstTreatment: ArrayList<TaxTreatments>? = null
    var customFields: ArrayList<INVCustomFields>? = null
    var dataTypeCustomFields: ArrayList<DataTypeCustomField>? = null
    /**
     * This flag is set separately and nothing here ties it to whether price_book has entries.
     */
    var isPricebookEnabled: Boolean = false
}
