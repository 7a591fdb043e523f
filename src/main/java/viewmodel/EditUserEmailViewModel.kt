package viewmodel

/** The sender e-mail presenter under the name the add sender screen uses. */
typealias EditUserEmailViewModel = preferencestate.SenderEmailPreferenceStateHolder
