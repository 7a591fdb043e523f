package com.zoho.finance.module.custommodule.navigation

import androidx.navigation.NavHostController

/** The record screen's Clone (entity name, api name, record id): opens a new record's form with the record's values. */
class MoreActionsCallback(private val navController: NavHostController) : (String, String, String) -> Unit {
    override fun invoke(entityName: String, apiName: String, recordId: String) {
        navController.navigate(CustomModuleNavRoute.CustomModuleRoute(apiName, cloneId = recordId, moduleTitle = entityName))
    }
}
