/*
 * Builds one OkHttp certificate pinner when the object first initializes, pinning every
 * StripeTlsCertificates pin to the API hosts of the Prod, Preprod and QA environments.
 */
package com.stripe.jvmcore.httpcerts

import com.stripe.jvmcore.environment.Environment
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl

public object StripeCertificatePinner {

    private val environments = setOf(Environment.Prod, Environment.Preprod, Environment.QA)

    public val certificatePinner: CertificatePinner = CertificatePinner.Builder().apply {
        environments.forEach {
            add(it, *StripeTlsCertificates.entries.map { cert -> cert.pin }.toTypedArray())
        }
    }.build()

    fun CertificatePinner.Builder.add(environment: Environment, vararg pins: String) {
        // A set drops repeats when several URLs share a host; toHttpUrl throws on a malformed URL,
        // failing object initialization.
        val hosts = setOf(
            environment.stripeApiUrl.toHttpUrl().host,
            environment.filesApiUrl.toHttpUrl().host,
            environment.armadaApiUrl.toHttpUrl().host,
            environment.gatorApiUrl.toHttpUrl().host,
            environment.clientLoggerApiUrl.toHttpUrl().host,
            environment.wardenApiUrl.toHttpUrl().host
        )
        hosts.forEach { host -> add(host, *pins) }
    }
}
