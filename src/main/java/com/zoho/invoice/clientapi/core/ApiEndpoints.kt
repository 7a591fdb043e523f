package com.zoho.invoice.clientapi.core

/**
 * The path, under the API root, that each numbered request goes to. A record id and an action
 * ("enable", "send", ...) are added after it by ZIApiController; the HTTP method says what is done.
 */
object ApiEndpoints {
    fun pathFor(requestId: Int): String =
        when (requestId) {
            8 -> "settings/currencies"
            16, 106 -> "settings/ewaybills"
            19 -> "users/primaryemail"
            32, 137, 441, 442, 901 -> "contacts"
            51 -> "organizations"
            60, 117 -> "projects"
            75 -> "settings/appversion"
            139 -> "settings/templates"
            157 -> "settings/qrcode"
            177 -> "settings/datetemplates"
            199 -> "subscriptions"
            243 -> "settings/paymentgateways"
            263, 280 -> "settings/customfields"
            295 -> "settings/preferences"
            314 -> "recurringinvoices"
            315 -> "contacts"
            316, 440, 695, 902 -> "items"
            324, 325, 327, 480, 481, 482 -> "documents"
            328 -> "settings/paymentgateways/connect"
            388 -> "organizations/details"
            393 -> "projects/editpage"
            404, 405 -> "organizations/join"
            406 -> "shipmentorders"
            413, 44, 45 -> "settings"
            880, 881 -> "vendorpayments"
            882 -> "bankaccounts"
            420, 498, 500, 502 -> "paymentlinks"
            432 -> "settings/banner"
            433 -> "announcements"
            434 -> "projects/timeentries"
            435 -> "ewaybills"
            437 -> "expenses"
            463 -> "settings/ewaybills/encryptionkey"
            464 -> "feedbacks"
            465 -> "settings/keys"
            535 -> "settings/customfields/attachments"
            566, 693, 903 -> "invoices"
            568 -> "settings/einvoice"
            598 -> "subscriptions/migration"
            620 -> "settings/numberformat"
            626 -> "settings/apps"
            651 -> "settings/templates/qrcode"
            685 -> "settings/devices"
            688 -> "invoices/paymentlink"
            else -> "requests/$requestId"
        }
}
