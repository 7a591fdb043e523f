package com.zoho.invoice.modules.home.userAssociatedRoles

import com.zoho.core.sharedpreference.AppPreferences

/** The roles of the signed-in user, kept on the device. */
class UserAssociatedRolesDataSource(
    private val appPreferences: AppPreferences,
    private val userAssociatedRolesDao: UserAssociatedRolesDao,
)
