package injection

import com.zoho.invoice.ui.preferences.ContactPreferencesActivity

/** What the activity component does for ContactPreferencesActivity (nothing is injected into it). */
interface ContactPreferencesActivityInjector {
    fun injectContactPreferencesActivity(activity: ContactPreferencesActivity)
}
