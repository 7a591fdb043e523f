/*
 * Holds a two-argument callable whose branch is fixed by caseIndex. Case 0 forwards the two
 * captured values and both arguments to a named library lambda. Every other index treats the
 * arguments as a Composer and a changed-bit mask, and renders the e-invoice attachment section for
 * the captured GeneralPreferenceScreen. That section shows a heading and then one checkbox per
 * supported EDI format. Each checkbox reads its state from the captured GeneralPreference and
 * sends toggles back through the screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import android.content.res.Resources
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.CustomCheckBoxWithText
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import dimensions.SpResources
import kotlin.jvm.internal.Ref
import app.model.preferences.GeneralPreference

// Runs one of several two-argument lambda bodies, chosen by caseIndex.
class a_2(
    val caseIndex: Int,
    val captured1: Any?,
    val captured2: Any?
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableKt", "animateTo\$lambda\$0\$1", captured1 as AnchoredDragScope, captured2 as Ref.FloatRef, p1 as Float, p2 as Float)
        else -> {
            val preference = captured1 as GeneralPreference
            val screen = captured2 as GeneralPreferenceScreen

            val composer = p1 as Composer
            val changed = p2 as Int
            // The body is skipped only when the low two bits of changed equal 2. For example,
            // changed = 2 gives 2 and 3 = 2, so shouldExecute is told the body need not run, while
            // changed = 3 gives 3 and the body may run.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        961878974,
                        changed,
                        -1,
                        "com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceViewHandler.GeneralPreferenceView.<anonymous>.<anonymous>.<anonymous> (GeneralPreferenceViewHandler.kt:402)"
                    )
                }
                val body: @Composable () -> Unit = {
                AppTextComponents.AppText(
                    stringResource(R.string.zb_general_preference_einvoice_attachment),
                    Modifier.padding(dimensionResource(R.dimen.zf_size_10dp), dimensionResource(R.dimen.zf_size_10dp)),
                    fontSize = SpResources.spResource(R.dimen.zf_size_15sp),
                )
                val resources: Resources = LocalResources.current
                val eInvoiceTypes = preference.supportedEDIFormats
                if (eInvoiceTypes != null) {
                    for (type in eInvoiceTypes) {
                        // A format with no name is skipped, because the name is both the key into
                        // ediFormatStates and a remember key for the callback.
                        val key = type.getName() ?: continue
                        // The label falls back to the raw name when no formatted name exists.
                        val invoiceType = type.getNameFormatted() ?: key
                        val modifier = Modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp))
                        // A missing or null entry in ediFormatStates counts as unchecked, since
                        // only an exact true passes.
                        val attachmentChecked = preference.ediFormatStates.get(key) == true
                        val title = resources.getString(R.string.zb_general_preference_send_einvoice_attachment, invoiceType)
                        // The callback is rebuilt only when the screen instance or the key
                        // changes, so the checkbox does not see a new lambda on every recomposition.
                        val onCheckedChange = remember(screen, key) { k0_2(5, screen, key) }
                        CustomCheckBoxWithText(modifier, attachmentChecked, title, onCheckChanged = onCheckedChange as (Boolean) -> Unit)
                    }
                }
                }
                (body as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // In the skipped case the composer jumps over this group instead of running the
                // body.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
