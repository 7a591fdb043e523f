/*
 * Renders the body of a bottom sheet that shows a domain's DKIM record and lets the user ask for
 * the domain to be authenticated. The shown content is chosen from whatever `uiState` currently
 * holds. Loading shows a placeholder. Success and Error both show the record details, notes and a
 * button pinned to the bottom. An Error also raises a toast. The button hands a `DkimRequestBody`
 * built from `dkimRecord` and `domainName` to `AuthenticateDomainViewModel.authenticateDomain`.
 * The sheet redraws only when the `State` passed in changes.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.LoadingPlaceholder
import com.zoho.invoice.compose.components.Render
import com.zoho.invoice.compose.components.SaveButtonDecoration
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.settings.preferences.UiResult as UiState
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.modules.settings.senderEmailPreference.viewModel.AuthenticateDomainViewModel
import dkim.DkimRecord
import dkim.DkimVerification

/**
 * A null `dkimRecord` shows empty host and value fields, and a null `dkimVerification` hides the
 * red error line, so the sheet still renders before any record or verification result exists.
 */
@Composable
fun AuthenticateDomainBottomSheetContent(
    uiState: State<UiState<*>>,
    viewModel: AuthenticateDomainViewModel,
    dkimRecord: DkimRecord?,
    domainName: String,
    dkimVerification: DkimVerification?
) {
    Column(
        modifier = Modifier.background(colorResource(R.color.zb_authenticate_domain_bg)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Reading `uiState.value` during composition subscribes this composable to the `State`, so
        // each new result recomposes the sheet. There is no else branch, so any state other than
        // the three handled here leaves the outer column empty.
        when (uiState.value) {
            UiState.Loading -> {
                // The placeholder takes a quarter of the available height, plus bottom padding of
                // the `dp80` dimension.
                SpacerComponents.LoadingPlaceholder(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.dp80))
                        .fillMaxWidth()
                        .fillMaxHeight(0.25f)
                )
            }

            is UiState.Success, is UiState.Error -> {
                // A `Box` lets the scrolling column and the authenticate button share one area,
                // with the button drawn over the column's bottom edge. Only the bottom
                // navigation-bar inset is applied.
                Box(
                    modifier = Modifier.windowInsetsPadding(
                        WindowInsets.navigationBars.only(
                            WindowInsetsSides.Bottom
                        )
                    )
                ) {
                    // The Error state still falls through to the full content below, so the user
                    // sees the record and can press the button again.
                    if (uiState.value is UiState.Error) {
                        val context = LocalContext.current
                        // `uiState.value` is read through the `State` getter, so no smart cast
                        // applies after the `is` check and an explicit cast is used.
                        val error = uiState.value as UiState.Error

                        // Keyed on the error object, the toast fires when the error first enters
                        // composition and again only when an unequal error replaces it. Plain
                        // recompositions with the same error do not repeat it.
                        LaunchedEffect(error) {
                            InvoiceUtil.showToast(
                                context,
                                error.message
                            )
                        }
                    }

                    // Vertical scrolling lets the long description and notes move under the pinned
                    // button instead of being clipped.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(id = R.dimen.zb_dimen_16dp))
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        SpacerComponents.VerticalSpace(resourceId = R.dimen.zb_dimen_10dp)

                        AppTextComponents.AppText(
                            text = stringResource(R.string.zb_domain_authentication_desc),
                            textAlign = TextAlign.Start
                        )
                        AppTextComponents.AppLabel(
                            text = stringResource(id = R.string.zb_dkim),
                            modifier = Modifier.padding(
                                vertical = dimensionResource(id = R.dimen.zb_dimen_16dp)
                            )
                        )
                        Column(
                            modifier = Modifier
                                .background(
                                    colorResource(R.color.zb_sender_email_preference_content_bg),
                                    RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp))
                                )
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.zb_dimen_16dp)
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            AppTextComponents.AppLabel(
                                text = stringResource(id = R.string.zb_host_name),
                                modifier = Modifier.padding(
                                    top = dimensionResource(id = R.dimen.zb_dimen_16dp)
                                ),
                            )
                            SpacerComponents.VerticalSpace(resourceId = R.dimen.zb_dimen_5dp)
                            // An empty string is the fallback when there is no record, so the
                            // field renders blank rather than failing.
                            ValueField(dkimRecord?.hostName() ?: "")
                            SpacerComponents.VerticalSpace(resourceId = R.dimen.zb_dimen_16dp)
                            SectionDivider()
                            AppTextComponents.AppLabel(
                                text = stringResource(id = R.string.zb_value).uppercase(),
                                modifier = Modifier.padding(
                                    top = dimensionResource(id = R.dimen.zb_dimen_16dp)
                                ),
                            )
                            SpacerComponents.VerticalSpace(resourceId = R.dimen.zb_dimen_5dp)
                            // The record's value is shown here; `zb_copy_dkim_value_desc` below
                            // tells the user what to do with it.
                            ValueField(dkimRecord?.value() ?: "")
                            SpacerComponents.VerticalSpace(resourceId = R.dimen.zb_dimen_16dp)
                            SectionDivider()

                            Description(
                                modifier = Modifier.padding(
                                    vertical = dimensionResource(id = R.dimen.zb_dimen_16dp)
                                ),
                                desc = stringResource(R.string.zb_copy_dkim_value_desc)
                            )

                            // The red message appears only when the verification, its error and
                            // that error's message are all non-null. Its trailing spacer is added
                            // only in that case.
                            dkimVerification?.error()?.message()?.also { message ->
                                AppTextComponents.AppText(
                                    text = message,
                                    textAlign = TextAlign.Start,
                                    color = colorResource(id = R.color.failure_red)
                                )

                                SpacerComponents.VerticalSpace(R.dimen.zb_dimen_16dp)
                            }
                        }
                        // `String.format` inserts the `app_name` string into the placeholder of
                        // `zb_dkim_desc`. If the format string has no placeholder, the app name is
                        // simply not shown.
                        Description(
                            modifier = Modifier.padding(
                                vertical = dimensionResource(id = R.dimen.zb_dimen_16dp)
                            ),
                            desc = String.format(
                                stringResource(R.string.zb_dkim_desc),
                                stringResource(R.string.app_name)
                            )
                        )
                        // Together these give the last note its bottom padding. For example, with
                        // a 24dp navigation bar the padding is 24dp plus the `dp80` dimension.
                        // This lets the note scroll fully above the overlaid button.
                        val buttonHeight = dimensionResource(id = R.dimen.dp80)
                        // `calculateBottomPadding` turns the navigation-bar insets into a `Dp` for
                        // the current density.
                        val navigationBarHeight = WindowInsets.navigationBars.asPaddingValues()
                            .calculateBottomPadding()

                        // Leave room for the bottom-aligned button and the navigation bar.
                        Description(
                            modifier = Modifier
                                .padding(bottom = navigationBarHeight + buttonHeight)
                                .background(
                                    colorResource(R.color.zb_gray).copy(alpha = 0.1f), RoundedCornerShape(
                                        dimensionResource(R.dimen.zb_dimen_10dp)
                                    )
                                )
                                .padding(
                                    dimensionResource(
                                        R.dimen.zf_size_13dp
                                    )
                                ),
                            desc = stringResource(R.string.zb_authenticate_domain_note)
                        )

                        // A final gap keeps the scroll end from touching the padded note.
                        SpacerComponents.VerticalSpace(R.dimen.zb_dimen_16dp)

                    }

                    // The button is aligned to the bottom centre of the `Box`, and its background
                    // uses the sheet colour, so content scrolling beneath it is covered rather
                    // than showing through. Each click builds a fresh `DkimRequestBody` from the
                    // current parameters, including a possibly null `dkimRecord`. The resulting
                    // state reaches this sheet only through `uiState`.
                    ActionButton.Render(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .background(colorResource(R.color.zb_authenticate_domain_bg)),
                        title = stringResource(id = R.string.zb_authenticate),
                        color = colorResource(id = R.color.zb_authenticate_domain_bg),
                        decoration = SaveButtonDecoration.LINE_BACKGROUND,
                        onClick = {
                            viewModel.authenticateDomain(
                                DkimRequestBody(
                                    dkimRecord = dkimRecord,
                                    domainName = domainName
                                )
                            )
                        }
                    )
                }
            }
        }
    }

}
