package com.zoho.invoice.modules.contact.senderCommunication.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A way to reach a contact (e-mail, SMS, WhatsApp, ...): its icon and its label. */
class CommunicationMethod(
    @DrawableRes val imgSrc: Int,
    @StringRes val displayText: Int,
)
