/*
 * Binds the fragment as a one-argument callable named for its showLoader(Z)V method, so it can be
 * passed to collectState as the (Boolean) handler; each call switches the loading and content
 * layouts on the fragment's binding.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowLoaderReference(
    fragment: ExpenseLineItemFragment,
) : FunctionReferenceImpl(
    1, fragment,
    ExpenseLineItemFragment::class.java,
    "showLoader",
    "showLoader(Z)V",
    0,
), (Boolean) -> Any? {

    // While loading, the content layouts are hidden and the loading layout is shown.
    override operator fun invoke(showLoader: Boolean) {
        (receiver as ExpenseLineItemFragment).binding?.apply {
            // If the fragment's binding is null, nothing runs; otherwise both content layouts
            // always get the opposite visibility of the loading layout.
            listOf(primaryContentLayout, secondaryContentLayout).forEach { layout ->
                layout.visibility = if (showLoader) View.GONE else View.VISIBLE
            }
            listOf(loadingLayout.rootView).forEach { layout ->
                layout.visibility = if (showLoader) View.VISIBLE else View.GONE
            }
        }

    }
}
