package com.zoho.invoice.ui.preferences

/** The parts of the organisation a user's role grants actions on, by their key in user_permissions. */
enum class Entity(val key: String) {
    user("users"),
    ContactCustomPreference("contact_custom_preference"),
    Estimate("estimate"),
    TaxSettings("tax_settings"),
    TaxAutomation("tax_automation"),
    PlaceOfSupplyPreference("place_of_supply_preference"),
    RetainerInvoicePreferences("retainer_invoice_preferences"),
    CreditNoteSettings("creditnote"),
    SalesOrder("salesorder"),
    Bills("bill"),
    PurchaseOrder("purchaseorder"),
    ZenmeRaInvitationSettings("vendor_portal_invitation_settings"),
}
