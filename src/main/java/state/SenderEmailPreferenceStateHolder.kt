package state

/** The sender e-mail screens' state holder under the name the navigation graph uses. */
typealias SenderEmailPreferenceStateHolder = preferencestate.SenderEmailPreferenceStateHolder
