// Stand-in for the app-lock library's preferences, which are not part of this program: the same
// store as passcode.PasscodePrefs ("passcode_prefs"), read once the app delegate initialised it.
package preferences

import passcode.PasscodePrefs

object AppPreferences {
    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = PasscodePrefs.getInt(key, defaultValue)
}
