/*
 * Gives callers outside injection a blocking way to clear app data, fetching the singleton use
 * case through a Hilt entry point on the application context.
 */
package com.zoho.modularization

import android.content.Context
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking

object ClearDataUtil {
    interface UseCaseProvider {
        fun provideUseCase(): ClearAppDataUseCase
    }

    @JvmStatic
    fun clearBlocking(context: Context) {
        val useCase = EntryPoints.get(context.applicationContext, UseCaseProvider::class.java).provideUseCase()
            runBlocking { useCase.clear(context) }
    }
}
