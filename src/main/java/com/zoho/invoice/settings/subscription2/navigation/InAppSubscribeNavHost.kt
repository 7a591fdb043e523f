/*
 * Shows the in-app subscription screen and turns the view model's purchase result into the
 * matching dialog. The composable collects the purchase result and UI state, starts a coroutine
 * that handles one-off UI events, and draws the themed content from three remembered holders that
 * it shares with that event handler. After the content, it reads the result's status. "success"
 * opens a welcome dialog that leads to the home module. "failure" maps the billing response code,
 * using separate tables for restores and purchases, into a DialogData for AlertDialogHost. The
 * error key shows a single-button message. The dismiss handlers set model.state to null.
 */
package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.navigation.DialogClickAction
import com.zoho.invoice.compose.components.AlertDialogHost
import com.zoho.invoice.compose.components.CustomDialogBox
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.invoice.util.AnalyticsTracker
import com.zoho.invoice.util.hasText
import app.constants.Constants
import navigation.ModuleLauncher
import theme.AppTheme

@Composable
fun InAppSubscribeNavHost(controller: NavHostController, model: InAppSubscribeViewModel) {
    // The cast only works when the hosting context is a NewSubscriptionActivity; any other context
    // throws ClassCastException during composition.
    val activity = LocalContext.current as NewSubscriptionActivity
    val purchaseResult = model.purchaseResult.collectAsState()
    // These holders are remembered, so they keep their values across recompositions. The event
    // collector and the content both receive them, so either one can swap the screen or the back
    // action.
    val textState = remember { mutableStateOf("") }
    val screenState = remember { mutableStateOf<@Composable RowScope.() -> Unit>({ InAppSubscribeNavHostLambda() }) }
    // The default action pops the navigation back stack until something replaces it.
    val actionState = remember { mutableStateOf<() -> Unit>({ controller.popBackStack() }) }
    val uiState = model.uiState.collectAsStateWithLifecycle()
    val events = model.uiEvents

    // Keyed on the events flow, so collection starts once and restarts only if the model hands out
    // a different flow instance; it is cancelled when this composable leaves composition.
    LaunchedEffect(events) {
        collectInAppSubscribeEvents(model, activity, actionState, uiState)
    }

    AppTheme.composeTheme(false) {
        // Builds the content from the shared holders and invokes it in place inside the theme,
        // with no dark mode.
        InAppSubscribeNavHostContent(textState, actionState, screenState, controller, model).invoke(currentComposer, 0)
    }

    // A null result draws no dialog. Because this block runs after the content, any dialog appears
    // on top of the screen.
    purchaseResult.value?.let { result ->
        val message = result.message

        val currentState = uiState.value
        // The flag is cleared by mutating the current state object in place, on every
        // recomposition in which a result is present.
        currentState.isProcessing = false

        // Only the three listed statuses draw anything; any other status string leaves the screen
        // without a dialog.
        when {
            result.status == "success" -> {
                val title = stringResource(
                    R.string.zb_welcome_to_plan,
                    when {
                        // "premium" is checked first and ignores case, so a message containing
                        // both words resolves to premium. Any message without either word falls
                        // back to the standard plan name.
                        message.contains("premium", true) -> stringResource(R.string.zb_premium)
                        message.contains("standard", true) -> stringResource(R.string.zb_standard)
                        else -> stringResource(R.string.zb_standard)
                    }
                )

                val msg = stringResource(
                    R.string.zb_welcome_to_plan_desc,
                    when {
                        message.contains("premium", true) -> stringResource(R.string.zb_premium)
                        message.contains("standard", true) -> stringResource(R.string.zb_standard)
                        else -> stringResource(R.string.zb_standard)
                    }
                )

                val start = stringResource(R.string.zohoinvoice_android_signup_get_started)

                // Remembered per model and activity, so recompositions reuse the same click
                // lambda, which launches the "home" module.
                val onOkClicked = remember(model, activity) { { ModuleLauncher.launch(null, "home", activity) } }

                CustomDialogBox.SingleButtonDialogWithTitle(
                    title = title,
                    message = msg,
                    positiveButtonText = start,
                    onPositiveButtonClicked = onOkClicked
                )
            }

            result.status == "failure" -> {
                val context = LocalContext.current

                val errorCode = result.responseCode
                val isRestore = result.isRestore

                // Maps the billing response code to the dialog texts
                val dialogData = AnalyticsTracker.DialogData()

                // The restore flag picks the table. For example, code 0 on a normal purchase
                // offers a restore, while code 0 on a restore reports that no purchase is
                // available.
                if (!isRestore) {
                    when {
                        errorCode == 0 -> {
                            dialogData.title = context.getString(R.string.purchase_problem_associating)
                            dialogData.positiveButtonText = context.getString(R.string.restore_purchase)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_cancel)
                            dialogData.details =
                                "Invalid purchase response from Playstore\n[BillingResponse - ${errorCode}]"
                        }

                        errorCode == 1 -> {
                            dialogData.title = context.getString(R.string.user_cancelled_purchase)
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            dialogData.details = "Purchase Cancelled By User\n[BillingResponse - ${errorCode}]"
                        }

                        // Codes 2 and 12 share the same network-error texts; only the code printed
                        // in the details differs.
                        errorCode == 2 || errorCode == 12 -> {
                            dialogData.title = context.getString(R.string.network_error_try_again)
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            dialogData.details = "Service currently Unavailable.\n[BillingResponse - ${errorCode}]"
                        }

                        errorCode == 4 -> {
                            dialogData.title = context.getString(R.string.purchase_problem)
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            dialogData.details =
                                "The selected plan is currently unavailable.\n[BillingResponse - ${errorCode}]"
                        }

                        errorCode == 6 -> {
                            // For this code the raw result message becomes the title and also
                            // leads the details text.
                            dialogData.title = message
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            dialogData.details = "${message}\n[BillingResponse - ${errorCode}]"
                        }

                        errorCode == 7 -> {
                            dialogData.title = context.getString(R.string.purchase_already_done)
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            dialogData.details =
                                "The user has already subscribed from Playstore.\n[BillingResponse - ${errorCode}]"
                        }

                        else -> {
                            // Codes not listed above use the result's message when it has text,
                            // and otherwise fall back to the generic purchase-problem title and a
                            // web-upgrade hint.
                            dialogData.title = when {
                                result.message.hasText() -> result.message
                                else -> context.getString(R.string.purchase_problem)
                            }
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            dialogData.details = (when {
                                result.message.hasText() -> result.message
                                else -> "Problem in subscribing through Google play. Upgrade through Web Application."
                            }) + "\n[BillingResponse - ${errorCode}]"
                        }
                    }
                } else {
                    // Restore codes other than 0 to 3 match no branch, so dialogData keeps
                    // whatever defaults it is constructed with.
                    when {
                        errorCode == 3 -> {
                            dialogData.title = context.getString(R.string.restore_purchase_request)
                            dialogData.positiveButtonText = context.getString(R.string.restore_purchase)
                            dialogData.negativeButtonText = context.getString(R.string.zb_cancel)
                            // This is the only branch that sets isRestoreRequest, and it leaves
                            // details unset.
                            dialogData.isRestoreRequest = true
                        }

                        errorCode == 2 -> {
                            dialogData.title = context.getString(R.string.purchase_already_done)
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            // The leading line breaks push this detail text down below the title
                            // wherever it is shown.
                            dialogData.details = "\n\n\nSubscribed in another organization."
                        }

                        errorCode == 1 -> {
                            dialogData.title = context.getString(R.string.purchase_alert)
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            dialogData.details = "\n\n\nMore than one subscription found for the user."
                        }

                        errorCode == 0 -> {
                            dialogData.title = context.getString(R.string.no_purchase_available)
                            dialogData.positiveButtonText = context.getString(R.string.zohoinvoice_android_contact_us)
                            dialogData.negativeButtonText = context.getString(R.string.zohoinvoice_android_common_ok)
                            dialogData.details = "\n\n\nNo purchase available for the user."
                        }
                    }
                }

                // Cancelling resets model.state to null; the lambda is remembered per model.
                val onCancel = remember(model) { { model.state.value = null } }
                val onConfirm = remember(result, dialogData, model) {
                    // DialogClickAction receives the result, the dialog data, the constant 3 and
                    // the model, and runs as the confirm handler.
                    DialogClickAction(result, dialogData, 3, model)
                }

                // The texts are crossed over: the negative text fills the confirm slot, which is
                // wired to onConfirm, and the positive text fills the cancel slot, which is wired
                // to onCancel. For example, purchase code 1 puts "OK" on confirm and "Contact us"
                // on cancel.
                AlertDialogHost(
                    title = dialogData.title,
                    confirmText = dialogData.negativeButtonText,
                    cancelText = dialogData.positiveButtonText,
                    onCancel = onCancel,
                    onConfirm = onConfirm
                )
            }

            // Statuses equal to Constants.errorKey show the result message unchanged, in a
            // non-info single-button dialog.
            result.status == Constants.errorKey -> {
                val ok = stringResource(R.string.button_ok)
                // The OK button resets model.state to null, just as the failure dialog's cancel
                // handler does.
                val onOkClicked = remember(model) { { model.state.value = null } }

                CustomDialogBox.SingleButtonDialogBox(
                    message = message,
                    buttonText = ok,
                    isInfo = false,
                    onPositiveButtonClicked = onOkClicked
                )
            }
        }
    }
}
