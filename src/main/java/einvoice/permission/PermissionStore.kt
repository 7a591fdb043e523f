package einvoice.permission

/** The e-invoicing permissions kept for each organisation. */
interface PermissionStore {
    suspend fun getPermission(orgId: String): EInvoicePermissionEntity?
}
