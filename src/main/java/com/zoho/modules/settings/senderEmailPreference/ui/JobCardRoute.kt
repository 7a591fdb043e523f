/*
 * Renders one of two small composable pieces of UI, picked by an integer kind fixed at
 * construction. Kind 0 draws a close icon that calls a captured callback, and every other kind
 * draws an email address row followed by a filled star icon. Invoking the object casts its three
 * arguments to a layout scope, the composer and the change flags, then runs the chosen content
 * with them.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents
import emailconf.EmailAddressEntry

/**
 * The type of the captured value must match the kind: a () -> Unit for kind 0 and an
 * EmailAddressEntry for any other kind. A mismatch only shows up as a ClassCastException when the
 * object is invoked.
 */
class JobCardRoute(
    val `$kind`: Int,
    val `$captured`: Any,
) : Function3<Any, Any, Any, Any> {
    // Each composable lambda runs as a Function3 of its receiver, the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any): Any =
        when (`$kind`) {
            // Only 0 selects the close icon; every other value, negatives included, falls through
            // to the email row branch.
            0 -> {
                val onClose = `$captured` as () -> Unit
                // The icon sits at the end edge of the box, centred vertically, and a tap calls
                // the captured callback directly.
                val content: @Composable BoxScope.() -> Unit = {
                    AppIconComponents.b(
                        modifier =
                            Modifier
                                .align(Alignment.CenterEnd)
                                .padding(
                                    start = dimensionResource(R.dimen.dimens_7dp),
                                    end = dimensionResource(R.dimen.zb_dimen_16dp),
                                ),
                        icon = R.drawable.ic_close,
                        forTint =
                            ColorFilter.tint(
                                color = colorResource(R.color.zb_black_icon),
                            ),
                        onClick = onClose,
                    )
                }
                (content as Function3<BoxScope, Composer, Int, Unit>)(
                    p1 as BoxScope,
                    p2 as Composer,
                    p3 as Int,
                )
                Unit
            }
            else -> {
                val emailAddress = `$captured` as EmailAddressEntry
                // The details row is capped at 90% of the measured maximum width, so a 300dp
                // maximum allows at most 270dp and leaves room for the star icon.
                val content: @Composable BoxWithConstraintsScope.() -> Unit = {
                    val maxWidth = maxWidth
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        content = {
                            DomainDetailsRow(
                                modifier = Modifier.widthIn(
                                    max = maxWidth * 0.9f,
                                ),
                                item = emailAddress,
                            )
                            AppIconComponents.a(
                                icon = R.drawable.ic_zb_star_filled,
                                modifier =
                                    Modifier.padding(
                                        start = dimensionResource(R.dimen.zb_dimen_5dp),
                                    ),
                            )
                        },
                    )
                }
                (content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>)(
                    p1 as BoxWithConstraintsScope,
                    p2 as Composer,
                    p3 as Int,
                )
                // Both branches return Unit, so callers get the same result whatever the kind.
                Unit
            }
        }
}
