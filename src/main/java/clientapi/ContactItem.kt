package clientapi

/**
 * A record of a custom module list page as the repository hands it on: each record of a page is
 * stamped with the organization it was read for (its first field).
 */
data class ContactItem(
    val organizationId: String? = null,
)
