package cmfield

/** The custom module form's field: the custom field model under the name the form uses. */
typealias CMFieldDetail = com.zoho.finance.model.customfields.CustomField
