/*
 * Builds a settings screen: a gradient-backed, scrolling column with a title, a profile card, a
 * card of preference rows and a logout row. Every row and dialog button reports a fixed action
 * string through a single callback created in RenbeLioSettingsScreen, which passes it with the
 * context to analyticsHolder.onSettingsAction. The profile card reads the name and login id from
 * shared preferences. The photo request waits for auth headers fetched on the IO dispatcher. The
 * logout dialog chooses its message and buttons from a stored passcode status, and whether it is
 * shown is kept in saveable state.
 */
package com.zoho.finance.module.renbelio.settings.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.core.ui.components.AppButton
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppLabel
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.fontDimensionResource
import com.zoho.finance.util.FinanceUtil
import app.prefs.getZuid
import designsystem.LocalAppColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Headers
import preferences.AppPreferences
import viewmodels.AnalyticsHolder

@Composable
fun RenbeLioSettingsScreen(
    modifier: Modifier = Modifier,
    analyticsHolder: AnalyticsHolder = hiltViewModel()
) {
    val context = LocalContext.current
    // Remembering the lambda keyed on analyticsHolder and context lets every child receive the
    // same instance across recompositions; a new one is built only when either key changes. The
    // strings it can receive are "switch_organization", "privacy_security", "feedback", "rate_us",
    // "about", "logout" and "setup_pin".
    val onResult: (String) -> Unit = remember(analyticsHolder, context) {
        { action -> analyticsHolder.onSettingsAction(context, action) }
    }
    // The background comes before windowInsetsPadding, so the gradient also fills the area behind
    // the system bars while the content is inset. The gradient stops at 0.4, so from 40% of the
    // height down the end colour is flat.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    0f to colorResource(R.color.zf_renbelio_settings_gradient_start),
                    0.4f to colorResource(R.color.zf_renbelio_settings_gradient_end)
                )
            )
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(top = dimensionResource(R.dimen.zf_core_20dp))
    ) {
        // The scroll is applied before the horizontal padding, so the 15dp side padding belongs to
        // the scrolled content and moves with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimensionResource(R.dimen.zf_core_15dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = stringResource(R.string.zohoinvoice_android_common_settings),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.primary,
                fontSize = MaterialTheme.typography.titleLarge.fontSize
            )

            SettingsSpacer(dimensionResource(R.dimen.zf_core_25dp))

            //Profile Layout
            ProfileLayout()

            SettingsSpacer(dimensionResource(R.dimen.zf_core_25dp))

            //Other Settings Layout
            OtherSettingsLayout(onResult)

            SettingsSpacer(dimensionResource(R.dimen.zf_core_25dp))

            //Logout layout
            LogoutLayout(onResult)

            SettingsSpacer(dimensionResource(R.dimen.zf_core_10dp))
        }
    }
}

@Composable
@JvmName("SettingsSpacer")
fun SettingsSpacer(size: Dp) {
    // Setting both height and width to the same size lets one spacer serve as a vertical gap in a
    // Column and a horizontal gap in a Row. For example, the 16dp spacer in ProfileLayout's Row
    // separates the photo from the text horizontally.
    Spacer(modifier = Modifier.height(size).width(size))
}

@Composable
fun ProfileLayout() {
    val context = LocalContext.current
    val profileShape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_12dp))
    // Both values are read once per context because of remember, so a change to the stored name or
    // login id shows only after the context changes or the card re-enters composition. A missing
    // key gives the "" default, which renders as empty text.
    val userName = remember(context) {
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            .getString("name_of_current_user", "") as String
    }
    val loginId = remember(context) {
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            .getString("login_id", "") as String
    }

    Row(
        modifier = Modifier
            .clip(profileShape)
            .background(colorResource(R.color.zf_renbelio_settings_profile_bg))
            .border(
                width = dimensionResource(R.dimen.zf_core_1dp),
                color = colorResource(R.color.zf_renbelio_settings_profile_border),
                shape = profileShape
            )
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zf_core_16dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileImage()
        SettingsSpacer(dimensionResource(R.dimen.zf_core_16dp))
        Column(modifier = Modifier.weight(1f)) {
            AppText(
                text = userName,
                color = MaterialTheme.colorScheme.primary,
                fontSize = fontDimensionResource(R.dimen.zf_core_text_16sp)
            )
            SettingsSpacer(dimensionResource(R.dimen.zf_core_5dp))
            AppLabel(
                text = loginId,
                textAlign = TextAlign.Start,
                color = MaterialTheme.colorScheme.secondary,
                fontSize = fontDimensionResource(R.dimen.zf_core_text_13sp)
            )
        }
    }
}

@Composable
fun ProfileImage() {
    val context = LocalContext.current
    // The URL is computed once per context from the current user's zuid, and it also serves as the
    // cache key further down.
    val photoUrl = remember(context) {
        FinanceUtil.getProfilePhotoUrl(context, context.getZuid())
    }

    // Headers for the photo request are loaded off the main thread
    val headers = produceState<Headers?>(null, photoUrl) {
        value = withContext(Dispatchers.IO) { FinanceUtil.getAuthHeaders(context) }
    }.value

    val placeholderPainter = painterResource(R.drawable.ic_renbelio_profile_avatar)
    val imageModifier = Modifier
        .size(dimensionResource(R.dimen.zf_core_40dp))
        .clip(CircleShape)

    // While headers is null, a static avatar icon is drawn in place of AsyncImage, so no
    // unauthenticated request for the photo is ever made.
    if (headers == null) {
        AppIcon(
            drawableRes = R.drawable.ic_renbelio_profile_avatar,
            modifier = imageModifier,
            contentDescription = null
        )
    } else {
        // The disk and memory cache keys are pinned to photoUrl, so a cached photo is found by URL
        // alone, whatever the headers contain.
        val imageRequest = ImageRequest.Builder(context)
            .data(photoUrl)
            .headers(headers)
            .diskCacheKey(photoUrl)
            .memoryCacheKey(photoUrl)
            .build()
        // Using the same avatar for placeholder, error and fallback keeps the 40dp circle filled
        // while loading, on a failed load and when the data is null. Crop fills the circle without
        // letterboxing.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = imageModifier,
            placeholder = placeholderPainter,
            error = placeholderPainter,
            fallback = placeholderPainter,
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun OtherSettingsLayout(onResult: (String) -> Unit) {
    // Clipping before the background makes the card colour follow the medium shape's rounded
    // corners. Each row's click ripple is clipped the same way.
    Column(
        modifier = Modifier
            .clip(MaterialTheme.shapes.medium)
            .background(colorResource(R.color.zf_renbelio_settings_card_bg))
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zf_core_6dp))
    ) {
        // Each row sends one fixed action string and nothing else. The rows appear top to bottom
        // in the order they are declared here.
        PreferenceItem(
            message = stringResource(R.string.zf_renbelio_switch_organization),
            icon = R.drawable.ic_renbelio_switch_org,
            onClick = { onResult("switch_organization") }
        )
        PreferenceItem(
            message = stringResource(R.string.zohofinance_common_privacy_security),
            icon = R.drawable.ic_renbelio_privacy,
            onClick = { onResult("privacy_security") }
        )
        PreferenceItem(
            message = stringResource(R.string.zohoinvoice_android_common_feedback),
            icon = R.drawable.ic_renbelio_feedback,
            onClick = { onResult("feedback") }
        )
        PreferenceItem(
            message = stringResource(R.string.zohoinvoice_android_common_rate),
            icon = R.drawable.ic_renbelio_rate_us,
            onClick = { onResult("rate_us") }
        )
        PreferenceItem(
            message = stringResource(R.string.zohoinvoice_android_settings_about),
            icon = R.drawable.ic_renbelio_about,
            onClick = { onResult("about") }
        )
    }
}

@Composable
fun PreferenceItem(message: String, @DrawableRes icon: Int, onClick: () -> Unit) {
    // Because clickable comes before padding, the whole row, padding included, is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = dimensionResource(R.dimen.zf_core_10dp),
                vertical = dimensionResource(R.dimen.zf_core_12dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon tile is 20dp plus 8dp padding on each side, giving a 36dp tile. PreferenceItem
        // and LogoutLayout differ only in the tint and background colours they pass in.
        SettingsIcon(
            icon = icon,
            tint = colorResource(R.color.zf_renbelio_settings_item_color),
            backgroundColor = colorResource(R.color.zf_renbelio_settings_item_bg)
        )
        SettingsSpacer(dimensionResource(R.dimen.zf_core_10dp))
        AppText(
            text = message,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = fontDimensionResource(R.dimen.zf_core_text_16sp)
        )
        SettingsSpacer(dimensionResource(R.dimen.zf_core_10dp))
        AppIcon(
            drawableRes = R.drawable.ic_renbelio_right_arrow,
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
        )
    }
}

@Composable
@JvmName("SettingsIcon")
fun SettingsIcon(@DrawableRes icon: Int, tint: Color, backgroundColor: Color) {
    Box(
        modifier = Modifier.background(backgroundColor, MaterialTheme.shapes.small),
        contentAlignment = Alignment.Center
    ) {
        AppIcon(
            drawableRes = icon,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.zf_core_8dp))
                .size(dimensionResource(R.dimen.zf_core_20dp)),
            contentDescription = null,
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

@Composable
fun LogoutLayout(onResult: (String) -> Unit) {
    // rememberSaveable keeps the dialog open across configuration changes such as rotation. A tap
    // on the row flips the flag, and every close path sets it back to false.
    val isLogoutDialogVisible = rememberSaveable { mutableStateOf(false) }
    val logoutColor = colorResource(R.color.zf_renbelio_settings_logout_color)
    // Here clickable precedes background, but both sit after the clip, so the ripple and the fill
    // share the rounded shape.
    Row(
        modifier = Modifier
            .clip(MaterialTheme.shapes.medium)
            .clickable { isLogoutDialogVisible.value = !isLogoutDialogVisible.value }
            .background(colorResource(R.color.zf_renbelio_settings_card_bg))
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.zf_core_16dp),
                vertical = dimensionResource(R.dimen.zf_core_12dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SettingsIcon(
            icon = R.drawable.ic_renbelio_logout,
            tint = logoutColor,
            backgroundColor = colorResource(R.color.zf_renbelio_settings_logout_bg)
        )
        SettingsSpacer(dimensionResource(R.dimen.zf_core_10dp))
        AppText(
            text = stringResource(R.string.zf_renbelio_log_out),
            modifier = Modifier.weight(1f),
            color = logoutColor,
            fontSize = fontDimensionResource(R.dimen.zf_core_text_16sp)
        )
        SettingsSpacer(dimensionResource(R.dimen.zf_core_10dp))
        AppIcon(
            drawableRes = R.drawable.ic_renbelio_right_arrow,
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.secondary)
        )
    }

    // The wrapper clears the flag before forwarding, so choosing any action closes the dialog
    // first and then the string reaches the screen's callback. LogOutDialog is composed only while
    // the flag is true, so each opening is a fresh composition.
    if (isLogoutDialogVisible.value) {
        LogOutDialog(
            onDismiss = { isLogoutDialogVisible.value = false },
            onResult = { result ->
                isLogoutDialogVisible.value = false
                onResult(result)
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogOutDialog(onDismiss: () -> Unit, onResult: (String) -> Unit) {
    // App lock is on when the stored passcode status is 1
    val isAppLockEnabled = remember {
        val appDelegate = BaseAppDelegate.instance
        // Without an app delegate, app lock is treated as off. A missing key returns -1, and any
        // value other than 1 (for example 0 or -1) also counts as off.
        if (appDelegate != null) {
            appDelegate.initPreferences()
            AppPreferences.getInt("PASSCODE_STATUS", -1) == 1
        } else {
            false
        }
    }
    val message = if (isAppLockEnabled) {
        stringResource(R.string.zf_renbelio_logout_desc)
    } else {
        stringResource(R.string.zf_renbelio_logout_without_applock_prompt)
    }
    // A back press or an outside tap calls onDismiss only, so it hides the dialog without sending
    // any action string.
    BasicAlertDialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colorScheme.surface)
                .padding(dimensionResource(R.dimen.zf_core_16dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppText(
                text = message,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.primary,
                fontSize = fontDimensionResource(R.dimen.zf_core_text_16sp)
            )
            SettingsSpacer(dimensionResource(R.dimen.zf_core_16dp))
            if (isAppLockEnabled) {
                AppLockEnabledLogoutButtons(onDismiss, onResult)
            } else {
                AppLockDisabledLogoutButtons(onDismiss, onResult)
            }
        }
    }
}

@Composable
fun AppLockEnabledLogoutButtons(onDismiss: () -> Unit, onResult: (String) -> Unit) {
    LogoutDialogButtonRow(
        firstText = stringResource(R.string.zohoinvoice_android_common_no),
        secondText = stringResource(R.string.zohoinvoice_android_common_yes),
        onFirstClick = onDismiss,
        onSecondClick = { onResult("logout") }
    )
}

@Composable
fun AppLockDisabledLogoutButtons(onDismiss: () -> Unit, onResult: (String) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        LogoutDialogButtonRow(
            firstText = stringResource(R.string.zf_renbelio_log_out),
            secondText = stringResource(R.string.zf_renbelio_setup_pin),
            onFirstClick = { onResult("logout") },
            onSecondClick = { onResult("setup_pin") }
        )
        SettingsSpacer(dimensionResource(R.dimen.zf_core_10dp))
        AppLabel(
            text = stringResource(R.string.zohoinvoice_android_common_cancel),
            modifier = Modifier
                .clickable(onClick = onDismiss)
                .padding(dimensionResource(R.dimen.zf_core_12dp)),
            color = MaterialTheme.colorScheme.primary
        )
    }
}

@Composable
fun LogoutDialogButtonRow(
    firstText: String,
    secondText: String,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit
) {
    // Both buttons have weight 1f, so they split the width equally after the 16dp spacer. The
    // first uses the grey secondary style and the second uses the app's primary button colours. As
    // a result, "Yes" is emphasised when app lock is on, and "Set up PIN" when it is off.
    Row(modifier = Modifier.fillMaxWidth()) {
        AppButton(
            text = firstText,
            modifier = Modifier.weight(1f),
            containerColor = colorResource(R.color.zf_renbelio_settings_grey_button_bg),
            contentColor = MaterialTheme.colorScheme.primary,
            shape = MaterialTheme.shapes.extraLarge,
            onClick = onFirstClick
        )
        SettingsSpacer(dimensionResource(R.dimen.zf_core_16dp))
        AppButton(
            text = secondText,
            modifier = Modifier.weight(1f),
            containerColor = LocalAppColors.current.primaryButtonBackground,
            contentColor = LocalAppColors.current.primaryButtonContent,
            shape = MaterialTheme.shapes.extraLarge,
            onClick = onSecondClick
        )
    }
}
