/*
 * True when the given external lookup item list is non-empty.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import app.ui.state.ExternalLookupItem

internal fun hasPopupLookupItems(items: List<ExternalLookupItem>): Boolean = items.isNotEmpty()
