package com.zoho.invoice.settings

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
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.AttachmentParams
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.rating.RatingActivity
import api.parsing.JsonResponseParser
import org.json.JSONObject

/**
 * Rating screen that posts the rating and, when posting fails, sends the typed feedback by mail
 * instead. The loader is driven through DialogHelper.
 */
class NewUIRatingActivity : RatingActivity(), RatingActivity.RatingListener, ResponseCallback {

	lateinit var mAPIRequestController: ZIApiController

	/**
	 * The function returns a typeface object that can be used to set the text font of a view.
	 *
	 * @return A typeface object that can be used to set the text font of a view.
	 */
	override fun getBoldTypeface(): Typeface {
		return FinanceUtil.getBoldTypeface(this)
	}

	/**
	 * The function "showLoader" shows or hides a progress dialog with the loading message based on the
	 * boolean value passed as a parameter.
	 *
	 * @param loader The parameter "loader" is a boolean value that determines whether the loader
	 * should be displayed or not.
	 */
	fun showLoader(loader: Boolean) {
		// Any exception from the dialog helper is recorded, not rethrown, so a loader failure
		// never stops the request or its callbacks.
		try {
			DialogHelper.showProgressDialog(this, loader, R.string.zohoinvoice_android_common_loding_message, false)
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
	 * The function `notifyErrorResponse` is called when submitting the rating fails. It hands the
	 * typed feedback over to the feedback mail and closes the activity.
	 *
	 * @param apiConstant An integer representing the API constant.
	 * @param response The response from the API call.
	 * @param requestTag The tag of the request.
	 */
	override fun notifyErrorResponse(apiConstant: Int?, response: Any?, requestTag: String) {
		// Feedback is rebuilt from the text still in feedback_et and the send button's tag. A null
		// tag becomes an empty string.
		val loginId = AppUtil.getLoginId(AppUtil.getServicePrefs(this))
		showLoader(false)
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
	 * The function overrides the notifySuccessResponse() method to show a success message to the user
	 * and close the activity.
	 *
	 * @param apiConstant apiConstant is an integer representing the API constant.
	 * @param response The "response" parameter is the response holder received from the API call.
	 */
	override fun notifySuccessResponse(apiConstant: Int?, response: Any?) {
		// The cast throws if the response is not a ResponseHolder. JSONObject throws if jsonString
		// is not valid JSON.
		val responseHolder = response as ResponseHolder
		showLoader(false)
		val message = JsonResponseParser().parse(JSONObject(responseHolder.jsonString)).message
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
		finish()
	}

	public override fun onCreate(savedInstanceState: Bundle?) {
		val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
		// The theme must be set before super.onCreate. Any value other than "bankbiz_theme" uses
		// the grey dialog theme.
		setTheme(if (sharedPreferences.getString("app_theme", "grey_theme") == "bankbiz_theme") R.style.Bankbiz_Theme_For_Rating_Dialog else R.style.Grey_Theme_For_Rating_Dialog)

		// The listener and controller are assigned before super.onCreate, so they exist for
		// anything the base class does in its own onCreate.
		ratingListener = this
		mAPIRequestController = ZIApiController(applicationContext, this)
		super.onCreate(savedInstanceState)
	}

	/**
	 * The function "trackRatingEvent" tracks different rating events based on the rating value and
	 * sends the event with additional properties to a tracking system.
	 *
	 * @param rating The `rating` parameter is an integer that identifies the rating action.
	 * @param paramsMap A HashMap containing additional parameters for the event.
	 */
	override fun trackRatingEvent(rating: Int, paramsMap: HashMap<String, String>) {
		// Every code maps to the event "new_ui_rating". Code 10, and any value not listed, is
		// reported as rate_okay_send_feedback.
		val (event, trackingEvent) = when (rating) {
			1 -> Pair("new_ui_rating", "rate_good")
			2 -> Pair("new_ui_rating", "rate_bad")
			3 -> Pair("new_ui_rating", "rate_okay")
			5 -> Pair("new_ui_rating", "rate_dont_ask")
			6 -> Pair("new_ui_rating", "rate_not_now")
			7 -> Pair("new_ui_rating", "rate_us")
			8 -> Pair("new_ui_rating", "rate_good_send_feedback")
			9 -> Pair("new_ui_rating", "rate_bad_send_feedback")
			4 -> Pair("new_ui_rating", "rate_close")
			11 -> Pair("new_ui_rating", "in_app_rating_shown")
			12 -> Pair("new_ui_rating", "in_app_rating_error")
			else -> Pair("new_ui_rating", "rate_okay_send_feedback")
		}
		// The action name goes first and the event group second.
		AppticsTrackingHelper.trackEventWithProperties(trackingEvent, event, paramsMap)
	}

	/**
	 * The function returns the title shown on the rating screen.
	 *
	 * @return The string resource `R.string.zb_new_ui_rating_title`.
	 */
	override fun getRatingTitle(): String {
		return getString(R.string.zb_new_ui_rating_title)
	}

	/**
	 * The function submits a rating by sending a post request with the rating parameters.
	 *
	 * @param rating The rating parameter is a string that represents the user's rating.
	 * @param isClicked The isClicked parameter is a boolean value that indicates whether the submit
	 * button was clicked or not.
	 */
	override fun submitRating(rating: String, isClicked: Boolean) {
		// isClicked is not consulted here, so every call posts the rating. The loader is hidden in
		// both the success and the error callback.
		showLoader(true)
		val params = AttachmentParams.buildParams(this, rating, "")
		// The controller was built with this activity as callback, so the result arrives in
		// notifySuccessResponse or notifyErrorResponse.
		ApiRequestSender.postWithDefaults(mAPIRequestController, 464, null, null, null, null, null, params, null, 446)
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
