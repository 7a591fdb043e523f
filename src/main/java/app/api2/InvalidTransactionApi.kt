package app.api2

import iu.f
import iu.u
import okhttp3.ResponseBody

interface InvalidTransactionApi {
    /**
     * The raw body is returned unparsed; no converter maps it.
     */
    @f("dashboard/invalidtransactions")
    suspend fun fetchInvalidTransactions(@u map: Map<String, String>): ResponseBody
}
