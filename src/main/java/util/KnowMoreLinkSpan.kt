/*
 * Clickable text span that, on tap, casts the host page's listener to PlanBillingController and
 * asks its presenter for upgrade info.
 */
package util

import android.text.style.ClickableSpan
import android.view.View

class KnowMoreLinkSpan(val host: PlanDetailsFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        val listener = host.listener
        if (listener != null) {
            (listener as PlanBillingController).presenter.showUpgradeInfo("pricing_screen_know_more_hyperlink_text")
        }
    }

}
