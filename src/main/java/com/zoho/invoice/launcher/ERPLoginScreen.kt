/*
 * Builds the Compose screens for the ERP launcher: a getting-started screen that shows either a
 * download view or a sign-in view, and a screen with a region-lock message and a logout action.
 * GettingStartedScreen picks its branch from isDownloading on every recomposition. The download
 * view is built from ZohoErpHeaderWithLogo and DownloadProgress, and the sign-in view uses
 * AnimatedTypingTextList for its bullet text. Download counts, flags and resource ids come in as
 * parameters, and taps go back out through the callback lambdas. Apart from animation state, the
 * only remembered values are the index and character count inside AnimatedTypingTextList.
 */
package com.zoho.invoice.launcher

import androidx.annotation.DrawableRes
import androidx.browser.browseractions.b
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents

/**
 * The JVM name only changes how the function is seen from Java bytecode; Kotlin callers still use
 * ZohoErpHeaderWithLogo.
 */
@JvmName("erpHeaderWithLogo")
@Composable
internal fun ZohoErpHeaderWithLogo(@DrawableRes zohoLogo: Int) {
    // wrapContentSize lets the row take only the width of the image, the 12dp gap and the wider of
    // the two text lines, so the parent's alignment decides where it sits.
    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_dimen_12dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(zohoLogo),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.zb_dimen_50dp)),
        )
        // The smaller regular line sits above the larger bold line, and both are start-aligned in
        // this column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppTextComponents.Text(
                text = stringResource(R.string.zerp_zoho_text),
                color = colorResource(R.color.zb_primary_text),
                fontSize = dimensions.SpResources.spResource(R.dimen.zf_size_18dp),
                fontWeight = FontWeight.Normal,
            )
            AppTextComponents.Text(
                text = stringResource(R.string.zerp_erp_text),
                color = colorResource(R.color.zb_primary_text),
                fontSize = dimensions.SpResources.spResource(R.dimen.zf_size_22dp),
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@JvmName("downloadProgress")
@Composable
internal fun DownloadProgress(downloaded: Int, total: Int) {
    // A total of zero or less gives 0 instead of dividing by zero; for example, downloaded 30 of
    // total 120 gives 0.25.
    val progress = if (total > 0) {
        (downloaded.toFloat() / total.toFloat())
    } else {
        0f
    }

    // The clamp keeps the bar inside its track: downloaded 150 of 100 gives 1.5, which is shown as
    // 1.0, and a negative count is shown as 0. A new target starts a 300ms linear tween from the
    // value currently on screen, so quick updates never jump.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing,
        ),
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zb_dimen_16dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_dimen_12dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box sets the bar's 12dp height and draws the border with 25dp rounded corners; the
        // indicator fills this box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.zb_dimen_12dp))
                .border(
                    width = dimensionResource(R.dimen.zb_dimen_1dp),
                    color = colorResource(R.color.erp_login_progress_border),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_25dp)),
                )
                .b(R.dimen.zf_size_25dp),
        ) {
            // The lambda form of progress reads animatedProgress at draw time. An empty
            // drawStopIndicator removes the end marker, and trackColor matches the download
            // background so the unfilled part blends in.
            LinearProgressIndicator(
                progress = { animatedProgress },
                modifier = Modifier.fillMaxSize(),
                color = colorResource(R.color.erp_login_screen_progress_color),
                trackColor = colorResource(R.color.erp_login_screen_gradient_start),
                drawStopIndicator = {},
            )
        }
        // This spacer adds room below the bar inside the padded column.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_6dp)))
    }
}

/**
 * The caller chooses the branch with isDownloading. Both branches inset their content by the
 * system bars and the display cutout and then add 20dp padding, so nothing is drawn under the
 * status bar, the navigation bar or a notch.
 */
@Composable
internal fun GettingStartedScreen(
    onSignInClick: () -> Unit,
    onHelpClick: () -> Unit,
    isDownloading: Boolean,
    downloaded: Int,
    total: Int,
    backdropGlowColor: Int,
    countryTitleRes: Int,
    backdropBulletsRes: IntArray,
    @DrawableRes countryFlagIcon: Int,
) {

    // Download screen
    if (isDownloading) {
        // The download view has a flat background colour, while the sign-in view uses a gradient
        // with glows.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.erp_login_screen_gradient_start)),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout))
                    .padding(dimensionResource(R.dimen.zb_dimen_20dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Top section with header and message (centered vertically)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.75f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The country flag drawable is used as the header image here.
                    ZohoErpHeaderWithLogo(countryFlagIcon)

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zb_dimen_16dp)))

                    AppTextComponents.Text(
                        text = stringResource(R.string.zerp_work_our_magic_text),
                        color = colorResource(R.color.zb_primary_text),
                        fontSize = dimensions.SpResources.spResource(R.dimen.zb_dimen_20dp),
                    )
                }

                // Progress bar at bottom
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_30dp)))

                // The bar is the last child, so it stays at the bottom of the column.
                DownloadProgress(downloaded, total)
            }
        }
    } else {
        // Sign in screen
        val darkModeEnabled = isSystemInDarkTheme()
        // Colours and the dark-mode flag are read here because drawBehind runs in a draw scope,
        // where composable calls such as colorResource and isSystemInDarkTheme cannot be made; the
        // lambda captures these values.
        val secondaryGlowColor = colorResource(R.color.zb_white)
        val primaryGlowColor = colorResource(backdropGlowColor)
        // Density converts the fixed gradient offsets from dp to pixels.
        val density = LocalDensity.current.density
        val configuration = LocalConfiguration.current
        // Both sizes come from the configuration in dp and are used as plain floats in the
        // gradient offsets below.
        val (screenWidth, screenHeight) = Pair(
            configuration.screenWidthDp.toFloat(),
            configuration.screenHeightDp.toFloat(),
        )
        // The gradient runs from the bottom-left to beyond the top-right edge. With density 2 and
        // width 400, it starts at x 400 and ends at x 2000, so only the start of the colour ramp
        // shows on screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            colorResource(R.color.erp_login_screen_gradient_start),
                            colorResource(R.color.erp_login_screen_gradient_end),
                        ),
                        start = Offset(
                            x = 200f * density,
                            y = screenHeight,
                        ),
                        end = Offset(
                            x = screenWidth + 800f * density,
                            y = 0f,
                        ),
                    ),
                )
                .drawBehind {
                    // The glows are drawn behind the content but above the background gradient,
                    // because the background modifier comes first in the chain.
                    drawBackdropGlows(
                        darkModeEnabled = darkModeEnabled,
                        primaryGlowColor = primaryGlowColor,
                        secondaryGlowColor = secondaryGlowColor,
                    )
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // The two weight(1f) spacers share the free height equally, which centres the flag
            // row, headline and bullets between the top inset and the button.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout))
                    .padding(dimensionResource(R.dimen.zb_dimen_20dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_dimen_4dp)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The flag and the country title come from the caller's resource ids, so the
                    // same layout serves each country setup.
                    Image(
                        painter = painterResource(countryFlagIcon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(R.dimen.zb_dimen_28dp)),
                    )
                    AppTextComponents.Text(
                        text = stringResource(countryTitleRes),
                        color = colorResource(R.color.zb_secondary_text),
                        fontSize = dimensions.SpResources.spResource(R.dimen.zb_dimen_16dp),
                        fontWeight = FontWeight.Medium,
                    )
                }

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zb_dimen_20dp)))

                // Main headline
                AppText(
                    text = stringResource(R.string.zerp_unified_platform_text),
                    color = colorResource(R.color.zb_primary_text),
                    fontSize = dimensions.SpResources.spResource(R.dimen.zb_dimen_34dp),
                    fontWeight = FontWeight.Bold,
                )

                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zb_dimen_12dp)))

                // mapTo is inline, which lets stringResource be called inside its lambda. The list
                // is rebuilt on each recomposition, and its order follows backdropBulletsRes.
                val bulletsList = backdropBulletsRes.mapTo(ArrayList(backdropBulletsRes.size)) { stringResource(it) }
                // The 24dp end padding keeps the typed text from running to the right edge.
                AnimatedTypingTextList(Modifier.padding(end = dimensionResource(R.dimen.zb_dimen_24dp)), bulletsList)

                Spacer(modifier = Modifier.weight(1f))

                // Sign in button at bottom
                Button(
                    onClick = onSignInClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_24dp)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.erp_login_button_color),
                    ),
                    contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.zb_dimen_16dp)),
                ) {
                    AppTextComponents.Text(
                        text = stringResource(R.string.zb_launcher_verify_and_continue),
                        color = colorResource(R.color.zb_white),
                        fontSize = dimensions.SpResources.spResource(R.dimen.zb_dimen_16dp),
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/**
 * Shows one string from textList at a time, revealing it character by character. textList must not
 * be empty, because the first composition reads index 0, and currentIndex must stay within the
 * list's bounds.
 */
@Composable
fun AnimatedTypingTextList(
    modifier: Modifier,
    textList: ArrayList<String>,
) {
    // Both states are remembered across recompositions and are passed to runTypingAnimation, which
    // can change them; changing them is what moves the display forward.
    val currentIndex = remember { mutableIntStateOf(0) }
    val charsCount = remember { mutableIntStateOf(0) }

    // Each new charsCount target is reached in 2000ms no matter how far away it is. Going from 0
    // to 40 shows about 20 characters a second, and going from 0 to 10 shows about 5.
    val charsAnimation = animateIntAsState(
        targetValue = charsCount.intValue,
        animationSpec = tween(
            durationMillis = 2000,
            easing = LinearEasing,
        ),
        label = "typingAnimation",
    )

    // Keying the effect on the index cancels the running coroutine and starts a new one each time
    // the index changes, so runTypingAnimation always gets the current index.
    LaunchedEffect(currentIndex.intValue) {
        runTypingAnimation(textList, currentIndex, charsCount)
    }

    // take clips the current string to the animated count; a count at or past the string's length
    // shows the whole string.
    AppTextComponents.Text(
        text = textList[currentIndex.intValue].take(charsAnimation.value),
        modifier = modifier,
        color = colorResource(R.color.zb_primary_text),
        fontSize = dimensions.SpResources.spResource(R.dimen.zf_size_25dp),
    )
}

@Composable
internal fun RegionUnavailableScreen(userDC: String, onLogoutClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.zf_core_focused_container_color)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here: the status bar padding and the outer padding come before
        // clickable, so those margins do not react to taps, and the padding after clickable makes
        // the tappable area larger than the icon and text.
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(
                    top = dimensionResource(R.dimen.zb_dimen_12dp),
                    end = dimensionResource(R.dimen.zb_dimen_24dp),
                )
                .b(R.dimen.zf_size_8dp)
                .clickable { onLogoutClick() }
                .padding(horizontal = dimensionResource(R.dimen.zb_dimen_20dp), vertical = dimensionResource(R.dimen.zb_dimen_12dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon uses the logout string as its description, so screen readers announce it
            // even though the same text is shown next to it.
            Icon(
                painter = painterResource(R.drawable.ic_zb_logout),
                contentDescription = stringResource(R.string.zohoinvoice_android_log_out),
                modifier = Modifier.size(dimensionResource(R.dimen.zf_size_18dp)),
                tint = colorResource(R.color.erp_manufacturing_logout_icon_color),
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zf_size_6dp)))
            AppTextComponents.Text(
                text = stringResource(R.string.zohoinvoice_android_log_out),
                color = colorResource(R.color.erp_manufacturing_logout_icon_color),
                fontSize = dimensions.SpResources.spResource(R.dimen.zb_dimen_14dp),
                fontWeight = FontWeight.Medium,
            )
        }
        // Center alignment in the Box places the message block in the middle of the whole screen,
        // separate from the top-end logout row.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = dimensionResource(R.dimen.zb_dimen_32dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AppIconComponents.AppIcon(
                resourceId = R.drawable.ic_erp_region_lock,
                modifier = Modifier.size(dimensionResource(R.dimen.zf_size_90dp)),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zb_dimen_24dp)))
            AppTextComponents.Text(
                text = stringResource(R.string.zerp_unavailable_in_region),
                color = colorResource(R.color.zb_primary_text),
                fontSize = dimensions.SpResources.spResource(R.dimen.zb_dimen_20dp),
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zb_dimen_12dp)))
            // userDC is passed as the format argument of the message string; the line height is
            // set so the message stays readable if it wraps over several lines.
            AppTextComponents.Text(
                text = stringResource(R.string.zerp_non_accessible_dc_msg, userDC),
                color = colorResource(R.color.zb_primary_text),
                fontSize = dimensions.SpResources.spResource(R.dimen.zb_dimen_14dp),
                lineHeight = dimensions.SpResources.spResource(R.dimen.zb_dimen_20dp),
            )
        }
    }
}
