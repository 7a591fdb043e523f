/*
 * Applies mapper to the value; any kind other than 0 first casts the value to ListEntry and
 * returns the non-null result as a string.
 */
package com.zoho.finance.module.custommodule.list.ui

import listentry.ListEntry

class MappingFunction(
    val mapper: Function1<Any?, Any?>,
    val kind: Int,
) : Function1<Any, Any?> {

    override fun invoke(value: Any): Any? = when (kind) {
        0 -> { mapper(value) }
        else -> mapper(value as ListEntry)!!.toString()
    }
}
