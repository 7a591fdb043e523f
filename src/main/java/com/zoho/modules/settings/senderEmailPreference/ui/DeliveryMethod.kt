package com.zoho.modules.settings.senderEmailPreference.ui

/** How the organisation's mail goes out: from the product's own address, or from the sender's; type is the server's number. */
enum class DeliveryMethod(val type: Int) {
    ZB_EMAIL(1),
    SENDERS_EMAIL(2),
}
