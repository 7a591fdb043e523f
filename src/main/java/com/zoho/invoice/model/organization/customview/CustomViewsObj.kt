package com.zoho.invoice.model.organization.customview

/** The entities' custom views response, as the custom-module filter deserializer hands it to Gson. */
class CustomViewsObj
