/*
 * Renders an approval history sheet in Compose: a centred header, a submitter card with name,
 * optional pending message and submitted date, then a stacked list of approver cards.
 * ApprovalBottomSheet reorders the approvers once, on entering composition, by moving any
 * NEXT_APPROVER entry whose status is rejected or pending to the end, and remembers whether that
 * happened. It then draws every approver through ApproverList, passing its position in the list,
 * that remembered flag, and whether an earlier approver was rejected. ApproverList uses these to
 * choose the card shape, its opacity and which status label appears.
 */
package com.zoho.finance.approvals.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import approval.ApprovalDetails

import coil.d

import com.zoho.erp.manufacturing.R
import com.zoho.finance.approvals.model.ApproverDetails
import com.zoho.finance.util.FinanceUtil

import components.label
import components.message
import components.title

import divider.DashedDivider

import com.zoho.finance.core.ui.components.fontDimensionResource

import formatting.formatOrEmpty

@Composable
@Deprecated("")
fun ApprovalBottomSheet(
    approvalDetails: ApprovalDetails?,
    submitterName: String?,
    pendingMessage: String?,
    submittedDate: String?
) {
    // Set when the effect below removes at least one matching approver; it is also passed to every
    // card, where it selects the skipped label for approvers that match no earlier status branch.
    var isFinalApproved by remember { mutableStateOf(false) }
    // Holds the last approver matched by the removeIf predicate; it is only written inside the
    // effect.
    var finalApprover by remember { mutableStateOf<ApproverDetails?>(null) }
    // Stays null until the effect reorders the list, so the first frames and every case where no
    // reorder happens render approvers_list in its own order.
    var orderedApprovers by remember { mutableStateOf<List<ApproverDetails>?>(null) }

    // Keyed on Unit, so this runs once when the sheet enters composition; a later change to
    // approvalDetails does not re-run the reorder.
    LaunchedEffect(Unit) {
        // If the cloned value is not an ArrayList the safe cast yields null, the emptiness check
        // fails and no reordering happens.
        val approverList = approvalDetails?.approvers_list?.clone() as? ArrayList<ApproverDetails>

        if (!approverList.isNullOrEmpty()) {
            // removeIf returns true when any element was removed. If several elements match, all
            // of them are removed, but finalApprover keeps only the last one seen, so only that
            // one is added back below.
            isFinalApproved = approverList.removeIf {
                // The element is read with a safe call, so a null entry fails the test and stays
                // in the list. Both status comparisons ignore case, so "Pending" and "PENDING"
                // both match.
                if ((it?.ruleType == "NEXT_APPROVER") && (
                            it.approval_status.equals("rejected", true) ||
                                    it.approval_status.equals("Pending", true))) {
                    finalApprover = it
                    return@removeIf true
                }
                return@removeIf false
            }
            // Re-appends the removed approver at the end. For example, [A approved, B
            // NEXT_APPROVER pending, C] becomes [A, C, B] and isFinalApproved becomes true.
            if (finalApprover != null && isFinalApproved) {
                approverList.add(finalApprover!!)
                orderedApprovers = approverList
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(
                WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
            )
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.zf_size_20dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_25dp)),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,    // Horizontally centers the items
        ) {
            title(stringResource(R.string.zb_approval_history))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
                .background(color = colorResource(R.color.zb_approval_submitter_bg))
                .padding(
                    horizontal = dimensionResource(R.dimen.zf_size_14dp),
                    vertical = dimensionResource(R.dimen.zf_size_18dp)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_12dp))
        ) {
            title(title = stringResource(R.string.zb_submitter_details),
                modifier = Modifier.padding(start = dimensionResource(R.dimen.zf_size_12dp)),
                textColor = colorResource(R.color.zb_approval_secondary_text),
                fontSize = MaterialTheme.typography.bodyLarge.fontSize)
            // Starting size for the submitter name below; the mutable copy lets the message
            // callback replace it.
            val submitterFontSize = fontDimensionResource(R.dimen.zf_size_14sp)
            // Despite its name this holds a font size. It is remembered without keys, so once the
            // callback sets it to 8.sp it stays there for the life of the composition.
            var letterSpacing by remember { mutableStateOf(submitterFontSize) }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The name sits inside 22dp padding. The line drawn behind it is placed 2 px below
                // the content's bottom edge, so it falls inside that padding as an underline.
                title(
                    title = submitterName?.formatOrEmpty() ?: "",
                    modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_22dp))
                        .drawBehind {
                        drawLine(
                            color = Color.Gray,
                            start = Offset(x = 0f, y = size.height + 2),
                            end = Offset(x = size.width, y = size.height + 2),
                            strokeWidth = 2.dp.toPx()
                        )
                    }
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.zb_size_6dp)))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,

                ) {
                    title(
                        title = submitterName ?: "",
                        fontSize = letterSpacing
                    )
                    // The message is shown only when it is non-null and non-empty. Its overflow
                    // callback is the only place that shrinks the submitter name's font.
                    pendingMessage?.takeIf { it.isNotEmpty() }?.let {
                        message(
                            message = it,
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_8dp)),
                            textAlign = TextAlign.Start,
                            textColor = colorResource(R.color.zb_approval_tertiary_text),
                            fontSize = MaterialTheme.typography.bodySmall.fontSize,
                            validateTextOverflow = {
                                letterSpacing = 8.sp
                            }
                        )
                    }
                }
            }
            DashedDivider.draw(
                color = colorResource(R.color.zb_approval_dashed_divider)
            )

            val submittedOn = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Light,
                        color = colorResource(R.color.zb_approval_secondary_text),
                        fontSize = MaterialTheme.typography.bodySmall.fontSize
                    )
                ) {
                    append(stringResource(R.string.zb_approval_submitted_on_label))
                }
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        color = Color.Black,
                        fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    )
                ) {
                    // A leading space separates the value from the label; a null date leaves the
                    // label followed by a single space.
                    append(" " + (submittedDate ?: ""))
                }
            }
            title(
                title = submittedOn.text,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.zf_size_12dp)
                ),
                fontSize = MaterialTheme.typography.bodyMedium.fontSize
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title(
                title = stringResource(R.string.zb_approval_approvers_title),
                fontSize = MaterialTheme.typography.bodyLarge.fontSize
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.zf_size_14dp)))

            (orderedApprovers ?: approvalDetails?.approvers_list)?.let { approversList ->
                var isPreviousApproverRejected = false

                // The rejection flag is updated only after a card is drawn, so a rejected approver
                // itself is not dimmed, but every card after it is. For statuses [approved,
                // rejected, pending, pending] the flags passed are false, false, true, true.
                approversList.forEachIndexed { index, approver ->
                    ApproverList(
                        approverDetails = approver,
                        isFirst = index == 0,
                        isLast = (index == approversList.size - 1),
                        isFinalApproved = isFinalApproved,
                        isPrecededByRejection = isPreviousApproverRejected
                    )

                    // Once set, the flag latches and is never cleared. Unlike the reorder test,
                    // this comparison is case-sensitive, so "Rejected" does not trigger it.
                    if (!isPreviousApproverRejected) {
                        isPreviousApproverRejected = approver.approval_status == "rejected"
                    }
                }
            }

            Spacer(Modifier.height(dimensionResource(R.dimen.dp4)))
        }
    }
}

/**
 * Draws one approver card. The first and last cards round their outer corners and middle cards are
 * plain rectangles, so consecutive cards join into one bordered block. The status label is picked
 * by a priority chain, followed by the name and an optional email.
 */
@Composable
fun ApproverList(
    approverDetails: ApproverDetails,
    isFirst: Boolean,
    isLast: Boolean,
    isFinalApproved: Boolean,
    isPrecededByRejection: Boolean
) {
    // The next approver gets its own background and border colours, and it reaches the
    // next-approver label only if no earlier status branch matched.
    val isNextApprover = approverDetails.is_next_approver

    val backgroundColor = if (isNextApprover)
        colorResource(R.color.zb_approval_next_approver_bg)
    else colorResource(R.color.zb_approval_default_bg)

    val borderColor = if (isNextApprover)
        colorResource(R.color.zb_approval_next_approver_border)
    else colorResource(R.color.zb_approval_default_border)

    val context = LocalContext.current
    // The value from FinanceUtil.getUserName is used as the avatar image URL; a null or blank
    // result shows the underlined name text instead.
    val profileUrl = FinanceUtil.getUserName(context,approverDetails.zuid)

    // Rounding depends on where the card sits: a single card rounds all four corners by a
    // dimension resource. The first card rounds only its top corners and the last only its bottom
    // corners, both by 40 px, and middle cards get square corners.
    val connectedShape = when {
        isFirst && isLast -> RoundedCornerShape(dimensionResource(R.dimen.zf_size_14dp))
        isFirst -> {
            // Only the top corners are rounded
            GenericShape { size, _ ->
                addRoundRect(
                    RoundRect(
                        rect = Rect(0f, 0f, size.width, size.height),
                        topLeft = CornerRadius(40f),
                        topRight = CornerRadius(40f)
                    )
                )
            }
        }

        isLast -> {
            // Only the bottom corners are rounded
            GenericShape { size, _ ->
                addRoundRect(
                    RoundRect(
                        rect = Rect(0f, 0f, size.width, size.height),
                        bottomRight = CornerRadius(40f),
                        bottomLeft = CornerRadius(40f)
                    )
                )
            }
        }

        else -> {
            GenericShape { size, _ ->
                addRect(Rect(0f, 0f, size.width, size.height))
            }
        }
    }
    // The same shape is used for border, clip and background so that the outline and the fill
    // agree. The fill drops to half opacity when an earlier approver was rejected.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = dimensionResource(R.dimen.zb_approval_border_width),
                color = borderColor,
                shape = connectedShape
            )
            .clip(connectedShape)
            .background(
                color = backgroundColor.copy(alpha = if (isPrecededByRejection) 0.5f else 1f),
                shape = connectedShape
            )
            .padding(horizontal = dimensionResource(R.dimen.zf_size_14dp), vertical = dimensionResource(R.dimen.zf_size_20dp)),
        contentAlignment = Alignment.CenterStart
    ) {
        Row (            modifier = Modifier
            .fillMaxWidth(),

            verticalAlignment = Alignment.CenterVertically // Vertically centers the items
        ){
            // Both null and blank URLs take the text branch.
            if (profileUrl != null && profileUrl.isNotBlank()) {
                d.a(
                    imageUrl = profileUrl,
                    placeholderRes = null,  // Optional placeholder image
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.zb_approval_avatar_size))
                        .clip(CircleShape)
                        .border(
                            width = dimensionResource(R.dimen.zb_approval_avatar_border_width),
                            color = colorResource(R.color.zb_approval_avatar_border),
                            shape = CircleShape
                        ),
                    drawBehind = {
                        drawLine(
                            color = Color.Gray,
                            start = Offset(x = 0f, y = size.height + 6),
                            end = Offset(x = size.width, y = size.height + 6),
                            strokeWidth = 2.dp.toPx()
                        )
                    }
                )
            } else {
                // The fallback shows the formatted approver name with 24dp padding and a gray line
                // drawn 2 px below its content area.
                val modifier = Modifier
                    .padding(
                        dimensionResource(R.dimen.zb_dimen_24dp)
                    )
                    .drawBehind {
                        drawLine(
                            color = Color.Gray,
                            start = Offset(x = 0f, y = size.height + 2),
                            end = Offset(x = size.width, y = size.height + 2),
                            strokeWidth = 2.dp.toPx()
                        )
                    }
                val approverName = approverDetails.approver_name?.formatOrEmpty() ?: ""
                title(
                    title = approverName,
                    modifier = modifier
                )
            }
            Spacer(Modifier.width(dimensionResource(R.dimen.zf_size_12dp)))
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_size_6dp), Alignment.CenterVertically),
                horizontalAlignment = Alignment.Start,

                ) {
                // Only the first true branch renders. An approver counts as approved if the status
                // equals exactly "approved" (case-sensitive), or hasApproved or is_final_approver
                // is set. So a final approver whose status is "rejected" still shows the approved
                // row. Inactive, next-approver and skipped labels appear only when the approval
                // branches above them fail.
                when {
                    (approverDetails.approval_status.equals("approved")) ||
                            (approverDetails.hasApproved) ||
                            (approverDetails.is_final_approver) -> {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_size_6dp))
                        ){
                            // The final approver always shows the fixed final-approved string,
                            // whatever its formatted status says. Other approvers show their
                            // formatted status, or an empty label when it is null.
                            val statusLabel = if (approverDetails.is_final_approver) {
                                stringResource(R.string.zb_approval_final_approved_label).uppercase()
                            } else {
                                approverDetails.approval_status_formatted?.uppercase() ?: ""
                            }
                            label(
                                title = statusLabel,
                                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                                textColor = colorResource(R.color.closed_status)
                            )
                            // The approval date label is added only when the formatted date is
                            // non-blank.
                            if (!(approverDetails.approved_date_formatted.isNullOrBlank())) {
                                val modifier = Modifier
                                label(
                                    title = approverDetails.approved_date_formatted ?: "",
                                    fontSize = MaterialTheme.typography.bodySmall.fontSize,
                                    modifier = modifier,
                                    textColor = colorResource(R.color.zb_approval_tertiary_text)
                                )
                            }
                            // The weighted spacer takes the remaining row width, pushing the tick
                            // icon to the row's end.
                            Spacer(
                                modifier = Modifier.weight(1f)
                            )
                            Image(
                                painter = painterResource(id = R.drawable.details_tick_icon),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.zf_size_20dp))
                            )
                        }
                    }

                    (approverDetails.approval_status.equals("rejected")) -> {
                        val modifier = Modifier
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_size_6dp))
                        ){
                            val statusLabel = approverDetails.approval_status_formatted?.uppercase() ?: ""
                            label(
                                title = statusLabel,
                                fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                                textColor = colorResource(R.color.failure_red)
                            )
                            if (!(approverDetails.approved_date_formatted.isNullOrBlank())) {
                                label(
                                    title = approverDetails.approved_date_formatted ?: "",
                                    fontSize = MaterialTheme.typography.bodySmall.fontSize,
                                    modifier = modifier,
                                    textColor = colorResource(R.color.zb_approval_tertiary_text)
                                )
                            }
                        }
                    }

                    (approverDetails.user_status.equals("inactive")) -> {
                        val statusLabel = approverDetails.user_status_formatted?.uppercase() ?: ""
                        label(
                            title = statusLabel,
                            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                            textColor = colorResource(R.color.draft_status)
                        )
                    }

                    isNextApprover -> {
                        val statusLabel = stringResource(R.string.zb_next_approver).uppercase()
                        label(
                            title = statusLabel,
                            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                            textColor = colorResource(R.color.confirmed_status)
                        )
                    }

                    // This flag is shared by all cards, so after a reorder any approver that falls
                    // through to here, such as a pending one that is not the next approver, is
                    // labelled skipped.
                    isFinalApproved -> {
                        val statusLabel = stringResource(R.string.zf_skipped_label).uppercase()
                        label(
                            title = statusLabel,
                            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                            textColor = colorResource(R.color.purple_color)
                        )
                    }

                    else -> {}
                }
                // The unformatted approver name is always shown, whichever status branch ran,
                // including none.
                title(
                    title = approverDetails.approver_name ?: "",
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize
                )
                // The email line is omitted when the email is null or empty.
                if (!(approverDetails.email.isNullOrEmpty())) {

                    label(
                                title = approverDetails.email ?: "",
                                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                                modifier = Modifier,
                                textColor = colorResource(R.color.zb_approval_tertiary_text)
                            )
                }

            }
        }
    }
}
