/*
 * Switches on id and casts arg to the type each branch needs, so an id paired with the wrong arg
 * throws ClassCastException on invoke. Branch 0 builds a memory cache sized from the device's
 * memory class. The other branches call a factory or action on arg and return Unit when they only
 * perform a side effect.
 */
package coil

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import com.stripe.android.link.account.LinkStore
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.shoppay.ShopPayArgs
import com.stripe.android.shoppay.ShopPayViewModel
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.android.view.CardWidgetViewModel
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.util.AnalyticsUtil
import com.zoho.modules.settings.senderEmailPreference.SenderEmailPreferenceActivity
import commondb.CommonDaoImpl

class FactoryLambda(
    val arg: Any,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val context = (arg as h.a_2).a
                // This is the share of the app's memory class given to the cache. Low-RAM devices
                // use 0.15 instead, and any failure looking up ActivityManager keeps 0.2.
                val cacheSizePercent = 0.2

                val cacheSizeOnDevice = try {
                    val activityManager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice)  0.15  else cacheSizePercent
                } catch (e: Exception) {
                    cacheSizePercent
                }

                val initialCacheCount = coil.memory.e_2()
                // Bytes are fraction × megabytes × 1024 × 1024, truncated by toInt. For example,
                // 0.2 with a memory class of 192 gives 40,265,318 bytes, and 0.15 with the 256
                // fallback gives the same.
                val initialCacheSize = if (cacheSizeOnDevice > 0.0) {
                    val maxMemory = try {
                        val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                        // Apps with the large-heap flag size the cache against largeMemoryClass,
                        // others against memoryClass; both values are in megabytes.
                        if (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0) manager.largeMemoryClass else manager.memoryClass
                    } catch (e: Exception) {
                        // 256 MB is assumed when the service lookup fails, so a cache is still
                        // sized.
                        256
                    }
                    (cacheSizeOnDevice * maxMemory * 1024 * 1024).toInt()
                } else {
                    // A non-positive fraction gives zero, which selects the other cache
                    // constructor below.
                    0
                }

                // Create the memory cache.
                val newCache = if (initialCacheSize > 0) coil.memory.d(initialCacheSize, initialCacheCount) else coil.memory.a_2(initialCacheCount)
                // The chosen cache and the same initialCacheCount go to coil.memory.c_2, whose
                // result is branch 0's return value.
                coil.memory.c_2(newCache,initialCacheCount)
            }
            1 -> LinkStore.a(arg as Context)
            2 -> PaymentOptionsViewModel.i(
                arg as PaymentOptionsViewModel
            )

            3 -> ShopPayViewModel.Companion.c(arg as ShopPayArgs)

            4 -> AutocompleteAddressController.g(arg as AutocompleteAddressController)

            5 -> CardWidgetViewModel.Factory.b(arg as CardWidgetViewModel.Factory)

            // Returns the state's value at call time, which may be null.
            6 -> (arg as State<CustomFieldValuesState?>).value
            7 -> {
                val onActionClick = arg as (String) -> Unit
                // The analytics event is logged before the callback runs, so it is recorded even
                // if the callback throws.
                AnalyticsUtil.trackEvent("cm_download_pdf_click", "cm_details")
                onActionClick.invoke("menu_download_pdf")
                Unit
            }

            // The Boolean from popBackStack is discarded and this branch returns Unit.
            8 -> {
                (arg as NavHostController).popBackStack()
                Unit
            }

            9 -> {
                val database = arg as CommonRoomDatabase_Impl
                CommonDaoImpl(database)
            }

            else -> {
                // Any id outside 0 to 9 lands here and finishes the activity.
                val activity = arg as SenderEmailPreferenceActivity
                activity.finish()
                Unit
            }
        }
    }
}
