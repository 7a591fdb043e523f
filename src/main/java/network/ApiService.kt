package network

/** The Retrofit service of the app's general endpoints; AppComponent builds it on the shared Retrofit. */
interface ApiService
