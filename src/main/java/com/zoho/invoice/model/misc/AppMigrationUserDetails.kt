package com.zoho.invoice.model.misc

/** The account that a migrating app left on this device, read from the system's account store. */
class AppMigrationUserDetails(
    val userEmail: String?,
    val userName: String?,
    val orgID: String?,
    val zuid: String?,
)
