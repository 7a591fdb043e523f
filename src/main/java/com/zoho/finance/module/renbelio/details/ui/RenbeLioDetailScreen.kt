/*
 * Shows one job card's details, forwards button taps to the view model, and draws a download
 * overlay and alert dialogs over the content. RenbeLioDetailScreen owns the state and hands it to
 * the stateless RenbeLioDetailContent, which builds the scaffold. The screen also owns the dialog
 * holders and activity launchers and passes them to RenbeLioDetailScreenEffect. A non-null holder
 * shows its alert, and dismissing the alert sets it back to null. Both the system back gesture and
 * the top-bar back button report whether the status changed.
 */
package com.zoho.finance.module.renbelio.details.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.LocalRenbeLioColors
import attachment2.AttachmentPreviewer
import com.zoho.finance.core.ui.components.BaseSingleButtonDialogBox
import com.zoho.finance.core.ui.components.SingleButtonDialogStyle
import com.zoho.finance.module.renbelio.details.ui.components.RenbeLioDetailBottomBar
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel
import com.zoho.invoice.compose.components.AlertDialogButtonColors
import com.zoho.invoice.compose.components.BaseAlertDialogBox

// ─── Screen ───────────────────────────────────────────────────────────────────

@Composable
fun RenbeLioDetailScreen(
    model: RenbeLioDetailViewModel = hiltViewModel(),
    onBackPress: (Boolean) -> Unit
) {
    // Collection follows the lifecycle, so updates pause while the screen is stopped, and each new
    // state recomposes the screen.
    val uiState          by model.uiState.collectAsStateWithLifecycle()
    val context          = LocalContext.current
    // Null means no dialog is shown. Any non-null value makes the Box below draw the matching
    // alert until its dismiss callback clears it.
    val alertSingleBtnData = remember { mutableStateOf<RenbeLioDetailEvent.ShowSingleButtonAlertDialog?>(null) }
    val alertDoubleBtnData = remember { mutableStateOf<RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog?>(null) }
    // Keyed on context, so a new previewer is built only when the context instance changes, not on
    // every recomposition.
    val attachmentPreviewer = remember(context) { AttachmentPreviewer(context) }
    // The result callback is empty, so whatever the started activity returns is ignored here. The
    // same holds for previewLauncher.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    val previewLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    // The list refreshes on return only when the status changed here.
    BackHandler { onBackPress(uiState.hasStatusChanged) }

    // Collect one-shot events
    LaunchedEffect(Unit) {
        // With a Unit key this starts once when the screen enters composition and is cancelled
        // when it leaves. It keeps the model, context and holders captured at that first run.
        RenbeLioDetailScreenEffect(
            model, context, attachmentPreviewer, launcher, previewLauncher,
            alertSingleBtnData, alertDoubleBtnData
        ).collectEvents()
    }

    // Children are drawn in order, so the overlay and the dialogs declared after the content
    // appear on top of it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Start, pause and resume each call updateJobCardStatus with an action string and true.
        // Stop goes through onStopTimerClick instead. Download and print share downloadJobCardPdf
        // and differ only in the key and flag, for example "print_pdf" with true.
        RenbeLioDetailContent(
            state               = uiState,
            onBackClick         = { onBackPress(uiState.hasStatusChanged) },
            onStartClick        = { model.updateJobCardStatus("Start", true) },
            onPauseClick        = { model.updateJobCardStatus("Pause", true) },
            onResumeClick       = { model.updateJobCardStatus("Resume", true) },
            onStopClick         = { model.onStopTimerClick() },
            onDownloadClick     = { model.downloadJobCardPdf("download_pdf", false) },
            onPrintClick        = { model.downloadJobCardPdf("print_pdf", true) },
        )

        // Covers the whole screen with 80% black and a centred spinner for as long as the state
        // reports a PDF download.
        if (uiState.isDownloadingPdf) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.8f)),
                contentAlignment = Alignment.Center
            ) { CircularProgressIndicator() }
        }

        // The two holders are independent, so both alerts are drawn if both are set at once.
        alertSingleBtnData.value?.let { data ->
            RenbeLioDetailSingleButtonAlert(data, onDismiss = { alertSingleBtnData.value = null })
        }
        alertDoubleBtnData.value?.let { data ->
            RenbeLioDetailDoubleButtonAlert(data, onDismiss = { alertDoubleBtnData.value = null })
        }
    }
}

// ─── Content ──────────────────────────────────────────────────────────────────

@Composable
fun RenbeLioDetailContent(
    state           : RenbeLioDetailState,
    onBackClick     : () -> Unit,
    onStartClick    : () -> Unit,
    onPauseClick    : () -> Unit,
    onResumeClick   : () -> Unit,
    onStopClick     : () -> Unit,
    onDownloadClick : () -> Unit,
    onPrintClick    : () -> Unit,
) {
    val colors = MaterialTheme.colorScheme

    // Bottom navigation-bar insets are applied as padding, so the bottom bar sits above the system
    // navigation bar.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
        ),
        topBar = { RenbeLioDetailTopBar(onBackClick = onBackClick) },
        bottomBar = {
            // No actions until the job card has loaded.
            val jobCard = state.jobCard
            if (jobCard != null && !state.isLoading) {
                // canComplete is given state.isUpdatingStatus.
                RenbeLioDetailBottomBar(
                    jobCard               = jobCard,
                    canComplete           = state.isUpdatingStatus,
                    onStartTimer          = onStartClick,
                    onPauseTimer          = onPauseClick,
                    onResumeTimer         = onResumeClick,
                    onStopTimer           = onStopClick,
                    onDownloadButtonClick = onDownloadClick,
                    onPrintButtonClick    = onPrintClick
                )
            }
        },
        containerColor = colors.surface,
        content = renbeLioDetailContentBody(state)
    )
}

/**
 * The confirm button runs the event's listener and then dismisses. The dismiss button and a
 * dismiss request only clear the holder.
 */
@Composable
fun RenbeLioDetailDoubleButtonAlert(
    data    : RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog,
    onDismiss: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val renbeLioColors = LocalRenbeLioColors.current
    // The icon background uses the theme primary colour, and the dismiss label reuses it on the
    // secondary action background.
    BaseAlertDialogBox(
        icBackgroundColor        = colors.primary,
        dialogTitle              = data.title,
        dialogText               = data.message,
        icon                     = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) },
        onDismissRequest         = onDismiss,
        dismissButtonText        = data.negativeBtnText,
        confirmationButtonText   = data.positiveBtnText,
        onDismissButtonClick     = onDismiss,
        onConfirmationButtonClick = {
            data.positiveBtnListener()
            onDismiss()
        },
        buttonStyles             = AlertDialogButtonColors(
            dismissButtonBgColor    = renbeLioColors.renbeLioSecondaryActionButton,
            dismissButtonLabelColor = colors.primary,
            confirmButtonBgColor    = renbeLioColors.renbeLioPrimaryActionButton,
            confirmButtonLabelColor = renbeLioColors.renbeLioPrimaryButtonText
        )
    )
}

@Composable
fun RenbeLioDetailSingleButtonAlert(
    data     : RenbeLioDetailEvent.ShowSingleButtonAlertDialog,
    onDismiss: () -> Unit
) {
    // No title is passed. The dismiss request and the single button both call onDismiss, so either
    // one just clears the holder.
    BaseSingleButtonDialogBox(
        null,
        data.message,
        onDismiss,
        data.positiveBtnText,
        onDismiss,
        LocalRenbeLioColors.current.run {
            // Color.value is the packed colour as a ULong, and toLong keeps the same bits as a
            // Long for SingleButtonDialogStyle.
            SingleButtonDialogStyle(renbeLioPrimaryActionButton.value.toLong(), renbeLioPrimaryButtonText.value.toLong())
        }
    )
}
