/*
 * Checks how InvoiceMapper.toRecord turns a JobCardDetailDto into a job card record: elapsed-time
 * strings become timer seconds, blank or unparsable fields get fallbacks, and only named workers
 * are kept.
 */
package com.zoho.finance.module.renbelio

import app.errors.ItemStatus
import app.mapping.InvoiceMapper
import app.mapping.JobCardDetailDto
import app.mapping.JobCardWorkers
import org.junit.Assert.assertEquals
import org.junit.Test

/** The detail mapper's rules: elapsed time for the timer, quantities, workers, fallbacks. */
class JobCardDetailMapperTest {

    @Test
    fun elapsedTimeFeedsTheTimerAndFallsBackToTheActualDuration() {
        fun seconds(elapsed: String?, actual: String? = null) =
            InvoiceMapper.toRecord(JobCardDetailDto(elapsedTimeSinceStart = elapsed, actualDuration = actual)).elapsedTimerSeconds
        assertEquals(3723L, seconds("1:02:03"))
        assertEquals(125L, seconds("2:05"))
        assertEquals(42L, seconds(" 42 "))
        // The expected 90 equals 1 minute plus 30 seconds, so the non-numeric middle part does not
        // contribute.
        assertEquals(90L, seconds("1:x:30"))
        // Four colon-separated parts give 0.
        assertEquals(0L, seconds("1:2:3:4"))
        // A blank elapsed time falls back to the actual duration: "10:00" gives 600.
        assertEquals(600L, seconds("  ", actual = "10:00"))
    }

    @Test
    fun blankFieldsShowADashAndOnlyNamedWorkersAreListed() {
        val card = InvoiceMapper.toRecord(
            JobCardDetailDto(
                jobcardName = "  ", status = "PAUSED", quantityToBeProduced = "2.5",
                workers = listOf(JobCardWorkers("  anita  "), JobCardWorkers(" "), JobCardWorkers(null), JobCardWorkers("mary jane watson"))
            )
        )
        assertEquals("-", card.name)
        // A missing id stays empty, unlike the name, which shows a dash.
        assertEquals("", card.id)
        assertEquals(ItemStatus.PausedStatus.INSTANCE, card.status)
        assertEquals("paused", card.statusFormatted)
        assertEquals("2.5", card.quantityToProduce)
        // Names are trimmed, blank and null names are dropped, and "mary jane watson" yields the
        // initials "MJ".
        assertEquals(listOf("anita" to "A", "mary jane watson" to "MJ"), card.workers.map { it.name to it.initials })
        // A non-numeric quantity shows as "0".
        assertEquals("0", InvoiceMapper.toRecord(JobCardDetailDto(quantityToBeProduced = "many")).quantityToProduce)
    }
}
