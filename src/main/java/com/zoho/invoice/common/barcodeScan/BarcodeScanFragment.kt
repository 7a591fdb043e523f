/*
 * Hosts a camera preview for barcode scanning: onCreateView binds six required child views or
 * fails naming the absent one, onViewCreated reads the launch arguments and sets up the overlay,
 * close button, insets and fragment-result listeners, and onResume asks ProcessCameraProvider for
 * the camera and passes the future, this fragment and the binding to BarcodeCameraTask. The
 * BarcodeImageAnalyzer shares the preview and overlay with the binding, and updateBorderColor
 * switches its analysis together with the overlay border colour; in continuous mode analysis
 * starts off with a white border.
 */
package com.zoho.invoice.common.barcodeScan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings

import app.databinding.BarcodeScanBinding

import lambdas.CallbackRouter

import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.util.NumberUtils

import insets.InsetsUtils

import java.util.concurrent.Executors

class BarcodeScanFragment : BaseFragment2() {
    /**
     * One worker thread for the fragment's whole life; it is shut down in onDestroy, not
     * onDestroyView, so it outlives view recreation.
     */
    val executor = Executors.newSingleThreadExecutor()

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so late
     * callbacks do nothing.
     */
    var binding: BarcodeScanBinding? = null
    var continuousScanning = false
    var scanInfo: String? = null
    var topPadding: Float = 0f
    var barcodeAnalyzer: BarcodeImageAnalyzer? = null
    var canShowCloseIcon: Boolean = true

    /**
     * Keeps analysis and its visible cue in step: enabled gives the blue border, disabled the
     * white one, and invalidate redraws the overlay with the new paint; before the analyzer exists
     * only the colour changes.
     */
    fun updateBorderColor(enabled: Boolean) {
        barcodeAnalyzer?.isAnalysisEnabled = enabled
        binding?.graphicOverlay?.apply {
            borderPaint.color = ContextCompat.getColor(context, if (enabled) R.color.zb_scan_blue_border_color else R.color.zb_white)
            invalidate()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent, so the container passed in is not used for layout parameters.
        val view = layoutInflater.inflate(R.layout.barcode_scan_view,null,false)
        // Tracks the view that is looked up, so a missing one can be reported by name
        var missingId = R.id.camera_graphic_overlay
        val graphicOverlay = ViewBindings.findChildViewById<CameraGraphicOverlay>(view, R.id.camera_graphic_overlay)
        if (graphicOverlay != null) {
            missingId = R.id.close_barcode_scanner
            val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.close_barcode_scanner)
            if (closeButton != null) {
                missingId = R.id.message
                val message = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.message)
                if (message != null) {
                    missingId = R.id.preview_view
                    val previewView = ViewBindings.findChildViewById<PreviewView>(view, R.id.preview_view)
                    if (previewView != null) {
                        missingId = R.id.user_info
                        val userInfo = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.user_info)
                        if (userInfo != null) {
                            missingId = R.id.user_info_layout
                            val userInfoLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.user_info_layout)
                            if (userInfoLayout != null) {
                                val root = view as RelativeLayout
                                binding = BarcodeScanBinding(root, graphicOverlay, closeButton, message, previewView, userInfo, userInfoLayout)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // For example, if the message view is absent, missingId is still R.id.message here and the
        // exception names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        binding?.apply {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            // Runs once the provider future completes, on the main executor; skipped entirely when
            // the view is already gone.
            cameraProviderFuture.addListener(com.stripe.stripeterminal.io.sentry.android.core.BarcodeCameraTask(cameraProviderFuture, this@BarcodeScanFragment, 1, this), ContextCompat.getMainExecutor(requireContext()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null arguments bundle gives the defaults, but a bundle lacking a key makes
        // Bundle.getBoolean return false, so can_show_close_icon then hides the close button
        // despite the true default.
        continuousScanning = arguments?.getBoolean("is_continuous_scanning") ?: false
        scanInfo = arguments?.getString("scan_info")
        topPadding = arguments?.getFloat("top_padding") ?: 0f
        canShowCloseIcon = arguments?.getBoolean("can_show_close_icon") ?: true

        // Only text accepted by NumberUtils.hasText replaces the layout's own user_info text.
        if (NumberUtils.hasText(scanInfo)) {
            binding?.userInfo?.text = scanInfo
        }
        binding?.graphicOverlay?.topPadding = topPadding
        binding?.closeButton?.visibility = if (canShowCloseIcon) View.VISIBLE else View.GONE
        if (!continuousScanning) {
            binding?.userInfoLayout?.let { InsetsUtils.applyInsets(it, 2, false) }
            binding?.closeButton?.let { InsetsUtils.applyInsets(it, 1, true) }
        }

        parentFragmentManager.setFragmentResultListener("enable_scan_result", this, CanEnableScanResultListener(this)
        )
        parentFragmentManager.setFragmentResultListener("message_details", this, MessageViewResultListener(this))

        binding?.closeButton?.setOnClickListener(com.zoho.accounts.zohoaccounts.ActionClickListener(this, 1))

        if(continuousScanning) {
            // Minimum height for the layout listener: 200dp in pixels plus topPadding, e.g.
            // topPadding 40 gives dpToPx(200) + 40.
            val minHeight = FinanceUtil.dpToPx(200F) + topPadding
            val viewTreeObserver = binding?.root?.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(PagingFooter(this, minHeight))
        }

        binding?.let {
            // Must be assigned before updateBorderColor(false) below, otherwise that call cannot
            // switch analysis off.
            barcodeAnalyzer = BarcodeImageAnalyzer(it.previewView , it.graphicOverlay, CallbackRouter(this, 5))
            if (continuousScanning) {
                updateBorderColor(false)
            }
        }
    }


}
