/*
 * Renders one template card inside a column: the template's name as a heading, then a fixed-width
 * bordered box that shows either a web preview of the template or a centered "unavailable"
 * message. The constructor flags choose what is drawn over that box. Editable cards get a "use
 * template" button when a preview exists and, for non-default templates, a three-dot icon that
 * opens a more-options menu. Read-only cards show a "selected" banner, but only for the default
 * template. Whether the menu is open is held in the caller-owned showDialogState: the icon sets it
 * to true and the menu's dismiss callback sets it back to false.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.browser.browseractions.b
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import dimensions.SpResources
import urls.UrlHelper
import webview.HtmlContent

/**
 * Callers build this once with the card's mode and callbacks, then call it like a function from
 * inside a column; the view model supplies the template data.
 */
class TemplatePreviewCardContent(
    private val viewModel: TemplateListState,
    private val widthFactor: Float,
    private val activity: ZITemplateViewerActivity,
    private val isReadOnly: Boolean,
    private val isDefaultTemplate: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onUseTemplate: (TemplateListState) -> Unit,
    private val showDialogState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // A null template gives an empty title and an empty template type in the preview URL,
        // rather than skipping either.
        val template = viewModel.template
        val showUnavailableMessage = viewModel.isPreviewUnavailable
        // The title spans the full width on a white background, and its own vertical padding
        // separates it from the preview box.
        AppTextComponents.BodyText(
            text = template?.getTemplateName().orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.zb_white))
                .padding(vertical = dimensionResource(id = R.dimen.zb_dimen_20dp)),
            fontSize = SpResources.fontSize(currentComposer, R.dimen.zf_size_18sp)
        )
        // The width is widthFactor used directly as dp, so a factor of 320f gives a 320.dp box;
        // every overlay below is aligned within this box.
        Box(
            modifier = Modifier
                .width((1f * widthFactor).dp)
                .background(colorResource(id = R.color.zb_white))
                .b(R.dimen.zb_dimen_5dp)
                .border(
                    1.5.dp,
                    colorResource(id = R.color.zi_template_preview_border),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.zf_size_14dp))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Only one of the message or the web preview is composed, chosen by
            // isPreviewUnavailable.
            if (showUnavailableMessage) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AppTextComponents.HeaderText(
                            text = stringResource(R.string.zi_template_unavailable),
                            fontSize = SpResources.fontSize(currentComposer, R.dimen.zf_size_18sp)
                        )
                        AppTextComponents.BodyText(
                            text = stringResource(R.string.zi_template_preview_unavailable),
                            fontSize = SpResources.fontSize(currentComposer, R.dimen.zf_size_18sp)
                        )
                    }
                }
            } else {
                // The URL is a format string resource filled, in order, with the entity's path and
                // the template type; either one becomes an empty string when it is missing.
                val templateUrl = activity.getString(
                    R.string.template_static_url,
                    UrlHelper.getEntityPath(viewModel.entity).orEmpty(),
                    viewModel.template?.getTemplateType().orEmpty()
                )
                // The small padding insets the preview from the box edges, where the border is
                // drawn.
                HtmlContent.Preview(
                    templateUrl,
                    null,
                    Modifier.padding(dimensionResource(R.dimen.zf_size_3dp))
                )
            }
            // In editable mode, each overlay is a later child of the box than the preview, so it
            // is drawn on top of it.
            if (!isReadOnly) {
                // The use button appears only alongside a real preview, never over the unavailable
                // message.
                if (!showUnavailableMessage) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(bottom = dimensionResource(R.dimen.dimen_20dp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Keying on both the callback and the view model gives a new click lambda
                        // when either changes, so the handler always receives the current view
                        // model.
                        val onUseTemplateClick = remember(onUseTemplate, viewModel) {
                            { onUseTemplate(viewModel) }
                        }
                        ActionButton.Elevated(
                            onUseTemplateClick,
                            null,
                            RoundedCornerShape(dimensionResource(R.dimen.zf_size_8dp)),
                            ButtonDefaults.elevatedButtonElevation(),
                            colorResource(R.color.zb_unit_selected_bg_color),
                            PaddingValues(horizontal = dimensionResource(R.dimen.zb_dimen_15dp)),
                            TemplateScreenSingletons.useTemplateButtonContent
                        )
                    }
                }
                // The menu is composed only while the shared flag is true, and never for the
                // default template. Dismissing it clears the flag, which removes the menu on the
                // next recomposition.
                if (!isDefaultTemplate && showDialogState.value) {
                    val onDismiss = remember {
                        { showDialogState.value = false }
                    }
                    ShowMoreOptions(
                        onPrimaryClick,
                        onSecondaryClick,
                        onDismiss
                    )
                }
                // The icon only sets the flag. Because showDialogState.value is read above, this
                // composable recomposes when the flag changes, and the menu then appears.
                if (!isDefaultTemplate) {
                    val onThreeDotsClick = remember {
                        { showDialogState.value = true }
                    }
                    ThreeDots(
                        onIconClick = onThreeDotsClick
                    )
                }
            } else {
                // Read-only cards get no controls. Only the default template gets a full-width
                // banner pinned to the bottom of the box; other read-only cards show just the
                // preview or the message.
                if (isDefaultTemplate) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(R.color.zb_unit_selected_bg_color))
                            .align(Alignment.BottomCenter)
                            .padding(vertical = dimensionResource(R.dimen.zb_dimen_15dp)),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.zi_star),
                            contentDescription = ""
                        )
                        // A small fixed gap separates the star from the label, and both are
                        // vertically centered in the banner row.
                        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zb_dimen_5dp)))
                        AppTextComponents.BodyText(
                            text = stringResource(R.string.zi_template_selected),
                            color = colorResource(R.color.zi_dark_blue_color),
                            fontSize = SpResources.fontSize(currentComposer, R.dimen.zf_size_14sp),
                            letterSpacing = 0.5.sp
                        )
                    }
                }
            }
        }
    }
}
