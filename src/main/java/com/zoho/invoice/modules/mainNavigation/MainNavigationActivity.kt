package com.zoho.invoice.modules.mainNavigation

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.databinding.MainActivityBinding
import com.google.android.material.navigation.NavigationView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.ui.ActionClickListener
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.FCMUtil
import com.zoho.finance.util.AppticsTrackingHelper
import dagger.hilt.android.AndroidEntryPoint
import database.DatabaseAccessor
import kotlinx.coroutines.launch
import navigation.ModuleLauncher
import notification.NotificationPermissionPrompt

/**
 * The home screen: the organisation's home page with a drawer that leads to the modules. The
 * presenter answers report permissions and purchase receipts.
 */
@AndroidEntryPoint
class MainNavigationActivity : Hilt_MainNavigationActivity(), MainNavigationView, NavigationView.OnNavigationItemSelectedListener {

    lateinit var mPresenter: MainNavigationPresenter

    lateinit var mNavigationViewBinding: ViewBinding

    lateinit var mMainActivityBinding: MainActivityBinding

    private lateinit var drawerLayout: DrawerLayout

    /** Closes the open drawer on back; enabled only while the drawer is open. */
    val backPressCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mMainActivityBinding = MainActivityBinding.inflate(layoutInflater, null, false)
        setContentView(mMainActivityBinding.root)
        mPresenter = MainNavigationPresenter().apply {
            mAPIRequestController = ZIApiController(applicationContext, this)
            mDataBaseAccessor = DatabaseAccessor(applicationContext)
            mSharedPreference = AppUtil.getPreferences(this@MainNavigationActivity)
            sharedPreferences = mSharedPreference
            attachView(this@MainNavigationActivity)
        }

        drawerLayout = ActivityCompat.requireViewById(this, R.id.drawer_layout)
        val navigationView = ActivityCompat.requireViewById<NavigationView>(this, R.id.nav_view)
        mNavigationViewBinding = ViewBinding { navigationView }
        navigationView.setNavigationItemSelectedListener(this)
        navigationView.post(NavIconTintRunnable(this))

        val toolbar = ActivityCompat.requireViewById<Toolbar>(this, R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_menu)
        toolbar.setNavigationOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }

        drawerLayout.addDrawerListener(DrawerBackPressListener(this))
        drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                backPressCallback.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                backPressCallback.isEnabled = false
            }
        })
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        val orgName = AppUtil.getOrganizationName(this)
        navigationView.getHeaderView(0)?.findViewById<TextView>(R.id.org_name)?.text = orgName
        ActivityCompat.requireViewById<TextView>(this, R.id.home_org_name).text = orgName
        val selected = navigationView.menu.getItem(initialIndex)
        selected.isChecked = true
        title = selected.title
        // A drawer module opened by name (ModuleLauncher) shows its list, the extras being the list's arguments.
        intent.getStringExtra("entity")?.takeIf { savedInstanceState == null }?.let { showModule(0, intent.extras) }
        lifecycleScope.launch { showInAppUpdateDialog() }
        // From Android 13 notifications need the user's leave: the prompt asks for it, unless the user skipped it.
        if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(this).areNotificationsEnabled()
            && !getSharedPreferences("UserPrefs", MODE_PRIVATE).getBoolean("is_notification_permission_skipped", false)) {
            NotificationPermissionPrompt().show(supportFragmentManager, "notification_permission_prompt")
        }
    }

    override fun onResume() {
        super.onResume()
        // The e-way bills tab shows while the organisation has e-way bills on (can_show_ewaybill_tab, which the e-way bill settings switch).
        mMainActivityBinding.navigationView.menu.findItem(R.id.eway_bills).isVisible = AppUtil.getPreferences(this).getBoolean("can_show_ewaybill_tab", false)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Settings opens a screen of its own and reports none: back from them finds the entry shown before.
        val showsHere = item.itemId != R.id.settings && item.itemId != R.id.reports
        if (showsHere) {
            item.isChecked = true
            title = item.title
        }
        showModule(item.itemId)
        drawerLayout.closeDrawer(GravityCompat.START)
        return showsHere
    }

    /**
     * Home shows the organisation; settings opens its screen; the reports entry has no screen here.
     * Any other entry opens the generic list of the module that the entry's id names (or the list that the given extras name).
     */
    private fun showModule(itemId: Int, extras: Bundle? = null) {
        if (itemId == R.id.settings) {
            ModuleLauncher.launch(null, "settings", this)
            return
        }
        if (itemId == R.id.reports) return
        val isHome = itemId == R.id.home
        showHomeText(isHome)
        val transaction = supportFragmentManager.beginTransaction()
        if (isHome) {
            supportFragmentManager.findFragmentByTag("list_fragment")?.let { transaction.remove(it) }
        } else {
            val listArguments = extras ?: bundleOf("entity" to resources.getResourceEntryName(itemId))
            transaction.replace(R.id.container, ListFragment().apply { arguments = listArguments }, "list_fragment")
        }
        transaction.commit()
    }

    /** The organisation's name and the hint show on Home only, not over a module's list. */
    private fun showHomeText(isHome: Boolean) {
        val homeVisibility = if (isHome) View.VISIBLE else View.GONE
        ActivityCompat.requireViewById<View>(this, R.id.home_org_name).visibility = homeVisibility
        ActivityCompat.requireViewById<View>(this, R.id.home_hint).visibility = homeVisibility
    }

    /** Made again (the device turned): the drawer gives back its checked entry, the fragment manager the module's list. */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mMainActivityBinding.navigationView.checkedItem?.let { title = it.title }
        showHomeText(supportFragmentManager.findFragmentByTag("list_fragment") == null)
    }

    override fun showMessageDialog(planCode: String?, message: String?) {
        AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.zohoinvoice_android_common_ok, null).show()
    }

    override fun showErrorMessage(errorCode: Int, message: String?) {
        handleNetworkError(errorCode, message)
    }

    override fun setLoading(isLoading: Boolean) {
        showOrHideProgressDialog(isLoading)
    }

    /** After a failed seamless scope enhancement: Proceed runs the silent verification again. */
    fun showAuthenticatePrompt() {
        DialogHelper.showConfirmDialogWithDefaults(
            this, getString(R.string.zb_seamless_enhancement_failed_title), getString(R.string.zb_seamless_enhancement_failed_msg),
            R.string.zb_proceed, R.string.zohoinvoice_android_common_cancel, ActionClickListener(this, 1), null, false
        )
    }

    /** Notifications were allowed: the device's push token is registered with the server. */
    fun registerFcmToken() = FCMUtil(this).registerDevice()

    /** Notifications were refused, but the system lets the app ask again later. */
    fun trackNotificationPermission() = AppticsTrackingHelper.trackEvent("notification_permission_rationale", "notification")

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }

    companion object {
        /** Position of the menu entry selected when the screen opens: home. */
        @JvmField
        var initialIndex: Int = 0

        /** Every view under the given root, depth first. */
        @JvmStatic
        fun collectDropDownViews(root: View): List<View> {
            val views = ArrayList<View>()
            if (root is ViewGroup) {
                for (i in 0 until root.childCount) {
                    val child = root.getChildAt(i)
                    views.add(child)
                    views.addAll(collectDropDownViews(child))
                }
            }
            return views
        }
    }
}
