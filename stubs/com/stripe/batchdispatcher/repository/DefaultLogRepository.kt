/*
 * Stand-in for the Stripe Terminal SDK's batched log repository (not served), only the step the
 * app's merged lambdas animation/core/n0 and p0_2 call: it clears (or counts) the stored records of one type; the
 * stand-in store keeps no records, so there is nothing to clear.
 */
package com.stripe.batchdispatcher.repository

import com.stripe.batchdispatcher.data.BatchDispatcherDb

class DefaultLogRepository {
    companion object {
        @JvmStatic
        fun g(type: LogRecordType, repository: DefaultLogRepository, database: BatchDispatcherDb): Any = Unit

        @JvmStatic
        fun e(type: LogRecordType, repository: DefaultLogRepository, database: BatchDispatcherDb): Any = Unit
    }
}

class LogRecordType
