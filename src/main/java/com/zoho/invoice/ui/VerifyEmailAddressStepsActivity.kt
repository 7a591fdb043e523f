/*
 * Shows the steps for verifying the signed-in user's email address. onCreate inflates the layout
 * by hand and checks every required child before it builds the binding. A missing child stops
 * onCreate with an exception that names that child. Once the binding exists, three text views are
 * filled. One quotes the user's primary email in bold underline, and the other two get link spans
 * from AccountsLinkSpan and SupportEmailSpan.
 */
package com.zoho.invoice.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.linkifyAnnotation
import app.databinding.ScrollSummaryBinding

class VerifyEmailAddressStepsActivity : AppCompatActivity() {
    /**
     * This is null until onCreate has found every required child, and it is set only once there.
     */
    var binding: ScrollSummaryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(InvoiceUtil.getThemeStyle(this))
        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.verify_email_address_layout, null, false)
        // Required children are checked in order; the first missing one is reported.
        var missingId = R.id.bullet1
        // The nine bullets are only checked for presence. Just the root and the last three views
        // are passed to the binding.
        val viewBinding: ScrollSummaryBinding? = run lookup@{
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet1) == null) return@lookup null
            missingId = R.id.bullet2
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet2) == null) return@lookup null
            missingId = R.id.bullet3
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet3) == null) return@lookup null
            missingId = R.id.bullet4
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet4) == null) return@lookup null
            missingId = R.id.bullet5
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet5) == null) return@lookup null
            missingId = R.id.bullet6
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet6) == null) return@lookup null
            missingId = R.id.bullet7
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet7) == null) return@lookup null
            missingId = R.id.bullet8
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet8) == null) return@lookup null
            missingId = R.id.bullet9
            if (ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.bullet9) == null) return@lookup null
            missingId = R.id.click_link_tv
            val clickLinkView = ViewBindings.findChildViewById<RobotoRegularTextView>(rootView, R.id.click_link_tv)
                ?: return@lookup null
            missingId = R.id.contact_support_tv
            val contactSupportView = ViewBindings.findChildViewById<RobotoRegularTextView>(rootView, R.id.contact_support_tv)
                ?: return@lookup null
            missingId = R.id.email_address_tv
            val emailAddressView = ViewBindings.findChildViewById<RobotoRegularTextView>(rootView, R.id.email_address_tv)
                ?: return@lookup null
            // The layout's root must be a ScrollView for this cast to succeed.
            ScrollSummaryBinding(rootView as ScrollView, clickLinkView, contactSupportView, emailAddressView)
        }
        if (viewBinding == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        }
        binding = viewBinding
        setContentView(rootView)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val primaryEmail = AppUtil.getPrimaryEmail(AppUtil.getSignedInUser(this))

        val stringBuilder = SpannableStringBuilder().append(getString(R.string.bankbiz_enter_register_email_address)).append(" \"")
        val boldSpan = StyleSpan(Typeface.BOLD)
        val spanStart: Int = stringBuilder.length
        val underlineLink = UnderlineSpan()
        val underlineSpanStart: Int = stringBuilder.length
        stringBuilder.append(primaryEmail)
        // INCLUSIVE_EXCLUSIVE keeps the closing quote, which is appended afterwards, outside both
        // spans.
        stringBuilder.setSpan(underlineLink, underlineSpanStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(boldSpan, spanStart, stringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.append("\"")
        binding?.valueView?.text = stringBuilder

        val linkSpan = AccountsLinkSpan(this)
        binding?.titleView?.text = linkifyAnnotation(linkSpan, R.string.bankbiz_verify_email_link, "open_accounts_link")
        // Without LinkMovementMethod, the link spans in this text would not receive taps.
        binding?.titleView?.movementMethod = LinkMovementMethod.getInstance()

        val supportLinkSpan = SupportEmailSpan(this, primaryEmail)
        binding?.subtitleView?.text = linkifyAnnotation(supportLinkSpan, R.string.bankbiz_email_verification_support_text, "contact_support")
        binding?.subtitleView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The Up arrow enabled in onCreate arrives as android.R.id.home and closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val NOT_SET: Int = 0
    }
}
