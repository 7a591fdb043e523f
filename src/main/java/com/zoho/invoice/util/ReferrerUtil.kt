/*
 * Records where the app was installed from and reports it as an analytics event.
 * trackInstallReferrer checks the installer package. Play Store installs go through
 * trackPlayStoreReferrer, which binds to the Play Store referrer service and handles the outcome
 * in a listener keyed by response code. Other installers are mapped to a store label at once. The
 * Play Store path parses the referrer query string into a map and may hand it to trackReferrer,
 * which turns utm_source and utm_medium into an event name. The is_install_referrer_tracked
 * preference marks the work as done, and the optional ReferrerCallback is told when a path
 * finishes.
 */
package com.zoho.invoice.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.text.TextUtils
import android.util.Log
import androidx.core.content.edit
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import installreferrer.ReferrerClient
import app.uistate.ReferrerLogger

object ReferrerUtil {
    /**
     * Returns without calling the callback when DeviceUtil.isReferrerTracked reports true.
     * Otherwise the callback fires synchronously for non-Play installers, and from the referrer
     * listener for Play Store installs.
     */
    fun trackInstallReferrer(context: Context, callback: ReferrerCallback?) {
        if (DeviceUtil.isReferrerTracked(context)) return

        val packageName = context.packageName
        val appStore = context.packageManager.getInstallerPackageName(packageName)
        // Only the exact Play Store installer package takes the referrer-service path. It returns
        // here because that path writes the tracked flag itself, and only after a definite answer
        // from the service.
        if (!appStore.isNullOrEmpty() && appStore == "com.android.vending") {
            trackPlayStoreReferrer(context, appStore, callback)
            return
        }

        // Every other case is marked tracked right away. When the installer name is null or empty,
        // no event is sent.
        PreferenceUtil.putValue(DeviceUtil.getUserPrefs(context), "is_install_referrer_tracked", true)
        if (!appStore.isNullOrEmpty()) {
            // The raw installer package is saved first, and known stores then save again with a
            // short label. For example, com.huawei.appmarket is stored and then followed by
            // huawei_store, while unknown stores keep the package name.
            DeviceUtil.saveInstallerStore(context, appStore)
            when (appStore) {
                "com.amazon.venezia" -> {
                    AppticsTrackingHelper.trackEvent("Amazon_Store", "Install_Referrer")
                    DeviceUtil.saveInstallerStore(context, "amazon_store")
                }
                "com.huawei.appmarket" -> {
                    AppticsTrackingHelper.trackEvent("Huawei_Store", "Install_Referrer")
                    DeviceUtil.saveInstallerStore(context, "huawei_store")
                }
                "com.sec.android.app.samsungapps", "com.sec.knox.containeragent" -> {
                    AppticsTrackingHelper.trackEvent("Samsung_Store", "Install_Referrer")
                    DeviceUtil.saveInstallerStore(context, "samsung_store")
                }
                "com.heytap.market" -> {
                    AppticsTrackingHelper.trackEvent("Oppo_Store", "Install_Referrer")
                    DeviceUtil.saveInstallerStore(context, "oppo_store")
                }
                "com.xiaomi.mipicks" -> {
                    AppticsTrackingHelper.trackEvent("Mi_Get_Apps_Store", "Install_Referrer")
                    DeviceUtil.saveInstallerStore(context, "mi_store")
                }
                "com.xiaomi.market" -> {
                    AppticsTrackingHelper.trackEvent("Xiaomi_Store", "Install_Referrer")
                    DeviceUtil.saveInstallerStore(context, "xiaomi_store")
                }
                "com.vivo.appstore" -> {
                    AppticsTrackingHelper.trackEvent("Vivo_Store", "Install_Referrer")
                    DeviceUtil.saveInstallerStore(context, "vivo_store")
                }
                else -> {
                    // Unknown installers go under a Default event, with the package name as the
                    // appStore property.
                    val infoMap = HashMap<String, String>()
                    infoMap["appStore"] = appStore
                    AppticsTrackingHelper.trackEventWithProperties("Default", "Install_Referrer", infoMap)
                }
            }
        }
        callback?.onComplete()
    }

    /**
     * onComplete carries no result, so it signals only that the attempt ended, not whether
     * anything was tracked.
     */
    interface ReferrerCallback {
        fun onComplete()
    }

    /**
     * Drives the connection of a new ReferrerClient and routes every outcome into stateListener.
     * Tracking, the tracked flag, connection cleanup and the callback are therefore handled in one
     * place.
     */
    private fun trackPlayStoreReferrer(context: Context, appStore: String, callback: ReferrerCallback?) {
        val referrerClient = ReferrerClient(context)
        val stateListener = object : ReferrerClient.InstallReferrerStateListener {
            // Codes 0 to 3 have branches. Any other code, such as the 4 sent on a
            // SecurityException below, matches none, so the flag stays unset and only the callback
            // runs.
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    // Connected: read the referrer, track it and close the connection
                    0 -> {
                        try {
                            // A missing install_referrer key makes the !! throw. The outer catch
                            // then swallows it, the flag is not written, and finally still ends
                            // the connection.
                            val referrerUrl = referrerClient.installReferrerDetails.originalBundle.getString("install_referrer")!!
                            if (referrerUrl.isNotBlank()) {
                                val referrerMap = HashMap<String, String>()
                                try {
                                    // Parses the referrer as a query string: split on &, then
                                    // split each pair at its first =. So
                                    // utm_source=google-play&utm_medium=organic gives two entries,
                                    // and a=b=c gives key a with value b=c. Pairs without = are
                                    // dropped, and a repeated key keeps its last value.
                                    for (pair in referrerUrl.split("&")) {
                                        if (pair.contains("=")) {
                                            val index = pair.indexOf("=")
                                            val key = pair.substring(0, index)
                                            val value = pair.substring(index + 1, pair.length)
                                            referrerMap[key] = value
                                        }
                                    }
                                    referrerMap.toString()
                                } catch (e: Exception) {
                                    // If parsing throws, the raw string is kept under referrerUrl
                                    // so the event still carries it.
                                    referrerMap["referrerUrl"] = referrerUrl
                                    if (BaseAppDelegate.instance?.isDebug == true) {
                                        AppticsNonFatals.a(e, null)
                                    }
                                }
                                // A gclid anywhere in the raw string wins over any utm_source in
                                // the map. utm_source is then stored as gclid, and the map plus
                                // appStore goes out as play_store_ad_click.
                                if (referrerUrl.contains("gclid")) {
                                    referrerMap["appStore"] = appStore
                                    PreferenceUtil.putValue(context.getSharedPreferences("UserPrefs", 0), "utm_source", "gclid")
                                    AppticsTrackingHelper.trackEventWithProperties("play_store_ad_click", "Install_Referrer", referrerMap)
                                } else if (referrerMap.containsKey("utm_source")) {
                                    val value = referrerMap["utm_source"]
                                    PreferenceUtil.putValue(context.getSharedPreferences("UserPrefs", 0), "utm_source", value ?: "")
                                    if (referrerMap.containsKey("utm_medium")) {
                                        PreferenceUtil.putValue(context.getSharedPreferences("UserPrefs", 0), "utm_medium", referrerMap["utm_medium"] ?: "")
                                    }
                                    trackReferrer(referrerMap, context = context)
                                } else {
                                    // Referrers with neither a gclid nor a utm_source are sent as
                                    // Default, along with the store package.
                                    referrerMap["appStore"] = appStore
                                    AppticsTrackingHelper.trackEventWithProperties("Default", "Install_Referrer", referrerMap)
                                }
                            } else {
                                // A blank referrer still produces a Default event carrying only
                                // the store package.
                                val infoMap = HashMap<String, String>()
                                infoMap["appStore"] = appStore
                                AppticsTrackingHelper.trackEventWithProperties("Default", "Install_Referrer", infoMap)
                            }
                            // The flag is written only after the event calls finish without
                            // throwing; an exception skips it.
                            PreferenceUtil.putValue(context.getSharedPreferences("UserPrefs", 0), "is_install_referrer_tracked", true)
                        } catch (e: Exception) {
                            if (BaseAppDelegate.instance?.isDebug == true) {
                                AppticsNonFatals.a(e, null)
                            }
                        } finally {
                            // The connection is ended whatever happens while reading or tracking.
                            referrerClient.endConnection()
                        }
                    }
                    // Service unavailable
                    1 -> {
                        // Service unavailable and feature not supported are final answers, so both
                        // mark the referrer tracked.
                        PreferenceUtil.putValue(context.getSharedPreferences("UserPrefs", 0), "is_install_referrer_tracked", true)
                        AppticsTrackingHelper.trackEvent("Service_Unavailable", "Install_Referrer")
                        referrerClient.endConnection()
                    }
                    // Feature not supported
                    2 -> {
                        PreferenceUtil.putValue(context.getSharedPreferences("UserPrefs", 0), "is_install_referrer_tracked", true)
                        AppticsTrackingHelper.trackEvent("Feature_Not_Supported", "Install_Referrer")
                        referrerClient.endConnection()
                    }
                    // Client misuse (already connecting or already closed)
                    3 -> {
                        referrerClient.endConnection()
                    }
                }
                // Runs after every branch, including unmatched codes and the caught exception in
                // the connected branch.
                callback?.onComplete()
            }
        }

        // Client states: 0 disconnected, 1 connecting, 2 connected, 3 closed
        val clientState = referrerClient.clientState
        // An already connected client with both service and connection present skips binding and
        // reads the referrer at once through the connected branch.
        if (clientState == 2 && referrerClient.service != null && referrerClient.serviceConnection != null) {
            Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
            stateListener.onInstallReferrerSetupFinished(0)
            return
        }
        // The connecting and closed states both report client misuse, which only ends the
        // connection and calls back without setting the flag.
        if (clientState == 1) {
            ReferrerLogger.warn("Client is already in the process of connecting to the service.")
            stateListener.onInstallReferrerSetupFinished(3)
            return
        }
        if (clientState == 3) {
            ReferrerLogger.warn("Client was already closed and can't be reused. Please create another instance.")
            stateListener.onInstallReferrerSetupFinished(3)
            return
        }
        Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
        // The intent names the Play Store package and service class explicitly, so the bind can
        // resolve only to that component.
        val serviceIntent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
        serviceIntent.component = ComponentName(
            "com.android.vending",
            "com.google.android.finsky.externalreferrer.GetInstallReferrerService"
        )
        val clientContext = referrerClient.applicationContext
        // Resolution must return at least one service. The first result then has to belong to the
        // Play Store package, have a class name and pass the version check.
        val services: List<ResolveInfo>? = clientContext.packageManager.queryIntentServices(serviceIntent, 0)
        if (!services.isNullOrEmpty()) {
            val serviceInfo = services[0].serviceInfo
            if (serviceInfo != null) {
                // A missing Play Store package counts as incompatible rather than failing the
                // whole call.
                val playStoreCompatible = "com.android.vending" == serviceInfo.packageName && serviceInfo.name != null &&
                    try {
                        // The referrer service needs Play Store 8.3.73 or later
                        clientContext.packageManager.getPackageInfo("com.android.vending", 128).versionCode >= 80837300
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                if (playStoreCompatible) {
                    val bindIntent = Intent(serviceIntent)
                    // The connection is stored on the client before binding and is given
                    // stateListener. After a successful bind, any result must therefore reach the
                    // listener through it rather than from this method.
                    val connection = referrerClient.ReferrerServiceConnection(stateListener)
                    referrerClient.serviceConnection = connection
                    val bound = try {
                        clientContext.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)
                    } catch (e: SecurityException) {
                        // Without permission, the client returns to disconnected, and code 4
                        // leaves the tracked flag unset.
                        ReferrerLogger.warn("No permission to connect to service.")
                        referrerClient.clientState = 0
                        stateListener.onInstallReferrerSetupFinished(4)
                        return
                    }
                    // A successful bind returns with no callback here; completion now depends on
                    // the connection.
                    if (bound) {
                        Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
                        return
                    }
                    // A refused bind resets the client and is treated as service unavailable,
                    // which marks the referrer tracked.
                    ReferrerLogger.warn("Connection to service is blocked.")
                    referrerClient.clientState = 0
                    stateListener.onInstallReferrerSetupFinished(1)
                    return
                }
                // A missing or too old Play Store resets the client and reports feature not
                // supported.
                ReferrerLogger.warn("Play Store missing or incompatible. Version 8.3.73 or later required.")
                referrerClient.clientState = 0
                stateListener.onInstallReferrerSetupFinished(2)
                return
            }
        }
        // No resolvable service, or a result without service info, also ends as feature not
        // supported.
        referrerClient.clientState = 0
        Log.isLoggable("InstallReferrerClient", Log.VERBOSE)
        stateListener.onInstallReferrerSetupFinished(2)
    }

    /**
     * Maps utm values to an analytics event and sends the whole map as event properties. The
     * category comes from the utm_source parameter: login, google_login and sign_up pick their own
     * categories, and anything else, including the default empty string, gives Install_Referrer.
     * The event name comes from the map's utm_source and utm_medium.
     */
    fun trackReferrer(infoMap: HashMap<String, String>, utm_source: String = "", context: Context? = null) {
        val utmSource = infoMap["utm_source"]
        val utmMedium = infoMap["utm_medium"]
        val category = when (utm_source) {
            "login" -> "Login_Referrer"
            "google_login" -> "Google_Login_Referrer"
            "sign_up" -> "Signup_Referrer"
            else -> "Install_Referrer"
        }

        // A missing utm_source key gives Default, as does any unlisted value. Several sources
        // build the name from the medium: twitter with medium ads gives twitter_ads, and with no
        // medium twitter_others. android with medium x gives android&x, and webapp gives
        // WebApp_Others, WebApp_Footer or webapp_ followed by the medium.
        val event = utmSource?.let {
            when (it) {
                "com.heytap.market" -> "Oppo_Store"
                "inventory_stock_tracker_android" -> "inventory_stock_tracker"
                "com.amazon.venezia" -> "Amazon_Store"
                "crozdesk" -> utmSource
                "gclid" -> "play_store_ad_click"
                "estimate_generator_android" -> "Estimate_Generator"
                "google-play", "google_play" -> "Google_Play"
                "zoho_expense_android" -> "Zoho_Expense"
                "twitter" -> if (TextUtils.isEmpty(utmMedium)) "twitter_others" else "$utmSource" + "_" + utmMedium
                "marketing" -> "marketing"
                "zoho_books_android" -> "Zoho_Books"
                "zom_website" -> if (TextUtils.isEmpty(utmMedium)) "WebSite_Others" else "$utmSource" + "_" + utmMedium
                "android" -> "$utmSource&$utmMedium"
                "nurture_emails" -> utmSource
                "web_app" -> if (utmMedium != null && !utmMedium.isBlank() && utmMedium == "promotion_popup") "WebApp_Promotion_Popup" else "$utmSource" + "_" + utmMedium
                "zoho_subscriptions_android" -> "Zoho_Subscriptions"
                "zoho_invoice_android" -> {
                    // Only the com.zoho.books build turns a medium containing zb_upgraded_bnr into
                    // the upgrade banner event. The com.zoho.zsm build checks for
                    // zoho_billing_promotion_screen, where toString() turns a missing medium into
                    // the text null, which never matches. Any other build or medium gives
                    // Zoho_Invoice.
                    if (BuildConfig.APPLICATION_ID == "com.zoho.books" && !TextUtils.isEmpty(utmMedium) && utmMedium!!.contains("zb_upgraded_bnr")) {
                        "Zoho_Invoice_Upgrade_Bnr"
                    } else if (BuildConfig.APPLICATION_ID == "com.zoho.zsm" && utmMedium.toString().contains("zoho_billing_promotion_screen")) {
                        // With a null context, as in calls that omit it, nothing is written, but
                        // the event name is unchanged.
                        context?.getSharedPreferences("UserPrefs", 0)?.edit {
                            putBoolean("isFromInvoiceBillingPromotion", true)
                        }
                        "Zoho_Billing_Banner"
                    } else {
                        "Zoho_Invoice"
                    }
                }
                "webapp" -> {
                    if (TextUtils.isEmpty(utmMedium)) "WebApp_Others" else if (utmMedium == "footer") ("WebApp_Footer") else utmSource + "_" + utmMedium
                }
                "purchaseorder_generator_android" -> "PO_Generator"
                "revenue_forecaster_android" -> "Revenue_Forecaster"
                "invoice_generator_android" -> "Invoice_Generator"
                "com.xiaomi.mipicks" -> "Mi_Get_Apps_Store"
                "new_homepage" -> utmSource
                "zom_helpdoc" -> if (TextUtils.isEmpty(utmMedium)) "ZomHelpDoc_Others" else "$utmSource" + "_" + utmMedium
                "com.sec.knox.containeragent", "com.sec.android.app.samsungapps" -> "Samsung_Store"
                "mobile_app_page" -> "Zoho_Mobile_Apps_Website"
                "com.huawei.appmarket" -> "Huawei_Store"
                "website" -> when(utmMedium) {
                    "footer" -> "Website_Footer"
                    "homepage_topsection" ->"Website_Homepage_Top_Section"
                    "homepage_topmenu" -> "homepage_topmenu"
                    "top_bar_downloads" -> "Website_Topbar_Downloads"
                    "templates_signup_popup" -> "Website_Templates_Signup_Popup"
                    "zi_zb_comparison_page" -> "ZI_ZB_Comparison_Website"
                    else -> "WebSite_Others"
                }
                "procurement_website" -> if (TextUtils.isEmpty(utmMedium)) "WebSite_Others" else "$utmSource" + "_" + utmMedium
                "zoho_inventory_android" -> "Zoho_Inventory"
                "com.vivo.appstore" -> "Vivo_Store"
                "com.xiaomi.market" -> "Xiaomi_Store"
                else -> "Default"
            }
        } ?: "Default"

        // Sent for every input; no path skips the event.
        AppticsTrackingHelper.trackEventWithProperties(
            event,
            category,
            infoMap
        )
    }
}
