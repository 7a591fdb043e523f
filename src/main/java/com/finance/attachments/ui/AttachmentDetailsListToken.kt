/*
 * Gson type token that carries the generic type List<AttachmentDetails>.
 */
package com.finance.attachments.ui

import com.google.gson.reflect.TypeToken
import com.zoho.finance.model.AttachmentDetails

class AttachmentDetailsListToken : TypeToken<List<AttachmentDetails>>()
