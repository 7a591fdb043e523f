/*
 * Stand-in for stripe-android's Link account menu (a version newer than the served 20.47.3), only
 * what the app's merged lambda lazy/grid/b0_2 calls: the log-out item, whose tap runs the given
 * action. No Link account is signed in here.
 */
package com.stripe.android.link.ui

object LogoutMenuItem

fun a(onClick: Function0<*>, item: LogoutMenuItem): Any? = onClick()
