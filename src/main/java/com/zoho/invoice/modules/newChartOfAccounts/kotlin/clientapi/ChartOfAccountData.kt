package com.zoho.invoice.modules.newChartOfAccounts.kotlin.clientapi

import java.io.Serializable

/** An account that the create-account screen hands back to the screen that opened it. */
data class ChartOfAccountData(
    val accountID: String? = null,
    val accountName: String? = null,
    val accountType: String? = null,
    val accountTypeFormatted: String? = null,
    val disableTax: Boolean = false,
    val isMileage: Boolean = false,
) : Serializable
