package com.zoho.finance.einvoice.permission

import android.content.Context
import einvoice.permission.PermissionStore

/** The e-invoicing permissions of the organisations, read from their store. */
class EInvoicePermissionRepositoryImpl(private val context: Context, private val permissionStore: PermissionStore)
