/*
 * Shows a mileage rate screen that displays a label and a formatted rate value passed in through
 * the fragment arguments. When the view is created, the binding is built by hand from the inflated
 * layout. Update posts the "MileageRateText" fragment result to the parent fragment manager and
 * then closes. Close only closes. The binding lives only between onCreateView and onDestroyView,
 * so every later access goes through a null check.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment
import app.databinding.MileageRateBinding

class MileageRateBottomSheet : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists; the
     * listeners and setup below reach it only through safe calls.
     */
    var binding: MileageRateBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.edit_mileage_fragment, null, false)
        // Every child below is required; a missing one makes the layout unusable
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val mileageRateText = ViewBindings.findChildViewById<RobotoRegularEditText>(view, R.id.mileage_rate_text)
            ?: throw missingView(R.id.mileage_rate_text)
        val ratePerMileLabel = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.rate_per_mile_label)
            ?: throw missingView(R.id.rate_per_mile_label)
        val toolbarClose = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.toolbar_close)
            ?: throw missingView(R.id.toolbar_close)
        ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.toolbar_label)
            ?: throw missingView(R.id.toolbar_label)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.toolbar_layout)
            ?: throw missingView(R.id.toolbar_layout)
        val updateButton = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.update_button)
            ?: throw missingView(R.id.update_button)
        // The layout's root must be a CoordinatorLayout, otherwise this cast throws before any
        // binding is stored.
        val root = view as CoordinatorLayout
        binding = MileageRateBinding(root, mileageRateText, ratePerMileLabel, toolbarClose, updateButton)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result carries the entered rate, as typed and with only its digits and points, and
        // the caller's is_reimbursable flag, echoed back from the arguments: false if the key is
        // absent, and null if there are no arguments at all.
        binding?.updateButton?.setOnClickListener { parentFragmentManager.setFragmentResult("MileageRateText",
            bundleOf("is_reimbursable" to arguments?.getBoolean("is_reimbursable"),
                "mileage_rate_value_formatted" to binding?.mileageRateText?.text.toString(),
                "mileage_rate_value" to binding?.mileageRateText?.text.toString().replace("[^0-9.]".toRegex(), ""))
        )
            dismiss()
        }
        binding?.toolbarClose?.setOnClickListener {
            dismiss()
        }
        // The views are filled only while the fragment is attached; both values come straight from
        // the arguments and show as empty when missing.
        if (isAdded) {
            binding?.let {
                it.ratePerMileLabel.text = arguments?.getString("mileage_rate_label")
                it.mileageRateText.setText(arguments?.getString("mileage_rate_value_formatted"))
            }
        }
    }
}
