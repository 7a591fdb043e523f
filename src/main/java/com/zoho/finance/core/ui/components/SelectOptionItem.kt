package com.zoho.finance.core.ui.components

/** An option of a select menu, handed to the menu's onSelect callback (SwitchingAction kind 0). */
open class SelectOptionItem
