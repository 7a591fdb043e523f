package moduleaction.api

/** A Retrofit service that AppComponent builds on the shared Retrofit; no code calls an endpoint of it yet. */
interface ModuleActionApi
