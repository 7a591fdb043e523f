/*
 * Stand-in for the Stripe Terminal SDK's offline payments database provider (not served), only the
 * step the app's merged lambda lazy/grid/MultiActionFunction calls: it sets up the Room builder of
 * the SDK's offline database; with no reader no offline payment is stored, so the builder is
 * handed back as it is.
 */
package com.stripe.offlinemode.storage

import androidx.room.RoomDatabase

class DefaultOfflineDatabaseProvider {
    companion object {
        @JvmStatic
        fun a(builder: RoomDatabase.Builder<*>): RoomDatabase.Builder<*> = builder
    }
}
