package com.zoho.invoice.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.SheetState
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R

/**
 * The dialog button colours under the names the newer dialogs use: positive is the primary button,
 * negative the secondary one (its border colour is its background; none leaves it unspecified).
 */
fun AlertDialogButtonStyle(
    positiveButtonColor: Color,
    negativeButtonTextColor: Color,
    negativeButtonBorderColor: Color?,
    positiveButtonTextColor: Color,
) = AlertDialogButtonStyle(
    primaryBg = positiveButtonColor, primaryText = positiveButtonTextColor,
    secondaryBg = negativeButtonBorderColor ?: Color.Unspecified, secondaryText = negativeButtonTextColor,
)

/** The dialog button colours under the names the tax-registration dialogs use (no negative text colour leaves it unspecified). */
fun AlertDialogButtonStyle(
    positiveButtonBg: Color,
    positiveButtonText: Color,
    negativeButtonBg: Color,
    negativeButtonText: Color?,
) = AlertDialogButtonStyle(
    primaryBg = positiveButtonBg, primaryText = positiveButtonText,
    secondaryBg = negativeButtonBg, secondaryText = negativeButtonText ?: Color.Unspecified,
)

/**
 * A confirmation with a coloured header: confirm and cancel each run their action, and dismissing
 * the dialog runs onDismiss.
 */
@Composable
fun BaseAlertDialogBox(
    headerColor: Color,
    title: String,
    message: String,
    confirmText: String,
    cancelText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    buttonStyle: AlertDialogButtonStyle,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, color = headerColor, fontWeight = FontWeight.SemiBold) },
        text = { Text(message) },
        confirmButton = {
            Button(onClick = onConfirm, colors = ButtonDefaults.buttonColors(buttonStyle.primaryBgColor, buttonStyle.primaryTextColor)) { Text(confirmText) }
        },
        dismissButton = {
            Button(onClick = onCancel, colors = ButtonDefaults.buttonColors(buttonStyle.secondaryBgColor, buttonStyle.secondaryTextColor)) { Text(cancelText) }
        },
    )
}

/**
 * A titled dialog with two buttons and no message: [cancelText] labels the button that runs
 * [onConfirm] and [confirmText] the one that runs [onCancel], as its caller (the billing error
 * dialog) pairs them.
 */
@Composable
fun AlertDialogHost(title: String, confirmText: String, cancelText: String, onCancel: () -> Unit, onConfirm: () -> Unit) =
    BaseAlertDialogBox(
        colorResource(R.color.zb_primary_text), title, "", cancelText, confirmText, onCancel, onConfirm, onCancel,
        AlertDialogButtonStyle(colorResource(R.color.zb_action_button_bg), colorResource(R.color.zb_primary_text), null, colorResource(R.color.zb_primary_text)),
    )

/** The app's dialogs, for callers that name them on CustomDialogBox. */
object CustomDialogBox {

    /** A titled message with one button; the dialog stays until the button's action clears it. */
    @Composable
    fun SingleButtonDialogWithTitle(title: String, message: String, positiveButtonText: String, onPositiveButtonClicked: () -> Unit) =
        com.zoho.invoice.compose.components.SingleButtonDialogWithTitle(title, message, positiveButtonText, onPositiveButtonClicked)

    /** A message with one button; back or a tap outside runs the button's action too. */
    @Composable
    fun SingleButtonDialogBox(message: String, buttonText: String, isInfo: Boolean, onPositiveButtonClicked: () -> Unit) =
        com.zoho.invoice.compose.components.SingleButtonDialogBox(message, buttonText, isInfo, onPositiveButtonClicked)

    /** The info sheet's body (the Java info sheet content calls it here). */
    @JvmStatic
    @Composable
    fun InfoBottomSheetBody(
        webUrl: String,
        onConfirm: () -> Unit,
        linkHandler: SheetState,
        title: String?,
        message: String?,
        buttonText: String?,
    ) = com.zoho.invoice.compose.components.InfoBottomSheetBody(webUrl, onConfirm, linkHandler, title, message, buttonText)

    /** A titled confirmation: each button runs its action (the positive one after method), then the dialog is dismissed. */
    @Composable
    fun BaseAlertDialogBox(
        titleColor: Color,
        title: String,
        description: String,
        method: () -> Unit,
        onDismissRequest: () -> Unit,
        positiveButtonText: String,
        negativeButtonText: String,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        buttonStyle: AlertDialogButtonStyle,
    ) = com.zoho.invoice.compose.components.BaseAlertDialogBox(
        titleColor = titleColor, title = title, message = description, onDismiss = onDismissRequest,
        primaryLabel = positiveButtonText, secondaryLabel = negativeButtonText,
        onPrimaryClick = { method(); onPositiveButtonClick() }, onSecondaryClick = onNegativeButtonClick, style = buttonStyle,
    )

    /** A value in a tappable box with trailing content; nothing happens on a tap while disabled. */
    @JvmStatic
    @JvmName("BaseDialogBox")
    @Composable
    fun BaseDialogBox(value: String, enabled: Boolean, onClick: () -> Unit, trailingContent: @Composable () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(value, modifier = Modifier.weight(1f))
            trailingContent()
        }
    }
}

/** Buttons of the screens, for callers that name them on ActionButton. */
object ActionButton {

    /** The screen's main filled button. */
    @Composable
    fun PrimaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
        Button(onClick = onClick, modifier = modifier, colors = ButtonDefaults.buttonColors(colorResource(R.color.zb_action_button_bg), colorResource(R.color.zb_primary_text))) {
            Text(text)
        }

    /** A text button in a colour and shape; nothing is drawn while it is not visible. */
    @JvmStatic
    @JvmName("Content")
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        text: String,
        enabled: Boolean = true,
        color: Color = colorResource(R.color.zb_action_button_bg),
        shape: Shape = ButtonDefaults.shape,
        visible: Boolean = true,
        contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
        onClick: () -> Unit,
    ) {
        if (visible) {
            Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, contentPadding = contentPadding,
                colors = ButtonDefaults.buttonColors(containerColor = color)) { Text(text) }
        }
    }

    /** The forms' save button: a progress indicator while loading, else its text (Save by default). */
    @JvmStatic
    @JvmName("Button")
    @Composable
    fun Button(
        modifier: Modifier = Modifier,
        text: String? = null,
        isLoading: Boolean = false,
        color: Color = colorResource(R.color.zb_action_button_bg),
        shape: Shape? = null,
        enabled: Boolean = true,
        textStyle: androidx.compose.ui.text.TextStyle? = null,
        onClick: () -> Unit,
    ) = androidx.compose.material3.Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled && !isLoading, shape = shape ?: ButtonDefaults.shape,
        colors = ButtonDefaults.buttonColors(containerColor = color)) {
        if (isLoading) androidx.compose.material3.CircularProgressIndicator(modifier = Modifier.size(dimensionResource(R.dimen.zb_dimen_16dp)))
        else Text(text ?: stringResource(R.string.save), style = textStyle ?: androidx.compose.material3.LocalTextStyle.current)
    }

    /** A filled button around the given content. */
    @JvmStatic
    @JvmName("FilledButton")
    @Composable
    fun FilledButton(
        onClick: () -> Unit,
        modifier: Modifier,
        shape: Shape,
        elevation: ButtonElevation?,
        containerColor: Color,
        contentPadding: PaddingValues,
        content: @Composable RowScope.() -> Unit,
    ) = Button(onClick = onClick, modifier = modifier, shape = shape, elevation = elevation,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor), contentPadding = contentPadding, content = content)

    /** A button's label text, in the given colour and size. */
    @JvmStatic
    @JvmName("Label")
    @Composable
    fun Label(text: String, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null) =
        Text(text, color = color, fontSize = fontSize ?: TextUnit.Unspecified)

    /** A floating button with a label and an optional icon, filled unless outlined. */
    @JvmStatic
    @JvmName("LabelButton")
    @Composable
    fun LabelButton(
        modifier: Modifier = Modifier,
        text: String,
        @DrawableRes iconRes: Int? = null,
        isOutlined: Boolean = false,
        containerColor: Color? = null,
        onClick: () -> Unit,
    ) {
        ExtendedFloatingActionButton(
            onClick = onClick,
            modifier = modifier,
            containerColor = if (isOutlined) Color.Transparent else containerColor ?: colorResource(R.color.zb_action_button_bg),
        ) {
            Row {
                if (iconRes != null) Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.padding(end = ButtonDefaults.IconSpacing))
                Text(text)
            }
        }
    }

    /** A text button, such as a top bar's action, in its text and background colours. */
    @JvmStatic
    @JvmName("ActionTextButton")
    @Composable
    fun ActionTextButton(
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        text: String,
        textColor: Color = colorResource(R.color.zb_action_button_bg),
        backgroundColor: Color = Color.Transparent,
        textStyle: androidx.compose.ui.text.TextStyle? = null,
        onClick: () -> Unit,
    ) = androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier, enabled = enabled,
        colors = ButtonDefaults.textButtonColors(containerColor = backgroundColor, contentColor = textColor)) {
        Text(text, style = textStyle ?: androidx.compose.material3.LocalTextStyle.current)
    }
}

/** A plain text button in a colour, for callers that name it on ButtonComponents2. */
object ButtonComponents2 {
    @JvmStatic
    @JvmName("TextButton")
    @Composable
    fun TextButton(text: String, color: Color, modifier: Modifier, onClick: () -> Unit) =
        androidx.compose.material3.TextButton(onClick = onClick, modifier = modifier) { Text(text, color = color) }

    /** The same text button under the name the template customise screen's label calls; no modifier is the plain one. */
    @JvmStatic
    @JvmName("ActionButton")
    @Composable
    fun ActionButton(text: String, color: Color, modifier: Modifier?, onClick: () -> Unit) = TextButton(text, color, modifier ?: Modifier, onClick)
}

/** Icons and images, for callers that name them on AppIconComponents. */
object AppIconComponents {

    /** A drawable, tinted when a tint is given (static `a` for the compiled-form Java lambdas). */
    @JvmStatic
    @JvmName("a")
    @Composable
    fun Icon(@DrawableRes id: Int, modifier: Modifier = Modifier, contentDescription: String? = null, tint: Color? = null) =
        Image(painterResource(id), contentDescription, modifier, colorFilter = tint?.let { ColorFilter.tint(it) })

    /** A drawable, for the Kotlin callers that name it a. */
    @Composable
    fun a(@DrawableRes icon: Int, modifier: Modifier = Modifier) = Image(painterResource(icon), null, modifier)

    /** A drawable in a colour filter that runs onClick when tapped. */
    @Composable
    fun b(modifier: Modifier = Modifier, @DrawableRes icon: Int, forTint: ColorFilter? = null, onClick: () -> Unit) =
        Image(painterResource(icon), null, modifier.clickable(onClick = onClick), colorFilter = forTint)

    /** A drawable, with an optional colour filter. */
    @Composable
    fun AppIcon(@DrawableRes resourceId: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
        Image(painterResource(resourceId), null, modifier, colorFilter = colorFilter)

    /** A drawable of a form, with an optional colour filter. */
    @Composable
    fun DrawableIcon(@DrawableRes drawableResId: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
        Image(painterResource(drawableResId), null, modifier, colorFilter = colorFilter)

    /** A drawable image, with an optional colour filter. */
    @Composable
    fun ResourceImage(@DrawableRes res: Int, modifier: Modifier = Modifier, colorFilter: ColorFilter? = null) =
        Image(painterResource(res), null, modifier, colorFilter = colorFilter)

    /** A drawable that runs onClick when tapped, inside the given padding. */
    @Composable
    fun IconButton(modifier: Modifier = Modifier, @DrawableRes painter: Int, onClick: () -> Unit, contentPaddings: PaddingValues = PaddingValues()) =
        Image(painterResource(painter), null, modifier.clickable(onClick = onClick).padding(contentPaddings))
}
