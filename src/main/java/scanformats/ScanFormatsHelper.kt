package scanformats

/**
 * What the barcode analyzer hands each accepted scan to (BarcodeScanFragment passes its
 * CallbackRouter, kind 5): a function of the scanned value.
 */
typealias ScanFormatsHelper = (Any?) -> Any?
