package com.zoho.invoice.model.projects

import com.zoho.invoice.modules.taxes.model.Tax
import java.io.Serializable

/**
 * How a project is invoiced: the view type that names its items, the placeholders chosen for an
 * item's name and description, the tax, and which unbilled records are included.
 */
class ProjectInvoiceSettings : Serializable {
    var view_type: Int? = null
    /** The date up to which unbilled records are invoiced (yyyy-MM-dd). */
    var to_date: String? = null
    var exclude_time_entries: Boolean = false
    var item_name_placeholders: ArrayList<String>? = null
    var item_desc_placeholders: ArrayList<String>? = null
    var project_tax_id: String? = null
    var show_time_entries: Boolean? = null
    var show_expenses: Boolean? = null
    var show_bills: Boolean? = null
    var view_types: ArrayList<ViewTypeDetails>? = null
    var view_types_placeholders: ArrayList<ViewTypePlaceHolders>? = null
    var taxes: ArrayList<Tax>? = null
}
