package com.zoho.invoice.clientapi.expenses

/** How the distance of a mileage expense is entered: typed in, or read from the odometer. */
enum class MileageType {
    manual,
    odometer,
}
