package com.zoho.finance.module.custommodule.navigation

import androidx.navigation.NavHostController

/** The record screen's Edit (entity name, api name, record id): opens the record form on the record. [kind] 0 is the only one. */
class ProjectPreferencePresenter(private val navController: NavHostController, private val kind: Int) : (String, String, String) -> Unit {
    override fun invoke(entityName: String, apiName: String, recordId: String) {
        navController.navigate(CustomModuleNavRoute.CustomModuleRoute(apiName, recordId, moduleTitle = entityName))
    }
}
