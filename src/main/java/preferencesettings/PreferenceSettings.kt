package preferencesettings

/** The app component's name for the application's settings (ZIAppDelegate.dataStore holds them). */
typealias PreferenceSettings = datastore.AppPreferences
