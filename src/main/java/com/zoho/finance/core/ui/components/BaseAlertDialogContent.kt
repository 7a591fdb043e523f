/*
 * Draws the body of an alert dialog as a composable function object. The layout is a rounded,
 * bordered column holding optional leading content, a centered title, a message and a row of two
 * buttons. invoke takes the Composer and changed mask directly and skips when the composer allows
 * it. Otherwise it runs the body lambda with the same (Composer, Int) call shape that
 * ActionHandler's renderComposable uses. Each button runs its own action and then dismissAction,
 * so dismissAction follows either choice. Button colors come from buttonColors, whose raw values
 * are turned into Color through toULong.
 */
package com.zoho.finance.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.zoho.erp.manufacturing.R

/**
 * content may be null, and then only the title, message and buttons are drawn.
 */
class BaseAlertDialogContent(
    val content: Function2<Composer, Int, Unit>?,
    val title: String,
    val titleColor: Color,
    val message: String,
    val buttonColors: AlertDialogButtonStyle,
    val primaryButtonText: String,
    val primaryAction: Function0<Unit>,
    val dismissAction: Function0<Unit>,
    val secondaryButtonText: String,
    val secondaryAction: Function0<Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A value of 2 in the low two bits of changed means nothing changed; the else arm then
        // skips the whole group.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -124592432,
                    changed,
                    -1,
                    "com.zoho.finance.core.ui.components.BaseAlertDialogBox.<anonymous> (CustomDialogBox.kt:130)"
                )
            }

            // The body is a composable lambda, run in the compiled form this class is called in.
            val body: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .background(
                        colorResource(id = R.color.zf_core_common_bg),
                        RoundedCornerShape(dimensionResource(id = R.dimen.zf_core_10dp))
                    )
                    .border(
                        dimensionResource(id = R.dimen.zf_core_1dp),
                        colorResource(id = R.color.zf_card_bg),
                        RoundedCornerShape(dimensionResource(id = R.dimen.zf_core_10dp))
                    )
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.zf_core_16dp)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The optional content is drawn first, above the title, and is given the outer
                // composer with changed set to 0.
                content?.invoke(composer, 0)

                AppText(
                    text = title,
                    color = titleColor,
                    textAlign = TextAlign.Center
                )
                // Vertical padding separates the message from the title above and the buttons
                // below.
                AppMessageText(
                    text = message,
                    modifier = Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.zf_size_13dp)),
                    textColor = colorResource(id = R.color.zf_core_primary_text),
                    lineHeight = 20.sp,
                )
                // SpaceAround gives equal room around both buttons across the full width.
                Row(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(id = R.dimen.zf_size_3dp))
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // The first button shows primaryButtonText but takes the negative colors from
                    // buttonColors.
                    DialogButton(
                        buttonTextColor = Color(buttonColors.negativeBtnTextColor.toULong()),
                        buttonText = primaryButtonText,
                        buttonColor = Color(buttonColors.negativeBtnBg.toULong()),
                    ) {
                            primaryAction()
                            // dismissAction always runs after the button's own action, whichever
                            // button is pressed.
                            dismissAction()
                        }
                    // The second button shows secondaryButtonText with the positive colors.
                    DialogButton(
                        buttonTextColor = Color(buttonColors.positiveBtnTextColor.toULong()),
                        buttonText = secondaryButtonText,
                        buttonColor = Color(buttonColors.positiveBtnBg.toULong()),
                    ) {
                            secondaryAction()
                            dismissAction()
                        }
                }
            }
            }
            // The body is invoked with the outer composer and changed 0, which matches the call
            // shape of this class's own invoke.
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // This arm leaves the previously drawn dialog untouched when recomposition is skipped.
            composer.skipToGroupEnd()
        }

    }
}
