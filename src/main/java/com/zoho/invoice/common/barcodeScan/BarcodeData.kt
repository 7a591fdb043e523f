/*
 * Immutable pair of a scanned barcode's decoded value and its format name.
 */
package com.zoho.invoice.common.barcodeScan

data class BarcodeData(
    val barcodeValue: String,
    val barcodeType: String
)
