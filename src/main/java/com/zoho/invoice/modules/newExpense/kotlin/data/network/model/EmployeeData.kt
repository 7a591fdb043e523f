package com.zoho.invoice.modules.newExpense.kotlin.data.network.model

import java.io.Serializable

/** The employee a mileage expense is recorded for. */
data class EmployeeData(val employeeId: String = "", val nameFormatted: String = "") : Serializable
