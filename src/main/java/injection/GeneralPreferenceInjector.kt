/*
 * Runs member injection of the general preferences screen the first time that activity receives a
 * context.
 */
package injection

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity
import com.zoho.invoice.ui.preferences.Hilt_GeneralPreferenceActivity

/** Injects GeneralPreferenceActivity once, when it first gets a context. */
class GeneralPreferenceInjector(val activity: Hilt_GeneralPreferenceActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (!activity.injected) {
            // Setting the flag first stops a repeated callback from injecting twice, and a failing
            // cast leaves it set, so no retry follows.
            activity.injected = true
            (activity.s0() as GeneralPreferenceActivityInjector).injectGeneralPreferenceActivity(activity as GeneralPreferenceActivity)
        }
    }
}
