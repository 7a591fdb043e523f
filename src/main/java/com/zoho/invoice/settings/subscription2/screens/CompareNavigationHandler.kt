package com.zoho.invoice.settings.subscription2.screens

/** Goes back from a screen of a navigation graph (the template gallery's back, a merged lambda's case). */
class CompareNavigationHandler(private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack()

    fun performOnBackPress() = onBack()
}
