/*
 * Shows a bottom sheet that collects two things barcode scanning needs: acceptance of the Google
 * ML Kit terms, kept as a boolean in the "ServicePrefs" shared preferences, and the CAMERA runtime
 * permission. Completing either step plays a tick animation through showCompletedAnimation. When
 * the animation ends, both conditions are checked again; if both hold, the parent fragment manager
 * gets "barcode_permission_result" with is_barcode_permission_provided set to true and the sheet
 * closes, otherwise updateViewState redraws each step's button or tick. A denied permission
 * request sends the user to the app's system settings page, and dismissing the sheet logs an
 * analytics event for each condition still unmet.
 */
package com.zoho.invoice.common.barcodeScan

import android.Manifest
import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareNestedScrollView
import com.zoho.invoice.base.BaseFragment
import app.databinding.CameraPermissionBinding

class CameraPermissionFragment : BaseFragment() {

	/**
	 * Null until onCreateView finds every required child and cleared again in onDestroy, so every
	 * access goes through a safe call and does nothing while it is null.
	 */
	private var binding: CameraPermissionBinding? = null
	/**
	 * Set when the user taps the allow button; the permission callback opens the settings page
	 * only when this is true and the permission is still missing.
	 */
	private var hasRequestedPermission = false

	/**
	 * The activity result code is ignored and only a fresh permission check decides whether the
	 * camera step is marked complete, so coming back from settings without granting leaves the
	 * sheet unchanged.
	 */
	private val settingsLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
			if (isCameraPermissionGranted().not())
				return@registerForActivityResult
			binding?.allowCameraPermission?.visibility = View.GONE
			showCompletedAnimation(false)
		}

	private val permissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) {
		// A denial, including one where the system no longer shows its dialog, opens this app's
		// details page in system settings instead of marking the step done.
		if (isCameraPermissionGranted().not() && hasRequestedPermission) {
			// Permission still missing: let the user grant it from the app settings
			val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
				data = ("package:" + requireContext().packageName).toUri()
			}
			settingsLauncher.launch(intent)
			return@registerForActivityResult
		}
		binding?.allowCameraPermission?.visibility = View.GONE
		showCompletedAnimation(false)
	}

	override val shouldApplyBottomSheetInsetsInRoot: Boolean get() = false

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.barcode_permission_layout, container, false)
		// Id of the required child view currently being looked up
		var missingId = R.id.allow_camera_permission
		// Each lookup leaves run on failure with missingId still holding the absent id, so the
		// exception below can name it; when every lookup succeeds the binding is stored and the
		// root returned, so the throw runs only for a missing view.
		run {
			val allowCameraPermission =
				ViewBindings.findChildViewById<RobotoRegularTextView>(view, missingId) ?: return@run
			// The inflated root must be a RelativeLayout; any other root type makes this cast
			// throw ClassCastException.
			val root = view as RelativeLayout
			missingId = R.id.bottom_sheet_scroll_view
			// Some views are looked up only to check that they exist and are not kept in the
			// binding.
			ViewBindings.findChildViewById<InsetAwareNestedScrollView>(view, missingId) ?: return@run
			missingId = R.id.camera_permission_action_layout
			ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = R.id.camera_permission_granted_icon
			val cameraPermissionGrantedIcon =
				ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
			missingId = R.id.camera_permission_layout
			val cameraPermissionLayout =
				ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
			missingId = R.id.camera_permission_message
			ViewBindings.findChildViewById<RobotoRegularTextView>(view, missingId) ?: return@run
			missingId = R.id.camera_permission_title
			ViewBindings.findChildViewById<RobotoMediumTextView>(view, missingId) ?: return@run
			missingId = R.id.close
			val close = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
			missingId = R.id.terms_action_layout
			ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
			missingId = R.id.terms_agree
			val termsAgree = ViewBindings.findChildViewById<RobotoRegularTextView>(view, missingId) ?: return@run
			missingId = R.id.terms_agreed_icon
			val termsAgreedIcon =
				ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) ?: return@run
			missingId = R.id.title
			ViewBindings.findChildViewById<RobotoRegularTextView>(view, missingId) ?: return@run
			missingId = R.id.title_layout
			ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
			missingId = R.id.user_terms_layout
			val userTermsLayout = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
			missingId = R.id.user_terms_message
			val userTermsMessage =
				ViewBindings.findChildViewById<RobotoRegularTextView>(view, missingId) ?: return@run
			missingId = R.id.user_terms_title
			val userTermsTitle =
				ViewBindings.findChildViewById<RobotoMediumTextView>(view, missingId) ?: return@run
			binding = CameraPermissionBinding(
				root, allowCameraPermission, cameraPermissionGrantedIcon, cameraPermissionLayout,
				close, termsAgree, termsAgreedIcon, userTermsLayout, userTermsMessage, userTermsTitle
			)
			return root
		}
		throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
	}

	override fun onDestroy() {
		super.onDestroy()
		binding = null
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Analytics errors are caught so that dismissing never throws them; they are reported as
		// non-fatals only when the app delegate exists and has Apptics enabled.
		try {
			if (isGoogleMlTermsAccepted().not()) {
				AppticsTrackingHelper.trackEvent("google_terms_not_accepted", "barcode_scan")
			}
			if (isCameraPermissionGranted().not()) {
				AppticsTrackingHelper.trackEvent("camera_permission_not_provided", "barcode_scan")
			}
		} catch (e: Exception) {
			val appDelegate = BaseAppDelegate.instance
			if (appDelegate != null && appDelegate.isAppticsEnabled) {
				AppticsNonFatals.a(e, null)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The terms link string is placed into the formatted HTML message, and LinkMovementMethod
		// makes its anchors respond to taps.
		binding?.userTermsMessage?.text = Html.fromHtml(
			getString(R.string.zb_ml_kit_terms_message, getString(R.string.zb_google_ml_kit_user_terms)),
			Html.FROM_HTML_MODE_COMPACT,
		)
		binding?.userTermsMessage?.movementMethod = LinkMovementMethod.getInstance()

		val userTermsTitle = getString(R.string.zb_ml_kit_terms_title)
		// Two spaces follow the title and the ImageSpan covers only the second one (from length+1
		// to length+2), so one plain space separates the text from the pop-up icon; for a
		// 10-character title the icon replaces index 11.
		binding?.userTermsTitle?.text = SpannedString(SpannableStringBuilder().apply {
			append(userTermsTitle)
			append("  ")
			// ALIGN_CENTER exists only from API 29 (Q), so older versions fall back to baseline
			// alignment.
			val align = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				ImageSpan.ALIGN_CENTER
			} else {
				ImageSpan.ALIGN_BASELINE
			}
			setSpan(ImageSpan(requireContext(), R.drawable.ic_zb_web_pop_up, align), userTermsTitle.length + 1, userTermsTitle.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		})
		binding?.close?.setOnClickListener {
			dismiss()
		}
		binding?.termsAgree?.setOnClickListener {
			// Writes the same key that isGoogleMlTermsAccepted reads, so acceptance carries over
			// to later instances of this sheet.
			requireContext().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit {
				putBoolean("is_google_ml_terms_accepted", true)
			}

			showCompletedAnimation(true)
		}
		binding?.allowCameraPermission?.setOnClickListener {
			hasRequestedPermission = true
			permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
		}
		binding?.userTermsTitle?.setOnClickListener {
			startActivity(Intent(Intent.ACTION_VIEW, getString(R.string.zb_google_ml_kit_user_terms).toUri()))
		}
		// On a fresh creation, sections whose condition already holds are hidden; after a
		// recreation, both sections stay and each step shows its button or its tick.
		updateViewState(savedInstanceState == null)
	}

	/**
	 * true animates the terms tick and false the camera tick; the matching action button is hidden
	 * first, so it cannot be tapped during the animation.
	 */
	fun showCompletedAnimation(isGoogleTermsAccepted: Boolean) {
		val view = if (isGoogleTermsAccepted) {
			binding?.termsAgree?.visibility = View.GONE
			binding?.termsAgreedIcon
		} else {
			binding?.allowCameraPermission?.visibility = View.GONE
			binding?.cameraPermissionGrantedIcon
		}
		// When the animation ends, both conditions are read fresh instead of trusting the
		// argument, so finishing the second step closes the sheet whichever step came first.
		view?.addAnimatorListener(object : Animator.AnimatorListener {
			override fun onAnimationStart(animation: Animator) {}
			override fun onAnimationEnd(animation: Animator) {
				if (isGoogleMlTermsAccepted() && isCameraPermissionGranted()) {
					parentFragmentManager.setFragmentResult("barcode_permission_result", bundleOf("is_barcode_permission_provided" to true))
					dismiss()
				} else {
					updateViewState(false)
				}
			}

			override fun onAnimationCancel(animation: Animator) {}

			override fun onAnimationRepeat(animation: Animator) {}
		})
		view?.visibility = View.VISIBLE
		view?.setAnimation(R.raw.completed_animation)
		view?.playAnimation()
	}

	/**
	 * With initialState true, whole sections whose condition already holds are hidden; with false,
	 * both sections stay and each shows either its action button or a static tick. Example: terms
	 * accepted and camera denied shows only the camera section at first; later it shows a terms
	 * tick next to a visible allow button.
	 */
	private fun updateViewState(initialState: Boolean) {
		if (initialState) {
			binding?.userTermsLayout?.visibility = if (isGoogleMlTermsAccepted()) View.GONE else View.VISIBLE
			binding?.cameraPermissionLayout?.visibility = if (isCameraPermissionGranted()) View.GONE else View.VISIBLE
		} else {
			if (isGoogleMlTermsAccepted()) {
				binding?.termsAgree?.visibility = View.GONE
				binding?.termsAgreedIcon?.visibility = View.VISIBLE
				binding?.termsAgreedIcon?.setImageResource(R.drawable.ic_zb_onboarding_tick)
			} else {
				binding?.termsAgree?.visibility = View.VISIBLE
				binding?.termsAgreedIcon?.visibility = View.GONE
			}
			if (isCameraPermissionGranted()) {
				binding?.allowCameraPermission?.visibility = View.GONE
				binding?.cameraPermissionGrantedIcon?.visibility = View.VISIBLE
				binding?.cameraPermissionGrantedIcon?.setImageResource(R.drawable.ic_zb_onboarding_tick)
			} else {
				binding?.allowCameraPermission?.visibility = View.VISIBLE
				binding?.cameraPermissionGrantedIcon?.visibility = View.GONE
			}
		}
	}

	/**
	 * Defaults to false when the preference has never been written.
	 */
	private fun isGoogleMlTermsAccepted(): Boolean =
		requireContext().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
			.getBoolean("is_google_ml_terms_accepted", false)

	private fun isCameraPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
		requireContext(), Manifest.permission.CAMERA
	) == PackageManager.PERMISSION_GRANTED
}
