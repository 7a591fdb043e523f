/*
 * Runs one of seventeen no-argument bodies, chosen by the case index fixed at construction,
 * against one captured value. Cases 0 to 11 return whatever the called code returns. Among them is
 * case 5, which builds a memory cache from a builder's context. Cases 12 to 15 and the last branch
 * only cause effects, such as refreshing details, sending a dismiss event, setting a flag or
 * closing a screen, and return Unit. Indices outside 0 to 15 reach the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import android.app.ActivityManager
import android.content.Context
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.room.SharedSQLiteStatement
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import coil3.i
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.attestation.IntegrityStandardRequestManager
import com.stripe.core.readerupdate.UpdateClient
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayActivity
import events.UiEvent
import java.util.HashMap
import java.util.zip.ZipInputStream
import app.imagecache.b
import app.imagecache.c_2
import app.imagecache.e_2
import app.imagecache.g
import app.imagecache.h
import app.ui.barcode.ScanningPreferenceFragment

// No-argument function whose work is picked by `$arity` (the case index) over the captured value.
class DispatchingFunction02(@JvmField val `$captured0`: Any?, @JvmField val `$arity`: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (`$arity`) {
            // Cases 0 to 4 reach library lambdas by class and member name, passing only the
            // captured value.
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_modifier_\$lambda\$0", `$captured0` as SelectionManager)
            1 -> return app.lambda.libraryLambda("androidx.compose.material3.NavigationRailKt", "NavigationRailItem\$lambda\$10\$lambda\$7\$lambda\$6", `$captured0` as State<*>)
            2 -> return app.lambda.libraryLambda("androidx.compose.material3.carousel.CarouselPagerState", "Saver\$lambda\$2\$lambda\$1", `$captured0` as List<*>)
            3 -> return app.lambda.libraryLambda("androidx.room.SharedSQLiteStatement", "stmt_delegate\$lambda\$0", `$captured0` as SharedSQLiteStatement)
            4 -> return app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", `$captured0` as SafeActivityEmbeddingComponentProvider)
            5 -> {
                val builder = `$captured0` as i.a_2
                val cacheBuilder = c_2.a_2()
                val context: Context = builder.a
                // Share of memory given to the cache; smaller on low-RAM devices.
                var percent = 0.2
                try {
                    // Any failure is swallowed and leaves the share at 0.2. This includes a null
                    // ActivityManager tripping the non-null assertion.
                    if (ContextCompat.getSystemService(context, ActivityManager::class.java)!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // Written with negations so that NaN also fails. With only 0.2 or 0.15 assigned
                // above, the check passes.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                // The percent and context are stored as the builder's size factory. It is read
                // back below and must be non-null before sizing.
                cacheBuilder.a = b(percent, context)
                val weakCache = g()
                val sizeFactory = cacheBuilder.a ?: throw IllegalStateException("maxSizeBytesFactory == null")
                // The factory result is accepted as any Number and narrowed to a Long.
                val maxSize = (sizeFactory.invoke() as Number).toLong()
                // A positive size calls m0.f with the size and weakCache. Zero or a negative size
                // calls m0.a_2 with weakCache alone. Either result is then paired with weakCache
                // in e_2.
                val strongCache: h = if (maxSize > 0L) m0.f(maxSize, weakCache) else m0.a_2(weakCache)
                return e_2(strongCache, weakCache)
            }
            6 -> return GooglePayPaymentMethodLauncherActivity.Q(`$captured0` as GooglePayPaymentMethodLauncherActivity)
            7 -> return EmbeddedFormInteractorFactory.b(`$captured0` as EmbeddedFormInteractorFactory)
            8 -> return PaymentLauncherViewModel.Factory.b(`$captured0` as PaymentLauncherContract.Args)
            9 -> return AddressElementActivity.O(`$captured0` as AddressElementActivity)
            10 -> return IntegrityStandardRequestManager.a(`$captured0` as IntegrityStandardRequestManager)
            11 -> return UpdateClient.b(`$captured0` as ZipInputStream)
            12 -> {
                (`$captured0` as CustomModuleDetailViewModel).refreshDetails()
                return Unit
            }
            13 -> {
                (`$captured0` as (Any?) -> Any?).invoke(UiEvent.Dismiss)
                return Unit
            }
            14 -> {
                (`$captured0` as MutableState<Boolean>).value = true
                return Unit
            }
            15 -> {
                val activity = `$captured0` as StripeTapToPayActivity
                // Only raises the close request on the view model. The activity itself is not
                // finished in this branch.
                activity.tapToPayViewModel().setCloseRequested(true)
                return Unit
            }
            else -> {
                val fragment = `$captured0` as ScanningPreferenceFragment
                // Stores the native scanner as the choice if none was saved yet.
                if (!fragment.scanPreferences().contains("barcode_scan_preference")) {
                    PreferenceUtil.putString(fragment.scanPreferences(), "barcode_scan_preference", "native_barcode_scan")
                }
                val map = HashMap<String, String>()
                // The flag is sent as the string "true" or "false", because the event map holds
                // only strings.
                map["is_opened_from_settings"] = fragment.isOpenedFromSettings.toString()
                AppticsTrackingHelper.trackEvent("scan_preference_screen_closed", "barcode_scan", map)
                // Dismissal comes last, after the default preference is saved and the close event
                // is tracked.
                fragment.dismissScreen()
                return Unit
            }
        }
    }
}
