package moduleaction.repository

import moduleaction.api.ModuleActionApi

/** The modules' actions on the server. */
class ModuleActionRepository(private val moduleActionApi: ModuleActionApi)
