package com.zoho.invoice.model.organization

/** The organisation's meta response, as the custom-module permission deserializer hands it to Gson. */
class MetaOrganizationObj
