package account

/** What the app preferences tell about the signed-in session (AppPreferences.setSessionListener). */
interface AccountCallback
