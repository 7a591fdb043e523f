package com.zoho.finance.core.custommodules.events

/** The custom field events under the name the custom module form's handlers import. */
typealias CustomFieldEvent = customfield.CustomFieldEvent
