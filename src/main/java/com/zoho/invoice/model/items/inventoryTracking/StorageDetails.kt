package com.zoho.invoice.model.items.inventoryTracking

import java.io.Serializable

/** A storage (bin) location of a batch or line item; the lists are only carried and counted. */
class StorageDetails : Serializable
