package com.zoho.invoice.modules.autoComplete.kotlin.domain.constants

/** What an auto-complete search looks up, and the server's auto-complete source for it. */
enum class AutoCompleteEntity(val source: String) {
    Customer("autocomplete/contact?contact_type=customer"),
    Vendor("autocomplete/contact?contact_type=vendor"),
    Project("autocomplete/projects"),
    AccountGroupCode("autocomplete/accountgroupcodes"),
    LiabilityAccount("autocomplete/liabilityaccounts"),
}
