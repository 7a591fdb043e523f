/*
 * Inflates the approver-details layout into this frame and checks that it holds both an approvers
 * image row and a "view approval details" text, failing at construction if either is absent. Both
 * constructors take an AttributeSet, so the view is built from XML, and each runs initViews once.
 */
package com.zoho.invoice.ui.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView

class ViewApprovalHistoryLayout : FrameLayout {

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initViews(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet, def: Int) : super(ctx, attrs, def) {
        initViews(ctx)
    }

    fun initViews(ctx: Context) {
        // With attachToRoot false, inflate returns the layout's own root rather than this frame,
        // so the checks below can search it and addView attaches it.
        val view = LayoutInflater.from(ctx).inflate(R.layout.transaction_approver_details_layout, this, false)
        addView(view)
        // Make sure the inflated layout holds the views it is expected to have
        var missingId = R.id.approvers_image
        // The checks run in order and missingId tracks the ID being checked, so the exception
        // names the first view not found.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.approvers_image) != null) {
            missingId = R.id.view_approval_details
            if (ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.view_approval_details) != null) {
                // The cast throws ClassCastException if the layout's root is not a CardView;
                // reaching return means every check passed.
                view as CardView
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
