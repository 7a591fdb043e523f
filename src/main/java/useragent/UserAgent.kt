package useragent

import com.zoho.finance.common.BaseAppDelegate

/** The User-Agent the app sends with its requests, as the Application built it ("" before it starts). */
object UserAgent {
    val userAgent: String
        get() = BaseAppDelegate.instance?.userAgent?.toString().orEmpty()
}
