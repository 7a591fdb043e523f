/*
 * Turns one-off events from the detail view model into Android side effects: toasts, snackbars,
 * opening forms, haptics, clipboard copies, URLs and a result flag for the previous screen. Events
 * are handled one at a time, in the order the flow emits them.
 */
package com.zoho.finance.module.custommodule.details.ui

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.util.ClipboardUtils
import com.zoho.finance.core.util.HapticUtils
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.util.FormLauncher
import com.zoho.invoice.util.InvoiceUtil
import events.CustomModuleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Declared on CoroutineScope so snackbars can be shown in child coroutines. The call suspends for
 * as long as the event flow keeps emitting.
 */
internal suspend fun CoroutineScope.collectEvents(
    viewModel: CustomModuleDetailViewModel,
    context: Context,
    onBackPress: () -> Unit,
    view: View,
    navController: NavController,
    snackBarHostState: SnackbarHostState
) {
    viewModel.eventFlow.collect { event ->
        when (event) {
            is CustomModuleEvent.ShowToast -> {
                Toast.makeText(context, event.message, Toast.LENGTH_SHORT).show()
            }

            is CustomModuleEvent.ShowSnackbar -> {
                // showSnackbar suspends until the snackbar is dismissed or times out, so it runs
                // in its own coroutine to avoid holding up later events.
                launch {
                    snackBarHostState.showSnackbar(
                        message = event.message,
                        actionLabel = context.getString(R.string.zb_cm_ok),
                        duration = SnackbarDuration.Long
                    )
                }
            }

            is CustomModuleEvent.ConfirmOptionState -> {
                FormLauncher.launchFormScreen(context, event.formId, event.formName)
                // The form is launched before the back press, so it still opens when this screen
                // is closed.
                if (event.closeOnConfirm) {
                    onBackPress()
                }
            }

            is CustomModuleEvent.PerformHaptic -> {
                HapticUtils.performHaptic(view, event.hapticType)
            }

            is CustomModuleEvent.RecordSaved -> {
                // Leaves a flag in the previous back stack entry's SavedStateHandle so the screen
                // that opened this one can read it. When there is no previous entry, nothing is
                // set.
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("cm_record_saved_key", true)
            }

            is CustomModuleEvent.CopyText -> {
                ClipboardUtils.copyText(context, event.text)
            }

            is CustomModuleEvent.OpenUrl -> InvoiceUtil.openUrl(context, event.url)

            // Remaining events need no handling on this screen
            else -> Unit
        }
    }
}
