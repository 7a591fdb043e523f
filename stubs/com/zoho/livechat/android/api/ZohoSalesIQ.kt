// Stand-in for the live chat SDK's entry point, which is not part of this program: only the chat
// window the app opens. There is no chat service here, so opening it is written to the log.
package com.zoho.livechat.android.api

import android.util.Log

object ZohoSalesIQ {
    object Chat {
        @JvmStatic
        fun show() {
            Log.i("ZohoSalesIQ", "chat window requested; no chat service in this build")
        }
    }
}
