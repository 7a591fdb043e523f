package com.zoho.invoice.model.settings.misc

import com.zoho.finance.model.customfields.CustomField

/** A contact's custom field of a data type, as the custom field screen (AddDataTypeCustomField) edits it. */
typealias DataTypeCustomField = CustomField
