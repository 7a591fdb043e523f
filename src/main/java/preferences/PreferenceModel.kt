/*
 * Pairs a preference's identifier and display name with a Compose state holding whether it is
 * switched on.
 */
package preferences

import androidx.compose.runtime.MutableState

data class PreferenceModel(val preferenceID: String, val preferenceName: String, val isEnabled: MutableState<Boolean>) {
    override fun toString(): String {
        return "PreferenceModel(preferenceID=$preferenceID, preferenceName=$preferenceName, isEnabled=${isEnabled})"
    }
}
