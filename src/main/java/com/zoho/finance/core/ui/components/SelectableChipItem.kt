/*
 * Pairs a chip's id with its name; items with equal fields are equal.
 */
package com.zoho.finance.core.ui.components

data class SelectableChipItem(val id: String, val name: String)
