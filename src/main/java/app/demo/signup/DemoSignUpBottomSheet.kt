/*
 * Shows a sign-up sheet whose theme comes from a stored preference. It builds its view binding by
 * hand from an inflated layout, then styles and wires that binding from the fragment arguments.
 * onCreateView must run before onViewCreated, since the latter reaches every view only through the
 * binding field it fills. A layout lacking a required child stops creation with an exception
 * naming that child.
 */
package app.demo.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ScrollDetailBinding
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareScrollView
import com.zoho.invoice.base.BaseFragment

class DemoSignUpBottomSheet: BaseFragment() {
    /**
     * Stays null until onCreateView finds all six required children; later code uses safe calls,
     * so a null binding makes onViewCreated do nothing.
     */
    var binding: ScrollDetailBinding? = null


    /**
     * Only the exact stored value "bankbiz_theme" selects the bankbiz style; a missing key falls
     * back to "grey_theme", so it and any other value, such as "dark", select the transparent grey
     * style.
     */
    override fun getTheme(): Int {
        val preferences =
            requireActivity().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val theme: String? = preferences.getString(
            "app_theme", "grey_theme"
        )

        return if (theme == "bankbiz_theme") {
            R.style.Bankbiz_Theme_For_Bottom_Sheet
        } else {
            R.style.Grey_Theme_For_Bottom_Sheet_Transparent
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the container passed in is not used for layout params.
        val view = layoutInflater.inflate(R.layout.demo_signup_bottom_sheet_layout, null, false)
        // id of the first required child that is missing, reported in the exception below
        var missingId = R.id.demo_description
        // Each lookup first moves missingId to its own ID; if demo_icon is absent, the checks stop
        // there and the exception reports demo_icon's resource name.
        val demoDescription = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.demo_description)
        if (demoDescription != null) {
            missingId = R.id.demo_icon
            val demoIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.demo_icon)
            if (demoIcon != null) {
                // The root must itself be an InsetAwareScrollView, else this cast throws
                // ClassCastException before the remaining children are checked.
                val scrollView = view as InsetAwareScrollView
                missingId = R.id.demo_title
                val demoTitle = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.demo_title)
                if (demoTitle != null) {
                    missingId = R.id.google_sign_in_btn
                    val googleSignInBtn = ViewBindings.findChildViewById<LinearLayout>(view, R.id.google_sign_in_btn)
                    if (googleSignInBtn != null) {
                        missingId = R.id.sign_in_btn
                        val signInBtn = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.sign_in_btn)
                        if (signInBtn != null) {
                            missingId = R.id.zoho_signin_btn
                            val zohoSignInBtn = ViewBindings.findChildViewById<LinearLayout>(view, R.id.zoho_signin_btn)
                            if (zohoSignInBtn != null) {
                                // Arguments are positional, so their order must match the
                                // binding's constructor.
                                binding = ScrollDetailBinding(
                                    scrollView,
                                    demoDescription,
                                    demoIcon,
                                    demoTitle,
                                    googleSignInBtn,
                                    signInBtn,
                                    zohoSignInBtn
                                )
                                return scrollView
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID of that first
        // absent child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        // False when there are no arguments or the "isFromUserAction" key is absent, which gives
        // the gradient background with all three views shown.
        val isFromButtonClick = args?.getBoolean("isFromUserAction", false) ?: false
        if(isFromButtonClick) {
            binding?.scrollView?.setBackgroundResource(R.drawable.top_left_right_rounded_corner)
            binding?.iconView?.visibility = View.GONE
            binding?.titleView?.visibility = View.GONE
            binding?.headerView?.visibility = View.GONE
        } else {
            binding?.scrollView?.setBackgroundResource(R.drawable.bg_vertical_gradiant)
            binding?.iconView?.visibility = View.VISIBLE
            binding?.titleView?.visibility = View.VISIBLE
            binding?.headerView?.visibility = View.VISIBLE
        }

        // All three click targets simply dismiss the sheet.
        binding?.footerLayout?.setOnClickListener {
            dismiss()
        }

        binding?.contentLayout?.setOnClickListener {
            dismiss()
        }

        binding?.valueView?.setOnClickListener {
            dismiss()
        }
    }
}
