/*
 * Renders one of two animated-content scenes, chosen by `sceneIndex`, from a single untyped
 * captured value. Scene 0 casts that value to the detail view model and draws a round, shadowed
 * "view PDF" pill. The pill's click callback is built from `a1_2` with the view model and 7. Every
 * other index casts the value to a payment result and draws a success description with the
 * formatted amount.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.a1_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.fontDimensionResource
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.PaymentResultDescription
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.PaymentResultState
import java.text.DecimalFormat

/**
 * `captured` must be a `CustomModuleDetailViewModel` when `sceneIndex` is 0 and a
 * `PaymentResultState` otherwise; the `as` casts throw `ClassCastException` on a mismatch.
 */
class ScreenContentLambda(val captured: Any, val sceneIndex: Int) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        screenState: AnimatedVisibilityScope,
        composer: Composer, changed: Int
    ) {
        // Any index other than 0, including negative ones, takes the payment branch.
        when (sceneIndex) {
            0 -> {
                val viewModel = captured as CustomModuleDetailViewModel
                // Modifier order matters: the shadow is drawn with `clip = false` before clipping
                // so it stays visible outside the circle, clipping then bounds the click ripple to
                // the circle, and padding after `clickable` keeps the padded area tappable.
                Row(
                    modifier = Modifier
                        .shadow(
                            dimensionResource(R.dimen.zf_size_2dp),
                            CircleShape,
                            clip = false
                        )
                        .clip(
                            CircleShape
                        )
                        .background(colorResource(id = R.color.zf_core_white), CircleShape)
                        .clickable(onClick = remember(viewModel) { a1_2(viewModel, 7) })
                        .padding(dimensionResource(R.dimen.zb_dimen_16dp), dimensionResource(
                            R.dimen.dp12)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_size_6dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon's content description reuses the label string, so accessibility
                    // text matches what is shown.
                    AppIcon(
                        id = R.drawable.ic_zf_core_download_pdf,
                        modifier = Modifier.size(dimensionResource(R.dimen.zf_size_18dp)),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.zb_cm_view_pdf_text_color)),
                        contentDescription = stringResource(R.string.zb_cm_view_pdf),
                    )
                    // `uppercase()` uses the invariant locale, so the label's casing does not
                    // follow the device language.
                    AppText(
                        value = stringResource(R.string.zb_cm_view_pdf).uppercase(),
                        fontColor = colorResource(id = R.color.zb_cm_view_pdf_text_color),
                        letterSpacing = fontDimensionResource(R.dimen.zf_core_text_1sp),
                        fontSize = MaterialTheme.typography.bodyMedium.fontSize
                    )
                }
            }

            else -> {
                // This local shadows the `screenState` parameter, so from here on the name refers
                // to the cast payment result.
                val screenState = captured as PaymentResultState
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {

                    val info = screenState.transactionInfo
                    val currency = info.currencySymbol
                    val amount = info.amount
                    // An amount that does not parse becomes an empty string, leaving only the
                    // currency symbol; parsable amounts get two decimals with half-even rounding,
                    // e.g. "12.5" becomes "12.50" and "2.125" becomes "2.12", and the separator
                    // follows the default locale.
                    val amountFormatted = amount.toDoubleOrNull()?.let {
                        DecimalFormat("0.00").format(it).toString()
                    } ?: ""
                    // The format arguments are, in order, currency and amount joined with no
                    // space, the payment reference and the payment method.
                    PaymentResultDescription(
                        stringResource(
                            R.string.zb_tap_to_pay_success_desc,
                            "$currency$amountFormatted",
                            info.paymentReference,
                            info.paymentMethod
                        )
                    )
                }
            }
        }
    }
}
