package com.zoho.invoice.compose.components

import androidx.annotation.DimenRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.zoho.erp.manufacturing.R

/**
 * Gaps, bars and small boxes of the app's screens. Kotlin callers use the names below; the Java
 * callers and restart blocks reach the same composables under the JVM names they call.
 */
object SpacerComponents {

    /** A square gap of the given size. */
    @Composable
    fun Gap(size: Dp) = Spacer(Modifier.size(size))

    /** A vertical gap of a dimension resource. */
    @Composable
    fun VerticalSpace(@DimenRes resourceId: Int) = Spacer(Modifier.height(dimensionResource(resourceId)))

    /** A vertical gap of the given size. */
    @Composable
    fun VerticalSpace(size: Dp) = Spacer(Modifier.height(size))

    @Composable
    fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

    @Composable
    fun WidthSpacer(width: Dp) = Spacer(Modifier.width(width))

    /** A horizontal gap, zb_dimen_10dp wide unless a width is given. */
    @Composable
    fun HorizontalSpacer(width: Dp = dimensionResource(R.dimen.zb_dimen_10dp)) = Spacer(Modifier.width(width))

    /** A gap of a height and a width dimension resource; 0 leaves that side unset. */
    @Composable
    fun DimenSpacer(@DimenRes dimensionId: Int, @DimenRes widthId: Int) = VerticalSpace(dimensionId, widthId)

    @Composable
    fun Spacer(@DimenRes heightId: Int, @DimenRes widthId: Int) = VerticalSpace(heightId, widthId)

    /** A full-width band of the given height and colour. */
    @JvmStatic
    @JvmName("SizedBox")
    @Composable
    fun SizedBox(modifier: Modifier, height: Dp, color: Color) =
        Box(modifier.fillMaxWidth().height(height).background(color))

    /** A band of the given height and colour inside the standard side padding. */
    @JvmStatic
    @JvmName("PaddedBox")
    @Composable
    fun PaddedBox(modifier: Modifier, height: Dp, color: Color) =
        Box(modifier.padding(horizontal = dimensionResource(R.dimen.zb_dimen_16dp)).fillMaxWidth().height(height).background(color))

    /** A one-line field with a hint that reports each change. */
    @JvmStatic
    @JvmName("SelectionField")
    @Composable
    fun SelectionField(modifier: Modifier = Modifier, text: String, hint: String = "", onValueChange: (String) -> Unit) =
        OutlinedTextField(value = text, onValueChange = onValueChange, modifier = modifier, placeholder = { Text(hint) }, singleLine = true, keyboardOptions = KeyboardOptions.Default)

    /** A top bar's more-options (three dots) button. */
    @Composable
    fun MoreOptionsButton(modifier: Modifier = Modifier, onClick: () -> Unit) =
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(painterResource(R.drawable.ic_zb_more_options), contentDescription = stringResource(R.string.zb_more_info))
        }

    /** A tappable area clipped to the given shape. */
    @JvmStatic
    @JvmName("ShapedButton")
    @Composable
    fun ShapedButton(modifier: Modifier = Modifier, enabled: Boolean = true, shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)), onClick: () -> Unit) =
        Box(modifier.clip(shape).clickable(enabled = enabled, onClick = onClick))

    /**
     * A title row on a coloured band: an optional back arrow (showBack) that runs onClick, the
     * title and optional subtitle aligned as asked, and the trailing actions. Without the arrow the
     * whole row runs onClick (a settings row).
     */
    @JvmStatic
    @JvmName("TitleTopBar")
    @Composable
    fun TitleTopBar(
        modifier: Modifier = Modifier,
        backgroundColor: Color,
        title: String,
        showBack: Boolean = false,
        titleAlignment: Alignment.Horizontal = Alignment.Start,
        subtitle: String? = null,
        actions: (@Composable () -> Unit)? = null,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = modifier.fillMaxWidth().background(backgroundColor)
                .then(if (showBack) Modifier else Modifier.clickable(onClick = onClick))
                .padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showBack) {
                IconButton(onClick = onClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.zb_back))
                }
            }
            Column(modifier = Modifier.weight(1f), horizontalAlignment = titleAlignment) {
                Text(text = title, color = colorResource(R.color.zb_primary_text), fontWeight = FontWeight.SemiBold)
                if (!subtitle.isNullOrEmpty()) Text(text = subtitle, color = colorResource(R.color.zb_secondary_text))
            }
            actions?.invoke()
        }
    }

    /**
     * A title bar on a coloured band: an optional back arrow that runs onBackClick, the title and
     * the trailing content.
     */
    @Composable
    fun TitleBar(
        modifier: Modifier = Modifier,
        backgroundColor: Color,
        title: String,
        showBackIcon: Boolean = true,
        onBackClick: () -> Unit = {},
        rightContent: @Composable RowScope.() -> Unit = {},
    ) {
        Row(
            modifier = modifier.fillMaxWidth().background(backgroundColor).padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showBackIcon) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.zb_back))
                }
            }
            Text(text = title, modifier = Modifier.weight(1f), color = colorResource(R.color.zb_primary_text), fontWeight = FontWeight.SemiBold)
            rightContent()
        }
    }

    @JvmStatic
    @JvmName("HeaderBar")
    @Composable
    fun HeaderBar(
        modifier: Modifier = Modifier, backgroundColor: Color, title: String, showBack: Boolean = false, titleAlignment: Alignment.Horizontal = Alignment.Start,
        subtitle: String? = null, actions: (@Composable () -> Unit)? = null, onClick: () -> Unit,
    ) = TitleTopBar(modifier, backgroundColor, title, showBack, titleAlignment, subtitle, actions, onClick)

    @JvmStatic
    @JvmName("header")
    @Composable
    fun header(
        modifier: Modifier = Modifier, backgroundColor: Color, title: String, showBack: Boolean = false, titleAlignment: Alignment.Horizontal = Alignment.Start,
        subtitle: String? = null, actions: (@Composable () -> Unit)? = null, onClick: () -> Unit,
    ) = TitleTopBar(modifier, backgroundColor, title, showBack, titleAlignment, subtitle, actions, onClick)

    @JvmStatic
    @JvmName("g")
    @Composable
    fun g(
        modifier: Modifier = Modifier, backgroundColor: Color, title: String, showBack: Boolean = false, titleAlignment: Alignment.Horizontal = Alignment.Start,
        subtitle: String? = null, actions: (@Composable () -> Unit)? = null, onClick: () -> Unit,
    ) = TitleTopBar(modifier, backgroundColor, title, showBack, titleAlignment, subtitle, actions, onClick)

    @JvmStatic
    @JvmName("PreferenceItem")
    @Composable
    fun PreferenceItem(
        modifier: Modifier = Modifier, backgroundColor: Color, title: String, showBack: Boolean = false, titleAlignment: Alignment.Horizontal = Alignment.Start,
        subtitle: String? = null, actions: (@Composable () -> Unit)? = null, onClick: () -> Unit,
    ) = TitleTopBar(modifier, backgroundColor, title, showBack, titleAlignment, subtitle, actions, onClick)

    @JvmStatic
    @JvmName("SettingsItem")
    @Composable
    fun SettingsItem(
        modifier: Modifier = Modifier, backgroundColor: Color, title: String, showBack: Boolean = false, titleAlignment: Alignment.Horizontal = Alignment.Start,
        subtitle: String? = null, actions: (@Composable () -> Unit)? = null, onClick: () -> Unit,
    ) = TitleTopBar(modifier, backgroundColor, title, showBack, titleAlignment, subtitle, actions, onClick)
}
