/*
 * Recolors the passcode lock screen and the passcode settings screen for dark mode through
 * activity lifecycle callbacks. Once registered, it runs applyDarkTheme each time an activity is
 * created or resumed. That method checks night mode on the app delegate and acts only on the two
 * passcode activity types, styling the window bars and painting views by resource id. The
 * companion helpers skip ids the current layout lacks, so a fixed id list works even when some
 * views are absent.
 */
package app.theme2

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zoho.applock.PasscodeLockActivity
import com.zoho.applock.PasscodeSettingsActivity
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.common.ZIAppDelegate

class PasscodeThemeCallbacks(val appDelegate: ZIAppDelegate) : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Each id is looked up on the activity, and a view that isn't found is skipped instead of
         * throwing. Passing no ids does nothing.
         */
        @JvmStatic
        fun setBackgroundColors(activity: Activity, color: Int, vararg viewIds: Int) {
            for (id in viewIds) {
                activity.findViewById<View>(id)?.setBackgroundColor(color)
            }
        }

        /**
         * Uses the same lookup that skips missing views. Any view found under one of these ids
         * must be a TextView or a subclass of it.
         */
        @JvmStatic
        fun setTextColors(activity: Activity, color: Int, vararg viewIds: Int) {
            for (id in viewIds) {
                activity.findViewById<TextView>(id)?.setTextColor(color)
            }
        }
    }

    fun applyDarkTheme(activity: Activity) {
        val context = appDelegate
        // Night mode is read from the app delegate's resources, not the activity's. Masking uiMode
        // gives YES, NO or UNDEFINED, and only YES continues, so NO and UNDEFINED leave the
        // screen's default colors untouched.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (currentNightMode != Configuration.UI_MODE_NIGHT_YES) return

        // Any other activity type matches no branch and is left unchanged.
        when (activity) {
            is PasscodeLockActivity -> {

                val bgColor = ContextCompat.getColor(context, R.color.zv_list_bg_color)
                val textPrimary = ContextCompat.getColor(context, R.color.zb_primary_text)
                val textSecondary = ContextCompat.getColor(context, R.color.zb_secondary_text)

                activity.window.navigationBarColor = bgColor
                val wic = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                // Setting these to false requests light bar icons, so they stay visible on the
                // dark bar background.
                wic.isAppearanceLightStatusBars = false
                wic.isAppearanceLightNavigationBars = false

                // The decor view is painted as well, so areas outside the listed views also show
                // the dark background.
                activity.window.decorView.setBackgroundColor(bgColor)
                setBackgroundColors(activity, bgColor, R.id.lockScreenRootLayout, R.id.applock_overlay)
                setTextColors(activity, textPrimary,
                    R.id.numOne, R.id.numTwo, R.id.numThree, R.id.numFour, R.id.numFive,
                    R.id.numSix, R.id.numSeven, R.id.numEight, R.id.numNine, R.id.numZero,
                    R.id.forgotText)
                setTextColors(activity, textSecondary,
                    R.id.textOne, R.id.textTwo, R.id.textThree, R.id.textFour, R.id.textFive,
                    R.id.textSix, R.id.textSeven, R.id.textEight, R.id.textNine)
                // The backspace key is an ImageView, so it is tinted with a color filter instead
                // of a text color.
                activity.findViewById<ImageView>(R.id.keyBackspace)?.setColorFilter(textPrimary)
            }
            is PasscodeSettingsActivity -> {

                val bgColor = ContextCompat.getColor(context, R.color.zv_list_bg_color)
                val textPrimary = ContextCompat.getColor(context, R.color.zb_primary_text)
                val textSecondary = ContextCompat.getColor(context, R.color.zb_secondary_text)
                val textDisabled = ContextCompat.getColor(context, R.color.zb_primary_text_disabled)
                val dividerColor = ContextCompat.getColor(context, R.color.zb_divider_color)

                activity.window.navigationBarColor = bgColor
                val wic = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                wic.isAppearanceLightStatusBars = false
                wic.isAppearanceLightNavigationBars = false

                activity.window.decorView.setBackgroundColor(bgColor)
                setBackgroundColors(activity, bgColor,
                    R.id.rootView,
                    R.id.settingsScrollview,
                    R.id.content_card)
                setTextColors(activity, textPrimary,
                    R.id.turnOnPasscode,
                    R.id.fingerPrintUnlockText,
                    R.id.lockInformationText,
                    R.id.hideRecentsLabel)
                // This row gets the disabled text color unconditionally.
                setTextColors(activity, textDisabled, R.id.changePasscode)
                setTextColors(activity, textSecondary,
                    R.id.warningMessage,
                    R.id.unlockUsingFPMessage,
                    R.id.lockInformationMessage,
                    R.id.hideRecentsWarningMessage)
                // These views take the divider color as their background.
                setBackgroundColors(activity, dividerColor,
                    R.id.applockOnBelowView,
                    R.id.fingerprintaboveView,
                    R.id.fingerprintbelowView,
                    R.id.lockinformatioBelowView,
                    R.id.hideFromRecentsBelow)
            }
        }
    }

    /**
     * Runs on creation and again on every resume. At creation the content view may not be set yet,
     * in which case the id lookups find nothing and the resume call colors those views.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { applyDarkTheme(activity) }
    override fun onActivityResumed(activity: Activity) { applyDarkTheme(activity) }
    /**
     * The remaining lifecycle events need no theming.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
