package paymentmodes

import org.json.JSONObject
import java.io.Serializable

/** The payment modes the Stripe gateway offers customers: card, bank debit and UPI. */
class PaymentModes : Serializable {
    var isCardEnabled: Boolean = false
    var isBankEnabled: Boolean = false
    var isUpiEnabled: Boolean = false

    /** The body of the gateway's advanced settings. */
    fun toJson(): String = JSONObject()
        .put("is_card_enabled", isCardEnabled)
        .put("is_bank_enabled", isBankEnabled)
        .put("is_upi_enabled", isUpiEnabled)
        .toString()
}
