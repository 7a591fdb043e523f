/*
 * Shows a promotion screen whose texts depend on a `module` argument and whose single button opens
 * a related link. `onCreateView` inflates the layout, looks up each required child view by id and
 * wraps them in a `ButtonFooterBinding`; `onViewCreated` then reads `module` from the arguments,
 * fills the binding's texts for "users", "usage_stats" or the projects default, and attaches a
 * ViewClickHandler with action 0. On click that handler reads `module` back from this fragment,
 * records an event, calls `openUrl` and dismisses. The binding lives only between `onCreateView`
 * and `onDestroyView`.
 */
package billing.promotion.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment
import app.databinding.ButtonFooterBinding

class BillingPromotionFragment: BaseFragment() {
    /**
     * Null before the view exists and after it is destroyed; every use goes through `?.`, so late
     * calls do nothing.
     */
    var binding: ButtonFooterBinding? = null
    /**
     * Read by ViewClickHandler at click time to choose the tracked event and the link, so it must
     * match the value the texts were chosen from.
     */
    var module: String? = "projects"

    /**
     * Wrapping the intent in a chooser lets the user pick a browser; when no activity can handle
     * it, the exception is caught and a long toast is shown instead of crashing.
     */
    fun openUrl(url: String) {
        try {
            val browserIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(
                Intent.createChooser(
                    browserIntent,
                    getString(R.string.choose_browser)
                )
            )
        } catch (noBrowser: ActivityNotFoundException) {
            Toast.makeText(
                mActivity,
                getString(R.string.no_browser),
                Toast.LENGTH_LONG
            ).show()
            noBrowser.printStackTrace()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.billing_app_promotion_bottom_sheet_fragment, container, false)
        // `findChildViewById` returns null for a missing id; each lookup then throws a
        // NullPointerException naming the resource, so a layout that lacks any of these views
        // fails here, at creation.
        val mExploreButton: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.explore_btn)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.explore_btn))
        val mPromotionTitleTV: RobotoRegularTextView = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.promotion_description_tv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.promotion_description_tv))
        val mPromotionSubTitleTV1: RobotoMediumTextView = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.promotion_point1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.promotion_point1))
        val mPromotionSubTitleTV2: RobotoMediumTextView = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.promotion_point2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.promotion_point2))
        val mPromotionSubTitleTV3: RobotoMediumTextView = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.promotion_point3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.promotion_point3))
        val mPromotionSubTitleTV4: RobotoMediumTextView = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.promotion_point4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.promotion_point4))
        val mPromotionTitleTV1: RobotoMediumTextView = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.promotion_title_tv)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.promotion_title_tv))
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        val linearLayout: LinearLayout = view as LinearLayout

        // Views are passed by position, so this order must match the binding's constructor
        // parameters.
        binding = ButtonFooterBinding(
            linearLayout,
            mExploreButton,
            mPromotionTitleTV,
            mPromotionSubTitleTV1,
            mPromotionSubTitleTV2,
            mPromotionSubTitleTV3,
            mPromotionSubTitleTV4,
            mPromotionTitleTV1
        )
        return linearLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to the destroyed views so the fragment does not hold them while it
        // outlives its view.
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // This overrides the field default. With no arguments it falls back to projects, so the
        // screen and the click handler agree.
        module = arguments?.getString("module", "projects") ?: "projects"

        // The users variant overwrites all six texts, including the label.
        if (module == "users") {
            binding?.run {
                statusText.text =
                    getString(R.string.zohoinvoice_billing_promotion_create_custom_roles)
                subtitleText.text =
                    getString(R.string.zohoinvoice_billing_promotion_users_description)
                titleText.text =
                    getString(R.string.zohoinvoice_billing_promotion_invite_more_users)

                amountText.text =
                    getString(R.string.zohoinvoice_billing_promotion_create_custom_roles_with_granular_permission)
                dueText.text = getString(R.string.zohoinvoice_billing_promotion_custom_roles_invitation)

                label.text =
                    getString(R.string.zohoinvoice_billing_promotion_configure_approvals)

            }
        } else if (module == "usage_stats") {
            // The usage stats variant sets five texts and hides the label with GONE, so it takes
            // no space.
            binding?.run {
                statusText.text =
                    getString(R.string.zohoinvoice_billing_promotion_looking_for_a_solution)
                subtitleText.text =
                    getString(R.string.zohoinvoice_billing_promotion_end_to_end_solution)
                titleText.text =
                    getString(R.string.zohoinvoice_billing_promotion_powerful_workflow)

                amountText.text =
                    getString(R.string.zohoinvoice_billing_promotion_multiple_pricing_models)
                dueText.text =
                    getString(R.string.zohoinvoice_billing_promotion_higher_usage_limit)

                label.visibility = View.GONE
            }
        } else {
            // Any other module, including the projects default, changes only the status text,
            // built by inserting two strings into a space-separator placeholder; every other view
            // keeps the text from the layout.
            binding?.run {
                statusText.text =
                    getString(
                        R.string.space_separator_placeholder,
                        getString(R.string.zohoinvoice_billing_promotion_do_more_with),
                        getString(R.string.zohoinvoice_android_common_projects)
                    )

            }
        }
        // Attached after the texts are set; action 0 selects the promotion branch of
        // ViewClickHandler, which casts its target back to this fragment.
        binding?.button?.setOnClickListener(
            ViewClickHandler(
                target = this@BillingPromotionFragment,
                action = 0
            )
        )
    }

}
