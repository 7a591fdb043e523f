/*
 * Base model holding a status code, message and optional error array.
 */
package com.zoho.invoice.model.sdk.model

open class BaseJsonModel {

    var code: Int = 0

    lateinit var message: String

    var error_array: Array<String>? = null
}
