package autocomplete

/** The app component's name for the auto-complete sources' Retrofit service. */
typealias AutoCompleteService = app.autocomplete.api.AutoCompleteApi
