/*
 * Renders the detail screen of a custom-module record in Jetpack Compose and routes the user's
 * actions from it. CustomModuleDetailScreen collects the view model's flows, builds one
 * screen-level attachment preview state and lays out a Scaffold, with HandleAttachmentState,
 * AttachmentActionsHandler and HandleMenuActions beside it reacting to action, dialog and menu
 * events. Field sections render each CustomField2 either as a one-item attachment preview or as a
 * clickable, copyable item whose clicks go through handleFieldClick to mail, dialer, browser or
 * record-detail screens. Two composition locals carry the screen-level and field-level preview
 * states down to nested attachment UI. MoreOptionsContent and CMBottomActions build the bottom
 * action menu from the same menu ids the view model handles, and DetailShimmerLayout stands in for
 * content while loading.
 */
package com.zoho.finance.module.custommodule.details.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.finance.attachments.ui.AttachmentActionsHandler
import com.finance.attachments.ui.AttachmentPreviewState
import com.finance.attachments.ui.AttachmentSection
import com.finance.attachments.ui.AttachmentsDetailsComposable
import com.finance.attachments.ui.DeviceConfiguration
import com.finance.attachments.ui.LocalDeviceConfiguration
import com.finance.attachments.ui.LocalAttachmentConfig
import com.finance.attachments.ui.rememberAttachmentState
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.util.CustomFieldDataType
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.LabelText
import com.zoho.finance.core.ui.components.LoadingOverlay
import com.zoho.finance.core.ui.components.ModalBottomSheetContainer
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.core.ui.components.fontDimensionResource
import com.zoho.finance.core.util.trackScreen
import com.zoho.invoice.util.InvoiceUtil.openUrl
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.DetailScreenState
import com.zoho.finance.module.custommodule.details.viewmodel.DetailUiState
import com.zoho.finance.module.custommodule.navigation.CustomModuleActivity
import com.zoho.finance.util.DialogHelper
import com.finance.commentsandhistory.ui.CommentsHistorySheet
import commentform.CommentFormState
import components.BottomSheetHost
import components.CustomModuleDetailsState
import components.LocalBottomSheetState
import customfields.CustomField2
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailUiState
import dialogs.ApprovalDialog
import dialogs.CMAttachmentConfig
import dialogs.DeleteDialog
import downloads.rememberDownloadAttachmentHandlerState
import fieldviews.CustomFieldItem
import fieldviews.CustomFieldTable
import fieldviews.CustomFieldTableHeader
import kotlinx.coroutines.flow.collectLatest
import listutils.hasText
import listutils.toStableList
import records.AdditionalParamsUiState
import app.trigger.model.ApprovalInfo
import app.trigger.model.BottomAction
import app.trigger.model.BottomActions
import java.util.Locale

/**
 * Defaults to null, so readers outside a provider get null; CustomModuleDetailScreen provides its
 * screen attachment state around HandleAttachmentState, which needs it to open the preview for
 * OpenAttachmentPreviewState.
 */
val LocalAttachmentState = compositionLocalOf<AttachmentPreviewState?> { null }
/**
 * Provided by CustomFieldAttachmentItem only around its AttachmentSection, so each attachment-type
 * field's nested UI sees that field's own one-item state; null anywhere else.
 */
val LocalCustomFieldAttachmentState = compositionLocalOf<AttachmentPreviewState?> { null }

/**
 * Draws a white, shadowed bottom app bar and hands the colors it resolves to CMBottomActionsRow,
 * which lays out the actions. When useSecondaryColor is true the container takes the secondary
 * menu color with white content; otherwise it takes the primary menu color with the primary title
 * color as content.
 */
@Composable
fun CMBottomActions(
    bottomActions: BottomActions,
    disabledMenuIds: Set<String>,
    onSelect: (String) -> Unit,
    onMoreClick: () -> Unit
) {
    val secondaryColor = colorResource(R.color.zb_menu_secondary_color)
    val primaryColor = colorResource(R.color.zb_menu_primary_color)
    val borderColor = colorResource(R.color.zb_menu_border_color)
    val cornerRadius = dimensionResource(R.dimen.zb_dimen_24dp)
    val useSecondaryColor = bottomActions.useSecondaryColor
    val containerColor = if (!useSecondaryColor) primaryColor else secondaryColor
    val contentColor = if (useSecondaryColor) {
        colorResource(R.color.zf_core_white)
    } else {
        colorResource(R.color.zb_cm_primary_title)
    }
    BottomAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(dimensionResource(R.dimen.zb_dimen_10dp)),
        containerColor = colorResource(R.color.zf_core_white),
        contentPadding = PaddingValues(dimensionResource(R.dimen.zb_dimen_10dp))
    ) {
        CMBottomActionsRow(
            bottomActions,
            cornerRadius,
            primaryColor,
            borderColor,
            onMoreClick,
            disabledMenuIds,
            containerColor,
            useSecondaryColor,
            onSelect,
            contentColor
        )
    }
}

/**
 * Shows a label above its value in a start-aligned column; a blank or whitespace-only value is
 * shown as "-" so the row never renders empty text.
 */
@Composable
fun DetailFieldBasicInfo(label: String, value: String) {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_8dp)),
        horizontalAlignment = Alignment.Start
    ) {
        LabelText(
            label,
            textAlign = TextAlign.Start,
            color = colorResource(R.color.zf_core_label_text_color),
            fontSize = fontDimensionResource(R.dimen.zf_core_text_13sp)
        )
        AppText(
            value.ifBlank { "-" },
            textAlign = TextAlign.Start,
            fontSize = fontDimensionResource(R.dimen.zf_core_text_15sp)
        )
    }
}

/**
 * Wraps one image or attachment field into a one-item AttachmentPreviewState so the shared
 * AttachmentSection UI can show it, and reports that whole state back through onAttachmentClick
 * when the section captures a click.
 */
@Composable
fun CustomFieldAttachmentItem(
    field: CustomField2,
    apiname: String,
    layoutId: String,
    moduleApiName: String,
    bottomSheetState: CustomModuleDetailsState,
    onAttachmentClick: (AttachmentPreviewState) -> Unit,
    onPreviewStateChanged: (String, Int, AttachmentPreviewState) -> Unit
) {
    // The one-item list is rebuilt only when documentUrl changes; a change to valueId, value or
    // fileType alone keeps the old entry. A missing fileType is passed on as "png".
    val attachment = remember(field.documentUrl) {
        arrayListOf(AttachmentDetails(field.valueId, field.value, field.fileType ?: "png", field.documentUrl))
    }
    // Built from the one-item list plus the api name, module api name and layout id, so the
    // preview knows which record and layout the file belongs to.
    val customFieldAttachmentState = rememberAttachmentState(attachment.toStableList(), 0, apiname, moduleApiName, layoutId)

    // Keyed on the state object, so the onCaptured callback is set again whenever
    // rememberAttachmentState returns a new instance; the three callback arguments are ignored and
    // the whole state is passed to onAttachmentClick instead.
    LaunchedEffect(customFieldAttachmentState) {
        customFieldAttachmentState.onCaptured = { _, _, _ -> onAttachmentClick(customFieldAttachmentState) }
    }
    // A null label renders as an empty label text rather than skipping the label.
    val title = field.label ?: ""
    val labelColor = colorResource(R.color.zf_core_label_text_color)
    LabelText(title, textAlign = TextAlign.Start, color = labelColor)
    // Both locals are provided only around AttachmentSection, so the nested attachment UI reads
    // this field's state and CMAttachmentConfig rather than the screen-level ones.
    CompositionLocalProvider(
        LocalCustomFieldAttachmentState provides customFieldAttachmentState,
        LocalAttachmentConfig provides CMAttachmentConfig
    ) {
        AttachmentSection(customFieldAttachmentState, bottomSheetState, onPreviewStateChanged)
    }
}

/**
 * Builds the "more" bottom sheet: first one custom-function row per visible approvalInfo entry,
 * then the standard rows for download PDF, print, edit, clone and delete. A standard row is left
 * out when its menu id is already one of the bar's primary, secondary or tertiary actions. Every
 * row reports through onSelect, with either its menu id or the custom action's name.
 */
@Composable
fun MoreOptionsContent(
    bottomActions: BottomActions,
    approvalInfo: List<ApprovalInfo>,
    showDelete: Boolean,
    disabledMenuIds: Set<String>,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Ids already shown in the bottom bar; setOfNotNull drops actions that are absent or have no
    // id, and the set is recomputed only for a new bottomActions instance.
    val allExistingIds = remember(bottomActions) {
        setOfNotNull(
            bottomActions.primaryAction?.menuId,
            bottomActions.secondaryAction?.menuId,
            bottomActions.tertiaryAction?.menuId
        )
    }
    val deleteColor = colorResource(R.color.zf_core_delete_red)
    val iconTint = ColorFilter.tint(colorResource(R.color.zb_cm_primary_title))
    // Equals the number of rows the loop below adds before the standard rows, which the divider
    // logic at the end relies on.
    val visibleCustomActionCount = approvalInfo.count { !it.isHidden }

    val actions = buildList {
        approvalInfo.forEach { item ->
            val actionName = item.name ?: ""
            // Only the "link" type gets a trailing external-link icon tinted with the view-PDF
            // color; every other type has no trailing icon.
            val isLink = item.type == "link"
            if (!item.isHidden) {
                val label = item.label ?: ""
                val trailingIcon = if (isLink) R.drawable.ic_zb_cm_external_link else null
                val trailingIconTint = if (isLink) {
                    ColorFilter.tint(colorResource(R.color.zb_cm_view_pdf_text_color))
                } else {
                    null
                }
                // The disabled flag of a custom row comes from the approval item itself, not from
                // disabledMenuIds.
                add(
                    BottomAction(
                        label,
                        R.drawable.ic_zf_cm_custom_function,
                        iconTint,
                        trailingIcon,
                        trailingIconTint,
                        isDisabled = item.isDisabled,
                        onClick = { onSelect(actionName) }
                    )
                )
            }
        }
        // Download PDF, print and clone are not checked against disabledMenuIds, so this code
        // never passes them a disabled flag.
        if (!allExistingIds.contains("menu_download_pdf")) {
            add(
                BottomAction(
                    stringResource(R.string.zb_cm_download_pdf),
                    R.drawable.ic_zb_cm_download_pdf,
                    iconTint,
                    onClick = { onSelect("menu_download_pdf") }
                )
            )
        }
        if (!allExistingIds.contains("menu_print")) {
            add(
                BottomAction(
                    stringResource(R.string.zb_cm_print),
                    R.drawable.ic_zb_cm_print,
                    iconTint,
                    onClick = { onSelect("menu_print") }
                )
            )
        }
        // Edit needs both canEdit and absence from the bar, and is shown disabled while
        // "menu_edit" is in disabledMenuIds.
        if (bottomActions.canEdit && !allExistingIds.contains("menu_edit")) {
            add(
                BottomAction(
                    stringResource(R.string.zb_cm_edit),
                    R.drawable.ic_zb_cm_edit,
                    iconTint,
                    isDisabled = disabledMenuIds.contains("menu_edit"),
                    onClick = { onSelect("menu_edit") }
                )
            )
        }
        if (!allExistingIds.contains("menu_clone")) {
            add(
                BottomAction(
                    stringResource(R.string.zb_cm_clone),
                    R.drawable.ic_zb_cm_clone,
                    iconTint,
                    onClick = { onSelect("menu_clone") }
                )
            )
        }
        // Unlike the other standard rows, delete depends only on showDelete and is not checked
        // against the ids already in the bar; it is drawn in the delete red for both icon and
        // text.
        if (showDelete) {
            add(
                BottomAction(
                    stringResource(R.string.zb_cm_delete_button),
                    R.drawable.ic_zb_cm_delete,
                    ColorFilter.tint(deleteColor),
                    textColor = deleteColor,
                    isDisabled = disabledMenuIds.contains("menu_delete"),
                    onClick = { onSelect("menu_delete") }
                )
            )
        }
    }

    // The sheet is titled with the "more" string, uses a white background and calls onDismiss when
    // closed.
    ModalBottomSheetContainer(
        null,
        stringResource(R.string.zb_task_more),
        false,
        onDismiss,
        false,
        colorResource(R.color.zf_core_white),
        null
    ) {
        // Worked example: two visible custom actions and four standard rows give indices 0 to 5,
        // and the divider is drawn after index 1. With no visible custom actions the count is 0,
        // no index equals -1, so no divider appears; if only custom actions exist, the last one is
        // also the last row and gets no divider.
        actions.forEachIndexed { index, action ->
            MenuRow(action)
            // Separates the custom buttons from the standard menu options.
            if (index == visibleCustomActionCount - 1 && index != actions.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}

/**
 * Emits nothing when the section is hidden or the title is null or empty; otherwise a padded title
 * followed by a vertical spacer, so the spacing only appears together with a title.
 */
@Composable
fun SectionHeader(title: String?, isSectionVisible: Boolean) {
    if (!isSectionVisible || title.isNullOrEmpty()) return
    AppText(
        title,
        Modifier.padding(
            start = dimensionResource(R.dimen.zf_core_4dp),
            top = dimensionResource(R.dimen.zf_core_6dp)
        )
    )
    VerticalSpacer()
}

/**
 * Stacks label/value pairs in a white rounded card and overlays an animated status badge in the
 * card's top-end corner, built from title and statusBgColor.
 */
@Composable
fun BasicInfoSection(fields: List<Pair<String, String>>, title: String, statusBgColor: String) {
    Box(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_15dp)))
            .background(colorResource(R.color.zf_core_white))
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.zf_core_15dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_18dp))
        ) {
            fields.forEach { (label, value) -> DetailFieldBasicInfo(label, value) }
        }
        // The status color is part of the animation key, so a change in either title or color
        // triggers the cross-fade of the status badge (DetailDialogLambdas' StatusBadgeLambda).
        AnimatedContent(
            title to statusBgColor,
            Modifier.align(Alignment.TopEnd),
            { fadeIn() togetherWith fadeOut() },
            label = "statusAnimation"
        ) { DetailDialogLambdas.secondLambda.invoke(this, it, currentComposer, 0) }
    }
}

/**
 * Renders an optional section header and a bordered white card with one entry per field, in list
 * order. Image and attachment fields become CustomFieldAttachmentItem, every other type becomes a
 * CustomFieldItem whose click goes to handleFieldClick and whose copy action puts the text on the
 * clipboard.
 */
@Composable
fun DetailFieldsSection(
    fields: ArrayList<CustomField2>,
    isSectionVisible: Boolean,
    sectionTitle: String?,
    apiname: String,
    layoutId: String,
    moduleApiName: String,
    onAttachmentClick: (AttachmentPreviewState) -> Unit,
    onPreviewStateChanged: (String, Int, AttachmentPreviewState) -> Unit
) {
    val context = LocalContext.current
    // The bottom sheet state shared through the composition local is handed to each attachment
    // field, so field attachments open their sheets on the same host as the rest of the screen.
    val bottomSheetState = LocalBottomSheetState.current

    SectionHeader(sectionTitle, isSectionVisible)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_15dp)))
            .background(colorResource(R.color.zf_core_white))
            .border(
                width = dimensionResource(R.dimen.dp1),
                color = colorResource(R.color.zf_core_detail_section_border_color),
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_15dp))
            )
            .padding(dimensionResource(R.dimen.zf_core_15dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_18dp)),
    ) {
        for (field in fields) {
            val fieldType = CustomFieldDataType.fromKey(field.dataType)
            if (fieldType == CustomFieldDataType.IMAGE || fieldType == CustomFieldDataType.ATTACHMENT) {
                // An image or attachment field without a valueId produces no row at all, not even
                // its label.
                if (hasText(field.valueId)) {
                    CustomFieldAttachmentItem(
                        field,
                        apiname,
                        layoutId,
                        moduleApiName,
                        bottomSheetState,
                        onAttachmentClick,
                        onPreviewStateChanged
                    )
                }
            } else {
                CustomFieldItem(
                    field,
                    { clickedField: CustomField2 -> handleFieldClick(context, clickedField) },
                    { text: String ->
                        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Both the clip label and the clip text are the copied value, and the new
                        // clip replaces the current primary clip.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
                    }
                )
            }
        }
    }
}

/**
 * Renders a table-type field: a header with the same click and copy handling as
 * DetailFieldsSection, followed by CustomFieldTable with the field's rows, inside a bordered card
 * with the tertiary background.
 */
@Composable
fun DetailTableSection(field: CustomField2, isSectionVisible: Boolean, sectionTitle: String?) {
    val context = LocalContext.current
    SectionHeader(sectionTitle, isSectionVisible)
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_core_15dp)))
            .background(colorResource(R.color.zf_core_more_tertiary_bg_color))
            .border(
                width = dimensionResource(R.dimen.zf_core_1dp),
                color = colorResource(R.color.zf_core_detail_section_border_color),
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_15dp))
            )
    ) {
        CustomFieldTableHeader(
            field,
            { clickedField: CustomField2 -> handleFieldClick(context, clickedField) },
            { text: String ->
                val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
            }
        )
        CustomFieldTable(field.tableRows)
    }
}

/**
 * Acts on a field click by data type: EMAIL opens a mail composer, PHONE opens the dialer, URL
 * goes through openUrl and LOOKUP opens the linked record; every other type does nothing.
 */
fun handleFieldClick(context: Context, field: CustomField2) {
    when (CustomFieldDataType.fromKey(field.dataType)) {
        CustomFieldDataType.EMAIL -> {
            val emailId = field.value ?: ""
            // ACTION_SENDTO with a bare "mailto:" URI limits the chooser to email apps, and the
            // address is passed in EXTRA_EMAIL; a null value becomes an empty address.
            val mailIntent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
            }
            try {
                context.startActivity(mailIntent)
            } catch (e: ActivityNotFoundException) {
                // With no email app installed, a message dialog shows the error text formatted
                // with the address.
                DialogHelper.createMessageDialog(context, context.getString(R.string.mail_client_not_found_error, emailId)).show()
            }
        }
        CustomFieldDataType.PHONE -> {
            val phnNo = field.value ?: ""
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed; the value is put into the tel: URI as it stands.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phnNo"))
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Unable to call", Toast.LENGTH_SHORT).show()
            }
        }
        CustomFieldDataType.URL -> openUrl(context, field.value ?: "")
        CustomFieldDataType.LOOKUP -> {
            val lookUpEntity = field.lookupModule
            val recordId = field.valueId
            // Both the lookup module and the record id must be non-empty; otherwise the click is
            // ignored.
            if (!lookUpEntity.isNullOrEmpty() && !recordId.isNullOrEmpty()) {
                // Lowercases with Locale.ROOT so the match does not depend on the device language,
                // then maps the module name to an entity key for the details activity. Example:
                // "Invoice" gives "invoices", "VENDOR_PAYMENT" gives "payments_made", and any name
                // not listed gives null.
                val add = when (lookUpEntity.lowercase(Locale.ROOT)) {
                    "invoice" -> "invoices"
                    "estimate" -> "estimates"
                    "retainer_invoice" -> "retainer_invoices"
                    "vendor_payment" -> "payments_made"
                    "customer_payment" -> "payments_received"
                    "purchasereceive" -> "purchase_receives"
                    "creditnote" -> "credit_notes"
                    "vendor_credit" -> "vendor_credits"
                    "debitnote" -> "debit_note"
                    "bill" -> "bills"
                    "purchaseorder" -> "purchase_order"
                    "salesorder" -> "salesorder"
                    "expense" -> "expenses"
                    "project" -> "projects"
                    "customer" -> "customers"
                    "vendor" -> "vendors"
                    "item" -> "items"
                    else -> null
                }

                if (add == null) {
                    // Entities without a native details page open in the custom module screen.
                    val bundle = Bundle().apply {
                        // The custom module activity receives the lookup module as its module api
                        // name and the linked record id.
                        putBoolean("from_notification", true)
                        putString("custom_module_api_name", lookUpEntity)
                        putString("record_id", recordId)
                    }
                    val intent = Intent(context, CustomModuleActivity::class.java)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                } else {
                    Intent().apply {
                        // The details activity is addressed by a class name string inside this
                        // app's package, so the target is resolved only at run time.
                        setClassName(context.packageName, "com.zoho.invoice.modules.common.details.DetailsActivity")
                        putExtra("entity", add)
                        putExtra("entity_id", recordId)
                        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from
                        // a context that is not an Activity.
                        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }.also { context.startActivity(it) }
                }
            }
        }
        else -> {}
    }
}

/**
 * Loading placeholder: a short card with two pairs of grey bars, then a card at least one screen
 * tall filled with as many bar pairs as fit the screen height, all painted with one animated
 * gradient brush.
 */
@Composable
fun DetailShimmerLayout() {
    val mScreenHeight = LocalConfiguration.current.screenHeightDp.dp
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.4f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.4f)
    )
    // The value runs from 0 to 1000 over 1000 ms and back again (RepeatMode.Reverse) with
    // fast-out-slow-in easing.
    val translateAnim = rememberInfiniteTransition(label = "").animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    // The gradient's end point is the animated value on both axes, so the highlight sweeps
    // diagonally back and forth; reading the value here recomposes the layout on every animation
    // frame.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(translateAnim.value, translateAnim.value)
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_15dp)))
            .background(colorResource(R.color.zf_core_white))
            .padding(dimensionResource(R.dimen.zf_core_15dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_18dp))
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_8dp))) {
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.zf_size_14dp))
                    .fillMaxWidth(0.25f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
                    .background(brush)
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.zf_size_14dp))
                    .fillMaxWidth(0.50f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
                    .background(brush)
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_8dp))) {
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.zf_size_14dp))
                    .fillMaxWidth(0.35f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
                    .background(brush)
            )
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.zf_size_14dp))
                    .fillMaxWidth(0.55f)
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
                    .background(brush)
            )
        }
    }
    // Each shimmer item is two lines plus the spacing between and after them.
    val itemHeight = dimensionResource(R.dimen.zf_size_14dp) * 2
    val itemWithSpacing = dimensionResource(R.dimen.zf_core_8dp) + itemHeight
    // Dp divided by Dp gives a Float, toInt truncates, and coerceAtLeast(1) keeps at least one
    // item on a tiny screen. For example, if the sizes resolve to 14dp, 8dp and 18dp, each item
    // takes 14*2+8+18 = 54dp, and an 800dp screen gives 800/54 = 14.8, so 14 items.
    val shimmerItemCount =
        (mScreenHeight / (dimensionResource(R.dimen.zf_core_18dp) + itemWithSpacing)).toInt()
            .coerceAtLeast(1)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = mScreenHeight)
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_15dp)))
            .background(colorResource(R.color.zf_core_white))
            .padding(horizontal = dimensionResource(R.dimen.zf_core_15dp))
            .padding(top = dimensionResource(R.dimen.zf_core_12dp), bottom = dimensionResource(R.dimen.zf_core_15dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_18dp))
    ) {
        // Even items use 25% and 50% widths and odd items 35% and 55%, so the bars alternate in
        // length.
        repeat(shimmerItemCount) {
            Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_8dp))) {
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.zf_size_14dp))
                        .fillMaxWidth(if (it % 2 == 0) 0.25f else 0.35f)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
                        .background(brush)
                )
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.zf_size_14dp))
                        .fillMaxWidth(if (it % 2 == 0) 0.5f else 0.55f)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
                        .background(brush)
                )
            }
        }
    }
}

/**
 * Screen entry point: collects the view model's flows with lifecycle awareness, then layers a
 * Scaffold, the attachment preview, the bottom sheet host and a loading overlay in one Box. The
 * attachment state built here is given to the view model, to HandleAttachmentState through
 * LocalAttachmentState, to AttachmentActionsHandler and to HandleMenuActions, so all of them act
 * on the same preview state.
 */
@Composable
fun CustomModuleDetailScreen(
    navController: NavController,
    onRecordDeleted: () -> Unit,
    onBackPress: () -> Unit,
    onEditClicked: (entityName: String, apiName: String, recordId: String) -> Unit,
    onCloneClicked: (entityName: String, apiName: String, recordId: String) -> Unit,
    mViewModel: CustomModuleDetailViewModel = hiltViewModel()
) {
    trackScreen("CustomModuleDetailScreen")
    val context = LocalContext.current
    val view = LocalView.current
    val state = mViewModel.uiState.collectAsStateWithLifecycle()
    val recordDetails = mViewModel.recordDetails.collectAsStateWithLifecycle()
    val attachments by mViewModel.attachments.collectAsStateWithLifecycle()
    // Starts as IdleState, so no preview opens before the flow first emits.
    val attachmentActionState = mViewModel.attachmentActionState.collectAsStateWithLifecycle(CMActionState.IdleState.instance)
    val customFieldAttachmentState = mViewModel.customFieldAttachmentState.collectAsStateWithLifecycle()
    val processingMenuIds = mViewModel.processingMenuIds.collectAsStateWithLifecycle()
    val canDelete = mViewModel.canDelete
    val snackBarHostState = remember { SnackbarHostState() }
    val isDeleteDone by mViewModel.isDeleteDone.collectAsStateWithLifecycle()

    // Keyed on the flag, so a snackbar is shown each time it becomes true; showSnackbar suspends
    // until the snackbar goes away, and a restart of the effect cancels the pending call.
    LaunchedEffect(isDeleteDone) {
        if (isDeleteDone) {
            snackBarHostState.showSnackbar(context.getString(R.string.zb_cm_delete_message))
        }
    }

    val sheetState = LocalBottomSheetState.current
    // When the screen leaves composition, the shared bottom sheet is hidden so content opened from
    // this screen does not stay on the host.
    DisposableEffect(Unit) {
        onDispose { sheetState.hide() }
    }

    // A null attachment list is passed as null, and a null module api name or layout id becomes an
    // empty string.
    val attachmentState = rememberAttachmentState(
        attachments?.toStableList(),
        10,
        mViewModel.apiName,
        mViewModel.moduleApiName ?: "",
        mViewModel.layoutId ?: ""
    )
    // The view model receives the state again whenever rememberAttachmentState returns a new
    // instance.
    LaunchedEffect(attachmentState) { mViewModel.setAttachmentState(attachmentState) }

    // Keyed on Unit, so the event handling starts once and is cancelled only when the screen
    // leaves composition.
    LaunchedEffect(Unit) {
        handleDetailEvents(mViewModel, context, onBackPress, view, navController, snackBarHostState)
    }

    val listState = rememberLazyListState()
    // derivedStateOf recomputes only when the first visible index or the current snackbar changes;
    // the value is true only while the list is at its first item and no snackbar is showing.
    val isFabExpanded = remember {
        derivedStateOf { listState.firstVisibleItemIndex == 0 && snackBarHostState.currentSnackbarData == null }
    }
    val gradientStart = colorResource(R.color.zb_cm_details_screen_gradient_start)
    val gradientEnd = colorResource(R.color.zb_cm_details_screen_gradient_end)
    val gradientFinal = colorResource(R.color.zb_cm_details_screen_gradient_final)
    // Remembered without keys, so the colors resolved on first composition are kept; listing the
    // start color three times in five colors gives it a larger share of the gradient than the end
    // and final colors.
    val gradientColors = remember {
        buildList {
            repeat(3) { add(gradientStart) }
            add(gradientEnd)
            add(gradientFinal)
        }.toStableList()
    }

    // Children draw in order, so the loading overlay, placed last, covers the Scaffold, the
    // attachment preview and the sheet host while the state is Loading.
    Box(Modifier.fillMaxSize()) {
        Scaffold(
            topBar = { CMDetailTopBar(mViewModel, gradientStart, onBackPress) },
            bottomBar = { CMDetailBottomBar(state.value, processingMenuIds.value, mViewModel) },
            snackbarHost = { SnackbarHost(snackBarHostState) { DetailDialogLambdas.firstLambda.invoke(it, currentComposer, 0) } },
            floatingActionButton = { CMDetailFab(state.value, isFabExpanded.value, mViewModel) },
            containerColor = gradientFinal
        ) { paddingValues ->
            CustomModuleDetailContent(
                paddingValues,
                gradientColors,
                state.value,
                listState,
                recordDetails.value,
                sheetState,
                mViewModel,
                attachmentState
            )
        }
        CompositionLocalProvider(LocalAttachmentState provides attachmentState) {
            HandleAttachmentState(
                attachmentActionState.value,
                onAttachmentClick = { mViewModel.onAttachmentClick(it) },
                onDeleteAttachment = { mViewModel.deleteAttachment(it) },
                attachmentState = customFieldAttachmentState.value
            )
        }
        BottomSheetHost(Modifier.align(Alignment.BottomCenter), sheetState)
        if (state.value is DetailScreenState.Loading) {
            LoadingOverlay(backgroundColor = Color.Black.copy(alpha = 0.8f))
        }
    }
    // Connects the shared sheet and screen attachment state to upload and delete calls on the view
    // model.
    AttachmentActionsHandler(
        sheetState,
        attachmentState,
        { mViewModel.uploadAttachments(it) },
        { mViewModel.deleteAttachment(it) }
    )
    // canDelete is read from the view model property on each composition of the screen.
    HandleMenuActions(mViewModel, attachmentState, sheetState, canDelete, onEditClicked, onCloneClicked, onRecordDeleted)
}

/**
 * Shows full-screen attachment previews chosen by CMActionState and runs the confirm-before-delete
 * flow. Deleting from the screen preview stores the document id of the tapped position and opens a
 * DeleteDialog; confirming passes the id to onDeleteAttachment, and both confirm and cancel clear
 * it. The custom-field preview gets an empty delete callback and a device configuration whose
 * lambda returns false.
 */
@Composable
fun HandleAttachmentState(
    state: CMActionState,
    onAttachmentClick: (AttachmentPreviewState?) -> Unit,
    onDeleteAttachment: (String) -> Unit,
    attachmentState: AttachmentPreviewState?,
) {
    val screenAttachmentState = LocalAttachmentState.current
    val show = remember { mutableStateOf(false) }
    val deleteId = remember { mutableStateOf<String?>(null) }
    // The screen preview opens only when LocalAttachmentState is provided; closing calls
    // onAttachmentClick(null), and the third callback closes it as well once the attachment list
    // is empty, for example after the last one is deleted.
    when (state) {
        is CMActionState.OpenAttachmentPreviewState -> screenAttachmentState?.let { screenState ->
            AttachmentsDetailsComposable(
                Modifier,
                screenState,
                { position ->
                    deleteId.value = screenState.attachments.getOrNull(position)?.documentID
                    show.value = true
                },
                { onAttachmentClick(null) },
                { if (screenState.attachments.isEmpty()) onAttachmentClick(null) },
            )
        }
        is CMActionState.OpenCustomFieldAttachmentPreviewState -> attachmentState?.let {
            CompositionLocalProvider(LocalAttachmentConfig provides CMAttachmentConfig, LocalDeviceConfiguration provides DeviceConfiguration { false }) {
                AttachmentsDetailsComposable(Modifier, it, {}, { onAttachmentClick(null) }, {})
            }
        }
        else -> {}
    }
    if (show.value) {
        DeleteDialog(
            stringResource(R.string.zb_cm_delete_attachment_title),
            stringResource(R.string.zb_cm_delete_attachment_message),
            {
                show.value = false
                deleteId.value?.let(onDeleteAttachment)
                deleteId.value = null
            },
            {
                show.value = false
                deleteId.value = null
            }
        )
    }
}

/**
 * Connects the view model's menu events and dialog state to the UI. menuActionEvent is collected
 * with collectLatest, so a new event cancels handling of the previous one, and dialogState picks
 * exactly one dialog or sheet to show, or nothing for ClosedState.
 */
@Composable
fun HandleMenuActions(
    customModuleDetailViewModel: CustomModuleDetailViewModel,
    attachmentState: AttachmentPreviewState?,
    state: CustomModuleDetailsState,
    canDelete: Boolean,
    onEditClicked: (String, String, String) -> Unit,
    onCloneClicked: (String, String, String) -> Unit,
    onRecordDeleted: () -> Unit
) {
    val context = LocalContext.current
    val dialogState by customModuleDetailViewModel.dialogState.collectAsStateWithLifecycle()
    val recordDetails by customModuleDetailViewModel.recordDetails.collectAsStateWithLifecycle()
    val downloadAttachmentHandlerState = rememberDownloadAttachmentHandlerState()
    val permissionDeniedMessage = stringResource(R.string.storage_permission_not_granted)
    // Downloading needs the requested permissions: if every one is granted the pending download
    // goes on, and if any is denied a toast shows the storage message.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.values.all { it }) {
            downloadAttachmentHandlerState.onPermissionGranted()
        } else {
            Toast.makeText(context, permissionDeniedMessage, Toast.LENGTH_SHORT).show()
        }
    }
    // Set again on every recomposition; the sheet is hidden before the system permission request
    // is launched.
    downloadAttachmentHandlerState.onRequestPermission = { permissions ->
        state.hide()
        permissionLauncher.launch(permissions)
    }
    // Plain activity launcher whose result is ignored, unlike previewLauncher, whose result is
    // handed to the download handler.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), onResult = { })
    val previewLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        downloadAttachmentHandlerState.onPreviewResult(result)
    }
    // Keyed on Unit, so the callbacks, launchers and canDelete captured on first composition are
    // the ones used for every later event.
    LaunchedEffect(Unit) {
        customModuleDetailViewModel.menuActionEvent.collectLatest { action ->
            handleMenuAction(
                action,
                state,
                attachmentState,
                downloadAttachmentHandlerState,
                onEditClicked,
                customModuleDetailViewModel,
                onCloneClicked,
                context,
                launcher,
                previewLauncher,
                canDelete
            )
        }
    }
    when (val dialog = dialogState) {
        is DetailUiState.ApproveState -> ApprovalDialog(
            stringResource(R.string.zb_cm_approve_title),
            stringResource(R.string.zb_cm_approve_message),
            stringResource(R.string.zb_cm_approve),
            { customModuleDetailViewModel.approve() },
            { customModuleDetailViewModel.cancelApprove() }
        )
        is DetailUiState.FinalApproveState -> ApprovalDialog(
            stringResource(R.string.zb_cm_final_approve_title),
            stringResource(R.string.zb_cm_final_approve_message),
            stringResource(R.string.zb_cm_final_approve),
            { customModuleDetailViewModel.finalApprove() },
            { customModuleDetailViewModel.cancelFinalApprove() }
        )
        is DetailUiState.SubmitState -> {
            // A record whose status is "rejected" switches the title, message and button to the
            // resubmit texts; a null record counts as not rejected.
            val isRejected = recordDetails.record?.status == "rejected"
            ApprovalDialog(
                stringResource(if (isRejected) R.string.zb_cm_resubmit_title else R.string.zb_cm_submit_for_approval_title),
                stringResource(if (isRejected) R.string.zb_cm_resubmit_message else R.string.zb_cm_submit_for_approval_message),
                stringResource(if (isRejected) R.string.zb_cm_resubmit else R.string.zb_cm_submit),
                { customModuleDetailViewModel.submit() },
                { customModuleDetailViewModel.cancelSubmit() }
            )
        }
        is DetailUiState.DeleteState -> DeleteDialog(
            stringResource(R.string.zb_cm_details_delete),
            stringResource(R.string.zb_cm_delete_message),
            { customModuleDetailViewModel.delete(onRecordDeleted) },
            { customModuleDetailViewModel.cancelDelete() },
            { customModuleDetailViewModel.cancelDelete() }
        )
        is DetailUiState.BottomSheetState -> {
            // Keyed on Unit inside this branch, so the sheet is shown once each time the dialog
            // state enters BottomSheetState and not again while it stays there.
            LaunchedEffect(Unit) {
                state.show {
                    DetailBottomSheetContent(customModuleDetailViewModel, state)
                }
            }
        }
        is DetailUiState.ConvertState -> {
            // isConvertRecord selects the convert-record texts over the generic custom-action
            // ones; proceeding hands the whole dialog state to convert.
            val convertRecord = dialog.action.isConvertRecord
            ApprovalDialog(
                stringResource(if (convertRecord) R.string.zb_cm_convert_record_title else R.string.zb_cm_custom_action_title),
                stringResource(if (convertRecord) R.string.zb_cm_convert_record_message else R.string.zb_cm_custom_action_message),
                stringResource(R.string.zb_cm_proceed),
                { customModuleDetailViewModel.convert(dialog) },
                { customModuleDetailViewModel.cancelConvert() }
            )
        }
        is DetailUiState.AdditionalParamsState -> {
            // A separate view model resolved through Hilt for the additional-params sheet, scoped
            // to the current ViewModelStoreOwner, so the same instance can be reused between
            // openings.
            val additionalParamsViewModel = hiltViewModel<CustomModuleDetailsViewModel>()
            LaunchedEffect(Unit) {
                // Resets the params, fields, pending action and the saved "cm_ap_state" entry
                // before the sheet is shown, so a reopened sheet starts empty instead of showing
                // the previous run's data.
                additionalParamsViewModel.paramsState.value = AdditionalParamsUiState(0)
                additionalParamsViewModel.fieldsState.value = CustomModuleDetailUiState.EmptyState
                additionalParamsViewModel.pendingAction = null
                additionalParamsViewModel.savedStateHandle.remove<Any>("cm_ap_state")
                state.show {
                    AdditionalParamsSheet(dialog, additionalParamsViewModel, state, customModuleDetailViewModel)
                }
            }
        }
        is DetailUiState.NamedSheetState -> LaunchedEffect(dialog.type) {
            state.show {
                CommentsHistorySheet(CommentFormState(customModuleDetailViewModel.recordId, customModuleDetailViewModel.moduleApiName.orEmpty(),
                    recordDetails.record?.recordName)) {
                    state.hide()
                    customModuleDetailViewModel.dismissDialog()
                }
            }
        }
        is DetailUiState.ClosedState -> { }
    }
}
