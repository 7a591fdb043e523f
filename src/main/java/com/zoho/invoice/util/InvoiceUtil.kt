package com.zoho.invoice.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * App-wide helpers: the session (signed in, sign-in screen, log out), the organisation's locale,
 * toasts, links and the support mail.
 */
object InvoiceUtil {

    /** The object itself, as Java callers name it. */
    @JvmField
    val instance: InvoiceUtil = this

    /** Whether the text is an e-mail address, by the platform's pattern. */
    @JvmStatic
    fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun getAppContext(): Context = FinanceUtil.getAppContext()

    /** The application context, as Kotlin callers read it. */
    val appContext: Context
        @JvmName("appContext") get() = getAppContext()

    /** The context of an activity, a fragment or a view, else null. */
    @JvmStatic
    fun getContext(host: Any?): Context? = when (host) {
        is Context -> host
        is androidx.fragment.app.Fragment -> host.context
        is android.view.View -> host.context
        else -> null
    }

    /** Sets up what the app needs once per process, before the first screen. */
    @JvmStatic
    fun initialize(context: Context) {
        FinanceUtil.updateDomainConfig(context)
    }

    /** Whether the accounts service has a signed-in user. */
    @JvmStatic
    fun isSignedIn(): Boolean = IAMOAuth2SDK.getInstance(getAppContext()).isUserSignedIn()

    /** The sign-in and organisation-loading screen of this (ERP) app. */
    @JvmStatic
    fun getGsActivityIntent(context: Context): Intent =
        Intent().setClassName(context, "com.zoho.invoice.launcher.ERPGSFragmentActivity")

    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean = FinanceUtil.isNetworkAvailable(context)

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = AppUtil.getPreferences(context)

    /** Taxes name their country where the organisation trades internationally. */
    @JvmStatic
    fun shouldShowTaxCountry(preferences: SharedPreferences): Boolean =
        preferences.getBoolean("is_international_trade_enabled", false)

    @JvmStatic
    fun getVersion(context: Context): Version = AppUtil.getVersion(context)

    /** Decimal places of the organisation's prices ("price_precision"), 2 when none is stored. */
    @JvmStatic
    fun getPricePrecision(context: Context): Int = AppUtil.getPreferences(context).getInt("price_precision", 2)

    /** Whether the organisation charges tax. */
    @JvmStatic
    fun isTaxEnabled(context: Context): Boolean = AppUtil.isTaxEnabled(context)


    /** The signed-in user's role in the organisation, e.g. "Admin". */
    @JvmStatic
    fun getUserRole(context: Context): String = AppUtil.getPreferences(context).getString("user_role", "") ?: ""

    /** The organisation's language ("org_lang") as a locale; the device locale when none is stored. */
    @JvmStatic
    fun getOrgLocale(context: Context): Locale {
        val language = AppUtil.getPreferences(context).getString("org_lang", null)
        return if (language.isNullOrEmpty()) Locale.getDefault() else Locale.forLanguageTag(language)
    }

    /** Applies the language the user chose in the app ("app_language" in UserPrefs), if any. */
    @JvmStatic
    fun applyLocale(context: Context) {
        val language = AppUtil.getAppPrefs(context).getString("app_language", null)
        if (language.isNullOrEmpty()) return
        val locale = Locale.forLanguageTag(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    @JvmStatic
    fun setApplicationLocale(context: Context) = applyLocale(context)

    @JvmStatic
    fun showToast(context: Context?, message: String?) {
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, messageRes: Int) = showToast(context, context?.getString(messageRes))

    /**
     * An amount as the transaction shows it: its currency code, then the amount with the grouping,
     * separators and decimals of the currency's format ("INR 1,234.50", "EUR 1.234,50", "INR 12,34,567.89"; currency is its format sample, e.g.
     * 1,234,567.899 or 1.234.567; none given: the organisation's price precision), rounded half up; without a code,
     * the amount alone.
     */
    @JvmStatic
    fun formatAmount(currency: Any?, currencyCode: String?, amount: Number?): String {
        val sample = (currency as? String).orEmpty()
        val mark = sample.lastIndexOfAny(charArrayOf('.', ','))
        val decimals = if (sample.isEmpty()) getPricePrecision(getAppContext())
            else if (mark < 0 || sample.count { it == sample[mark] } > 1) 0 else sample.length - mark - 1
        // The format's separators: its first mark groups the digits, its last, where decimals follow it, marks them.
        val symbols = java.text.DecimalFormatSymbols(java.util.Locale.US)
        sample.firstOrNull { !it.isDigit() }?.takeIf { decimals == 0 || sample.indexOf(it) != mark }?.let { symbols.groupingSeparator = it }
        if (mark >= 0 && decimals > 0) symbols.decimalSeparator = sample[mark]
        val formatted = java.text.DecimalFormat("#,##0" + (if (decimals > 0) "." + "0".repeat(decimals) else ""), symbols)
            .apply { roundingMode = java.math.RoundingMode.HALF_UP }.format(amount ?: 0)
            // A format grouped by lakhs (12,34,567.89) groups the last three whole digits, then each two.
            .let { if (!sample.matches(Regex("\\d{2}\\D\\d{2}\\D.*"))) it else it.replace(symbols.groupingSeparator.toString(), "")
                .replace(Regex("(\\d)(?=(\\d\\d)*\\d{3}(\\D|$))"), "$1" + symbols.groupingSeparator) }
        return if (currencyCode.isNullOrEmpty()) formatted else "$currencyCode $formatted"
    }

    /** An amount with grouping and two decimals after the currency symbol ("$1,234.50"). */
    @JvmStatic
    fun formatCurrency(context: Context?, amount: Double, currencySymbol: String?): String =
        currencySymbol.orEmpty() + java.text.DecimalFormat("#,##0.00", java.text.DecimalFormatSymbols(java.util.Locale.US)).format(amount)

    /** The server's URL of the resource and record, with the additional query parameters. */
    @JvmStatic
    fun buildApiUrl(url: String, varName: String?, additionalParams: String): String =
        APIUtil.buildApiUrl(url, varName, additionalParams)

    /** Opens a link in the browser; a link no app can open is ignored. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            showToast(context, context.getString(R.string.zohoinvoice_android_common_no_app_found))
        }
    }

    /** Opens the dialer with the number filled in. */
    @JvmStatic
    fun dialPhone(context: Context, phoneNumber: String?) {
        if (phoneNumber.isNullOrEmpty()) return
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            showToast(context, context.getString(R.string.zohoinvoice_android_common_no_app_found))
        }
    }

    @JvmStatic
    fun getSupportEmail(context: Context): String = context.getString(R.string.support_email)

    /**
     * Opens a mail to support. The body carries the message and the app, device and user details
     * that support asks for.
     */
    @JvmStatic
    @JvmOverloads
    fun sendFeedbackEmail(context: Context, message: String?, subject: String? = null, body: String? = null, cc: String? = null) {
        val details = StringBuilder()
        if (!body.isNullOrEmpty()) details.append(body).append("\n\n")
        if (!message.isNullOrEmpty()) details.append(message).append("\n\n")
        details.append("App version: ").append(BuildConfig.VERSION_NAME)
            .append("\nAndroid: ").append(Build.VERSION.RELEASE)
            .append("\nDevice: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL)
            .append("\nUser: ").append(AppUtil.getLoginId(AppUtil.getPreferences(context)))
            .append("\nOrganization: ").append(AppUtil.getOrganizationId(context))
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(getSupportEmail(context)))
            .putExtra(Intent.EXTRA_SUBJECT, subject ?: context.getString(R.string.app_name))
            .putExtra(Intent.EXTRA_TEXT, details.toString())
        if (!cc.isNullOrEmpty()) intent.putExtra(Intent.EXTRA_CC, arrayOf(cc))
        try {
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            showToast(context, context.getString(R.string.zohoinvoice_android_common_no_app_found))
        }
    }

    /** Mails support about a failed ICICI bank connection: the title is the subject, the body names the error. */
    @JvmStatic
    fun emailIciciSupport(title: Int, activity: Activity, errorCode: String) =
        sendFeedbackEmail(activity, errorCode, activity.getString(title))

    /** A support mail's body: the query, then the app, device and user details support asks for. */
    @JvmStatic
    fun getSupportMailBody(context: Context, query: String): String =
        StringBuilder(query).append("\n\n")
            .append("App version: ").append(BuildConfig.VERSION_NAME)
            .append("\nAndroid: ").append(Build.VERSION.RELEASE)
            .append("\nDevice: ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL)
            .append("\nUser: ").append(AppUtil.getLoginId(AppUtil.getPreferences(context)))
            .toString()

    /** The store this build was installed from, or "" when unknown. */
    @JvmStatic
    fun getInstallerPackageName(context: Context): String =
        try {
            @Suppress("DEPRECATION")
            context.packageManager.getInstallerPackageName(context.packageName) ?: ""
        } catch (e: Exception) {
            ""
        }

    /** The sign-up source the sign-up link carries: the installing store. */
    @JvmStatic
    fun getInstallerCode(context: Context): String = getInstallerPackageName(context).ifEmpty { "direct" }

    @JvmStatic
    fun getDomainUrl(context: Context): String = getInstallerCode(context)

    /** Shows (or hides) the blocking progress dialog held in the given reference, creating it once. */
    @JvmStatic
    fun showProgressDialog(context: Context, dialogRef: Ref.ObjectRef<ProgressDialog>, show: Boolean) {
        if (show) {
            if (dialogRef.element == null) {
                @Suppress("DEPRECATION")
                val dialog = ProgressDialog(context)
                dialog.setMessage(context.getString(R.string.zohoinvoice_android_common_loding_message))
                dialog.setCancelable(false)
                dialogRef.element = dialog
            }
            if (!(context is Activity && context.isFinishing)) dialogRef.element.show()
        } else {
            dialogRef.element?.dismiss()
        }
    }

    /** Whether the store's in-app subscription can be offered: only for Play installs. */
    @JvmStatic
    fun canShowInAppSubscription(): Boolean =
        getInstallerPackageName(getAppContext()) == "com.android.vending" &&
            AppUtil.getPreferences(getAppContext()).getBoolean("can_show_inapp_subscription", false)

    /** Clears what the previous session left before a new sign-in. */
    @JvmStatic
    fun prepareForLogin(context: Context) = clearSessionData(context)

    /** Removes the session and organisation settings; the per-install flags stay. */
    @JvmStatic
    fun clearSessionData(context: Context) {
        AppUtil.getPreferences(context).edit().clear().apply()
    }

    /** Records an analytics event: [action] in the [category] group, with [properties]. */
    @JvmStatic
    fun trackEvent(category: String, action: String, properties: HashMap<String, String>) {
        com.zoho.finance.util.AppticsTrackingHelper.trackEventWithProperties(action, category, properties)
    }

    /**
     * True when the organisation's edition records expenses on the expense flow (ExpenseActivity);
     * the Indian edition, whose expenses carry GST treatment and reverse charge, keeps the
     * expense form (CreateExpenseActivity).
     */
    @JvmStatic
    fun isEligibleVersion(context: Context): Boolean = AppUtil.getVersion(context) != Version.india

    /** False on a ChromeOS device (its Android runs as the "cheets" device), where printing is handed on. */
    @JvmStatic
    fun isNotChromium(): Boolean = Build.DEVICE?.matches(Regex(".+_cheets|cheets_.+")) != true

    /** Whether the organisation shows items' SKUs (stored with its preferences). */
    @JvmStatic
    fun isSkuEnabled(context: Context): Boolean = AppUtil.getPreferences(context).getBoolean("is_sku_enabled", false)

    /**
     * Opens a mail to support with the message and the app's details (sendFeedbackEmail). The app's
     * package is looked up first, so a missing package throws; every caller passes false as the flag.
     */
    @JvmStatic
    @JvmOverloads
    @Throws(PackageManager.NameNotFoundException::class)
    // The activity while it is alive; null once it is finishing or destroyed.
    fun getValidContext(activity: android.app.Activity?): Context? =
        if (activity == null || activity.isFinishing || activity.isDestroyed) null else activity

    @JvmStatic
    @Throws(android.content.pm.PackageManager.NameNotFoundException::class)
    fun contactSupport(context: Context, message: String?, flag: Boolean = false) {
        context.packageManager.getPackageInfo(context.packageName, 0)
        sendFeedbackEmail(context, message)
    }

    /** Forgets what was cached for the previous organisation before another one loads. */
    @JvmStatic
    fun resetOrgCache(context: Context) {
        util.CachedKeySet.clear()
    }

    /** Signs the user out, clears the session and opens the sign-in screen. */
    @JvmStatic
    fun logout(activity: Activity) = logoutUser(activity, true)

    @JvmStatic
    fun logoutUser(context: Context, shouldRestart: Boolean) {
        IAMOAuth2SDK.getInstance(context).logout()
        // Signed out, the session's data goes: the sign-in screen's clearing (preferences, local database,
        // shortcuts), which the sign-in stand-in's at-once sign-in skips there, and every module's stores.
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            com.zoho.invoice.launcher.LauncherUtils().clearLocalData(context, AppUtil.getPreferences(context))
            com.zoho.modularization.ClearDataUtil.clearBlocking(context)
        }
        if (shouldRestart) {
            val intent = getGsActivityIntent(context).putExtra("is_login", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    /** The accounts SDK no longer accepts the session: signs the user out and opens sign-in again. */
    @JvmStatic
    fun checkIamAndLogout(context: Context) = logoutUser(context, true)

    /** Signs in again (the settings' and the region screen's log out, "Sign in again"): signs out and opens sign-in. */
    @JvmStatic
    fun refreshSession(context: Context, fromResume: Boolean) = logoutUser(context, true)

    @JvmStatic
    fun formatDate(year: Int, month: Int, dayOfMonth: Int, pattern: String?): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        // A date in the server's form (yyyy-MM-dd, the payment link's expiry) takes its digits, a date shown the device's.
        return SimpleDateFormat(pattern ?: "dd/MM/yyyy", if (pattern == "yyyy-MM-dd") Locale.US else Locale.getDefault()).format(calendar.time)
    }


    /** The European Union's member states, by ISO country code. */
    private val euCountryCodes = setOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
        "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE"
    )

    /** Whether the country code (any case) is an EU member state's. */
    @JvmStatic
    fun isEuCountry(countryCode: String?): Boolean = countryCode?.uppercase() in euCountryCodes
    /** Whether the organisation's plan allows custom fields ("is_customfield_allowed"). */
    @JvmStatic
    fun hasCustomFieldType(context: Context): Boolean =
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getBoolean("is_customfield_allowed", false)

    /** The text underlined, as a link-like label shows it. */
    @JvmStatic
    fun underlineText(text: String): CharSequence =
        android.text.SpannableString(text).apply { setSpan(android.text.style.UnderlineSpan(), 0, text.length, 0) }

    /** The crop screen's look: the app's toolbar colour with white controls, free-style cropping. */
    @JvmStatic
    fun getCropOptions(context: Context): com.yalantis.ucrop.UCrop.Options =
        com.yalantis.ucrop.UCrop.Options().apply {
            setToolbarColor(androidx.core.content.ContextCompat.getColor(context, R.color.h1_grey_primary))
            setToolbarWidgetColor(androidx.core.content.ContextCompat.getColor(context, R.color.text_white))
            setActiveControlsWidgetColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorAccent))
            setFreeStyleCropEnabled(true)
        }

    /** The screen theme of the stored app theme ("app_theme"), without an action bar. */
    @JvmStatic
    fun getThemeWithoutActionBar(context: Context): Int =
        if (context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getString("app_theme", "grey_theme") == "bankbiz_theme") {
            R.style.Bankbiz_Theme_Without_Action_Bar
        } else {
            R.style.Grey_Theme_Without_Action_Bar
        }

    /** The screen theme of the stored app theme ("app_theme"), with an action bar. */
    @JvmStatic
    fun getThemeStyle(context: Context): Int =
        if (context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).getString("app_theme", "grey_theme") == "bankbiz_theme") {
            R.style.Bankbiz_Theme
        } else {
            R.style.Grey_Theme
        }

    /**
     * "Update" of the launcher's update dialog: opens the app's store page; the launcher checks the
     * installed version when it returns (request 27).
     */
    @JvmStatic
    fun handleDialogAction(activity: Activity) {
        try {
            activity.startActivityForResult(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)), 27)
        } catch (e: Exception) {
            showToast(activity, activity.getString(R.string.zohoinvoice_android_common_no_app_found))
        }
    }

    /** A mail with the given subject and message to the given address (sales, for a trial extension). */
    @JvmStatic
    @JvmName("sendMailTo")
    fun Context.sendFeedbackEmail(subject: String?, message: String?, to: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            .putExtra(Intent.EXTRA_SUBJECT, if (subject.isNullOrEmpty()) getString(R.string.app_name) else subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        try {
            startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            showToast(this, getString(R.string.zohoinvoice_android_common_no_app_found))
        }
    }

    /** The activity a context wraps (through its base contexts), or null when none does. */
    fun getActivity(context: android.content.ContextWrapper): Activity? {
        var current: Context = context
        while (current is android.content.ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }
}
