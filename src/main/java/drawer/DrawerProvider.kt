package drawer

import app.di.AppComponent

/** The navigation drawer's source, given the whole app component. */
class DrawerProvider(private val appComponent: AppComponent)
