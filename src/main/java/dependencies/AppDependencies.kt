package dependencies

import javax.inject.Inject

/** What the app component hands a view model; `UiStateViewModel` takes it and reads nothing from it. */
class AppDependencies @Inject constructor()
