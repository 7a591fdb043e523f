/*
 * Supplies one composable slot callback whose mode picks one of three bodies: a circular comments
 * button bound to a detail view model, the chart-of-accounts creation screen for an activity, or a
 * stored composable. invoke casts captured to the type its mode expects and runs the chosen body
 * in the caller's composer. Because of this, a mismatched captured and mode pair fails with a
 * ClassCastException when it is first invoked, not when it is built.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.a1_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.h
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.internal.l
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.CreateAccountActivity
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.CreateCOAScreen

/**
 * The constructor is public and does not check captured against mode. Mode 0 needs a
 * CustomModuleDetailViewModel, 1 needs a CreateAccountActivity, and any other value needs a
 * composable taking a Composer and an int.
 */
class DetailScreenLambda(
    val captured: Any,
    val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        intValue: Int
    ) {
        when (mode) {
            0 -> {
                val viewModel = captured as CustomModuleDetailViewModel
                // Modifier order matters here: the 10dp end padding sits outside the 36dp circle,
                // and clip comes before background and clickable so the white fill and the click
                // indication are drawn within the circle.
                val body: @Composable () -> Unit = {
                    Box(
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen.zb_dimen_10dp))
                            .size(dimensionResource(R.dimen.zf_size_36dp))
                            .clip(CircleShape)
                            .background(
                                color = colorResource(R.color.zf_core_white)
                            )
                            .clickable(
                                onClick = l(viewModel, 7)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // contentAlignment centres the icon in the circle, and its content
                        // description is read from a string resource so it follows the device
                        // language.
                        AppIcon(
                            drawableId = R.drawable.ic_zf_cm_comments_icon,
                            contentDescription = stringResource(R.string.zf_cm_comments_and_history)
                        )
                    }
                }
                // Runs the composable body with the composer handed in by the caller
                @Suppress("UNCHECKED_CAST")
                val run = body as Function2<Composer, Int, Unit>
                run(composer, 0)
            }
            1 -> {
                val activity = captured as CreateAccountActivity
                // The screen receives null as its first argument and two values built from the
                // activity, and these are created again each time the body composes.
                val body: @Composable () -> Unit = {
                    CreateCOAScreen(null, h(activity, 11), a1_2(activity, 9))
                }
                @Suppress("UNCHECKED_CAST")
                val run = body as Function2<Composer, Int, Unit>
                run(composer, 0)
            }
            else -> {
                // This is the fallback for every mode except 0 and 1, including negative values,
                // and the caller's int is replaced by 0 here as well.
                @Suppress("UNCHECKED_CAST")
                val content = captured as Function2<Composer, Int, Unit>
                content(composer, 0)
            }
        }
    }
}
