package com.zoho.invoice.util

/**
 * Both ids are fixed literals that differ, so isBooksApp returns false.
 */
object AppVariant {
    // Compares this build's application id with the books application id.
    @JvmStatic
    fun isBooksApp(): Boolean = "com.example.erp.manufacturing" == "com.example.books"
}
