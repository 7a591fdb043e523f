package einvoice.permission

/** The e-invoicing permissions kept per organisation (PermissionDao stores them in EInvoiceDatabase). */
interface PermissionStore {
    suspend fun getPermission(orgId: String): EInvoicePermissionEntity?
}
