/*
 * Loads one job card for a detail screen and runs PDF downloads and status changes through the
 * repository, publishing the results as a state flow plus one-off UI events. The job card id comes
 * from the navigation route in the saved state, and the init block starts collecting the detail
 * flow at once. Every later action reads the job card from the current state, so downloads and
 * status updates do nothing until a successful load has stored one. Each repository flow maps
 * Loading, Success and Error onto a busy flag in the state, and every error becomes a
 * single-button alert dialog event.
 */
package com.zoho.finance.module.renbelio.details.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import attachment.AttachmentUploadResult
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.renbelio.details.repository.RenbeLioDetailRepository
import com.zoho.finance.module.renbelio.details.ui.RenbeLioDetailEvent
import com.zoho.finance.module.renbelio.details.ui.RenbeLioDetailState
import com.zoho.finance.module.renbelio.details.ui.StatusClickAction
import com.zoho.finance.module.renbelio.navigation.DetailScreen
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import currency.Resource
import app.errors.ItemStatus
import javax.inject.Inject

class RenbeLioDetailViewModel @Inject constructor(
    val repository: RenbeLioDetailRepository,
    savedStateHandle: SavedStateHandle,
    val context: Context
) : ViewModel() {

    /**
     * Each change goes through update with copy, so collectors always receive a whole new
     * immutable state value rather than a partly changed one.
     */
    private val mutableUiState = MutableStateFlow(RenbeLioDetailState())
    val uiState: StateFlow<RenbeLioDetailState> = mutableUiState.asStateFlow()

    /**
     * No replay or buffer is configured, so an event emitted while nothing is collecting is not
     * kept for a collector that subscribes later.
     */
    private val mutableEvents = MutableSharedFlow<RenbeLioDetailEvent>()
    val events: SharedFlow<RenbeLioDetailEvent> = mutableEvents.asSharedFlow()

    /**
     * Read once from the typed route, so the id stays fixed for the lifetime of this ViewModel.
     */
    val jobCardId = savedStateHandle.toRoute<DetailScreen>().jobcardId

    init {
        viewModelScope.launch {
            // collectLatest cancels unfinished handling of an older resource when a newer one
            // arrives. Loading raises isLoading, Success stores the card, and Error clears the
            // flag and raises a dialog.
            repository.getJobCardDetail(jobCardId)!!.collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> mutableUiState.update { it.copy(isLoading = true) }
                    is Resource.Success -> mutableUiState.update {
                        it.copy(isLoading = false, jobCard = resource.data)
                    }

                    is Resource.Error -> {
                        mutableUiState.update { it.copy(isLoading = false) }
                        emitSingleButtonAlertDialog(resource.message)
                    }
                }
            }
        }
    }

    fun downloadJobCardPdf(action: String, isPrint: Boolean) {
        // Returns without starting anything while no job card has been loaded.
        val jobCard = uiState.value.jobCard ?: return
        // For example, a card numbered JC-7 produces the file name JC-7.pdf.
        val fileName = "${jobCard.number}.pdf"
        viewModelScope.launch {
            // Positional: context, job card id, file name, action, print flag.
            repository.downloadJobCardPdf(context, jobCard.id, fileName, action, isPrint)!!.collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> mutableUiState.update {
                        it.copy(isDownloadingPdf = true)
                    }
                    is Resource.Success -> {
                        mutableUiState.update { it.copy(isDownloadingPdf = false) }
                        val result = resource.data
                        // Only an ActionResult produces a PdfDownloaded event, carrying the
                        // requested action with it; any other successful result only clears the
                        // downloading flag.
                        if (result is AttachmentUploadResult.ActionResult) {
                            mutableEvents.emit(
                                RenbeLioDetailEvent.PdfDownloaded(action, result)
                            )
                        }
                    }

                    is Resource.Error -> {
                        mutableUiState.update { it.copy(isDownloadingPdf = false) }
                        emitSingleButtonAlertDialog(resource.message)
                    }
                }
            }
        }
    }

    /**
     * Runs in its own coroutine, so the call returns at once and can be made from non-suspending
     * code; the button text comes from the OK string resource.
     */
    fun emitSingleButtonAlertDialog(message: String) {
        viewModelScope.launch {
            mutableEvents.emit(
                RenbeLioDetailEvent.ShowSingleButtonAlertDialog(
                    message = message,
                    positiveBtnText = context.getString(R.string.zf_core_ok)
                )
            )
        }
    }

    fun onStopTimerClick() {
        val jobCard = mutableUiState.value.jobCard
        // With quality specification configured, an in-progress card is first sent a Pause without
        // a success toast, and the inspection dialog is emitted in a separate coroutine that does
        // not wait for that request. Any other card goes straight to Complete with a toast
        // allowed.
        if (jobCard != null && jobCard.isQualitySpecificationConfigured) {
            if (mutableUiState.value.jobCard?.status == ItemStatus.InProgressStatus.INSTANCE) {
                updateJobCardStatus("Pause", false)
            }
            viewModelScope.launch {
                mutableEvents.emit(
                    RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog(
                        title = context.getString(R.string.zf_renbelio_init_inspection_title),
                        message = context.getString(R.string.zf_renbelio_init_inspection_body),
                        positiveBtnText = context.getString(R.string.zf_renbelio_initiate),
                        negativeBtnText = context.getString(R.string.zf_renbelio_cancel),
                        positiveBtnListener = StatusClickAction(this@RenbeLioDetailViewModel, 1)
                    )
                )
            }
        } else {
            updateJobCardStatus("Complete", true)
        }
    }

    /**
     * The flag decides whether a non-blank message from a successful update is shown as a toast;
     * the request is skipped while no job card is loaded.
     */
    fun updateJobCardStatus(action: String, canShowSuccessToast: Boolean) {
        val jobCard = uiState.value.jobCard ?: return
        val jobCardId = jobCard.id
        viewModelScope.launch {
            repository.updateJobCardStatus(jobCardId, action)!!.collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> mutableUiState.update {
                        it.copy(isUpdatingStatus = true)
                    }

                    is Resource.Success -> {
                        mutableUiState.update {
                            // A success without data keeps the previously loaded job card instead
                            // of clearing it. The list refreshes when the screen is left.
                            it.copy(
                                isUpdatingStatus = false,
                                hasStatusChanged = true,
                                jobCard = resource.data ?: it.jobCard
                            )
                        }
                        // A null or blank message gives no toast, even when toasts are allowed.
                        if (canShowSuccessToast && !resource.message.isNullOrBlank()) {
                            mutableEvents.emit(RenbeLioDetailEvent.ShowToast(resource.message))
                        }
                    }

                    is Resource.Error -> {
                        // On error, hasStatusChanged and the stored job card stay as they were;
                        // only the busy flag is cleared.
                        mutableUiState.update { it.copy(isUpdatingStatus = false) }
                        emitSingleButtonAlertDialog(resource.message)
                    }
                }
            }
        }
    }
}
