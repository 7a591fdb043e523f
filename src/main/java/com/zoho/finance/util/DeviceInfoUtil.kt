package com.zoho.finance.util

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager

/** Reads the device state that the mileage tracking log rows record. */
object DeviceInfoUtil {

    /** The battery charge in percent, or -1 when the battery service is not there. */
    fun getBatteryLevel(context: Context): Int {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return -1
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    fun getDeviceModel(context: Context): String = Build.MODEL

    fun getOsVersion(context: Context): String = Build.VERSION.RELEASE

    fun getAppVersion(context: Context): String? =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun getManufacturer(context: Context): String = Build.MANUFACTURER

    fun getPowerSaveMode(context: Context): Boolean =
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode == true
}
