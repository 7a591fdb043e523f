/*
 * Collects the app's text composables. Most are thin wrappers that preset a colour, alignment or
 * line limit and pass through to AppText. AppText fills in defaults: a null fontSize becomes
 * Unspecified so the style decides, a null style becomes the ambient LocalTextStyle, and overflow
 * is always an ellipsis. The rest call Material directly for what AppText has no parameter for: a
 * layout callback, annotated text, an outlined picker field and a button with prefix, suffix and a
 * loading state. The file-level JvmName names the JVM class AppText.
 */
@file:JvmName("AppText")

package com.zoho.finance.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.clickable
import com.zoho.erp.manufacturing.R

/**
 * The app's plain text: primary text colour unless a colour is given, ellipsis when maxLines cuts it.
 */
@JvmName("Text")
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zf_core_primary_text),
    fontSize: TextUnit? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight? = null,
    style: TextStyle? = null
) {
    // With the default maxLines of Int.MAX_VALUE nothing is cut. With maxLines = 2 and text that
    // needs three lines, the second line ends in an ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize ?: TextUnit.Unspecified,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineHeight,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        style = style ?: LocalTextStyle.current
    )
}

/** A dialog's message: centred, in the given colour and line height. */
@Composable
fun AppMessageText(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = colorResource(R.color.zf_core_primary_text),
    lineHeight: TextUnit = TextUnit.Unspecified,
) = AppText(text, modifier, TextAlign.Center, textColor, lineHeight = lineHeight)

/** AppText under the name its styled-text callers use. */
@JvmName("StyledText")
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zf_core_primary_text),
    fontSize: TextUnit? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    fontWeight: FontWeight? = null,
    style: TextStyle? = null
) = AppText(text, modifier, textAlign, color, fontSize, letterSpacing, lineHeight, maxLines, fontWeight, style)

/** A label in a colour and size, cut to maxLines. */
@JvmName("TextLabel")
@Composable
fun TextLabel(
    text: String,
    color: Color = colorResource(R.color.zf_core_secondary_text),
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE
) = AppText(text = text, modifier = modifier, color = color, fontSize = fontSize, maxLines = maxLines)

/** AppText that reports its layout (line count, overflow) to onTextLayout. */
@JvmName("TextWithLayout")
@Composable
fun TextWithLayout(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zf_core_primary_text),
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    style: TextStyle? = null,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    maxLines: Int = Int.MAX_VALUE
) {
    // Mirrors AppText's defaults and adds onTextLayout, which receives each new layout. A caller
    // can read from it, for example, the line count or whether maxLines cut the text.
    Text(
        text = text, modifier = modifier, color = color, fontSize = fontSize ?: TextUnit.Unspecified, fontWeight = fontWeight,
        letterSpacing = letterSpacing, textAlign = textAlign, lineHeight = lineHeight, maxLines = maxLines,
        overflow = TextOverflow.Ellipsis, onTextLayout = onTextLayout, style = style ?: LocalTextStyle.current
    )
}

/** Secondary (message) text: the same as AppText in the secondary text colour. */
@Composable
fun MessageText(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = colorResource(R.color.zf_core_secondary_text),
    fontSize: TextUnit? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    // Differs from AppText only in its default colour. Letter spacing, line height, weight and
    // style keep AppText's defaults.
    AppText(text = text, modifier = modifier, textAlign = textAlign, color = color, fontSize = fontSize, maxLines = maxLines)
}

/** Text in a given style with its own size and line height. */
@JvmName("styledText")
@Composable
fun styledText(text: String, modifier: Modifier, color: Color, style: TextStyle, fontSize: TextUnit, lineHeight: TextUnit) {
    // The explicit fontSize and lineHeight override those in style. No maxLines or overflow is
    // given, so long text wraps freely.
    Text(text = text, modifier = modifier, color = color, style = style, fontSize = fontSize, lineHeight = lineHeight)
}

/** Annotated (spanned) text. */
@JvmName("annotatedText")
@Composable
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.zf_core_primary_text),
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign = TextAlign.Start
) {
    // Colours or sizes set by spans inside text apply over these parameters within their ranges.
    // Text past maxLines ends in an ellipsis.
    Text(
        text = text, modifier = modifier, color = color, style = style, maxLines = maxLines, fontSize = fontSize,
        letterSpacing = letterSpacing, textAlign = textAlign, overflow = TextOverflow.Ellipsis
    )
}

/** A read-only outlined field that opens a picker on tap. */
@JvmName("outlinedField")
@Composable
fun outlinedField(
    modifier: Modifier,
    value: String,
    label: String,
    shape: Shape,
    backgroundColor: Color,
    onClick: () -> Unit,
    placeholder: String,
    contentPadding: PaddingValues,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    textStyle: TextStyle,
    enabled: Boolean,
    supportingContent: (@Composable () -> Unit)?
) {
    // The field is always disabled and read-only, so it takes no focus or keyboard input. Taps go
    // to the clickable modifier, which runs onClick only while enabled is true. Because the field
    // always sits in its disabled state, its container and text colours are set through the
    // disabled slots to backgroundColor and the primary text colour. Padding comes after
    // clickable, so it is part of the tap area.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = modifier.clickable(enabled = enabled, onClick = onClick).padding(contentPadding),
        enabled = false,
        readOnly = true,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingContent,
        textStyle = textStyle,
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(disabledContainerColor = backgroundColor, disabledTextColor = colorResource(R.color.zf_core_primary_text))
    )
}

/**
 * A button labelled with text between an optional prefix and suffix, and optional icons and
 * content around it; while loading it shows a spinner and takes no taps.
 */
@JvmName("ButtonText")
@Composable
fun ButtonText(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    prefix: String? = null,
    suffix: String? = null,
    shape: Shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp)),
    onClick: () -> Unit,
    contentDescription: String? = null,
    padding: PaddingValues = ButtonDefaults.ContentPadding,
    borderColor: Color = Color.Unspecified,
    textStyle: TextStyle? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isLoading: Boolean = false,
    iconContent: (@Composable () -> Unit)? = null,
    labelContent: (@Composable () -> Unit)? = null,
) {
    // The description is set only when one is given. While isLoading is true the button is
    // disabled, whatever enabled says. An Unspecified borderColor means no border at all.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription },
        enabled = enabled && !isLoading,
        shape = shape,
        border = if (borderColor != Color.Unspecified) BorderStroke(dimensionResource(R.dimen.zf_core_1dp), borderColor) else null,
        contentPadding = padding,
    ) {
        // Inside the button's row the order is leadingIcon, iconContent, the spinner or the text,
        // labelContent, then trailingIcon.
        leadingIcon?.invoke()
        iconContent?.invoke()
        // The spinner replaces only the text. The icons, iconContent and labelContent stay visible
        // while loading.
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.padding(dimensionResource(R.dimen.zf_core_5dp)))
        } else {
            // A null prefix or suffix is dropped before the parts are joined with spaces. For
            // example, prefix "Rs", text "100" and no suffix give "Rs 100".
            Text(text = listOfNotNull(prefix, text, suffix).joinToString(" "), style = textStyle ?: LocalTextStyle.current)
        }
        labelContent?.invoke()
        trailingIcon?.invoke()
    }
}
