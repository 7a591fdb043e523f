/*
 * Each has method answers, as a plain Boolean, whether one module is available to the
 * organization, judged from its enabled modules, edition and country.
 */
package app.features

/** Which modules the organization may use, from its enabled modules, edition and country. */
interface ModuleSupport {
    fun hasProjects(): Boolean
    fun hasInvoices(): Boolean
    fun hasAccounts(): Boolean
    fun hasSubscriptions(): Boolean
    fun hasExpenseCategories(): Boolean
    fun hasVendors(): Boolean
    fun hasPaymentLinks(): Boolean
    fun hasCreditNotes(): Boolean
    fun hasDeliveryChallan(): Boolean
    fun hasPurchaseOrders(): Boolean
    fun hasBillOfSupply(): Boolean
    fun hasSalesReceipts(): Boolean
    fun hasRetainerInvoices(): Boolean
    fun hasEstimates(): Boolean
    fun hasCustomers(): Boolean
    fun hasSalesPersons(): Boolean
    fun hasRecurringInvoices(): Boolean
    fun hasSalesOrders(): Boolean
    /**
     * warmUp returns nothing and is separate from the checks; the checks do not take it as a
     * parameter.
     */
    fun warmUp()
}
