package com.zoho.invoice.ui

import android.widget.TextView

/**
 * The client portal setup screen: the portal's address previewed as its name is typed
 * (ClientPortalUrlWatcher); back closes it with the reverse push-up animations
 * (ClientPortalBackCallback).
 */
class ClientPortalActivity : DefaultActivity() {
    lateinit var portalUrlView: TextView
}
