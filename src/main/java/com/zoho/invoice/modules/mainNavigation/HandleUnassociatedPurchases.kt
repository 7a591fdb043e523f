/*
 * Configures a builder from the application context, builds it, then calls e with a
 * BillingConnectionCallback holding the activity, a listener and the built object.
 */
package com.zoho.invoice.modules.mainNavigation

import androidx.collection.c_2
import androidx.credentials.playservices.g
import com.android.billingclient.api.b
import com.android.billingclient.api.j
import util.BillingConnectionCallback

fun MainNavigationActivity.handleUnassociatedPurchases() {
    val listener = g(this)
    val builder = b.a_2(applicationContext)
    builder.c = c_2()
    builder.a = j()
    val build = builder.a()
    build.e(BillingConnectionCallback(this, listener, build))
}
