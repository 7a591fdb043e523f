package injection

import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity

/** What the activity component does for GeneralPreferenceActivity: sets its iamTokenUtil. */
interface GeneralPreferenceActivityInjector {
    fun injectGeneralPreferenceActivity(activity: GeneralPreferenceActivity)
}
