/*
 * Builds the app's dialog and info-sheet composables. The one- and two-button dialogs hand a title
 * and button content to BaseDialogBox, which stacks the title above that content and passes the
 * result to BaseDialogCardView, where a BasicAlertDialog hosts it on a card sized by screen
 * orientation. BaseAlertDialogBox instead forwards its labels, callbacks and a colour style to
 * AlertDialogContent. SingleButtonDialogWithTitle uses a plain Dialog that back press and outside
 * taps cannot close. InfoBottomSheetBody lays out an icon, an optional title, a message whose web
 * URL is bold and tagged, and a confirm button.
 */
package com.zoho.invoice.compose.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.finance.attachments.ui.ComposableLambdaAdapter
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AnimatedFabContent
import com.zoho.finance.module.custommodule.list.ui.ScreenBodyLambda
import com.zoho.finance.util.FinanceUtil

/**
 * The negative callback may be null and goes unchanged to DoubleButtonDialogBoxContent. With the
 * default empty onDismiss, back press and outside taps do nothing, so the dialog stays on screen
 * until the caller stops composing it.
 */
@Composable
fun DoubleButtonDialogBox(dialogText: String, positiveTextButton: String, negativeTextButton: String, positiveTextButtonClicked: () -> Unit, negativeTextButtonClicked: (() -> Unit)?, onDismiss: () -> Unit = {}) {
    BaseDialogBox(
        title = dialogText,
        onDismiss = onDismiss,
        content = {
            DoubleButtonDialogBoxContent(
                positiveTextButton,
                positiveTextButtonClicked,
                negativeTextButton,
                negativeTextButtonClicked
            )
        }
    )
}


/**
 * positiveTextButtonClicked is both the button action and onDismiss, so back press or a tap
 * outside runs the same code as pressing the button.
 */
@Composable
fun SingleButtonDialogBox(
    dialogText: String,
    positiveTextButton: String,
    isEnabled: Boolean,
    positiveTextButtonClicked: () -> Unit
) {
    BaseDialogBox(
        title = dialogText,
        onDismiss = positiveTextButtonClicked,
        content = {
            AnimatedFabContent(
                text = positiveTextButton,
                buttonClicked = positiveTextButtonClicked
            )
        }
    )
}

@Composable
fun SingleButtonDialogWithTitle(
    title: String,
    message: String,
    actionButtonText: String,
    actionButtonClicked: () -> Unit
) {
    // Back press and outside taps are both turned off, so onDismissRequest is not fired by them
    // and the action button is the only way out. Turning off the platform default width lets the
    // body choose its own width.
    Dialog(
        onDismissRequest = actionButtonClicked,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // Builds the body from the title, message, button text and callback, then invokes it
        // inside this dialog's composition.
        ScreenBodyLambda(title, message, actionButtonText, actionButtonClicked).invoke(currentComposer, 0)
    }
}

/**
 * The title and content sit in a Column with no spacing between them. Dismissal and sizing are
 * left entirely to BaseDialogCardView.
 */
@Composable
fun BaseDialogBox(
    title: String,
    dismissible: Boolean = false,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    BaseDialogCardView(
        onDismiss,
        content = {
            Column {
                Text(text = title)
                content()
            }
        }
    )
}

@Composable
fun BaseDialogCardView(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // Back press and outside taps both reach onDismiss; with the platform default width off, the
    // content sits on a card nine tenths of the screen's width in portrait, seven tenths otherwise.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // The orientation is read from LocalConfiguration, so a rotation recomposes the card with
        // the other width. For example, a 400dp-wide portrait screen gives a 360dp card.
        val portrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
        Card(Modifier.fillMaxWidth(if (portrait) 0.9f else 0.7f), elevation = CardDefaults.cardElevation(dimensionResource(R.dimen.dp0))) {
            content()
        }
    }
}

/**
 * The default style reads colour resources when the composable is called, so the button colours
 * follow the current theme resources unless the caller passes its own style.
 */
@Composable
fun BaseAlertDialogBox(
    modifier: Modifier = Modifier,
    titleColor: Color,
    title: String,
    message: String,
    content: (@Composable () -> Unit)? = null,
    onDismiss: () -> Unit,
    primaryLabel: String?,
    secondaryLabel: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    style: AlertDialogButtonStyle = AlertDialogButtonStyle(
        primaryBg = colorResource(R.color.zb_action_button_bg),
        primaryText = colorResource(R.color.zb_white),
        secondaryBg = colorResource(R.color.zb_negative_button_color),
        secondaryText = colorResource(R.color.zb_primary_text)
    )
) {
    // AlertDialogContent gets its arguments by position, so this order must match that function's
    // parameter order. onDismiss is passed both here and to the content.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        content = {
            AlertDialogContent(
                content,
                title,
                titleColor,
                message,
                style,
                secondaryLabel,
                onSecondaryClick,
                onDismiss,
                primaryLabel,
                onPrimaryClick
            )
        }
    )
}

/**
 * This is a RowScope extension so that weight can be used. Each button gets weight 0.1f, and only
 * the ratio between weights matters: two buttons in one row split the free width evenly, after 5dp
 * of horizontal padding on each side of every button.
 */
@Composable
fun RowScope.DialogButton(
    backgroundColor: Color,
    text: String,
    textColor: Color,
    onClick: () -> Unit
) {
    ActionButton(
        text = text,
        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.zb_dimen_5dp)).weight(0.1f),
        bgColor = backgroundColor,
        textColor = textColor,
        onClickButton = onClick
    )
}

/**
 * The parts are centred in a padded column and stacked from the top, with a VerticalSpace between
 * them. The title and message each appear only when they are non-null and not blank.
 */
@Composable
fun InfoBottomSheetBody(
    webUrl: String,
    onConfirm: () -> Unit,
    linkHandler: SheetState,
    title: String?,
    message: String?,
    buttonText: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.zb_dimen_24dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Alert icon
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // The background image fills the 48dp box, and the 26dp icon composed after it is
            // drawn on top, centred by the box's alignment.
            Image(
                painter = painterResource(R.drawable.zb_alert_circle_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            Image(
                painter = painterResource(R.drawable.ic_alert_circle),
                contentDescription = null,
                modifier = Modifier.size(26.dp)
            )
        }

        // Title
        if (!title.isNullOrBlank()) {
            // The spacer sits inside the title check, so no gap is left when there is no title.
            VerticalSpace(R.dimen.zb_dimen_20dp, 0)
            TitleText(
                text = title,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.zb_tax_web_info_title_color),
                fontSize = MaterialTheme.typography.headlineMedium.fontSize
            )
        }

        // Message with the web URL shown in bold and clickable
        if (!message.isNullOrBlank()) {

            // indexOf finds only the first occurrence, so any later copies of the URL stay plain.
            // For example, message "Go to ABC now" with webUrl "ABC" gives start 6: "Go to " is
            // plain, "ABC" is styled, and the rest starts at index 9, " now".
            val start = message.indexOf(webUrl)
            val annotatedMessage = buildAnnotatedString {
                if (start >= 0) {
                    append(message.substring(0, start))
                    // The annotation is pushed before the style. The two pops below then close the
                    // style and then the annotation, so both cover exactly the appended URL text.
                    pushStringAnnotation(
                        tag = "URL",
                        annotation = webUrl
                    )
                    pushStyle(
                        SpanStyle(
                            color = colorResource(R.color.blue),
                            fontWeight = FontWeight.Bold
                        )
                    )
                    append(webUrl)
                    pop()
                    pop()
                    // The text after the URL, from the end of its first occurrence to the end of
                    // the message.
                    append(message.substring(start + webUrl.length))
                }
                else {
                    // When the URL is not in the message, no "URL" annotation is added, so a tap
                    // lookup finds nothing.
                    append(message)
                }
            }

            VerticalSpace(R.dimen.zb_dimen_12dp, 0)

            // onClick receives the tapped character offset and asks for "URL" annotations that
            // span that offset. firstOrNull is non-null only when the tap falls inside the URL
            // range. The tag must match the one pushed above.
            ClickableText(
                text = annotatedMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.zb_dimen_16dp)),
                style = TextStyle(
                    color = colorResource(R.color.zb_tax_web_info_message_color),
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    fontFamily = FontFamily(FinanceUtil.loadTypeface(FinanceUtil.defaultFontPath())!!),
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                ),
                onClick = { offset ->
                    annotatedMessage.getStringAnnotations(
                        tag = "URL",
                        start = offset,
                        end = offset
                    ).firstOrNull()?.let {
                    }
                }
            )
        }

        // This gap is always added, so the button keeps its distance even when the title and
        // message are both absent.
        VerticalSpace(R.dimen.zb_dimen_28dp, 0)

        // Confirm button
        Button(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(0xFF111338),
                contentColor = colorResource(id = R.color.zb_white)
            )
        ) {
            // buttonText may be null and is handed on unchanged as the button label.
            ComposableLambdaAdapter(text = buttonText)
        }
    }
}

