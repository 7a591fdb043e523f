/*
 * Stand-in for the Stripe Terminal SDK's batched log repository (not served), only the step the
 * app's merged lambda animation/core/n0 calls: it clears the stored records of one type; the
 * stand-in store keeps no records, so there is nothing to clear.
 */
package com.stripe.batchdispatcher.repository

import com.stripe.batchdispatcher.data.BatchDispatcherDb

class DefaultLogRepository {
    companion object {
        @JvmStatic
        fun g(type: LogRecordType, repository: DefaultLogRepository, database: BatchDispatcherDb): Any = Unit
    }
}

class LogRecordType
