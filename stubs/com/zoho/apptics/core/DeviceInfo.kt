// Stand-in for the analytics SDK's device helpers, which are not part of this program: the
// network, orientation, battery and time-zone values a session records, read from Android.
package com.zoho.apptics.core

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import java.util.TimeZone

/** 0 offline, 1 Wi-Fi, 2 mobile, 3 other. */
fun getNetworkStatus(context: Context): Int {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return 0
    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
        else -> 3
    }
}

fun getDeviceOrientation(context: Context): Int = context.resources.configuration.orientation

/** Battery level in percent, -1 when unknown. */
fun getBatteryStatus(context: Context): Int {
    val battery = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
    val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
    val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
    return if (level < 0 || scale <= 0) -1 else level * 100 / scale
}

fun getTimeZoneId(): String = TimeZone.getDefault().id
