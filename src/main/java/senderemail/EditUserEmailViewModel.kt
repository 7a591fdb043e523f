package senderemail

/** The sender e-mail presenter under the name the add form's content uses. */
typealias EditUserEmailViewModel = preferencestate.SenderEmailPreferenceStateHolder
