/*
 * Sends a status-change action for one job card and reports the outcome to a flow collector. It
 * emits Loading, then either Error with the API failure's code and message, or Success with the
 * parsed job card model and the server's message.
 */
package com.zoho.finance.module.renbelio.details.repository

import com.zoho.invoice.util.Result2
import com.zoho.util.withDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import app.mapping.JobCardDetailResponse
import app.mapping.JobCardDetailUiModel
import app.mapping.InvoiceMapper.toRecord
import org.json.JSONObject
import currency.Resource

class UpdateJobCardStatusFlow(
    private val repository: RenbeLioDetailRepositoryImpl,
    private val jobCardId: String,
    private val action: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<JobCardDetailUiModel?>>) {
        collector.emit(Resource.Loading)
        val result = withDispatcher(Dispatchers.IO) {
            // The request body is a JSON object with one key, built from the action string.
            val body = JSONObject()
                .put("action", action)
                .toString()
            repository.api.updateJobCardStatus(jobCardId, body)
        }
        when (result) {
            is Result2.Failure -> collector.emit(Resource.Error(result.code, result.errorMessage))
            is Result2.Success -> {

                val responseBody = result.value
                // A successful call without a body is reported as Error with code 0 and an empty
                // message, because there is nothing to parse.
                if (responseBody == null) {
                    collector.emit(Resource.Error(0, ""))
                    return
                }

                val response = repository.gson.fromJson(responseBody.string(), JobCardDetailResponse::class.java)
                collector.emit(Resource.Success(response.jobCard?.let(::toRecord), message = response.message))
            }
        }
    }
}
