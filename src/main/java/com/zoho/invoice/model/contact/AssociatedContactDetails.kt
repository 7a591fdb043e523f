package com.zoho.invoice.model.contact

import java.io.Serializable

/** The customer or vendor record linked to a contact. The contact only carries it. */
class AssociatedContactDetails : Serializable
