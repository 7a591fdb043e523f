/*
 * Serializable navigation route for search, holding an optional work-centre ID that defaults to an
 * empty string.
 */
package com.zoho.finance.module.renbelio.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zoho.finance.module.renbelio.navigation.RenbeLioRoutes.SearchScreen")
data class SearchScreen(
    val selectedWorkCenterId: String = ""
)
