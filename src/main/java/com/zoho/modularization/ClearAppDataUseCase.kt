/*
 * Clears app data by running every injected ContextTask in turn and suspending on each; an empty
 * set does nothing.
 */
package com.zoho.modularization

import android.content.Context
import cleanup.ContextTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClearAppDataUseCase @Inject constructor(
    val cleaners: Set<@JvmSuppressWildcards ContextTask>
) : ContextTask {

    override suspend fun clear(context: Context) {
        cleaners.forEach { it.clear(context) }
    }
}
