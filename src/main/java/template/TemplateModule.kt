package template

/**
 * The template group (module) of an entity as the template settings name it ("salesorder",
 * "credit_notes", ...), as the server groups templates and the viewer titles them ("salesorders",
 * "creditnotes", ...). A name that is already a module stays as it is.
 */
fun getTemplateModule(entity: String?): String? = when (entity) {
    "salesorder" -> "salesorders"
    "purchase_order" -> "purchaseorders"
    "credit_notes" -> "creditnotes"
    "delivery_challan" -> "deliverychallans"
    "payments_received" -> "customerpayments"
    else -> entity
}
