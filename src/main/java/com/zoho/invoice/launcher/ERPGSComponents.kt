package com.zoho.invoice.launcher

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import android.content.Context
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.invoice.util.AppUtil
import com.zoho.erp.manufacturing.R

/** The sign-in screen's full-screen backdrop, in the getting-started colour. */
@Composable
fun ERPGSBackground(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(colorResource(R.color.zf_getting_started_bg))) {
        content()
    }
}

/** The product's name as its logo. */
@Composable
fun ProjectLogo() {
    Text(text = stringResource(R.string.app_name), fontSize = 28.sp, fontWeight = FontWeight.Bold)
}

/** The loading indicator shown while the organisation loads. */
@Composable
fun LottieLoadingIndicator(modifier: Modifier = Modifier, horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally) {
    Column(modifier = modifier, horizontalAlignment = horizontalAlignment) {
        CircularProgressIndicator()
    }
}

/**
 * Blocks the app where the product is not offered: the region screen of the first commit
 * (RegionCheckLambda, RegionUnavailableScreen), naming the account's region and offering to sign out.
 */
@Composable
fun RegionCheckScreen(context: Context, onLogoutClick: () -> Unit) =
    RegionCheckLambda(context as ERPGSFragmentActivity).invoke(currentComposer, 0)
