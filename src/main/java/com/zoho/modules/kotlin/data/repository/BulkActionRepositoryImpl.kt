package com.zoho.modules.kotlin.data.repository

import bulkaction.BulkActionApi

/** The bulk actions of the lists on the server. */
class BulkActionRepositoryImpl(private val bulkActionApi: BulkActionApi)
