package com.zoho.finance.core.util

import java.util.Locale

/** The languages the running app offers; the Application sets them while starting. */
object LocaleConfig {
    @JvmStatic
    var supportedLocales: ArrayList<Locale> = ArrayList()
}
