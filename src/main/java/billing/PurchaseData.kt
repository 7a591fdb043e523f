package billing

/** A store purchase whose receipt goes to the server: its plan's sku, signature and raw purchase JSON. */
class PurchaseData(val sku: String, val signature: String?, val originalJson: String?)
