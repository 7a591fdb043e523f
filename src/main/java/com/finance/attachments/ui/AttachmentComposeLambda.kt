/*
 * Bundles several two-argument function bodies behind one class: id picks the body and target
 * carries what that body captured. Body 0 prepares a picked file through AttachmentUtils, hands
 * the result to the state and deletes a file from the Pictures directory. Bodies 1, 2 and any
 * other id are composable content that take a Composer and an Int of change flags; they run only
 * when shouldExecute allows and otherwise skip to the end of their group. Body 1 draws a tinted
 * icon, body 2 a snackbar host and the last a payment-link view. Each body casts target and both
 * arguments to the types it needs, so a mismatched id and arguments fail with a
 * ClassCastException.
 */
package com.finance.attachments.ui

import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.util.AttachmentUtils
import com.zoho.invoice.model.payments.PaymentLinks
import com.zoho.invoice.util.PaymentLinksRenderer
import java.io.File

/**
 * Several lambdas sharing one class; [id] selects which body runs.
 */
class AttachmentComposeLambda(
    val target: Any?,
    val id: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                // Here p1 must be the picked Uri, p2 a nullable request code and target an
                // AttachmentsState.
                val uri1 = p1 as Uri
                val requestCode1 = p2 as Int?
                val state1 = target as AttachmentsState
                        val moduleName = state1.moduleName
                        val context = state1.context
                        // The module name, the picked file's display name and the source Uri go
                        // in; the result is a pair of the prepared Uri and its MIME type.
                        val fileInfo =  AttachmentUtils.prepareAttachmentFile(
                            moduleName,
                            AttachmentUtils.getFileName(context, uri1),
                            context,
                            sourceUri = uri1
                        )
                val uri = fileInfo.first
                val mimeType = fileInfo.second
                if (uri != null) {
                    // The flag is true only when the request code is exactly 101; a null code or
                    // any other value, such as 100, gives false.
                    state1.handleSelectedFile(uri, requestCode1 == 101, mimeType)
                } else {
                    androidx.collection.a_2.e(context, R.string.receipt_unabletoget, context, 0)
                }
                // This runs after either path and deletes the file in the app's external Pictures
                // directory named after the prepared Uri; File.delete just returns false when no
                // such file exists.
                val receiptFile1 =  File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), AttachmentUtils.getFileName(context, uri))
                receiptFile1.delete()
            }
            1 -> {
                val onClick3 = target as () -> Unit
                val modifier = p1 as Composer
                val changed3 = p2 as Int
                // shouldExecute decides from the change flags whether this content must run; when
                // it says no, skipToGroupEnd in the else branch keeps the composition in step.
                if (modifier.shouldExecute(changed3 and 0x3 != 0x2, changed3 and 0x1)) {
                    // Trace markers are written only while a trace is being recorded, and each
                    // start is closed by traceEventEnd after the content.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            214205302,
                            changed3,
                            -1,
                            "com.zoho.finance.module.custommodule.list.ui.CustomModuleListScreen.<anonymous>.<anonymous>.<anonymous> (CustomModuleListScreen.kt:184)"
                        )
                    }
                    // Tint, padding and icon size are read from the theme and dimension resources
                    // through this composer on every run.
                    val filter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary)
                    val padding = PaddingValues(dimensionResource(id = R.dimen.zf_core_8dp, modifier, 0))
                    val iconModifier = Modifier.size(dimensionResource(id = R.dimen.zf_core_40dp, modifier, 0))
                    // The click value is cached in the composition and rebuilt only when onClick3
                    // changes or nothing has been stored yet, so recompositions with the same
                    // lambda reuse it.
                    val onClickChanged = modifier.changed(onClick3)
                    var onClickValue = modifier.rememberedValue()
                    if (onClickChanged || onClickValue === Composer.Empty) {
                        onClickValue = com.stripe.android.link.ui.inline.g(onClick3, 1)
                        modifier.updateRememberedValue(onClickValue)
                    }
                    AppIcon(
                        iconModifier,
                        null,
                        null,
                        Color.Transparent,
                        Color.Transparent,
                        padding,
                        filter,
                        onClickValue as () -> Unit,
                        modifier,
                        221184
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    modifier.skipToGroupEnd()
                }
            }
            2 -> {
                // target is the SnackbarHostState whose snackbars this host displays.
                val state3 = target as SnackbarHostState
                val modifier7 = p1 as Composer
                val changed7 = p2 as Int
                if (modifier7.shouldExecute(changed7 and 0x3 != 0x2, changed7 and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -412650274,
                            changed7,
                            -1,
                            "com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationScreen.<anonymous> (TaxRegistrationScreen.kt:200)"
                        )
                    }
                    SnackbarHost(
                        state3,
                        null,
                        null,
                        modifier7,
                        6,
                        6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    modifier7.skipToGroupEnd()
                }
            }
            else -> {
                // Any id other than 0, 1 or 2 lands here, so target must then be a PaymentLinks
                // value.
                val paymentLink1 = target as PaymentLinks
                val modifier1 = p1 as Composer
                val changed1 = p2 as Int
                if (modifier1.shouldExecute(changed1 and 0x3 != 0x2, changed1 and 0x1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            184149289,
                            changed1,
                            -1,
                            "com.zoho.invoice.util.WhatsAppUtils.openWhatsApp.<anonymous>.<anonymous> (WhatsAppUtils.kt:93)"
                        )
                    }
                    // The payment link is drawn by PaymentLinksRenderer through this same
                    // composer.
                    PaymentLinksRenderer.Render(
                        paymentLink1,
                        modifier1,
                        48
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    modifier1.skipToGroupEnd()
                }
            }
        }
    }
}
