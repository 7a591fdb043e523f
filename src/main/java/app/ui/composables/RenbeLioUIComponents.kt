/*
 * Shared Compose building blocks for the job card screens: a loading placeholder, an empty state,
 * a status chip, label and value columns, two pill buttons, a job card row, an initials circle, a
 * round icon button and a filter sheet body. Colours come from LocalRenbeLioColors or the Material
 * theme, read where each piece is composed, and sizes come from dimension resources.
 * JobCardListItem is built from RenbeLioDurationColumn and RenbeLioStatusChip. The other pieces
 * only take values and callbacks from the caller, and none of them holds state of its own.
 */
package app.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import app.errors.getStatusColor
import app.theme.LocalRenbeLioColors
import app.theme.RenbeLioColors
import app.ui.shimmer.ShimmerListPlaceholder
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppLabelText
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.VerticalSpacer
import renbelio.model.JobCardUiModel

/**
 * Placeholder for loading content. ShimmerListPlaceholder is drawn on every call, and isLoading
 * only decides whether a row of two rounded bars is drawn above it. Because isLoading defaults to
 * false, callers get only the list placeholder unless they ask for the bars.
 */
@Composable
@JvmName("renbeLioShimmer")
fun RenbeLioShimmer(modifier: Modifier, isLoading: Boolean = false) {
    val shimmerColors: RenbeLioColors = LocalRenbeLioColors.current

    // The gradient runs start, end, start, so both ends of each bar have the same colour. No
    // animation is set up in this function, so the brush is static here.
    val shimmerBrush = Brush.linearGradient(
        colors = listOf(shimmerColors.renbeLioShimmerStart, shimmerColors.renbeLioShimmerEnd, shimmerColors.renbeLioShimmerStart)
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_16dp)),
        horizontalAlignment = Alignment.Start,
    ) {

        if (isLoading) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_12dp)),
                verticalAlignment = Alignment.Top,
            ) {
                // Each bar asks for 0.45 of the width it is offered, is 36dp tall and is clipped
                // to a 22dp corner radius before the brush is painted, so the gradient keeps
                // inside the rounded shape.
                repeat(2) {
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth(0.45f)
                            .height(dimensionResource(R.dimen.zf_size_36dp))
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_22dp)))
                            .background(shimmerBrush),
                    )
                }
            }
        }

        ShimmerListPlaceholder(Modifier)
    }
}

/**
 * Fills all the space it is given and centres an icon above the message. The icon's accessibility
 * text is always the same fixed string, whatever messageRes the caller passes.
 */
@Composable
@JvmName("renbeLioEmptyState")
internal fun RenbeLioEmptyState(@StringRes messageRes: Int) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,

    ) {
        AppIcon(
            drawableRes = R.drawable.ic_renbelio_list_empty,
            contentDescription = stringResource(R.string.zf_renbelio_no_jobcards_desc)
        )
        AppText(
            text = stringResource(messageRes),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.secondary,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_core_12dp))
        )
    }
}

/**
 * statusColors.first is the chip background and statusColors.second is the text colour. The border
 * always uses the shared card border colour, whatever the status. For example, JobCardListItem
 * passes the pair from jobCard.status.getStatusColor().
 */
@Composable
@JvmName("renbeLioStatusChip")
internal fun RenbeLioStatusChip(
    statusFormatted: String,
    statusColors: Pair<Color, Color>,
) {
    val chipShape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_4dp))
    // Clipping comes before the background and border, and all three use the same 4dp shape, so
    // the fill and the 1dp outline share the same rounded corners. The padding is applied last, so
    // it sits inside the border.
    Box(
        modifier = Modifier
            .clip(chipShape)
            .background(statusColors.first)
            .border(
                dimensionResource(R.dimen.zb_dimen_1dp),
                LocalRenbeLioColors.current.renbeLioPrimaryCardBorder,
                chipShape
            )
            .padding(
                horizontal = dimensionResource(R.dimen.zf_size_10dp),
                vertical = dimensionResource(R.dimen.zf_size_6dp),
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        AppLabelText(
            text = statusFormatted,
            color = statusColors.second,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The secondary-coloured label sits 4dp above the primary-coloured value, both start-aligned. The
 * caller's modifier sets the width, as in JobCardListItem, where two of these share a row by
 * weight.
 */
@Composable
@JvmName("renbeLioDurationColumn")
internal fun RenbeLioDurationColumn(
    label: String,
    value: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_4dp)),
        horizontalAlignment = Alignment.Start,
    ) {
        AppLabelText(
            text = label,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.secondary,
        )
        AppText(
            text = value,
            textAlign = TextAlign.Start,
            color = MaterialTheme.colorScheme.primary,
        )
    }

}

@Composable
internal fun RenbeLioOutlineActionButton(
    text: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // A 50 percent corner radius turns the 48dp-high row into a pill whatever its width.
    val shape = RoundedCornerShape(50)
    // The modifiers run clip, then clickable, then background and border, so the touch area and
    // ripple stay inside the pill. There is no enabled flag, so this button can always be clicked.
    Row(
        modifier = modifier
            .height(dimensionResource(R.dimen.zf_core_48dp))
            .clip(shape)
            .clickable(onClick = onClick)
            .background(LocalRenbeLioColors.current.renbeLioSecondaryActionButton)
            .border(
                dimensionResource(R.dimen.zf_core_1dp),
                LocalRenbeLioColors.current.renbeLioPrimaryCardBorder,
                shape
            )
            .padding(horizontal = dimensionResource(R.dimen.zf_size_16dp)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One colour is used for both the icon tint and the label, so they always match.
        val tint = MaterialTheme.colorScheme.primary
        AppIcon(
            drawableRes = iconRes,
            modifier = Modifier.size(dimensionResource(R.dimen.zf_size_20dp)),
            colorFilter = ColorFilter.tint(tint),
            contentDescription = null
        )
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zf_size_8dp)))
        AppText(
            text = text,
            color = tint,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Unlike the outline button, this one has no border and no horizontal padding, so its content
 * depends on the caller's modifier for width.
 */
@Composable
internal fun RenbeLioPrimaryActionButton(
    iconRes: Int,
    text: String,
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // enabled is passed only to clickable, so turning it off blocks taps but leaves the colours as
    // they are. The clip comes before the background and clickable, so both stay inside the 24dp
    // rounded shape.
    Row(
        modifier = modifier
            .height(dimensionResource(R.dimen.zf_core_48dp))
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_24dp)))
            .background(LocalRenbeLioColors.current.renbeLioPrimaryActionButton)
            .clickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon tint and the label share the primary button text colour so they read as one
        // unit on the filled background.
        val content = LocalRenbeLioColors.current.renbeLioPrimaryButtonText
        AppIcon(
            drawableRes = iconRes,
            modifier = Modifier.size(dimensionResource(R.dimen.zf_size_20dp)),
            colorFilter = ColorFilter.tint(content),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zf_size_8dp)))
        AppText(
            text = text,
            color = content,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * A card with three rows: name and number, planned and actual durations, then the status chip. The
 * clickable modifier comes before the inner 14dp padding, so taps anywhere on the card, padding
 * included, call onClick.
 */
@Composable
fun JobCardListItem(jobCard: JobCardUiModel, onClick: () -> Unit){
    val cardShape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_14dp))
    val colors = LocalRenbeLioColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(colors.renbeLioPrimaryCardBg)
            .border(dimensionResource(R.dimen.zf_core_1dp), colors.renbeLioPrimaryCardBorder, cardShape)
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.zf_size_14dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_15dp)),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all the width the number does not use. This keeps the
            // number at the end edge, even when the name is long.
            AppText(
                text = jobCard.name, modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start, color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold
            )
            AppLabelText(
                text = jobCard.number, textAlign = TextAlign.End,
                color = MaterialTheme.colorScheme.secondary, fontWeight = FontWeight.Medium
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_32dp)),
            verticalAlignment = Alignment.Top,
        ) {
            // Both duration columns have weight 1f, so they split the row equally after the 32dp
            // gap. For example, a 300dp row gives each column 134dp.
            RenbeLioDurationColumn(
                label = stringResource(R.string.zf_renbelio_planned),
                value = jobCard.plannedDuration,
                modifier = Modifier.weight(1f),
            )
            RenbeLioDurationColumn(
                label = stringResource(R.string.zf_renbelio_actual),
                value = jobCard.actualDuration,
                modifier = Modifier.weight(1f),
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The chip sits alone in a start-aligned row so it keeps its natural width and does
            // not stretch across the card.
            RenbeLioStatusChip(
                statusFormatted = jobCard.statusFormatted,
                statusColors    = jobCard.status.getStatusColor(),
            )
        }
        }
}

/**
 * The default background is read from LocalRenbeLioColors where the avatar is composed. A theme
 * change therefore applies unless a colour is passed in.
 */
@Composable
@JvmName("renbeLioWorkerInitialsAvatar")
fun RenbeLioWorkerInitialsAvatar(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalRenbeLioColors.current.renbeLioListGradientStart
){
    // A fixed 34dp circle with the text centred in it. The modifier the caller passes comes first,
    // and the size set here follows it.
    Box(
                modifier = modifier
                    .size(dimensionResource(R.dimen.zf_core_34dp))
                    .clip(CircleShape)
                    .background(backgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                AppLabelText(
                    text = text,
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    fontWeight = FontWeight.Bold
                )
            }
}

/**
 * A 42dp round button with an 18dp icon. No colour filter is applied, so the icon keeps its
 * drawable's own colours, unlike the tinted pill buttons. The default background, like the
 * avatar's, is read where the button is composed.
 */
@Composable
@JvmName("circleIconButton")
fun CircleIconButton(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = LocalRenbeLioColors.current.renbeLioSecondaryActionButton,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // clickable is the last modifier, after clip, background and border, so the ripple stays
    // inside the circle. enabled only turns clicks on or off.
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.zf_size_42dp))
            .clip(CircleShape)
            .background(backgroundColor)
            .border(dimensionResource(R.dimen.zf_core_1dp), LocalRenbeLioColors.current.renbeLioPrimaryCardBorder, CircleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        AppIcon(
            drawableRes = iconRes,
            modifier = Modifier.size(dimensionResource(R.dimen.zf_size_18dp)),
            contentDescription = null
        )
    }
}

/**
 * The caller owns the search text. This content shows searchText and reports each edit through
 * onSearchTextChange, and it keeps no copy of its own. The caller's content is placed below the
 * search field, 16dp apart.
 */
@Composable
fun RenbeLioFilterBottomSheetContent(
    @StringRes hintRes: Int,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    content: @Composable () -> Unit,
) {
    // imePadding comes before the background, so the sheet's fill stops above the on-screen
    // keyboard rather than spreading under it, while the field and content move up with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .background(LocalRenbeLioColors.current.renbeLioPrimaryCardBg)
            .padding(vertical = dimensionResource(R.dimen.zf_core_8dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_16dp)),
        horizontalAlignment = Alignment.Start,
    ) {
        // Search field
        VerticalSpacer(
            label = stringResource(hintRes),
            value = searchText,
            onValueChange = { onSearchTextChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.zf_size_20dp), vertical = dimensionResource(R.dimen.zf_size_4dp)),
            innerPadding = PaddingValues(dimensionResource(R.dimen.zf_size_10dp)),
            iconColor = MaterialTheme.colorScheme.primary
        )
        // Called last, so whatever the caller puts here, such as filter options, always appears
        // below the search field in this column.
        content()
    }

}
