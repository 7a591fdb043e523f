/*
 * A composable body that shows the region-unavailable screen. It turns the domain from
 * AppUtil.getRegionCode into a region code and gives RegionUnavailableScreen a callback bound to
 * the activity's onLogoutClick. The callback is stored in the composer's remembered slot and is
 * rebuilt only when the activity instance changes or nothing has been stored yet.
 */
package com.zoho.invoice.launcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.zoho.invoice.util.AppUtil

import java.util.Locale

class RegionCheckLambda(
    val activity: ERPGSFragmentActivity,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1290729900, changed, -1,
                    "com.zoho.invoice.launcher.ERPGSFragmentActivity.isERPUnSupportedRegion.<anonymous> (ERPGSFragmentActivity.kt:630)"
                )
            }
            // Region code is the last part of the domain, US for the default domain
            val regionCode = AppUtil.getRegionCode(activity).let { domain ->
                if (domain == "zoho.com") {
                    return@let "US"
                }

                // Other domains use the text after the last dot, upper-cased with the root locale
                // so the result does not depend on the device language. A domain ending in .eu
                // gives EU, and a domain with no dot is upper-cased whole.
                domain.split(".").last().uppercase(Locale.ROOT)
            }

            val changedInstance = composer.changedInstance(activity)
            var onUnsupportedRegionAction = composer.rememberedValue()
            // Remembering the bound reference keeps the same callback object across recompositions
            // instead of handing the screen a new one on each pass.
            if (changedInstance || onUnsupportedRegionAction == Composer.Empty) {
                onUnsupportedRegionAction = activity::onLogoutClick
                composer.updateRememberedValue(onUnsupportedRegionAction)
            }

            (@Composable { RegionUnavailableScreen(regionCode, onUnsupportedRegionAction as () -> Unit) } as (Composer, Int) -> Unit)
                .invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On a skipped pass the region screen is not recomposed and the remembered callback
            // stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
