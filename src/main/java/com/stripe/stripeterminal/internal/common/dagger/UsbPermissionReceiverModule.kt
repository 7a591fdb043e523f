/*
 * Provides the UsbPermissionReceiverManager as an AndroidUsbPermissionReceiverManager built from
 * the application context, the UsbManager and the SDK level read from BuildValues.
 */
package com.stripe.stripeterminal.internal.common.dagger

import android.content.Context
import android.hardware.usb.UsbManager
import com.stripe.core.device.BuildValues
import com.stripe.jvmcore.dagger.ForApplication
import com.stripe.stripeterminal.internal.common.usb.AndroidUsbPermissionReceiverManager
import com.stripe.stripeterminal.internal.common.usb.UsbPermissionReceiverManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UsbPermissionReceiverModule {
    @Provides
    @Singleton
    fun provideUsbReceiverManager(
        @ForApplication context: Context,
        usbManager: UsbManager,
        buildValues: BuildValues
    ) : UsbPermissionReceiverManager =
        AndroidUsbPermissionReceiverManager(
            context,
            usbManager,
            buildValues.sdkInt
        )
}
