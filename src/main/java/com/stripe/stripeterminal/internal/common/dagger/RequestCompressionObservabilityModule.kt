/*
 * Supplies the RequestCompressionFailureReporter by wrapping the graph's ErrorReporter in
 * ErrorReporterRequestCompressionFailureReporter.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.logginginterceptors.RequestCompressionFailureReporter
import com.stripe.stripeterminal.internal.common.crpc.ErrorReporterRequestCompressionFailureReporter
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object RequestCompressionObservabilityModule {
    /**
     * Singleton scope means the wrapper is built once per component around whichever ErrorReporter
     * the graph binds.
     */
    @Provides
    @Singleton
    fun provideRequestCompressionFailureReporter(
        errorReporter: ErrorReporter
    ): RequestCompressionFailureReporter {
        return ErrorReporterRequestCompressionFailureReporter(errorReporter)
    }
}
