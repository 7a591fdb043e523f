@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Implements a two-argument callback whose behaviour is chosen by the integer a, with b holding
 * the captured receiver. Three branches forward b and both arguments to helpers and return their
 * result. One branch writes an error state, built from an Int and a String, into a view model. The
 * last renders a text composable, using the two arguments as the composer and its change flags.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.stripe.android.uicore.elements.PhoneNumberElement
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import com.stripe.android.uicore.forms.FormFieldEntry
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailUiState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.compose.components.AppTextComponents
import kotlin.Unit
import kotlin.jvm.functions.Function2

class b2_2(
    val b: Any?,
    val a: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (a) {
            0 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode\$lambda\$1", b as TextFieldDecoratorModifierNode, p0 as ClipEntry, p1 as ClipMetadata)
            }
            1 -> {
                return app.lambda.libraryLambda("androidx.compose.runtime.snapshots.SnapshotStateObserver", "applyObserver\$lambda\$0", b as SnapshotStateObserver, p0 as Set<*>, p1 as Snapshot)
            }
            2 -> {
                return PhoneNumberElement.b(b as PhoneNumberElement, p0 as FormFieldEntry, p1 as PhoneNumberFormatter)
            }
            3 -> {
                val customModel = b as CustomModuleDetailViewModel
                // This replaces whatever state the screen held. The casts throw if p0 is not an
                // Int or p1 is not a String, and in that case the state is left unchanged.
                customModel.uiState.value = CustomModuleDetailUiState.ErrorState2(p0 as Int, p1 as String)
                return Unit
            }
            else -> {
                val comp = b as String
                val composer = p0 as Composer
                // b is the displayed text. For a screen 360 dp wide the text is capped at 360 ×
                // 0.75 = 270 dp, and because padding comes after widthIn, it is applied inside
                // that cap.
                val changed = p1 as Int
                // Tooltip text limited to three quarters of the screen width; run with the caller's composer.
                val content: @Composable () -> Unit = {
                    AppTextComponents.AppText(
                        comp,
                        Modifier
                            .widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.75).toFloat().dp)
                            .padding(dimensionResource(R.dimen.zb_dimen_10dp)),
                        TextAlign.Start,
                        colorResource(R.color.zb_white)
                    )
                }
                // The lambda is called directly with the received changed mask rather than through
                // a composable call site.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
                // Unit is returned whatever the content drew.
                return Unit
            }
        }
    }
}
