package com.zoho.finance.module.custommodule.navigation

/** The activity component's injector for [CustomModuleActivity]. */
interface CustomModuleActivityComponent {
    fun injectCustomModuleActivity(customModuleActivity: CustomModuleActivity)
}
