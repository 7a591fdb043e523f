/*
 * Stand-in for the Stripe Terminal SDK's reader session (not served; the reader is a device), only
 * the type the app's merged lambda animation/core/ActionFunction1 names; no session is ever made.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

class TerminalSession
