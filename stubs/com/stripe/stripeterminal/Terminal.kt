/*
 * Stand-in for the Stripe Terminal SDK's entry point (the SDK is not served and the reader is a
 * device). Only the members that the app calls: one Terminal per process, set up by init with the
 * app's connection-token provider and listener, and the question whether this device can act as a
 * reader of a type. No reader software runs here, so no reader is found: every reader type, the
 * device itself included, is reported as not supported.
 */
package com.stripe.stripeterminal

import android.content.Context
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.OfflineListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.LocaleConfig
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.log.LogLevel

class Terminal private constructor(
    private val context: Context,
    private val tokenProvider: ConnectionTokenProvider,
    private val listener: TerminalListener,
) {
    fun supportsReadersOfType(deviceType: DeviceType, discoveryConfiguration: DiscoveryConfiguration): ReaderSupportResult =
        ReaderSupportResult(false)

    companion object {
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        fun init(
            context: Context, logLevel: LogLevel, tokenProvider: ConnectionTokenProvider, listener: TerminalListener,
            offlineListener: OfflineListener?, localeConfig: LocaleConfig,
        ) {
            check(instance == null) { "Terminal is already initialized" }
            instance = Terminal(context.applicationContext, tokenProvider, listener)
        }

        @JvmStatic
        fun getInstance(): Terminal = checkNotNull(instance) { "Terminal.init has not been called" }

        /** A step the SDK takes on its reader session (a merged lambda's case); no session runs here. */
        @JvmStatic
        fun a(session: com.stripe.stripeterminal.internal.common.terminalsession.TerminalSession): Any = Unit
    }
}
