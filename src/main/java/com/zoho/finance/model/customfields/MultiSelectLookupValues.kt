package com.zoho.finance.model.customfields

import java.io.Serializable

/** One record chosen in a multi-select lookup field: its display name and id. */
class MultiSelectLookupValues(var name: String?, var id: String?) : Serializable
