package com.zoho.invoice.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/** How a sheet's save button sits at its foot: on the sheet's background under a divider line. */
enum class SaveButtonDecoration {
    LINE_BACKGROUND,
}

/** A sheet's full-width save button with the given title, on [color], decorated as [decoration] says. */
@Composable
fun ActionButton.Render(modifier: Modifier = Modifier, title: String, color: Color, decoration: SaveButtonDecoration, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().background(color)) {
        if (decoration == SaveButtonDecoration.LINE_BACKGROUND) HorizontalDivider(color = colorResource(R.color.zb_divider_line))
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_16dp)),
            colors = ButtonDefaults.buttonColors(colorResource(R.color.zb_link_blue), colorResource(R.color.zb_white)),
        ) { Text(title) }
    }
}

/** A spinner in the middle of the space a loading sheet keeps for its content. */
@Composable
fun SpacerComponents.LoadingPlaceholder(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** A spinner laid over a screen while it saves. */
@Composable
fun SpacerComponents.LoadingIndicator(modifier: Modifier) = CircularProgressIndicator(modifier)

/** A user's avatar: the picture when it is loaded, else the photo at urlString, else the name's first letter (an emoji whole) in a circle. */
@Composable
fun SpacerComponents.UserAvatar(modifier: Modifier?, name: String, image: ImageBitmap?, urlString: String?) {
    val avatar = (modifier ?: Modifier).size(36.dp).clip(CircleShape)
    if (image != null) {
        Image(image, contentDescription = name, modifier = avatar)
    } else if (!urlString.isNullOrBlank()) {
        val thumbnail = painterResource(R.drawable.ic_zb_user_thumbnail)
        coil.compose.AsyncImage(urlString, contentDescription = name, modifier = avatar, placeholder = thumbnail, error = thumbnail)
    } else {
        Box(avatar.background(colorResource(R.color.zb_link_blue)), contentAlignment = Alignment.Center) {
            Text(name.take(if (name.firstOrNull()?.isHighSurrogate() == true) 2 else 1).uppercase(), color = colorResource(R.color.zb_white))
        }
    }
}

/** A drawable shown as it is, or through [colorFilter]. */
@Composable
fun AppIconComponents.DrawableIcon(@DrawableRes id: Int, modifier: Modifier = Modifier, contentDescription: String? = null, colorFilter: ColorFilter? = null) =
    Image(painterResource(id), contentDescription = contentDescription, modifier = modifier, colorFilter = colorFilter)

/** A sheet's save button, decorated as [saveButtonDecoration] says. */
@Composable
fun ActionButton(saveButtonDecoration: SaveButtonDecoration, onButtonClick: () -> Unit) =
    ActionButton.Render(
        title = stringResource(R.string.zohoinvoice_android_common_save),
        color = colorResource(R.color.zb_white),
        decoration = saveButtonDecoration,
        onClick = onButtonClick,
    )

/** A labelled text field with a placeholder; an error shows its message under the field. */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    labelName: String,
    fieldValue: String,
    placeHolder: String,
    isError: Boolean,
    errorMessage: String?,
    imeAction: ImeAction,
    keyboardActions: KeyboardActions,
    onFiledValueChange: (String) -> Unit,
) = OutlinedTextField(
    value = fieldValue,
    onValueChange = onFiledValueChange,
    modifier = modifier.fillMaxWidth(),
    label = { Text(labelName) },
    placeholder = { Text(placeHolder) },
    isError = isError,
    supportingText = errorMessage?.let { { Text(it) } },
    keyboardOptions = KeyboardOptions(imeAction = imeAction),
    keyboardActions = keyboardActions,
    singleLine = true,
)
