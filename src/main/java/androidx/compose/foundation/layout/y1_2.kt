package androidx.compose.foundation.layout

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo

/**
 * One-argument callback over [target] whose behaviour is selected by [kind]. Its callers hand it
 * on as a plain Function1 (a selected menu id, a plan code, an activity result).
 */
class y1_2(val target: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The custom module detail screen's bottom bar: the selected menu id opens its action.
            5 -> (target as CustomModuleDetailViewModel).onMenuSelect(value as String)
            // The contact custom field form's result: a saved field has the fields read again.
            8 -> if ((value as ActivityResult).resultCode == Activity.RESULT_OK) {
                (target as ContactsPreferenceViewModel).fetchCustomFields(PreferenceRepo.GetCustomFieldData.FROM_API)
            }
        }
    }
}
