/*
 * Serializable navigation route that carries the ID of the job card to show in detail.
 */
package com.zoho.finance.module.renbelio.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zoho.finance.module.renbelio.navigation.RenbeLioRoutes.DetailScreen")
data class DetailScreen(
    val jobcardId: String
)
