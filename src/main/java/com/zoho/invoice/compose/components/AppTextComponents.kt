package com.zoho.invoice.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.zoho.erp.manufacturing.R

/**
 * The app's text roles. Kotlin callers use the role names; the Java restart blocks and callers
 * reach the same composables under the JVM names they call. Every role is a material Text: an
 * unspecified colour or size falls back to the role's default, and a cut text ends in an ellipsis.
 */
object AppTextComponents {

    /** A row with an icon before its label, on backgroundColor; a disabled row is dimmed. */
    @JvmStatic
    @JvmName("ComposeRow")
    @Composable
    fun ComposeRow(
        modifier: Modifier = Modifier,
        label: String,
        icon: Int,
        textColor: Color = colorResource(R.color.zb_primary_text),
        backgroundColor: Color = Color.Transparent,
        enabled: Boolean = true,
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = modifier.background(backgroundColor).alpha(if (enabled) 1f else 0.5f),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.foundation.Image(androidx.compose.ui.res.painterResource(icon), contentDescription = null)
            RoleText(label, Modifier, null, textColor, null, null)
        }
    }

    /** A status label: its text in textColor, on highlightColor while highlighted. */
    @JvmStatic
    @JvmName("ModifierText")
    @Composable
    fun ModifierText(
        modifier: Modifier = Modifier,
        status: String,
        textColor: Color = colorResource(R.color.zb_primary_text),
        highlightColor: Color = Color.Transparent,
        highlighted: Boolean = false,
    ) = RoleText(status, modifier.background(if (highlighted) highlightColor else Color.Transparent), null, textColor, null, null)

    @Composable
    private fun RoleText(
        text: String,
        modifier: Modifier,
        textAlign: TextAlign?,
        color: Color,
        fontSize: TextUnit?,
        fontWeight: FontWeight?,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        softWrap: Boolean = true,
        style: TextStyle? = null,
        fontStyle: FontStyle? = null,
    ) {
        Text(
            text = text, modifier = modifier, color = color, fontSize = fontSize ?: TextUnit.Unspecified, fontStyle = fontStyle,
            fontWeight = fontWeight, letterSpacing = letterSpacing, textAlign = textAlign, lineHeight = lineHeight,
            overflow = TextOverflow.Ellipsis, softWrap = softWrap, maxLines = maxLines, style = style ?: LocalTextStyle.current,
        )
    }

    /** Plain text in the primary text colour. */
    @Composable
    fun AppText(
        text: String,
        modifier: Modifier = Modifier,
        textAlign: TextAlign? = null,
        color: Color = colorResource(R.color.zb_primary_text),
        fontSize: TextUnit? = null,
        fontWeight: FontWeight? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
        softWrap: Boolean = true,
    ) = RoleText(text, modifier, textAlign, color, fontSize, fontWeight, letterSpacing, lineHeight, maxLines, softWrap)

    /**
     * AppText in the compiled form its Java callers use under several names: the arguments, the
     * composer, the change flags and the mask of arguments left at their defaults. As a member of
     * this object a composable would take one more flags word, so these run AppText's body with
     * the caller's composer instead.
     */
    private fun appTextCompiled(
        text: String, modifier: Modifier?, textAlign: TextAlign?, color: Color, fontSize: TextUnit?, fontWeight: FontWeight?,
        letterSpacing: TextUnit, lineHeight: TextUnit, maxLines: Int, softWrap: Boolean, composer: Composer, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            AppText(
                text, modifier ?: Modifier, textAlign,
                if (default and 8 != 0) colorResource(R.color.zb_primary_text) else color,
                fontSize, fontWeight,
                if (default and 64 != 0) TextUnit.Unspecified else letterSpacing,
                if (default and 128 != 0) TextUnit.Unspecified else lineHeight,
                if (default and 256 != 0) Int.MAX_VALUE else maxLines,
                default and 512 != 0 || softWrap,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>)(composer, 1)
    }

    @JvmStatic
    @JvmName("FontStyledText")
    @Suppress("UNUSED_PARAMETER")
    fun fontStyledText(
        text: String, modifier: Modifier?, textAlign: TextAlign?, color: Color, fontSize: TextUnit?, fontWeight: FontWeight?,
        letterSpacing: TextUnit, lineHeight: TextUnit, maxLines: Int, softWrap: Boolean, composer: Composer, changed: Int, default: Int,
    ) = appTextCompiled(text, modifier, textAlign, color, fontSize, fontWeight, letterSpacing, lineHeight, maxLines, softWrap, composer, default)

    @JvmStatic
    @JvmName("appText")
    @Suppress("UNUSED_PARAMETER")
    fun appText(
        text: String, modifier: Modifier?, textAlign: TextAlign?, color: Color, fontSize: TextUnit?, fontWeight: FontWeight?,
        letterSpacing: TextUnit, lineHeight: TextUnit, maxLines: Int, softWrap: Boolean, composer: Composer, changed: Int, default: Int,
    ) = appTextCompiled(text, modifier, textAlign, color, fontSize, fontWeight, letterSpacing, lineHeight, maxLines, softWrap, composer, default)

    @JvmStatic
    @JvmName("text")
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, textAlign: TextAlign?, color: Color, fontSize: TextUnit?, fontWeight: FontWeight?,
        letterSpacing: TextUnit, lineHeight: TextUnit, maxLines: Int, softWrap: Boolean, composer: Composer, changed: Int, default: Int,
    ) = appTextCompiled(text, modifier, textAlign, color, fontSize, fontWeight, letterSpacing, lineHeight, maxLines, softWrap, composer, default)

    @JvmStatic
    @JvmName("c")
    @Suppress("UNUSED_PARAMETER")
    fun c(
        text: String, modifier: Modifier?, textAlign: TextAlign?, color: Color, fontSize: TextUnit?, fontWeight: FontWeight?,
        letterSpacing: TextUnit, lineHeight: TextUnit, maxLines: Int, softWrap: Boolean, composer: Composer, changed: Int, default: Int,
    ) = appTextCompiled(text, modifier, textAlign, color, fontSize, fontWeight, letterSpacing, lineHeight, maxLines, softWrap, composer, default)

    /** Text in a given style (the style's size when none is given). */
    @JvmStatic
    @JvmName("Text")
    @Composable
    fun StyledLine(
        text: String,
        modifier: Modifier = Modifier,
        textAlign: TextAlign? = null,
        color: Color = colorResource(R.color.zb_primary_text),
        fontSize: TextUnit? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        style: TextStyle? = null,
        maxLines: Int = Int.MAX_VALUE,
    ) = RoleText(text, modifier, textAlign, color, fontSize, null, letterSpacing, lineHeight, maxLines, style = style)

    @JvmStatic
    @JvmName("StyledText")
    @Composable
    fun StyledTextLine(
        text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, color: Color = colorResource(R.color.zb_primary_text),
        fontSize: TextUnit? = null, letterSpacing: TextUnit = TextUnit.Unspecified, lineHeight: TextUnit = TextUnit.Unspecified,
        style: TextStyle? = null, maxLines: Int = Int.MAX_VALUE,
    ) = StyledLine(text, modifier, textAlign, color, fontSize, letterSpacing, lineHeight, style, maxLines)

    /** Text over an optional background colour, drawn at the given opacity. */
    @JvmStatic
    @JvmName("StyledText")
    @Composable
    fun StyledText(
        text: String,
        modifier: Modifier,
        textAlign: TextAlign?,
        color: Color,
        fontSize: TextUnit?,
        lineHeight: TextUnit,
        letterSpacing: TextUnit,
        maxLines: Int,
        backgroundColor: Color?,
        alpha: Float,
        softWrap: Boolean,
    ) = RoleText(
        text, modifier.then(if (backgroundColor != null) Modifier.background(backgroundColor) else Modifier).alpha(alpha),
        textAlign, color, fontSize, null, letterSpacing, lineHeight, maxLines, softWrap,
    )

    /** Text in a style, with its own colour, size and line height. */
    @JvmStatic
    @JvmName("StyledText")
    @Composable
    fun StyledText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = colorResource(R.color.zb_primary_text),
        style: TextStyle = LocalTextStyle.current,
        fontSize: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
    ) = RoleText(text, modifier, null, color, fontSize, null, lineHeight = lineHeight, style = style)

    /** Aligned text with a weight and a font style. */
    @JvmStatic
    @JvmName("TextAlignText")
    @Composable
    fun TextAlignText(
        text: String,
        modifier: Modifier = Modifier,
        textAlign: TextAlign? = null,
        color: Color = colorResource(R.color.zb_primary_text),
        fontSize: TextUnit? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle = FontStyle.Normal,
    ) = RoleText(text, modifier, textAlign, color, fontSize, null, letterSpacing, fontStyle = fontStyle)

    /** Text in a style with its own colour and size. */
    @JvmStatic
    @JvmName("TextStyleText")
    @Composable
    fun TextStyleText(
        text: String,
        color: Color = colorResource(R.color.zb_primary_text),
        modifier: Modifier = Modifier,
        fontSize: TextUnit? = null,
        style: TextStyle? = null,
    ) = RoleText(text, modifier, null, color, fontSize, null, style = style)

    /** Text with an optional style and weight (the Kotlin form). */
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        textAlign: TextAlign? = null,
        color: Color = colorResource(R.color.zb_primary_text),
        fontSize: TextUnit? = null,
        fontWeight: FontWeight? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        style: TextStyle? = null,
        maxLines: Int = Int.MAX_VALUE,
    ) = RoleText(text, modifier, textAlign, color, fontSize, fontWeight, letterSpacing, lineHeight, maxLines, style = style)

    /** Body text; a size given as a dimension is read in sp. */
    @Composable
    fun Body(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, color: Color = colorResource(R.color.zb_primary_text), fontSize: Dp? = null, fontWeight: FontWeight? = null) =
        RoleText(text, modifier, textAlign, color, fontSize?.value?.sp, fontWeight, style = MaterialTheme.typography.bodyLarge)

    /** Body text of the template screens. */
    @Composable
    fun BodyText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null, letterSpacing: TextUnit = TextUnit.Unspecified) =
        RoleText(text, modifier, null, color, fontSize, null, letterSpacing)

    /** A section header; showDisabledTextOnly shows it in the secondary (disabled) colour. */
    @Composable
    fun HeaderText(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null, showDisabledTextOnly: Boolean = false) =
        RoleText(text, modifier, null, if (showDisabledTextOnly) colorResource(R.color.zb_secondary_text) else color, fontSize, FontWeight.SemiBold)

    /** Text of a form, in fontColor. */
    @Composable
    fun RegularText(text: String, modifier: Modifier = Modifier, fontColor: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null) =
        RoleText(text, modifier, null, fontColor, fontSize, null)

    /** A field's caption, in the secondary colour. */
    @Composable
    fun CaptionText(text: String, modifier: Modifier = Modifier) =
        RoleText(text, modifier, null, colorResource(R.color.zb_secondary_text), null, null)

    /** A field's value beside its caption. */
    @Composable
    fun ValueText(text: String, modifier: Modifier = Modifier, fontSize: TextUnit? = null) =
        RoleText(text, modifier, null, colorResource(R.color.zb_primary_text), fontSize, FontWeight.Medium)

    /** Text with an alignment, in fontColor. */
    @Composable
    fun AlignedText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, fontColor: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null) =
        RoleText(text, modifier, textAlign, fontColor, fontSize, null)

    /** The secondary line of a row, in medium weight; a size given as a dimension is read in sp. */
    @Composable
    fun SecondaryTitle(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_secondary_text), fontSize: Dp? = null) =
        RoleText(text, modifier, null, color, fontSize?.value?.sp, FontWeight.Medium)

    /** A one-line label in the secondary text colour. */
    @Composable
    fun TextLabel(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, color: Color = colorResource(R.color.zb_secondary_text), fontSize: TextUnit? = null, maxLines: Int = Int.MAX_VALUE) =
        RoleText(text, modifier, textAlign, color, fontSize, null, maxLines = maxLines)

    /** Text of a feature row. */
    @Composable
    fun CustomText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null) =
        RoleText(text, modifier, textAlign, color, fontSize, null)

    /** The title of a feature, in a title style. */
    @Composable
    fun FeatureTitle(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null, style: TextStyle? = null) =
        RoleText(text, modifier, null, color, fontSize, FontWeight.SemiBold, style = style)

    /** A field's caption, small and in the secondary colour. */
    @Composable
    fun AppLabel(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_secondary_text)) =
        RoleText(text, modifier, null, color, null, null, style = MaterialTheme.typography.labelMedium)

    /** Text with a colour and size and nothing else. */
    @Composable
    fun AppTextStyled(text: String, modifier: Modifier = Modifier, color: Color = colorResource(R.color.zb_primary_text), fontSize: TextUnit? = null) =
        RoleText(text, modifier, null, color, fontSize, null)

    /** A setting's description. */
    @Composable
    fun DescriptionText(content: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, textSize: TextUnit? = null, textColor: Color = colorResource(R.color.zb_secondary_text), maxLines: Int = Int.MAX_VALUE) =
        RoleText(content, modifier, textAlign, textColor, textSize, null, maxLines = maxLines)

    /** The label of a step of a stepper, in medium weight. */
    @Composable
    fun StepLabel(text: String, modifier: Modifier = Modifier) =
        RoleText(text, modifier, null, colorResource(R.color.zb_primary_text), null, FontWeight.Medium)

    /** A label of a setting row, in the secondary colour unless given. */
    @Composable
    fun LabelText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, color: Color = colorResource(R.color.zb_secondary_text), fontSize: TextUnit? = null, lineHeight: TextUnit = TextUnit.Unspecified) =
        RoleText(text, modifier, textAlign, color, fontSize, null, lineHeight = lineHeight)

    /** A setting's title. */
    @Composable
    fun TitleText(content: String, modifier: Modifier = Modifier, textSize: TextUnit? = null, textColor: Color = colorResource(R.color.zb_primary_text), maxLines: Int = Int.MAX_VALUE) =
        RoleText(content, modifier, null, textColor, textSize, FontWeight.Medium, maxLines = maxLines)
    /** A text followed by a clickable action text in the link colour. */
    @JvmStatic
    @JvmName("TextWithAction")
    @Composable
    fun TextWithAction(text: String, actionText: String, onAction: () -> Unit) =
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            RoleText(text, Modifier, null, colorResource(R.color.zb_secondary_text), null, null)
            RoleText(" $actionText", Modifier.clickable(onClick = onAction), null, colorResource(R.color.zb_link_blue), null, FontWeight.Medium)
        }
}
