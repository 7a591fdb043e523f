@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import android.content.res.Resources
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.layout.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.CustomCheckBoxes
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import dimens.DimensionResources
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
            // Parameter bits of 2 (binary 10) mean the inputs are unchanged, so this body may be
            // skipped; any other value runs it. Bit 0 is passed through as the force flag.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        961878974,
                        changed,
                        -1,
                        "com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceViewHandler.GeneralPreferenceView.<anonymous>.<anonymous>.<anonymous> (GeneralPreferenceViewHandler.kt:402)"
                    )
                }
                AppTextComponents.AppText(
                    StringResources_androidKt.stringResource(
                        R.string.zb_general_preference_einvoice_attachment,
                        composer,
                        0
                    ),
                    PaddingKt.`padding-VpY3zN4`(
                        Modifier.Companion,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_10dp, composer, 0),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_10dp, composer, 0)
                    ),
                    null,
                    0L,
                    DimensionResources.textUnitResource(composer, R.dimen.zf_size_15sp),
                    null,
                    0L,
                    0L,
                    0,
                    false,
                    composer,
                    0,
                    1004
                )
                // Resources come from the composition local, so the formatted titles follow the
                // composition's current configuration.
                val resources: Resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalResources())
                val eInvoiceTypes = preference.getEInvoiceFormats()
                // The null and non-null branches use different group keys so the composer never
                // reuses the slots of one branch for the other.
                if (eInvoiceTypes == null) {
                    composer.startReplaceGroup(-684438022)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-684438021)
                    for (type in eInvoiceTypes) {
                        // Formats without a name are skipped, because the name is the key for the
                        // attachment state and the callback. A missing formatted name falls back
                        // to the raw name.
                        val key = type.getName() ?: continue
                        val invoiceType = type.getNameFormatted() ?: key
                        // Default mask 11 (binary 1011) leaves start, top and bottom at their
                        // defaults, so only the end edge gets 5dp.
                        val modifier = PaddingKt.`padding-qDBjuR0$default`(
                            Modifier.Companion,
                            0.0f,
                            0.0f,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_5dp, composer, 0),
                            0.0f,
                            11,
                            null
                        )
                        // A key missing from the state map counts as unchecked, as does a null
                        // entry.
                        val attachmentChecked = preference.eInvoiceAttachmentStates.get(key) == true
                        val title = resources.getString(R.string.zb_general_preference_send_einvoice_attachment, invoiceType)
                        // The callback is rebuilt only when the screen instance or the key
                        // changes. Otherwise the remembered one is reused, so the checkbox does
                        // not see a new lambda on every recomposition.
                        val shouldUpdate = composer.changedInstance(screen) or composer.changed(key)
                        // Slots are matched by position, so each loop iteration reads its own
                        // remembered callback as long as the list order stays the same.
                        var onCheckedChange = composer.rememberedValue()
                        if (shouldUpdate || onCheckedChange == Composer.Empty) {
                            onCheckedChange = k0_2(5, screen, key)
                            composer.updateRememberedValue(onCheckedChange)
                        }
                        CustomCheckBoxes.LabeledCheckBox(
                            modifier,
                            attachmentChecked,
                            title,
                            null,
                            0L,
                            onCheckedChange as (Any?) -> Any?,
                            composer,
                            0,
                            24
                        )
                    }
                    composer.endReplaceGroup()
                }
                // This closes the trace section opened above, and only when tracing is active.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // With unchanged inputs and no forced run, the previous output is kept as is.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
