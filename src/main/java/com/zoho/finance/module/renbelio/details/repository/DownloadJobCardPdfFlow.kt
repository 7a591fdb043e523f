/*
 * Fetches a job card as a PDF and passes it to the shared download helper, reporting progress to a
 * flow collector. Invoking it emits Loading first, then either Success carrying the helper's
 * action result or Error with code 0 and the helper's failure message.
 */
package com.zoho.finance.module.renbelio.details.repository

import android.content.Context
import attachment.AttachmentUploadResult
import attachment.download
import com.zoho.util.withDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import currency.Resource

class DownloadJobCardPdfFlow(
    private val action: String,
    private val isPrint: Boolean,
    private val context: Context,
    private val repository: RenbeLioDetailRepositoryImpl,
    private val fileName: String,
    private val jobCardId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Resource<AttachmentUploadResult.ActionResult>>) {
        collector.emit(Resource.Loading)
        // Extra attachment metadata passed to download along with the same action and folder name
        // given as separate arguments.
        val resultAttachment = HashMap<String, String>().apply {
            put("action", action)
            put("folderName", "Shop Floor")
        }

        val params = HashMap<String, String>().apply {
            put("accept", "pdf")
            // The print flag is sent only when requested; otherwise the request asks only for PDF
            // content.
            if (isPrint)
                put("print", "true")
        }

        val response = withDispatcher(Dispatchers.IO) { repository.api.getJobCardDetails(jobCardId, params) }
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        // Stores the downloaded PDF in the "Shop Floor" folder
        when (val result = download(context, response, fileName, action, "Shop Floor", appName, resultAttachment)) {
            is AttachmentUploadResult.ActionResult -> collector.emit(Resource.Success(result))
            is AttachmentUploadResult.Failure -> collector.emit(Resource.Error(0, result.message))
        }

    }
}
