package com.zoho.finance.core.custommodules.model

/** The custom module form's validation messages, by field api name. */
data class CustomModuleFieldValidationState(val messages: Map<String, String?> = emptyMap())
