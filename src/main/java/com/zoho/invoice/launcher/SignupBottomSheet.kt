/*
 * A bottom sheet that explains the signup steps. onCreateView inflates the layout and builds the
 * view binding, getTheme picks a sheet style from a stored preference, and onViewCreated styles
 * the system bars, applies insets and turns the first URL in the step-one string into a colored
 * link followed by a copy icon. The binding exists only between onCreateView and onDestroyView,
 * which sets it to null, so use after destruction sees null. mContext is assigned in onViewCreated
 * and must not be read before that.
 */
package com.zoho.invoice.launcher

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stripe.bbpos.bbdevice.r0_2
import com.stripe.cots.activity.screen.collection.c_2
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView

import app.databinding.SignupBottomSheetBinding

import insets.InsetsUtils

import kotlin.text.Regex

class SignupBottomSheet : BottomSheetDialogFragment() {

    lateinit var mContext: Context
    var binding: SignupBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.vikra_signup_bottomsheet_layout, container, false)
        // missingId always holds the ID being checked, so the exception below names the first
        // required child that is absent. The checks run in a fixed order and stop at the first
        // failure.
        var missingId = R.id.close
        val close = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.close)
        if (close != null) {
            missingId = R.id.feature_description
            if (ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.feature_description) != null) {
                missingId = R.id.feature_explanation
                val featureExplanation = ViewBindings.findChildViewById<LinearLayout>(view, R.id.feature_explanation)
                if (featureExplanation != null) {
                    missingId = R.id.feature_name
                    if (ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.feature_name) != null) {
                        missingId = R.id.signup_step1
                        val signupStep1 = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.signup_step1)
                        if (signupStep1 != null) {
                            // The root is cast to LinearLayout. The binding keeps only the close
                            // button, the feature explanation and the step-one text, while
                            // feature_description and feature_name are checked for presence but
                            // not stored.
                            val root = view as LinearLayout
                            binding = SignupBottomSheetBinding(root, close, featureExplanation, signupStep1)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // A missing required child makes view creation fail with this exception rather than return
        // a partial view.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getTheme(): Int {
        val sharedPreferences =
            requireActivity().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // With no stored app_theme, the default depends on the application ID: bankbiz_theme for
        // the listed ID and grey_theme otherwise. Any value other than bankbiz_theme gives the
        // transparent grey style.
        val isZSM: Boolean = BuildConfig.APPLICATION_ID == "com.zoho.zsm"
        val selectedTheme =
            sharedPreferences.getString("app_theme", if (isZSM) "bankbiz_theme" else "grey_theme")
        return if (selectedTheme == "bankbiz_theme") {
            R.style.Bankbiz_Theme_For_Bottom_Sheet
        } else if (selectedTheme == "grey_theme") {
            R.style.Grey_Theme_For_Bottom_Sheet_Transparent
        } else {
            R.style.Grey_Theme_For_Bottom_Sheet_Transparent
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { window ->
            val isLightTheme: Boolean =
                (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // On API 31 and above, the appearance goes through the window's insets controller with
            // both light-bar flags or none. Older versions hand the work to a runnable posted on
            // the decor view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val lightMask =
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                window.insetsController?.let { controller ->
                    androidx.core.view.r.b(
                        controller,
                        if (isLightTheme) lightMask else 0
                    )
                }
            } else {
                window.decorView.post(r0_2(1, isLightTheme, window))
            }
        }
        InsetsUtils.applyInsets(view, 7, false)
        mContext = requireContext();

        // Step 1 Signup
        val step1Text = getString(R.string.zv_sign_up_step1);

        // The pattern matches http or https followed by non-whitespace, so punctuation stuck to
        // the end of the URL becomes part of the link. Only the first match is used, and if the
        // string has no URL, the step-one text is left as the layout set it.
        val urlRegex = Regex("(https?://\\S+)")
        val match = urlRegex.find(step1Text)

        match?.let {
            val url = it.groupValues[1]
            val urlStart = it.range.first
            val urlEnd = it.range.last + 1 // after URL
            val spaceAfterUrl = urlEnd + 1

            // The insertion comes after the URL, so the URL offsets taken from step1Text still
            // hold in updatedText.
            val updatedText = StringBuilder(step1Text)
                .insert(urlEnd, "  ") // 2 spaces after URL
                .toString()

            val spannable = SpannableString(updatedText)

            // Apply clickable span only on the URL
            val signupLinkSpan = SignupLinkSpan2(url, this@SignupBottomSheet)
            val linkColor = ContextCompat.getColor(mContext, R.color.zb_link_blue)
            val colorSpan = ForegroundColorSpan(linkColor)

            spannable.setSpan(signupLinkSpan, urlStart, urlEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(colorSpan, urlStart, urlEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_customfield_copy)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val spanSign = ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE)
            // The icon takes the place of the second inserted space, leaving one plain space
            // between the URL and the icon.
            spannable.setSpan(spanSign, spaceAfterUrl, spaceAfterUrl + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A second span covers the icon and is built from the original text and URL range
            // rather than from updatedText.
            spannable.setSpan(
                SignupLinkSpan(this@SignupBottomSheet, step1Text, urlStart, urlEnd),
                spaceAfterUrl, spaceAfterUrl + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding?.signupStep1?.text = spannable
            // LinkMovementMethod lets taps on the text reach any clickable spans set on it.
            binding?.signupStep1?.movementMethod = LinkMovementMethod.getInstance()
        }

        // The close button dismisses the sheet (the shared listener's case 3).
        binding?.close?.setOnClickListener { dismiss() }

        binding?.featureExplanation?.setOnClickListener(c_2(this, 2))
    }
}
