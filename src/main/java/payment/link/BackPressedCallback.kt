package payment.link

import androidx.activity.OnBackPressedCallback

/**
 * Back on the payment link details: the screen's own handleBack refreshes the list and leaves.
 * enabled is fixed when it is registered (single pane only).
 */
class BackPressedCallback(private val fragment: PaymentLinkDetailsFragment, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        fragment.handleBack()
    }
}
