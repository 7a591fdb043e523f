/*
 * Serves as both a propagation-context callback and a CallbackToFutureAdapter resolver. As the
 * resolver, it starts a template request for a font update worker. It stores the completer on that
 * worker, which is also given to the API controller as its second argument, so completing the
 * future is left to the worker.
 */
package com.stripe.stripeterminal.io.sentry.util

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.stripe.stripeterminal.io.sentry.IScope
import com.stripe.stripeterminal.io.sentry.PropagationContext
import com.stripe.stripeterminal.io.sentry.Scope
import com.stripe.stripeterminal.io.sentry.SentryOptions
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.util.AttachmentParams
import com.zoho.invoice.util.TransactionTemplateFontUpdateWorker
import java.util.HashMap

class TemplateFetchResolver(
    val transaction: Any?,
    val baggage: Any?,
) : Scope.IWithPropagationContext, CallbackToFutureAdapter.Resolver<Any> {

    override fun accept(context: PropagationContext) {
        TracingUtils.c(
            transaction as IScope,
            baggage as SentryOptions,
            context,
        )
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val worker = transaction as TransactionTemplateFontUpdateWorker
        val templateGroup = baggage as String
        // The completer is stored before the request is sent, so a response that arrives quickly
        // can already find it.
        worker.completer = completer

        val params = HashMap<String, Any?>()
        val preferences = worker.context.getSharedPreferences("UserPrefs", 0)
        params["json"] = AttachmentParams.buildJsonParam(preferences)
        val apiController = ZIApiController(worker.context, worker)
        worker.apiController = apiController

        ApiRequestSender.getWithDefaults(
            apiController,
            139,
            null,
            androidx.browser.trusted.c_2.e("&template_group=", templateGroup),
            null,
            null,
            null,
            null,
            null,
            0,
            250,
        )
        // CallbackToFutureAdapter uses this return value only as a debug label for the future; the
        // real result comes through the completer.
        return Unit
    }
}
