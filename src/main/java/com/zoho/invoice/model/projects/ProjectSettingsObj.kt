package com.zoho.invoice.model.projects

/** The server's answer with a project's invoice settings. */
class ProjectSettingsObj {
    var projectsettings: ProjectInvoiceSettings? = null
}
