package com.zoho.invoice.settings

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.util.AttachmentParams
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.rating.RatingActivity
import api.parsing.JsonResponseParser
import org.json.JSONObject

/**
 * Open rating screen that owns its own non-cancelable ProgressDialog. Failed submissions fall back
 * to a feedback mail.
 */
open class ZIRatingActivity : RatingActivity(), RatingActivity.RatingListener, ResponseCallback {

	lateinit var mAPIRequestController: ZIApiController
	/**
	 * The dialog is created in onCreate. Before that, any access throws, and hideProgressDialog
	 * catches and records that.
	 */
	lateinit var progressDialog: ProgressDialog

	/**
	 * The function returns a typeface object that can be used to set the text font of a view.
	 *
	 * @return A typeface object that can be used to set the text font of a view.
	 */
	override fun getBoldTypeface(): Typeface {
		return FinanceUtil.getBoldTypeface(this)
	}

	/**
	 * The function "hideProgressDialog" dismisses the progress dialog and logs an exception if one
	 * occurs.
	 */
	fun hideProgressDialog() {
		try {
			progressDialog.dismiss()
		} catch (npe: Exception) {
			val appDelegate = BaseAppDelegate.instance
			if (appDelegate != null && appDelegate.isAppticsEnabled) {
				AppticsNonFatals.record(npe, null)
			}
		}
	}

	/**
	 * Records the exception as a non-fatal when Apptics is enabled.
	 *
	 * @param npe The exception to record.
	 */
	override fun logException(npe: Exception) {
		val appDelegate = BaseAppDelegate.instance
		if (appDelegate != null && appDelegate.isAppticsEnabled) {
			AppticsNonFatals.record(npe, null)
		}
	}

	/**
	 * The above function returns the name of the app from the string resources.
	 *
	 * @return The function `getAppName()` is returning the value of the string resource `R.string.app_name`.
	 */
	override fun getAppName(): String {
		return getString(R.string.app_name)
	}

	/**
	 * The function is called when submitting the rating fails. It hands the typed feedback over to
	 * the feedback mail and finishes the activity.
	 *
	 * @param apiConstant An integer representing the API constant.
	 * @param response The response from the API call.
	 * @param requestTag The tag of the request.
	 */
	override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
		// The login id is read straight from "ServicePrefs", and is an empty string when it has
		// not been stored.
		val sharedPref = getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
		val loginId = sharedPref.getString("login_id", "")
		hideProgressDialog()
		// The subject arguments are filled in this order: app name, login id, app version name, OS
		// release.
		var message = getString(R.string.feedback_common_subject, getString(R.string.app_name), loginId, BuildConfig.VERSION_NAME, Build.VERSION.RELEASE)
		val rating = findViewById<EditText>(R.id.feedback_et)!!.text.toString()
		val sendFeedbackBtn = findViewById<TextView>(R.id.send_feedback_btn)!!
		val feedback = FinanceUtil.buildFeedbackMessage(this, rating, sendFeedbackBtn.tag?.toString() ?: "")
		sendFeedbackMail(message, feedback, InvoiceUtil.getSupportEmail(this))
		finish()
	}

	/**
	 * The function `notifySuccessResponse` is used to show a success message and finish the activity.
	 *
	 * @param apiConstant apiConstant is an optional parameter of type Int. It represents the API
	 * constant.
	 * @param response response is the response holder of the successful request.
	 */
	override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
		// The cast throws if the response is not a ResponseHolder. JSONObject throws if jsonString
		// is not valid JSON.
		val responseHolder = response as ResponseHolder
		hideProgressDialog()
		val message = JsonResponseParser().parse(JSONObject(responseHolder.jsonString)).message
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
		finish()
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
		// The theme must be set before super.onCreate. Any value other than "bankbiz_theme" uses
		// the grey dialog theme.
		setTheme(if (sharedPreferences.getString("app_theme", "grey_theme") == "bankbiz_theme") R.style.Bankbiz_Theme_For_Rating_Dialog else R.style.Grey_Theme_For_Rating_Dialog)

		ratingListener = this
		mAPIRequestController = ZIApiController(applicationContext, this)
		// The dialog is created before super.onCreate. Being non-cancelable, it stays up until a
		// response callback hides it.
		progressDialog = ProgressDialog(this)

		progressDialog.setMessage(getString(R.string.zohoinvoice_android_common_loding_message))
		progressDialog.setCancelable(false)
		super.onCreate(savedInstanceState)
	}

	override fun trackRatingEvent(rating: Int, paramsMap: HashMap<String, String>) {
		// Every code maps to the event "app_rating". Code 10, and any value not listed, is
		// reported as rate_okay_send_feedback.
		val (event, trackingEvent) = when (rating) {
			1 -> Pair("app_rating", "rate_good")
			2 -> Pair("app_rating", "rate_bad")
			3 -> Pair("app_rating", "rate_okay")
			5 -> Pair("app_rating", "rate_dont_ask")
			6 -> Pair("app_rating", "rate_not_now")
			7 -> Pair("app_rating", "rate_us")
			8 -> Pair("app_rating", "rate_good_send_feedback")
			9 -> Pair("app_rating", "rate_bad_send_feedback")
			4 -> Pair("app_rating", "rate_close")
			11 -> Pair("app_rating", "in_app_rating_shown")
			12 -> Pair("app_rating", "in_app_rating_error")
			else -> Pair("app_rating", "rate_okay_send_feedback")
		}
		// The action name goes first and the event group second.
		AppticsTrackingHelper.trackEventWithProperties(trackingEvent, event, paramsMap)
	}

	/**
	 * The function submits a rating by sending a post request with the rating parameters.
	 *
	 * @param rating The rating parameter is a string that represents the user's rating.
	 * @param isClicked The isClicked parameter is a boolean value that indicates whether the submit
	 * button was clicked or not.
	 */
	override fun submitRating(rating: String, isClicked: Boolean) {
		// For this application ID an explicit click only closes the screen and sends nothing. In
		// every other case the rating is posted.
		if (isClicked && BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
			finish()
		} else {
			try {
				// A failure to show the dialog is recorded, and the request is still sent.
				progressDialog.show()
			} catch (npe: Exception) {
				val appDelegate = BaseAppDelegate.instance
				if (appDelegate != null && appDelegate.isAppticsEnabled) {
					AppticsNonFatals.record(npe, null)
				}
			}
			val params = AttachmentParams.buildParams(this, rating, "")
			ApiRequestSender.postWithDefaults(mAPIRequestController, 464, null, null, null, null, null, params, null, 446)
		}
	}

	/**
	 * The function returns the title shown on the rating screen, which is empty here.
	 *
	 * @return An empty string.
	 */
	override fun getRatingTitle(): String {
		// The title is deliberately empty for this screen.
		return ""
	}

	/**
	 * The function returns the regular typeface used in the app.
	 *
	 * @return The method is returning a `Typeface` object.
	 */
	override fun getRegularTypeface(): Typeface {
		return FinanceUtil.getRegularTypeface(this)
	}
}
