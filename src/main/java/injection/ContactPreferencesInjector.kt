/*
 * Hooks member injection of the contact preferences screen onto its first context, through the
 * activity's component lookup.
 */
package injection

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.zoho.invoice.ui.preferences.ContactPreferencesActivity
import com.zoho.invoice.ui.preferences.Hilt_ContactPreferencesActivity

/** Injects ContactPreferencesActivity once, when it first gets a context. */
class ContactPreferencesInjector(val activity: Hilt_ContactPreferencesActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a second context callback skips it; the cast
            // throws if what s0 returns is not that injector.
            activity.injected = true
            (activity.s0() as ContactPreferencesActivityInjector).injectContactPreferencesActivity(activity as ContactPreferencesActivity)
        }
    }
}
