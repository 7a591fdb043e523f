// Stand-in for the app-lock (passcode) library, which is not part of this program: holds the
// handler that the lock's dialogs report their events to.
package passcode

import security.PasscodeEventHandler

class DialogTextButton {
    @JvmField
    var eventHandler: PasscodeEventHandler? = null

    companion object {
        @JvmField
        val instance = DialogTextButton()
    }
}
