package appmodule

import android.content.Context

/** The app component's module: the application context every binding that needs one receives. */
class ApplicationModule(@JvmField val context: Context)

/** The provides-methods of ApplicationModule. */
object ApplicationModuleProviders {
    @JvmStatic
    fun provideContext(module: ApplicationModule): Context = module.context
}
