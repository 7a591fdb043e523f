/*
 * Immutable set of print settings: PDF format code, entity association flag and action type.
 */
package eway.bill

data class EWayBillPrintOptions(
    val pdfFormat: Int,
    val associateEntity: Boolean,
    val actionType: String,
)
