/*
 * Parses a raw job card response with the repository's Gson into a UI model, returning null when
 * the response has no job card.
 */
package com.zoho.finance.module.renbelio.details.repository

import app.mapping.JobCardDetailResponse
import app.mapping.JobCardDetailUiModel
import app.mapping.InvoiceMapper.toRecord
import okhttp3.ResponseBody

class GetJobCardDetailMapper(private val repository: RenbeLioDetailRepositoryImpl) {
    suspend operator fun invoke(responseBody: ResponseBody): JobCardDetailUiModel? {
        return repository.gson.fromJson(responseBody.string(), JobCardDetailResponse::class.java).jobCard?.let(::toRecord)
    }
}
