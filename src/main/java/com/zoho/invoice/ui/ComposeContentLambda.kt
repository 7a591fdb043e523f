/*
 * Renders one of two composable blocks chosen by kind. Kind 0 draws a top app bar coloured by the
 * saved theme; any other kind draws the PDF section of the general preference screen. The state
 * and data fields are cast per kind: kind 0 needs a back handler and a Context, and other kinds
 * need a GeneralPreferenceScreen and a GeneralPreference. Each branch asks the composer whether it
 * must run, and otherwise skips to the group end. Checkbox callbacks are kept in the composer's
 * remembered slots and send preference updates to the screen's view model.
 */
package com.zoho.invoice.ui

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DontMemoize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.CustomCheckBoxWithText
import com.zoho.invoice.compose.components.DefaultTopAppBar
import com.zoho.invoice.util.AppUtil
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent as PreferenceViewEvent
import dimensions.SpResources
import app.model.preferences.GeneralPreference

/**
 * Holds the branch selector and two untyped arguments. If an argument has the wrong type for the
 * chosen kind, the casts in body throw ClassCastException.
 */
class ComposeContentLambda(
    private val kind: Int,
    private val state: Any?,
    private val data: Any?,
) : Function2<Composer, Int, Unit> {
    // The body is a composable run with the caller's composer, as its compiled lambda was.
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { body(currentComposer, changed) } as (Composer, Int) -> Unit).invoke(composer, changed)

    /**
     * The changed flags decide skipping: the body can be skipped only when changed and 3 equals 2
     * and composer.shouldExecute allows it. With changed 0, as ReceiptScreen passes, the first
     * argument is true and the body runs.
     */
    @Composable
    private fun body(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // For kind 0, state must be the back handler and data a Context.
                val onBackClick = state as Function0<Unit>
                val context = data as Context

                // Example: changed = 2 gives 2 and 3 = 2, so false is passed and the composer may
                // skip. changed = 0 or 1 gives a value other than 2, which forces execution.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // A trace event is opened only while tracing is running, and the matching
                    // check at the end of the branch closes it.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1123773377,
                            changed,
                            -1,
                            "com.zoho.invoice.ui.ReceiptScreen.<anonymous> (ReceiptView.kt:67)"
                        )
                    }
                    // Top bar color follows the theme saved in the user preferences
                    val sharedPreferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                    // Any stored value other than bankbiz_theme maps to the grey colour. This
                    // includes a missing key, which reads as grey_theme.
                    val colorRes = when (sharedPreferences.getString("app_theme", "grey_theme")) {
                        "bankbiz_theme" -> R.color.bankbiz_primary_color
                        "grey_theme" -> R.color.grey_theme_color
                        else -> R.color.grey_theme_color
                    }
                    // The title passed is empty, and onBackClick is forwarded unchanged.
                    DefaultTopAppBar("", Modifier, onBackClick = onBackClick, colorRes = colorRes)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps this group's previous composition instead of drawing the bar
                    // again.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // For other kinds, state must be the preference screen, whose view model receives
                // the checkbox events, and data the current preference values.
                val preferenceScreen = state as GeneralPreferenceScreen
                val preference = data as GeneralPreference
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1170661177,
                            changed,
                            -1,
                            "com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceViewHandler.GeneralPreferenceView.<anonymous>.<anonymous>.<anonymous> (GeneralPreferenceViewHandler.kt:328)"
                        )
                    }
                    // The section heading is drawn whether or not PDF attachment is supported.
                    AppTextComponents.AppText(
                        stringResource(R.string.zb_common_pdf_attachment),
                        Modifier.padding(
                            horizontal = dimensionResource(R.dimen.zf_size_10dp),
                            vertical = dimensionResource(R.dimen.zf_size_10dp)
                        ),
                        fontSize = SpResources.spResource(R.dimen.zf_size_15sp),
                    )

                    val moduleSupport = preferenceScreen.viewModel.moduleSupport
                    // The checkboxes appear only when PDF attachment is supported. Each branch
                    // uses its own replace group key, so the composer replaces the content when
                    // the branch changes.
                    if (moduleSupport.isPdfAttachmentEnabled()) {
                        composer.startReplaceGroup(33485342)
                        // Resources and context are read from composition locals inside the group
                        // rather than passed in.
                        val resources = composer.consume(LocalResources)
                        val localContext = composer.consume(LocalContext)
                        // The link label formats in the app display name. Without link support,
                        // the plain attach label is used.
                        val pdfLabel = if (moduleSupport.isLinkPdfEnabled()) {
                            resources.getString(
                                R.string.zb_inv_linkpdf_label,
                                AppUtil.getAppDisplayName(localContext)
                            )
                        } else {
                            resources.getString(R.string.zb_settings_inv_attach_pdf)
                        }

                        val padding = Modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp))
                        // Only the exact string link_and_pdf counts as checked. Any other value,
                        // such as an empty string or null, leaves the box unchecked.
                        val isChecked = preference.attachPDFForEmail == "link_and_pdf"
                        // The callback is rebuilt when the screen instance differs from the last
                        // composition or no value is stored yet. Otherwise the stored lambda is
                        // reused, so the checkbox receives the same callback object.
                        val changedInstance = composer.changedInstance(preferenceScreen)
                        // Each rememberedValue call reads the next slot, so the remember blocks
                        // must run in the same order within their groups on every composition.
                        var rememberedValue = composer.rememberedValue()
                        if (changedInstance || rememberedValue === Composer.Empty) {
                            rememberedValue = @DontMemoize { checked: Boolean ->
                                if (checked) {
                                    preferenceScreen.viewModel.onEvent(
                                        PreferenceViewEvent.UpdatePreference(
                                            "attach_pdf_for_email",
                                            "link_and_pdf"
                                        )
                                    )
                                } else {
                                    preferenceScreen.viewModel.onEvent(
                                        PreferenceViewEvent.UpdatePreference(
                                            "attach_pdf_for_email",
                                            ""
                                        )
                                    )
                                }
                                Unit
                            }
                            composer.updateRememberedValue(rememberedValue)
                        }
                        // The stored value is cast back to the callback type that the checkbox
                        // expects.
                        CustomCheckBoxWithText(padding, isChecked, pdfLabel, onCheckChanged = rememberedValue as Function1<Boolean, Unit>)

                        // The payment-initiated checkbox sits in its own replace group. When it is
                        // unsupported, an empty group with a different key takes its place.
                        if (moduleSupport.isPaymentInitiatedPdfEnabled()) {
                            composer.startReplaceGroup(35134263)
                            val padding2 = Modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp))
                            // Comparing with true treats a null flag as unchecked.
                            val isChecked2 = preference.attachPDFInPmtInitiatedEmail == true
                            val paymentInitiatedLabel = stringResource(R.string.zb_settings_attach_pdf_pmt_initiated_notification)

                            val changedInstance2 = composer.changedInstance(preferenceScreen)
                            var rememberedValue3 = composer.rememberedValue()
                            if (changedInstance2 || rememberedValue3 === Composer.Empty) {
                                rememberedValue3 = @DontMemoize { checked: Boolean ->
                                    if (checked) {
                                        preferenceScreen.viewModel.onEvent(
                                            PreferenceViewEvent.UpdatePreference(
                                                "attach_pdf_for_payments",
                                                true
                                            )
                                        )
                                    } else {
                                        preferenceScreen.viewModel.onEvent(
                                            PreferenceViewEvent.UpdatePreference(
                                                "attach_pdf_for_payments",
                                                false
                                            )
                                        )
                                    }
                                    Unit
                                }
                                composer.updateRememberedValue(rememberedValue3)
                            }
                            CustomCheckBoxWithText(padding2, isChecked2, paymentInitiatedLabel, onCheckChanged = rememberedValue3 as Function1<Boolean, Unit>)

                            // Closes the payment group before the encrypt checkbox, which is shown
                            // whenever PDF attachment is supported.
                            composer.endReplaceGroup()
                        } else {
                            // The empty group keeps start and end calls balanced on this branch.
                            composer.startReplaceGroup(35797353)
                            composer.endReplaceGroup()
                        }

                        val padding3 = Modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp))
                        // A null isEncryptPDF reads as unchecked.
                        val isChecked3 = preference.isEncryptPDF == true
                        val encryptLabel =
                            stringResource(R.string.zb_settings_general_encrypt_pdf)

                        // The same reuse rule applies here: a new screen instance or an empty slot
                        // builds and stores a fresh callback.
                        val changedInstance3 = composer.changedInstance(preferenceScreen)
                        var rememberedValue5 = composer.rememberedValue()
                        if (changedInstance3 || rememberedValue5 === Composer.Empty) {
                            val value3 = @DontMemoize { checked: Boolean ->
                                if (checked) {
                                    preferenceScreen.viewModel.onEvent(
                                        PreferenceViewEvent.UpdatePreference(
                                            "is_encrypt_pdf",
                                            true
                                        )
                                    )
                                } else {
                                    preferenceScreen.viewModel.onEvent(
                                        PreferenceViewEvent.UpdatePreference(
                                            "is_encrypt_pdf",
                                            false
                                        )
                                    )
                                }
                                Unit
                            }
                            composer.updateRememberedValue(value3)
                            // The local is reassigned so the checkbox below gets the newly stored
                            // lambda rather than Composer.Empty.
                            rememberedValue5 = value3
                        }
                        CustomCheckBoxWithText(padding3, isChecked3, encryptLabel, onCheckChanged = rememberedValue5 as Function1<Boolean, Unit>)

                        // Ends the outer group opened when PDF attachment was found supported.
                        composer.endReplaceGroup()
                    } else {
                        // An empty group with its own key stands in for the checkboxes when PDF
                        // attachment is unsupported.
                        composer.startReplaceGroup(36417353)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping reuses the previously composed PDF section.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
