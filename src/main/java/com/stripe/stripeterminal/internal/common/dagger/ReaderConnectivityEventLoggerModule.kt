/*
 * Binds the ReaderConnectivityEventLogger interface to DefaultReaderConnectivityEventLogger,
 * passing it the terminal status manager, the Bluetooth device name repository, the structured
 * event logger and the app-scoped coroutine scope.
 */
package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.DefaultReaderConnectivityEventLogger
import com.stripe.stripeterminal.internal.common.log.ReaderConnectivityEventLogger
import com.stripe.stripeterminal.internal.common.storage.BluetoothDeviceNameRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
internal object ReaderConnectivityEventLoggerModule {
    @Provides
    @Singleton
    fun provideReaderConnectivityEventLogger(
        terminalStatusManager: TerminalStatusManager,
        bluetoothDeviceNameRepository: BluetoothDeviceNameRepository,
        structuredEventLogger: StructuredEventLogger,
        @AppScope scope: CoroutineScope
    ): ReaderConnectivityEventLogger = DefaultReaderConnectivityEventLogger(
        terminalStatusManager,
        bluetoothDeviceNameRepository,
        structuredEventLogger,
        scope
    )
}
