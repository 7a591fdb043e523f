/*
 * Implements a capture-free one-argument function where kind selects how p0 is cast and
 * transformed. Branches either forward p0 to app.lambda.libraryLambda with a class and member
 * name, delegate to a static member, read one property, configure the object passed in, or build
 * and return a new WebView. Because only kind is stored, each result depends on p0 alone, and an
 * argument of the wrong type for the chosen kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import coil.compose.AsyncImagePainter
import com.stripe.android.attestation.AttestationViewModel
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.model.parsers.ConsumerSessionRefreshJsonParser
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.ui.core.elements.`CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1`
import com.stripe.android.ui.core.elements.SaveForFutureUseController
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import kotlinx.serialization.json.JsonBuilder

/** One-argument lambda without captured values, whose behaviour is chosen by [kind]. */
class SwitchingFunction1Simple(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Kinds above 12 fall to the default branch, which passes p0, cast to JsonBuilder, to
        // ConsumerSessionRefreshJsonParser.a.
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.AndroidExternalSurface_androidKt", "AndroidEmbeddedExternalSurface_sv6N_fY\$lambda\$0\$0", p0 as Context)
            // Kind 1 forwards to the same class and member name as kind 1 of
            // SwitchingFunction1Static.
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$16\$0", p0 as TextLayoutResult)
            // Returns the painter state unchanged once the cast has checked its type.
            2 -> p0 as AsyncImagePainter.State
            3 -> { p0 as String; Unit }
            4 -> AttestationViewModel.b(p0 as CreationExtras)
            5 -> CustomerSheetViewModel.d(p0 as USBankAccountFormViewModel.AnalyticsEvent)
            6 -> `CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1`.a(p0 as List<*>)
            7 -> SaveForFutureUseController.b(p0 as Boolean)
            // Slides the outgoing content out to the left over a 500 ms tween. Kind 10 of
            // SwitchingFunction1Static performs the matching slide in from the left.
            8 -> (p0 as AnimatedContentTransitionScope<*>).slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
            9 -> (p0 as ExpenseUIState).taxList
            // Builds a WebView from the Context in p0 and configures it as follows: JavaScript is
            // enabled, wide viewport and overview mode make pages fit the view width, pinch zoom
            // is on without on-screen zoom buttons, and the default zoom is FAR. The new view is
            // then returned.
            10 -> { val webView = WebView(p0 as Context); webView.getSettings().setJavaScriptEnabled(true); webView.getSettings().setUseWideViewPort(true); webView.getSettings().setLoadWithOverviewMode(true); webView.getSettings().setBuiltInZoomControls(true); webView.getSettings().setDisplayZoomControls(false); webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR); webView }
            11 -> (p0 as TaxData).taxId
            // Declares the navigation argument as a String type and returns Unit.
            12 -> { (p0 as NavArgumentBuilder).setType(NavType.StringType); Unit }
            else -> ConsumerSessionRefreshJsonParser.a(p0 as JsonBuilder)
        }
    }

}
