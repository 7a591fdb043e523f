package com.zoho.finance.util

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shared helpers of the finance apps: the signed-in organisation and data center read from
 * "ServicePrefs", screen units, typefaces, notification channels, query parameters and dates.
 */
object FinanceUtil {

    /** The user's profile photo, as the app's server keeps it. */
    @JvmStatic
    fun getProfilePhotoUrl(context: Context, zuid: String): String =
        com.zoho.invoice.clientapi.core.ZIApiController.baseUrl() + "users/" + zuid + "/photo"

    /** The profile photo of the user zuid names; null when there is no user. */
    @JvmStatic
    fun getUserName(context: Context, zuid: String?): String? =
        zuid?.takeIf { it.isNotBlank() }?.let { getProfilePhotoUrl(context, it) }

    /** The headers an image request of the app's server carries; none before the app has started. */
    @JvmStatic
    fun getAuthHeaders(context: Context): okhttp3.Headers =
        com.zoho.finance.common.BaseAppDelegate.instance?.getImageLoaderHeaders(context) ?: okhttp3.Headers.Builder().build()

    // The application context, kept by the app delegate when it starts.
    @JvmStatic
    fun getAppContext(): Context = BaseAppDelegate.instance!!.applicationContext

    @JvmStatic
    fun appContext(): Context = getAppContext()

    @JvmStatic
    fun getAppDelegate(): BaseAppDelegate = BaseAppDelegate.instance!!

    private fun servicePrefs(): SharedPreferences =
        getAppContext().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)

    /** The selected organisation's id, or "" before one is chosen. */
    @JvmStatic
    fun getOrganizationId(): String = servicePrefs().getString("org_id", "") ?: ""

    /** The notification group of the selected organisation: push notifications are grouped by organisation. */
    @JvmStatic
    fun currentGroupName(): String = getOrganizationId()

    /** The host of the app's server, from its base URL. */
    @JvmStatic
    fun getServerDomain(): String = java.net.URI(com.zoho.invoice.clientapi.core.ZIApiController.baseUrl()).host ?: ""
    /** The mail domain whose users may not buy plans in the app ("" when none is restricted). */
    @JvmStatic
    fun getRestrictedDomain(): String = servicePrefs().getString("restricted_domain", "") ?: ""

    /** The feedback mail's body: the typed feedback and the emotion it was given with (the send button's tag). */
    @JvmStatic
    fun buildFeedbackMessage(context: Context, feedback: String, emotion: String): String {
        val message = StringBuilder(feedback)
        if (emotion.isNotEmpty()) message.append("\n\n").append(context.getString(R.string.zf_feedback_rating, emotion))
        return message.toString()
    }

    @JvmStatic
    fun getCompanyId(): String = getOrganizationId()

    @JvmStatic
    fun getOrganization(): String = getOrganizationId()

    @JvmStatic
    fun getCompanyID(): String = getOrganizationId()

    @JvmStatic
    fun getCurrentCompanyId(): String = getOrganizationId()

    @JvmStatic
    fun getOrgId(): String = getOrganizationId()

    /** The org a pending switch goes to ("org_to_be_switched"), or "". */
    @JvmStatic
    fun getOrgIdToSwitch(): String = servicePrefs().getString("org_to_be_switched", "") ?: ""

    @JvmStatic
    fun getOrgToBeSwitched(): String = getOrgIdToSwitch()

    // Data center: an optional server prefix ("is_prefix", "dc_prefix") and the base domain.
    @JvmStatic
    fun hasServerPrefix(): Boolean = servicePrefs().getBoolean("is_prefix", false)

    @JvmStatic
    fun getServerPrefix(): String = servicePrefs().getString("dc_prefix", "") ?: ""

    @JvmStatic
    fun getBaseDomain(): String = servicePrefs().getString("dc_basedomain", "") ?: ""

    @JvmStatic
    fun getDomain(): String = getBaseDomain()

    /** The data center's domain (e.g. zoho.eu) that follows a service's prefix; empty for zoho.com. */
    @JvmStatic
    fun getDomainSuffix(): String = getBaseDomain()

    @JvmStatic
    fun getDataCenterDomain(): String = getBaseDomain()

    @JvmStatic
    fun setBaseDomain(context: Context, baseDomain: String?) {
        PreferenceUtil.putValue(context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE), "dc_basedomain", baseDomain)
    }

    /** Accounts server of the data center ("accounts_server"), or "" when none is stored. */
    @JvmStatic
    fun getAccountsDomain(): String = servicePrefs().getString("accounts_server", "") ?: ""

    /** Key the server issued for this installation ("account_key"), or "". */
    @JvmStatic
    fun getAccountKey(): String = servicePrefs().getString("account_key", "") ?: ""

    @JvmStatic
    fun isDebugMode(): Boolean = BuildConfig.DEBUG

    /** The asset path of the app's regular text font. */
    fun defaultFontPath(): String = "fonts/Roboto-Regular.ttf"

    /** The typeface of the font at the given asset path. */
    fun loadTypeface(path: String): android.graphics.Typeface? = android.graphics.Typeface.createFromAsset(getAppContext().assets, path)

    /** Copies the stored data center into the app delegate, which builds URLs from it. */
    @JvmStatic
    fun updateDomainConfig(context: Context) {
        val prefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        BaseAppDelegate.instance?.domain = prefs.getString("dc_basedomain", "")
    }

    /** Whether the user's data center is known ("dc_basedomain" stored). */
    @JvmStatic
    fun isDomainSet(context: Context): Boolean =
        !context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("dc_basedomain", "").isNullOrEmpty()

    /** Several data centers are offered only when the build allows a choice. */
    @JvmStatic
    fun isDataCenterSelectionAllowed(context: Context): Boolean =
        context.resources.getBoolean(R.bool.is_data_center_selection_allowed)

    /** Signing is unsupported in the China data center. */
    @JvmStatic
    fun isSignUnsupported(context: Context): Boolean =
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("dc_basedomain", "") == "zoho.com.cn"

    /** Whether Google Play services are installed (their package is known to the package manager). */
    @JvmStatic
    fun isGoogleServicesAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.google.android.gms", 0)
        true
    } catch (e: Exception) {
        false
    }

    /** Sets the current organisation to [orgId] and forgets what was cached for the previous one. */
    @JvmStatic
    fun resetOrgData(context: Context, orgId: String) {
        context.getSharedPreferences("ServicePrefs", 0).edit().putString("org_id", orgId).apply()
        util.CachedKeySet.clear()
    }

    /** Drops the images cached for the previous session. */
    @JvmStatic
    fun clearCache(context: Context) {
        com.zoho.finance.imageLoader.CoilUtil.clearImageCache(context)
        ImageLoader.clearCache()
    }

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return manager.activeNetworkInfo?.isConnected == true
        val capabilities = manager.getNetworkCapabilities(network) ?: return manager.activeNetworkInfo?.isConnected == true
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    // Units
    @JvmStatic
    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()

    @JvmStatic
    fun convertDpToPx(dp: Float): Int = dpToPx(dp)

    // Typefaces: the system Roboto families.
    @JvmStatic
    fun getRegularTypeface(context: Context?): Typeface = Typeface.create("sans-serif", Typeface.NORMAL)

    @JvmStatic
    fun getTypeface(context: Context?): Typeface = getRegularTypeface(context)

    @JvmStatic
    fun getFontTypeface(context: Context?): Typeface = getRegularTypeface(context)

    @JvmStatic
    fun secondaryTypeface(context: Context?): Typeface = getRegularTypeface(context)

    @JvmStatic
    fun getMediumTypeface(context: Context?): Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    @JvmStatic
    fun getRobotoMediumTypeface(context: Context?): Typeface = getMediumTypeface(context)

    @JvmStatic
    fun primaryTypeface(context: Context?): Typeface = getMediumTypeface(context)

    @JvmStatic
    fun getBoldTypeface(context: Context?): Typeface = Typeface.create("sans-serif", Typeface.BOLD)

    // Notification channels (Android O and later).
    @JvmStatic
    fun createChannel(context: Context, channelId: String, nameRes: Int, importance: Int, lockscreenVisibility: Int, showBadge: Boolean): NotificationChannel {
        val channel = NotificationChannel(channelId, context.getString(nameRes), importance)
        channel.lockscreenVisibility = lockscreenVisibility
        channel.setShowBadge(showBadge)
        return channel
    }

    @JvmStatic
    fun createNotificationChannel(context: Context, channelId: String, nameRes: Int, importance: Int, lockscreenVisibility: Int, showBadge: Boolean): NotificationChannel =
        createChannel(context, channelId, nameRes, importance, lockscreenVisibility, showBadge)

    @JvmStatic
    fun registerChannel(context: Context, channel: NotificationChannel) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }

    @JvmStatic
    fun registerNotificationChannel(context: Context, channel: NotificationChannel) = registerChannel(context, channel)

    // Query parameters: the key followed by the URL-encoded value; null for a null value.
    @JvmStatic
    fun concat(key: String, value: String?): String? =
        if (value == null) null else key + URLEncoder.encode(value, "UTF-8")

    @JvmStatic
    fun appendEncoded(key: String, value: String?): String? = concat(key, value)

    @JvmStatic
    fun appendParam(key: String, value: String): String = concat(key, value)!!

    @JvmStatic
    fun getEncodedParam(key: String, value: String?): String? = concat(key, value)

    @JvmStatic
    fun buildQueryParam(key: String, value: String?): String? = concat(key, value)

    @JvmStatic
    fun encodedQueryParam(key: String, value: String?): String? = concat(key, value)

    /** A label with a red asterisk after it, for mandatory fields. */
    @JvmStatic
    fun getMandatoryLabel(context: Context, label: String?): CharSequence {
        val builder = SpannableStringBuilder(label ?: "").append(" *")
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.mandatory_field_color)),
            builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return builder
    }

    @JvmStatic
    fun formatMandatoryLabel(context: Context, label: String?): CharSequence = getMandatoryLabel(context, label)

    @JvmStatic
    fun formatLabel(context: Context, label: String?): CharSequence = getMandatoryLabel(context, label)

    /**
     * Opens the date picker on the date that the view shows (in the user's date format); the picked
     * date goes to listener.
     */
    @JvmStatic
    fun showDatePicker(
        fragmentManager: androidx.fragment.app.FragmentManager,
        listener: com.zoho.invoice.handler.dialog.DatePickerHelper.DateSelectionListener,
        view: View?,
        dateFormat: String?,
    ) {
        val context = view?.context ?: return
        com.zoho.invoice.handler.dialog.DatePickerHelper.listener = listener
        com.zoho.invoice.handler.dialog.DatePickerHelper.showDatePicker(4, context, view, null)
    }

    /** Adds "https://" to a link that has no scheme. */
    @JvmStatic
    fun constructUrl(context: Context?, url: String): String =
        if (url.startsWith("http://") || url.startsWith("https://")) url else "https://$url"

    /** The app's own host prefix for document links, from its package name. */
    @JvmStatic
    fun getPackagePrefix(packageName: String): String = "erp."

    @JvmStatic
    fun buildImageUrl(context: Context, imageUrl: String?, source: String?): String? {
        if (imageUrl.isNullOrEmpty() || imageUrl.startsWith("http") || imageUrl.startsWith("file")) return imageUrl
        val builder = StringBuilder("https://")
        if (hasServerPrefix()) builder.append(getServerPrefix()).append("-")
        builder.append(getPackagePrefix(context.packageName)).append(getBaseDomain().ifEmpty { "finance.example" })
        if (!imageUrl.startsWith("/")) builder.append("/")
        return builder.append(imageUrl).toString()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity?, view: View?) {
        val target = view ?: activity?.currentFocus ?: return
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(target.windowToken, 0)
    }

    // Dates: month is zero-based, as DatePickerDialog gives it.
    @JvmStatic
    fun formatDate(year: Int, month: Int, dayOfMonth: Int, pattern: String?): String {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        return SimpleDateFormat(pattern ?: "yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
    }

    @JvmStatic
    fun getFormattedDate(year: Int, month: Int, dayOfMonth: Int, pattern: String?): String =
        formatDate(year, month, dayOfMonth, pattern)

    /** Reformats a server date ("yyyy-MM-dd") in the given pattern; the input when it doesn't parse. */
    @JvmStatic
    fun formatDate(date: String?, pattern: String?): String? = try {
        val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date!!)!!
        SimpleDateFormat(pattern ?: "yyyy-MM-dd", Locale.getDefault()).format(parsed)
    } catch (e: Exception) {
        date
    }

    /** Day, zero-based month and year of a date written in the given pattern. */
    @JvmStatic
    fun getDateParts(pattern: String?, date: String): Array<Int?> {
        val calendar = Calendar.getInstance()
        calendar.time = SimpleDateFormat(pattern ?: "yyyy-MM-dd", Locale.getDefault()).parse(date)!!
        return arrayOf(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR))
    }

    @JvmStatic
    fun parseDate(pattern: String?, date: String): Array<Int?>? = try {
        getDateParts(pattern, date)
    } catch (e: Exception) {
        null
    }

    /** A date typed in the given pattern, as the server writes it ("yyyy-MM-dd"). */
    @JvmStatic
    fun convertToServerDate(date: String?, pattern: String?): String? = try {
        val parsed = SimpleDateFormat(pattern ?: "yyyy-MM-dd", Locale.getDefault()).parse(date!!)!!
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(parsed)
    } catch (e: Exception) {
        date
    }

    /** 0 when external storage can be written, 1 when there is none, 2 when it is busy or read-only. */
    @JvmStatic
    fun getStorageStatus(): Int = when (android.os.Environment.getExternalStorageState()) {
        android.os.Environment.MEDIA_MOUNTED -> 0
        android.os.Environment.MEDIA_REMOVED, android.os.Environment.MEDIA_UNMOUNTED -> 1
        else -> 2
    }

    @JvmStatic
    fun getStorageState(): Int = getStorageStatus()

    /** The server address of a record's document, as the attachment preview loads it. */
    @JvmStatic
    fun buildAttachmentUrl(context: Context, entityId: String, entityType: String, apiPath: String, documentId: String?, apiSuffix: String): String =
        com.zoho.invoice.clientapi.core.ZIApiController.baseUrl().removeSuffix(apiPath) + apiPath +
            "$entityType/$entityId/documents/$documentId$apiSuffix"

    /** Ends a mileage trip: the location service stops recording and clears "is_gps_enabled". */
    @JvmStatic
    fun stopMileageTracking(context: Context) {
        val intent = android.content.Intent(context, com.zoho.finance.gps.service.ZFLocationForegroundService::class.java)
        intent.action = "mileage_action_stop"
        context.startService(intent)
    }
}
