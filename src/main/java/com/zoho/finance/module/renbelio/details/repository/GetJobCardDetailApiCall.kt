/*
 * Fetches one job card's raw response body through the repository API and leaves parsing to
 * callers.
 */
package com.zoho.finance.module.renbelio.details.repository

import okhttp3.ResponseBody

class GetJobCardDetailApiCall(
    private val repository: RenbeLioDetailRepositoryImpl,
    private val jobCardId: String,
) {

    suspend operator fun invoke(): ResponseBody {
        return repository.api.getJobCard(jobCardId)
    }
}
