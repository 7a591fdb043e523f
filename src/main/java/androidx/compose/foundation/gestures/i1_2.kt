/*
 * Routes one-argument callbacks through a single Function1. Each instance keeps a captured object
 * and a caseIndex, and invoke casts captured and p1 to the types that case needs before running
 * its body. Cases 0 to 4 forward to library bodies by name, and case 5 calls a registry helper.
 * Cases 6 to 11 run app code that appends custom fields, opens a link, finishes a login, refreshes
 * an expense form, stores a search query or collapses a bottom sheet. A value of the wrong type
 * fails at its cast, before any of that case's work runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import android.content.Context
import androidx.compose.foundation.layout.ContextualFlowRowOverflow
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.ImeAction
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.apptics.common.AppticsSettings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.launcher.ERPGSFragmentActivity
import com.zoho.invoice.launcher.LauncherUtils
import com.zoho.invoice.launcher.TaggedDialogClickListener
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import components.BottomSheetState2
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import util.LinkHelper

/**
 * Both fields are fixed at construction, so one instance runs the same body on every call.
 */
class i1_2(val captured: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Cases 0 to 4 pass the owner class name, the body's method name and the cast arguments to
        // app.lambda.libraryLambda and return its result.
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.ScrollingLogic", "performScrollForOverscroll\$lambda\$0", captured as ScrollingLogic, p1 as Offset)
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.ContextualFlowRowOverflow\$Companion", "expandIndicator\$lambda\$0",
            captured as Function3<Int, Placeable?, Int, Int>,
            p1 as FlowLayoutOverflowState
        )
        // Unlike its neighbours, this case passes the index p1 first and captured second, uncast.
        2 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent", "item\$lambda\$0\$0", p1 as Int, captured)
        3 -> app.lambda.libraryLambda("androidx.compose.foundation.text.LegacyTextFieldState", "onImeActionPerformed\$lambda\$0", captured as LegacyTextFieldState, p1 as ImeAction)
        4 -> app.lambda.libraryLambda("androidx.compose.material.BackdropScaffoldState", "anchoredDraggableState\$lambda\$0", captured as BackdropScaffoldState, p1 as Float)
        5 -> DeviceListenerRegistryImpl.e0(captured as String, p1 as DeviceListenerWrapper)
        6 -> {
            val vm = captured as CustomFieldCreationViewModel
            // A null p1 counts as an empty list, so the update appends nothing, and a non-null
            // value that is not an ArrayList fails the cast; with current fields [a, b] and p1
            // [c], the flow becomes [a, b, c].
            val newFields = p1 as ArrayList<*>? ?: emptyList<Any?>()
            @Suppress("UNCHECKED_CAST")
            (vm.customFields as MutableStateFlow<List<Any?>>).update { currentFields ->
                currentFields + newFields
            }
            Unit
        }
        7 -> {
            // A null p1 skips opening the link, so only a non-null String reaches
            // LinkHelper.openLink with the captured context.
            val ctx = captured as Context
            (p1 as String?)?.let { url -> LinkHelper.openLink(ctx, url) }
            Unit
        }
        8 -> {
            val activity = captured as ERPGSFragmentActivity
            val result = p1 as IAMToken
            val response = result.c
            // Any pending load job is cancelled first, and a null loadJob is skipped by the safe
            // call; loading is then switched on for both outcomes, and only the failure branch
            // switches it off.
            activity.loadJob?.cancel()
            activity.setLoadingState(true)
            // Only a response whose name is exactly "OK" takes the success path, and every other
            // response ends in the failure dialog.
            if (response.name == "OK") {
                if ("login" == "login") {
                    AppticsTrackingHelper.trackEvent("success", "login")
                    if (activity.intent?.getStringExtra("src") == "from_reminder_notification") {
                        val eventProperties = HashMap<String, String>()
                        // A missing or zero int extra labels the event banner one and any other
                        // value banner two; for example, an extra of 2 gives
                        // "from_notification_banner_two".
                        eventProperties["src"] = if (activity.intent.getIntExtra(
                                "from_reminder_notification",
                                0
                            ) == 0
                        ) {
                            "from_notification_banner_one"
                        } else {
                            "from_notification_banner_two"
                        }
                        AppticsTrackingHelper.trackEventWithProperties(
                            "login_success",
                            "reminder_notification",
                            eventProperties
                        )
                    }
                }
                // The first-time flag is saved as false right after the initial tracking event, so
                // later logins on the same stored preferences skip this block.
                if (AppUtil.isFirstTimeUserSignupOrLogin(activity)) {
                    if ("login".toString() == "login") {
                        AppticsTrackingHelper.trackEvent(
                            "login_success",
                            "initial_tracking"
                        )
                    }
                    val userPrefs = AppUtil.getUserPrefs(activity)
                    PreferenceUtil.save(userPrefs, "is_first_time_user_signup_or_login", false)
                    activity.gsFragmentHelper
                    LauncherUtils.trackUtmParams(activity, "login")
                }
                activity.gsFragmentHelper
                // Notifications, org data and the cache are cleared on every successful login
                // before the next screen is chosen.
                LauncherUtils.clearNotificationsAndWork(activity)
                FinanceUtil.resetOrgData(activity, "")
                FinanceUtil.clearCache(activity)
                // When tryShowComposeScreen returns false, setup continues here in this order: the
                // tracking state is applied, preferences are written, modules are initialized and
                // an org join is requested.
                if (!activity.tryShowComposeScreen()) {
                    AppticsSettings.a(AppticsTrackingHelper.getTrackingState(activity))
                    val userPrefs = AppUtil.getUserPrefs(activity)
                    PreferenceUtil.save(userPrefs, "is_zsign_scope_enhancement_completed", true)
                    activity.gsFragmentHelper
                    val mSharedPrefs = activity.mSharedPrefs
                    PreferenceUtil.save(mSharedPrefs, "zf_service_url", "erp.")
                    ZIAppDelegate.instance.initializeModules()
                    val userPrefs2 = activity.getSharedPreferences("UserPrefs", 0)
                    PreferenceUtil.save(userPrefs2, "app_login_source", "login")
                    activity.gsFragmentHelper
                    val mAPIRequestController = activity.mAPIRequestController
                    LauncherUtils.requestOrgJoin(mAPIRequestController, null)
                }
            } else {
                activity.setLoadingState(false)
                activity.logLoginFailure(response)
                // The dialog's click listener is built from the activity, the login result and 0.
                DialogHelper.showConfirmDialogWithDefaults(
                    activity,
                    activity.getString(R.string.zb_login_failed),
                    activity.getString(R.string.login_failed_message),
                    R.string.zohoinvoice_android_contact_us,
                    R.string.zohoinvoice_android_common_ok,
                    TaggedDialogClickListener(activity, result, 0),
                    null,
                    false,
                    384
                )
            }
            Unit
        }
        9 -> {
            val fragment = captured as ExpenseFragment
            // p1 is ignored, and the captured fragment is refreshed through the static
            // refreshFields.
            ExpenseFragment.refreshFields(fragment)
            Unit
        }
        10 -> {
            val searchText = captured as MutableState<String>
            val query = p1 as String
            // Each query replaces the stored search text, and a null p1 fails the cast to String.
            searchText.value = query
            Unit
        }
        else -> {
            // Every caseIndex outside 0..10 lands here; p1 is ignored, and collapse is called only
            // while the sheet is expanded, so a collapsed sheet is left as it is.
            val state = captured as BottomSheetState2
            if (state.expanded.value) state.collapse()
            Unit
        }
    }
}
