package com.zoho.finance.model.customfields

/**
 * A custom field of a record, as the server sends it in "custom_fields". The job-card detail only
 * carries the list through; the parts that show custom fields add the members they read.
 */
class CustomField
