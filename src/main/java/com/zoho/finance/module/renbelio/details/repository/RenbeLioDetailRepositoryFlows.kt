/*
 * Exposes the job card steps of RenbeLioDetailRepositoryImpl as flows. The detail read goes
 * through safeApiCall, which is given an API-call step and a mapper step. The status update and
 * the PDF download each build a cold flow and hand its collector to a step object.
 */
@file:JvmName("RenbeLioDetailRepositoryFlows")

package com.zoho.finance.module.renbelio.details.repository

import com.zoho.util.safeApiCall
import kotlinx.coroutines.flow.flow

/** The flows of RenbeLioDetailRepositoryImpl, each running its step class. */
fun getJobCardDetailFlow(repository: RenbeLioDetailRepositoryImpl, jobCardId: String) =
    safeApiCall(1, GetJobCardDetailApiCall(repository, jobCardId)::invoke, GetJobCardDetailMapper(repository)::invoke)

/**
 * Nothing runs until the flow is collected. Each collection creates a fresh step, which emits
 * through this flow's collector.
 */
fun updateJobCardStatusFlow(repository: RenbeLioDetailRepositoryImpl, jobCardId: String, action: String) =
    flow { UpdateJobCardStatusFlow(repository, jobCardId, action)(this) }

/**
 * Built the same way. The Context is only passed on to the step.
 */
fun downloadJobCardPdfFlow(
    action: String, isPrint: Boolean, context: android.content.Context, repository: RenbeLioDetailRepositoryImpl,
    fileName: String, jobCardId: String
) = flow { DownloadJobCardPdfFlow(action, isPrint, context, repository, fileName, jobCardId)(this) }
