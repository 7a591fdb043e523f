package reports.query

import com.zoho.invoice.clientapi.core.ZIApiController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The report queries: a date range needs its start, and a PDF of all pages is one page of them all. */
@RunWith(RobolectricTestRunner::class)
class ReportFiltersTest {
    @Test
    fun theQueriesTakeTheEndDateOnlyWithAStartAndAPdfOfAllPagesAsOnePage() {
        val base = ZIApiController.baseUrl()
        assertEquals(base + "reports/cashflow?filter_by=Custom&response_option=1&formatneeded=true&accept=pdf",
            ReportFilters.cashFlowQuery("Custom", null, "2026-12-31", true))
        assertEquals(base + "reports/cashflow?filter_by=Custom&response_option=1&formatneeded=true&from_date=2026-12-01&to_date=2026-12-31",
            ReportFilters.cashFlowQuery("Custom", "2026-12-01", "2026-12-31", false))
        assertEquals(base + "reports/vendorpayments?filter_by=All&response_option=1&formatneeded=true&per_page=350&accept=pdf&page=1",
            ReportFilters.vendorPaymentsQuery("All", null, true, 2, null, 350))
    }
}
