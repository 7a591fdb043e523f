package com.zoho.finance.util

/** The dialog builders, under the name the record screens call them by. */
typealias DialogHelper = DialogFactory
