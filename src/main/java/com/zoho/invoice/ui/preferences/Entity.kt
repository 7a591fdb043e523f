package com.zoho.invoice.ui.preferences

/** The parts of the organisation a user's role grants actions on, as the preference screens check them. */
enum class Entity(val key: String) {
    user("users"),
    ContactCustomPreference("contact_custom_preference"),
    Estimate("estimates"),
    TaxSettings("tax_settings"),
    TaxAutomation("tax_automation"),
    PlaceOfSupplyPreference("place_of_supply_preference"),
    RetainerInvoicePreferences("retainer_invoice_preferences"),
    CreditNoteSettings("creditnote_settings"),
    SalesOrder("salesorders"),
    Bills("bills"),
    PurchaseOrder("purchaseorders"),
    ZenmeRaInvitationSettings("vendor_portal_invitation_settings"),
}
