package com.zoho.invoice.modules.users.model

import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesEntity

/** A user role: the same record as the stored user-associated role. */
typealias Role = UserAssociatedRolesEntity
