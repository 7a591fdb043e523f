package erp

/** The Retrofit service that AppComponent builds on a Retrofit of its own; no code calls an endpoint of it yet. */
interface ErpApi
