/*
 * Forwards every event of the detail view model to a RenbeLioEventCollector. The collector is
 * built from the screen's context, attachment previewer, both activity launchers and both alert
 * states. collectEvents returns only when the events flow completes or the calling coroutine is
 * cancelled, so it must run in a coroutine tied to the screen.
 */
package com.zoho.finance.module.renbelio.details.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import attachment2.AttachmentPreviewer
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel

internal class RenbeLioDetailScreenEffect(
    private val viewModel: RenbeLioDetailViewModel,
    private val context: Context,
    private val downloadAttachmentHandlerState: AttachmentPreviewer,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val previewLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val singleButtonAlert: MutableState<RenbeLioDetailEvent.ShowSingleButtonAlertDialog?>,
    private val doubleButtonAlert: MutableState<RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog?>
) {
    suspend fun collectEvents() {
        // A new collector is built on each call, so it always holds the launchers and states
        // passed to this instance.
        viewModel.events.collect(
           RenbeLioEventCollector(
                context,
                downloadAttachmentHandlerState,
                launcher,
                previewLauncher,
                singleButtonAlert,
                doubleButtonAlert
            )
        )
    }
}
