// Stand-in for the analytics SDK's module registry, which is not part of this program: the app
// identity a session records and which SDK modules are loaded (analytics only; no logger or
// crash tracker module is present).
package com.zoho.apptics.core

import com.zoho.apptics.core.di.AppticsCoreGraph

object AppticsModule {
    enum class Modules { ANALYTICS, LOGGER, CRASH_TRACKER }

    enum class AppMode(val value: Int) { DEVELOPMENT(0), PRODUCTION(1) }

    /** SDK version. */
    const val r = 1

    /** 0 until the SDK is initialised with a context. */
    val appId: Long
        get() = if (AppticsCoreGraph.isInitialised()) AppticsResourceProcessor().k().toLong() else 0L

    fun getAppMode(): AppMode =
        if (AppticsResourceProcessor().i() == "true") AppMode.DEVELOPMENT else AppMode.PRODUCTION

    fun getAppVersion(): String {
        val context = AppticsCoreGraph.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getUserId(): String? = AppticsCoreGraph.getPreferences().getString("user_id", null)

    fun d(module: Modules): Modules? = if (module == Modules.ANALYTICS) module else null
}
