package com.zoho.modularization

import android.content.Context
import cleanup.ContextTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClearAppDataUseCaseTest {
    private val cleared = mutableListOf<String>()

    private fun cleaner(name: String, fails: Boolean = false) = object : ContextTask {
        override suspend fun clear(context: Context) {
            if (fails) throw IllegalStateException(name)
            cleared.add(name)
        }
    }

    @Test
    fun aFailingCleanerStopsTheOnesAfterIt() {
        val useCase = ClearAppDataUseCase(linkedSetOf(cleaner("prefs"), cleaner("database", fails = true), cleaner("files")))

        runCatching { runBlocking { useCase.clear(RuntimeEnvironment.getApplication()) } }

        assertEquals(listOf("prefs"), cleared)
    }
}
