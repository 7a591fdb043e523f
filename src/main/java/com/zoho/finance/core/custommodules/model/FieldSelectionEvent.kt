package com.zoho.finance.core.custommodules.model

/** The option sheet's events under the name the custom module form's handlers import. */
typealias FieldSelectionEvent = fieldselection.FieldSelectionEvent
