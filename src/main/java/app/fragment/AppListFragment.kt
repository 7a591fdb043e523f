/*
 * Shows a scrolling list of related apps, chosen by the host app's package name passed in the
 * "package_name" argument. onCreateView binds the required child views by hand, and onViewCreated
 * then sets up the toolbar, rebuilds apps and hands it to AppListAdapter. The host must assign
 * mFontCoupler before the view is created, and mActivity is only set in onViewCreated, so menu
 * handling depends on that having run. Rows with icon -1, empty description and package, and a
 * trailing true flag carry the section titles between groups of real app entries.
 */
package app.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.ApplicationListContents
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.insets.InsetAwareRecyclerView
import com.zoho.finance.views.insets.InsetAwareToolbar
import com.zoho.invoice.settings.BaseSettingsActivity
import app.settings.ui.AppListAdapter
import app.databinding.AppListBinding
import java.util.TimeZone

class AppListFragment : Fragment() {

    /**
     * Assigned from the host activity in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity

    /**
     * Stays null if onCreateView has not run; it is only assigned once every required view has
     * been found.
     */
    private var binding: AppListBinding? = null
    /**
     * Cleared and refilled on each onViewCreated, so a recreated view does not duplicate rows.
     */
    val apps = ArrayList<ApplicationListContents>()

    // Has to be assigned by the host before the view is created.
    lateinit var mFontCoupler: BaseSettingsActivity

    /**
     * Hands the host to AppListAdapter as its FontCoupler; throws if mFontCoupler was never
     * assigned, so the bare calls in onViewCreated fail early in that case.
     */
    fun getFontCoupler(): AppListAdapter.FontCoupler {
        return mFontCoupler
    }

    fun billingApp(): ApplicationListContents {
        return ApplicationListContents(R.drawable.ic_billing_icon, "Zoho Billing", getString(R.string.zoho_subscriptions_description), "com.zoho.zsm")
    }

    /**
     * Derives a country code from the default time zone id, but only "IN" changes the result:
     * "Asia/Kolkata" gives "IN" and the prefixed title, while "Asia/Dubai" gives "AE" and the
     * plain title.
     */
    fun booksApp(): ApplicationListContents {
        var country_code = ""
        try {
            val timeZone = TimeZone.getDefault().id
            if (!TextUtils.isEmpty(timeZone)) {
                country_code = when (timeZone) {
                    "Asia/Riyadh" -> "SA"
                    "Asia/Calcutta", "Asia/Kolkata" -> "IN"
                    "Asia/Dubai" -> "AE"
                    else -> ""
                }
            }
        } catch (e: Exception) {
            // On failure country_code stays empty and the plain title is used.
            BaseAppDelegate.AppLogger.logError()
        }

        return if (country_code == "IN") {
            ApplicationListContents(R.drawable.ic_books_icon, "GST Accounting App - " + "Zoho Books", getString(R.string.zoho_books_description), "com.zoho.books")
        } else {
            ApplicationListContents(R.drawable.ic_books_icon, "Zoho Books", getString(R.string.zoho_books_description), "com.zoho.books")
        }
    }

    fun expenseApp(): ApplicationListContents {
        return ApplicationListContents(R.drawable.ic_expense_icon, "Zoho Expense - Expense Reports",getString(R.string.zoho_expense_description), "com.zoho.expense")
    }

    fun inventoryApp(): ApplicationListContents {
        return ApplicationListContents(R.drawable.ic_inventory_icon, "Zoho Inventory", getString(R.string.zoho_inventory_description), "com.zoho.inventory")
    }

    /**
     * Checks each required child in order, and missingId always names the first one not found.
     * Example: the toolbar is present but apps_list is absent, so missingId is apps_list and the
     * exception names that resource. The root must be a LinearLayout or the cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_finance_app_list, container, false)
        var missingId = R.id.app_toolbar
        val appToolbar = ViewBindings.findChildViewById<InsetAwareToolbar>(view, R.id.app_toolbar)
        if (appToolbar != null) {
            missingId = R.id.apps_list
            val appsList = ViewBindings.findChildViewById<InsetAwareRecyclerView>(view, R.id.apps_list)
            if (appsList != null) {
                missingId = R.id.otherAppsTitle
                val otherAppsTitle = ViewBindings.findChildViewById<TextView>(view, R.id.otherAppsTitle)
                if (otherAppsTitle != null) {
                    val root = view as LinearLayout
                    binding = AppListBinding(root, appToolbar, appsList, otherAppsTitle)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the host activity; the result still comes from the superclass.
        if (item.itemId == android.R.id.home) {
            mActivity.finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment is detached or the host is not an AppCompatActivity.
        mActivity = activity as AppCompatActivity
        getFontCoupler()

        // Runs only when binding and the toolbar's context exist.
        binding?.appToolbar?.context?.let {
            getFontCoupler()
            it.setTheme(R.style.ZBToolbarTheme)
        }
        mActivity.setSupportActionBar(binding?.appToolbar)

        val actionBar = mActivity.supportActionBar
        // Hides the title and shows the up arrow, whose taps reach onOptionsItemSelected as
        // android.R.id.home.
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast cannot fail, since getFontCoupler returns mFontCoupler, which is declared as
        // BaseSettingsActivity.
        binding?.let { it.otherAppsTitle.typeface = FinanceUtil.getTypeface(getFontCoupler() as BaseSettingsActivity) }

        getFontCoupler()
        binding?.let {
            getFontCoupler()
            it.otherAppsTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.text_white))
        }
        val args = arguments
        // Each branch leaves out the host's own package. A missing or unknown name matches no
        // branch, leaving the list with only the title rows and the shared apps below.
        val currentPackageName = args?.getString("package_name")

        apps.clear()
        // First section title row.
        apps.add(ApplicationListContents(-1, getString(R.string.finance_apps_cloud_softwares_title), "", "", true))
        if (currentPackageName == "com.zoho.books") {
            apps.add(expenseApp())
            apps.add(billingApp())
            apps.add(inventoryApp())
        } else if (currentPackageName == "com.zoho.inventory") {
            apps.add(booksApp())
            apps.add(billingApp())
            apps.add(expenseApp())
            // The invoice entry has no helper, so it is built inline here and in the next branch.
            apps.add(ApplicationListContents(R.drawable.ic_invoice_icon, "Zoho Invoice", getString(R.string.zoho_invoice_description), "com.zoho.invoice"))
        } else if (currentPackageName == "com.zoho.expense") {
            apps.add(booksApp())
            apps.add(inventoryApp())
            apps.add(billingApp())
            apps.add(ApplicationListContents(R.drawable.ic_invoice_icon, "Zoho Invoice", getString(R.string.zoho_invoice_description), "com.zoho.invoice"))
        } else if (currentPackageName == "com.zoho.invoice") {
            apps.add(booksApp())
            apps.add(billingApp())
            apps.add(inventoryApp())
            apps.add(expenseApp())
        } else if (currentPackageName == "com.zoho.zsm") {
            apps.add(booksApp())
            apps.add(expenseApp())
            apps.add(inventoryApp())
        } else if (currentPackageName == "com.zoho.procurement") {
            apps.add(booksApp())
            apps.add(inventoryApp())
            apps.add(billingApp())
            apps.add(expenseApp())
        }

        apps.add(ApplicationListContents(-1, getString(R.string.finance_apps_other_apps_title), "", "", true))

        // The extra entry is only considered when the host is the invoice package.
        if (currentPackageName == "com.zoho.invoice") {

            val countryCodes = listOf("au", "bh", "by", "be", "cn", "fr", "ge", "de", "in", "ke", "kw", "mx", "om", "qa", "ru", "sa", "sg", "es", "tr", "ae", "gb")

            val PREF = "ServicePrefs"
            val orgCountryCodeKey = "org_country_code"
            val prefs = mActivity.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            // Missing or null values become "" and are then skipped by the blank check.
            val currentDefaultCountry = prefs.getString(orgCountryCodeKey, "")?.lowercase()

            // Example: a stored "US" becomes "us", which is not in countryCodes, so the entry is
            // added; "IN" becomes "in", which is listed, so it is skipped.
            if ((currentDefaultCountry?.isNotBlank() == true) && !countryCodes.contains(currentDefaultCountry)) {
                apps.add(ApplicationListContents(R.drawable.ic_solo_app, "Zoho Solo", getString(R.string.zoho_solo_description), "com.zoho.solopreneur"))
            }
        }

        apps.add(ApplicationListContents(R.drawable.ic_crm_icon, "Zoho CRM", getString(R.string.zoho_crm_description), "com.zoho.crm"))
        apps.add(ApplicationListContents(R.drawable.ic_projects_icon, "Zoho Projects", getString(R.string.zoho_projects_description), "com.zoho.projects"))
        apps.add(ApplicationListContents(R.drawable.ic_cardscanner_icon, "Card Scanner", getString(R.string.zoho_card_scanner_description), "com.zoho.android.cardscanner"))
        apps.add(ApplicationListContents(R.drawable.ic_mail_icon, "Zoho Mail", getString(R.string.zoho_mail_description), "com.zoho.mail"))
        apps.add(ApplicationListContents(R.drawable.ic_people_icon, "Zoho People", getString(R.string.zoho_people_description), "com.zoho.people"))
        // Closing title row after the shared apps.
        apps.add(ApplicationListContents(-1, getString(R.string.more_apps), "", "", true))

        binding?.let {
            it.appsList.adapter = AppListAdapter(apps, mActivity, getFontCoupler())
            it.appsList.layoutManager = LinearLayoutManager(mActivity)
            // The list's size does not depend on its contents.
            it.appsList.setHasFixedSize(true)
        }

        // Without this, the fragment would not receive the home item in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }
}
