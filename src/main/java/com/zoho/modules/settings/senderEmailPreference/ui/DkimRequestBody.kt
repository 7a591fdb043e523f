package com.zoho.modules.settings.senderEmailPreference.ui

import dkim.DkimRecord

/** What the authenticate button sends: the domain and the DKIM record shown for it. */
data class DkimRequestBody(val dkimRecord: DkimRecord?, val domainName: String)
