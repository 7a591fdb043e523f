/*
 * Composables and handlers for a custom module record's detail screen: the top bar, the bottom
 * action bar, the Edit button, the scrolling record content, the more-options sheet and the sheet
 * for a custom action's extra parameters. They read the record from the view model's recordDetails
 * flow and send taps back through onMenuSelect, showBottomSheet, showMoreOptions and
 * onAttachmentClick. The sheets share one CustomModuleDetailsState, and their close paths call
 * hide() before dismissDialog(). handleMenuAction runs the menu entries that need no confirmation
 * (edit, clone, PDF download and print), and handleDetailEvents runs the screen's event collector.
 */
package com.zoho.finance.module.custommodule.details.ui

import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.trigger.model.ApprovalData
import attachment.AttachmentUploadResult
import app.trigger.model.BottomAction
import app.trigger.model.BottomActions
import com.finance.attachments.ui.AttachmentPreviewState
import com.finance.attachments.ui.AttachmentSection
import com.finance.attachments.ui.AttachmentAction
import attachment.menu.AttachmentMenuOptions
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.util.FileOpener
import com.zoho.finance.core.ui.components.ModalBottomSheetContainer
import com.zoho.finance.core.custommodules.util.CustomFieldDataType
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.DetailScreenState
import com.zoho.finance.module.custommodule.details.viewmodel.DetailUiState
import components.CustomModuleDetailsState
import downloads.DownloadAttachmentHandlerState
import events.CustomModuleEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The bottom bar's actions, each a rounded tile ([primaryColor] for the first), and More. */
@Composable
fun RowScope.CMBottomActionsRow(
    bottomActions: BottomActions,
    cornerRadius: Dp,
    primaryColor: Color,
    borderColor: Color,
    onMoreClick: () -> Unit,
    disabledMenuIds: Set<String>,
    containerColor: Color,
    useSecondaryColor: Boolean,
    onSelect: (String) -> Unit,
    contentColor: Color,
) {
    // One shape is used for clip, background and border so that the tile's fill, its outline and
    // its touch ripple share the same corners.
    val shape = RoundedCornerShape(cornerRadius)
    // listOfNotNull drops missing actions before indexing, so "first" is the first action present;
    // with no primary action, the secondary one gets index 0 and the first tile's colours.
    listOfNotNull(bottomActions.primaryAction, bottomActions.secondaryAction, bottomActions.tertiaryAction).forEachIndexed { index, action ->
        val disabled = action.isDisabled || action.menuId in disabledMenuIds
        // A first tile is filled with containerColor and the others with primaryColor; the first
        // tile always uses contentColor for its text.
        val first = index == 0
        // A disabled tile is drawn at 0.38 alpha and does not react to taps; an enabled tile with
        // a null menuId reacts to the tap but calls nothing; when useSecondaryColor is set,
        // non-first tiles use Color.Unspecified, so their text takes its colour from the
        // surrounding theme.
        Text(
            action.label,
            Modifier
                .weight(1f)
                .padding(horizontal = dimensionResource(R.dimen.zf_core_4dp))
                .alpha(if (disabled) 0.38f else 1f)
                .clip(shape)
                .background(if (first) containerColor else primaryColor, shape)
                .border(dimensionResource(R.dimen.dp1), borderColor, shape)
                .clickable(enabled = !disabled) { action.menuId?.let(onSelect) }
                .padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            color = if (first || !useSecondaryColor) contentColor else Color.Unspecified,
        )
    }
    // More is drawn after the tiles even when there are no actions, so the row is never empty.
    TextButton(onClick = onMoreClick) { Text(stringResource(R.string.zb_cm_more)) }
}

/** One entry of the more-options sheet: icon, label and trailing icon; a disabled entry does not react. */
@Composable
fun MenuRow(action: BottomAction) {
    // As with the bottom tiles, a disabled row is dimmed to 0.38 alpha and its clickable is turned
    // off rather than hidden.
    Row(
        Modifier
            .fillMaxWidth()
            .alpha(if (action.isDisabled) 0.38f else 1f)
            .clickable(enabled = !action.isDisabled, onClick = action.onClick)
            .padding(dimensionResource(R.dimen.zf_core_15dp)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_15dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons pass a null content description, so screen readers announce only the label.
        Image(painterResource(action.icon), null, colorFilter = action.iconTint)
        Text(action.label, Modifier.weight(1f), color = action.textColor)
        // The trailing icon is drawn only when the action has one.
        action.trailingIcon?.let { Image(painterResource(it), null, colorFilter = action.trailingIconTint) }
    }
}

/** The record's name (the module's while it loads) and a way back. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CMDetailTopBar(viewModel: CustomModuleDetailViewModel, containerColor: Color, onBackPress: () -> Unit) {
    // collectAsStateWithLifecycle stops collecting while the screen is below the started state, so
    // the title updates only while it is visible.
    val recordDetails by viewModel.recordDetails.collectAsStateWithLifecycle()
    // The title falls back to the module name and then to an empty string; the comments icon opens
    // the shared sheet by the key "comments_history_bottom_sheet".
    TopAppBar(
        title = { Text(recordDetails.record?.recordName ?: viewModel.moduleName.orEmpty()) },
        navigationIcon = { ActionButtonContent(0, onBackPress)() },
        actions = {
            Image(
                painterResource(R.drawable.ic_zf_cm_comments_icon),
                stringResource(R.string.zf_cm_comments_and_history),
                Modifier.padding(end = dimensionResource(R.dimen.zb_dimen_10dp)).clip(CircleShape)
                    .clickable { viewModel.showBottomSheet("comments_history_bottom_sheet") },
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
    )
}

/** A loaded record's actions: Submit for a draft, Resubmit for a rejected record (as its confirmation asks), Approve and Final approve for one pending approval. */
@Composable
fun CMDetailBottomBar(state: DetailScreenState, processingMenuIds: Set<String>, viewModel: CustomModuleDetailViewModel) {
    // Nothing is drawn while the record is loading or has failed.
    if (state !is DetailScreenState.Content) return
    val recordDetails by viewModel.recordDetails.collectAsStateWithLifecycle()
    // Draft and rejected records both send "menu_submit", so a resubmit goes through the same
    // handler as a submit; any other status, or a null record, gives no primary action.
    val primary = when (recordDetails.record?.status) {
        "draft" -> BottomAction(stringResource(R.string.zb_cm_submit), R.drawable.ic_zb_cm_edit, menuId = "menu_submit")
        "rejected" -> BottomAction(stringResource(R.string.zb_cm_resubmit), R.drawable.ic_zb_cm_edit, menuId = "menu_submit")
        "pending_approval" -> BottomAction(stringResource(R.string.zb_cm_approve), R.drawable.ic_zb_cm_edit, menuId = "menu_approve")
        else -> null
    }
    // Only a record pending approval gets this second action, so such a record shows both Approve
    // and Final approve.
    val finalApprove = if (recordDetails.record?.status == "pending_approval")
        BottomAction(stringResource(R.string.zb_cm_final_approve), R.drawable.ic_zb_cm_edit, menuId = "menu_final_approve") else null
    // The view model's onMenuSelect and showMoreOptions are passed as function references;
    // processingMenuIds goes along unchanged with the two actions.
    CMBottomActions(BottomActions(primary, finalApprove), processingMenuIds, viewModel::onMenuSelect, viewModel::showMoreOptions)
}

/** Edit, expanded while the list is at its top. */
@Composable
fun CMDetailFab(state: DetailScreenState, expanded: Boolean, viewModel: CustomModuleDetailViewModel) {
    // The same Content gate as the bottom bar keeps Edit hidden while the screen is loading or
    // shows an error.
    if (state !is DetailScreenState.Content) return
    // Edit goes through onMenuSelect with "menu_edit", the same path as a menu entry.
    ExtendedFloatingActionButton(onClick = { viewModel.onMenuSelect("menu_edit") }) {
        Image(painterResource(R.drawable.ic_zb_cm_edit), stringResource(R.string.zb_cm_edit))
        // The label appears only when expanded, so a collapsed button shows just the icon.
        if (expanded) Text(stringResource(R.string.zb_cm_edit))
    }
}

/**
 * The record below the bars: its details (date, creator, approval rows and status, the first
 * commit's ApprovalDetailsItem), its approvals card (ApprovalStatusItem), then its fields (a table field as its own section) and its
 * attachments; shimmer while it loads, the server's message when it failed.
 */
@Composable
fun CustomModuleDetailContent(
    paddingValues: PaddingValues,
    gradientColors: List<Color>,
    state: DetailScreenState,
    listState: LazyListState,
    recordDetails: ApprovalData,
    sheetState: CustomModuleDetailsState,
    viewModel: CustomModuleDetailViewModel,
    attachmentState: AttachmentPreviewState,
) {
    // A null record leaves tables and fields empty, so only the detail items are drawn.
    val record = recordDetails.record
    // The detail and approval items get a State rather than the value, so they read the latest
    // recordDetails through it.
    val recordState = rememberUpdatedState(recordDetails)
    // Custom fields with non-null tableRows become tables and the rest become plain fields; for
    // example, three fields of which one has rows give one table section and a fields section of
    // two.
    val (tables, fields) = record?.customFields.orEmpty().partition { it.tableRows != null }
    // The gradient is applied before the scaffold padding, so it also fills the area under the
    // bars.
    LazyColumn(
        Modifier.fillMaxSize().background(Brush.verticalGradient(gradientColors)).padding(paddingValues),
        listState,
        contentPadding = PaddingValues(dimensionResource(R.dimen.zf_core_15dp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_core_15dp)),
    ) {
        // Loading and Error each add a single item; only Content builds the record's sections.
        when (state) {
            DetailScreenState.Loading -> item { DetailShimmerLayout() }
            is DetailScreenState.Error -> item { Text(state.message) }
            DetailScreenState.Content -> {
                // The first item is always the record's details.
                item { with(ApprovalDetailsItem(recordState)) { invoke() } }
                // The approvals card, when the record has approvers; a tap opens its approval history.
                if (!record?.approvers_list.isNullOrEmpty()) item { with(ApprovalStatusItem(sheetState, recordState, viewModel)) { invoke() } }
                // The fields section is added only when there are non-table fields; the list is
                // copied into a new ArrayList before it is passed.
                if (fields.isNotEmpty()) item {
                    // The direct onAttachmentClick reference and the trailing lambda both end in
                    // the view model; the lambda first sets the preview's selectedIndex.
                    DetailFieldsSection(
                        ArrayList(fields), true, null, viewModel.apiName, viewModel.layoutId.orEmpty(), viewModel.moduleApiName.orEmpty(),
                        viewModel::onAttachmentClick,
                    ) { _, index, preview ->
                        preview.selectedIndex = index
                        // selectedIndex is set before the call, so the preview opens at the tapped
                        // attachment rather than its default position.
                        viewModel.onAttachmentClick(preview)
                    }
                }
                // Each table is its own list item, titled with that table's label.
                items(tables) { table -> DetailTableSection(table, true, table.label) }
                // The record's own attachments, a tap opening their preview at the one tapped; Attachments adds more
                // through the attachment menu (the camera, or a file from the device), which the screen's handler uploads.
                item {
                    // The attachments and the Attachments button share one item, so they scroll as
                    // a unit.
                    Column {
                        // The section is drawn only when there are attachments, but the
                        // Attachments button is always drawn.
                        if (attachmentState.attachments.isNotEmpty()) AttachmentSection(attachmentState, sheetState) { _, index, preview ->
                            preview.selectedIndex = index
                            viewModel.onAttachmentClick(preview)
                        }
                        // The button puts the attachment menu into the shared sheet instead of
                        // opening a separate dialog.
                        TextButton(onClick = {
                            sheetState.show {
                                // The sheet's close calls sheetState.hide directly; unlike the
                                // other sheets, it does not dismiss a view model dialog.
                                ModalBottomSheetContainer(null, stringResource(R.string.zb_attachments), false, sheetState::hide, false, colorResource(R.color.zf_core_white), null) {
                                    // Picking a file hides the sheet first, so the picker does not
                                    // open on top of it, and then sends AddAttachment to the
                                    // attachment state.
                                    AttachmentMenuOptions(attachmentsState = attachmentState, pickFile = {
                                        sheetState.hide()
                                        attachmentState.onAction(AttachmentAction.AddAttachment)
                                    })
                                }
                            }
                        }) { Text(stringResource(R.string.zb_attachments)) }
                    }
                }
            }
        }
    }
}

/** Handles the view model's events through the screen's collector, [collectEvents]. */
suspend fun handleDetailEvents(
    viewModel: CustomModuleDetailViewModel,
    context: Context,
    onBackPress: () -> Unit,
    view: View,
    navController: NavController,
    snackBarHostState: SnackbarHostState,
): Unit = coroutineScope {
    // coroutineScope suspends until collectEvents and any coroutines it starts have finished, so a
    // cancelled caller also stops the collection.
    collectEvents(viewModel, context, onBackPress, view, navController, snackBarHostState)
}

/** A menu action that is no record action (those open their confirmation): edit, clone, download or print the record. */
suspend fun handleMenuAction(
    action: String,
    state: CustomModuleDetailsState,
    attachmentState: AttachmentPreviewState?,
    downloadAttachmentHandlerState: DownloadAttachmentHandlerState,
    onEditClicked: (String, String, String) -> Unit,
    viewModel: CustomModuleDetailViewModel,
    onCloneClicked: (String, String, String) -> Unit,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    previewLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    canDelete: Boolean,
) {
    // The sheet is hidden before any action runs, including one that matches no branch.
    state.hide()
    // Opened from a push or a lookup field, the record's module is named by its stored custom module (as the push looks it up).
    val moduleName = viewModel.moduleName ?: CommonRoomDatabase.getDatabase(context).getAddressDao().getCustomModule(viewModel.moduleApiName.orEmpty())?.plural_name
    // Unknown actions are ignored; both PDF actions pass their own id, and printing passes true as
    // the third argument.
    when (action) {
        "menu_edit" -> onEditClicked(moduleName.orEmpty(), viewModel.moduleApiName.orEmpty(), viewModel.recordId)
        "menu_clone" -> onCloneClicked(moduleName.orEmpty(), viewModel.moduleApiName.orEmpty(), viewModel.recordId)
        // The record's PDF is saved, then printed or opened in a viewer app.
        "menu_download_pdf", "menu_print" -> when (val result = viewModel.downloadPdf(context, action, action == "menu_print")) {
            is AttachmentUploadResult.ActionResult ->
                if (action == "menu_print") result.uri?.let { FileOpener.print(context, it, "application/pdf") }
                else downloadAttachmentHandlerState.preview(result.filePath, result.uri?.toString(), false, launcher, previewLauncher)
            is AttachmentUploadResult.Failure -> Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
        }
    }
}

/** The more-options sheet of the record: its custom buttons and the standard entries. */
@Composable
fun DetailBottomSheetContent(viewModel: CustomModuleDetailViewModel, state: CustomModuleDetailsState) {
    // The custom buttons are collected here, so the sheet redraws when the view model's list
    // changes.
    val customButtons by viewModel.customButtons.collectAsStateWithLifecycle()
    // Back closes the sheet as its close does; the record stays open.
    BackHandler { state.hide(); viewModel.dismissDialog() }
    // The sheet is given no built-in bottom actions and no disabled ids, so only the custom
    // buttons, the standard entries and canDelete decide what it shows; dismissDialog runs before
    // onMenuSelect, so any dialog the selection opens is not cleared by it.
    MoreOptionsContent(BottomActions(), customButtons, viewModel.canDelete, emptySet(), { menuId ->
        state.hide()
        viewModel.dismissDialog()
        viewModel.onMenuSelect(menuId)
    }) {
        // Closing the sheet is the same as pressing Back: it hides the sheet and dismisses the
        // dialog without selecting anything.
        state.hide()
        viewModel.dismissDialog()
    }
}

/** The parameters a custom action asks for before it runs ([dialog] names the action). */
@Composable
fun AdditionalParamsSheet(
    dialog: DetailUiState.AdditionalParamsState,
    viewModel: CustomModuleDetailsViewModel,
    state: CustomModuleDetailsState,
    detailViewModel: CustomModuleDetailViewModel,
) {
    // close is shared by the sheet's own dismissal; Proceed hides the sheet without calling it.
    val close = {
        state.hide()
        detailViewModel.dismissDialog()
    }
    // The sheet's title is the action's label, or an empty string when it has none.
    ModalBottomSheetContainer(null, dialog.action.label.orEmpty(), true, close, false, colorResource(R.color.zf_core_white), null) {
        // Proceed stores the action as pendingAction on the CustomModuleDetailsViewModel before
        // asking the detail view model to convert with a ConvertState of the same action.
        TextButton(onClick = {
            state.hide()
            viewModel.pendingAction = dialog.action
            detailViewModel.convert(DetailUiState.ConvertState(dialog.action))
        }) { Text(stringResource(R.string.zb_cm_proceed)) }
    }
}
