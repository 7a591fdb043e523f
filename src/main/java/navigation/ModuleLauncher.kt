package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.entity.EntityHelper
import com.google.android.material.navigation.NavigationView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity

/**
 * Opens a module of the app by its name, with the bundle as the screen's extras. "home" is the
 * home screen, brought to the front over whatever was opened from it; "settings" is the settings
 * screen; "shop_floor" the job cards; "notifications" the notifications screen; any other module opens its list (a drawer module's in the
 * home screen), or the details of its record when the bundle names one ("entity_id"). Modules are separate parts of the app, so their screens are named by class name.
 */
object ModuleLauncher {
    private const val SETTINGS_SCREEN = "modules.settings.SettingsActivity"
    private const val LIST_SCREEN = "com.zoho.invoice.ui.BaseListActivity"
    private const val DETAILS_SCREEN = "com.zoho.invoice.modules.common.details.DetailsActivity"
    private const val SHOP_FLOOR_SCREEN = "com.zoho.finance.module.renbelio.navigation.RenbeLioActivity"
    private const val NOTIFICATIONS_SCREEN = "modules.notifications.NotificationsActivity"

    private fun intentFor(context: Context, moduleName: String, bundle: Bundle?): Intent {
        val intent = when {
            moduleName == "home" -> Intent(context, MainNavigationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            moduleName == "settings" -> Intent().setClassName(context, SETTINGS_SCREEN)
            // The shop floor (job cards) is a screen of its own, which opens the card the bundle names.
            moduleName == "shop_floor" -> Intent().setClassName(context, SHOP_FLOOR_SCREEN)
            moduleName == "notifications" -> Intent().setClassName(context, NOTIFICATIONS_SCREEN)
            bundle?.getString("entity_id") != null -> Intent().setClassName(context, DETAILS_SCREEN)
            // A module of the drawer shows its list in the drawer's host (ListFragment gives it the drawer's toggle).
            EntityHelper.isEntityInList(moduleName) && bundle?.containsKey("exception_list") != true -> Intent(context, MainNavigationActivity::class.java)
            else -> Intent().setClassName(context, LIST_SCREEN)
        }
        bundle?.let { intent.putExtras(it) }
        // A documents bundle holds "entity" as its list's type code (ListHelper.buildBundle), not a module name.
        if (moduleName != "home" && moduleName != "settings" && bundle?.getString("entity") == null) {
            intent.putExtra("entity", moduleName)
        }
        return intent
    }

    @JvmStatic
    fun launch(bundle: Bundle?, moduleName: String, context: Context) {
        context.startActivity(intentFor(context, moduleName, bundle))
    }

    /** The same, for callers that name the context first. */
    @JvmStatic
    fun launch(mActivity: Context, module: String, extras: Bundle?) = launch(extras, module, mActivity)

    /** Goes up from the fragment's screen to the module: opens it and closes the screen. */
    @JvmStatic
    fun navigateToModule(bundle: Bundle?, moduleName: String, fragment: Fragment) {
        val activity = fragment.requireActivity()
        // A drawer module's list in the home screen goes back to its Home entry: the home screen
        // started over itself would take the intent and then close, and with it the app.
        if (moduleName == "home" && activity is MainNavigationActivity && activity.isTaskRoot) {
            activity.onNavigationItemSelected(activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.home))
            return
        }
        activity.startActivity(intentFor(activity, moduleName, bundle))
        activity.finish()
    }

    @JvmStatic
    fun launchModule(bundle: Bundle, moduleName: String, context: Context) = launch(bundle, moduleName, context)

    /** Opens the module from an activity or a fragment. */
    @JvmStatic
    fun launchWithBundle(bundle: Bundle, moduleName: String, host: Any) {
        when (host) {
            is Fragment -> host.startActivity(intentFor(host.requireContext(), moduleName, bundle))
            is Context -> launch(bundle, moduleName, host)
        }
    }

    /** Opens the module; with a request code the activity gets its result. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun launch(activity: Activity, moduleName: String, bundle: Bundle, requestCode: Int?) {
        val intent = intentFor(activity, moduleName, bundle)
        if (requestCode != null) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
    }

    /**
     * Opens the module through the caller's result launcher, whose callback tells the result by
     * itself; the request code and code are the caller's own tags of the launcher.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun launchForResult(
        activity: Activity, moduleName: String, bundle: Bundle, requestCode: Int?,
        launcher: ActivityResultLauncher<Intent>, code: Int,
    ) {
        launcher.launch(intentFor(activity, moduleName, bundle))
    }

    /** Opens the details of the module's record in the bundle, for the fragment's result. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun launchModule(fragment: Fragment, moduleName: String, bundle: Bundle?, requestCode: Int) {
        fragment.startActivityForResult(intentFor(fragment.requireContext(), moduleName, bundle), requestCode)
    }
}
