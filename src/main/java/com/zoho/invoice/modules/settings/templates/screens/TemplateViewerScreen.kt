/*
 * Shows a template picker made of three parts: a large preview of the selected template that can
 * be swiped left or right, a horizontal row of thumbnails below it, and a top bar and bottom bar.
 * TemplateViewerRoute collects the view model's state and starts the first load. It also watches
 * the back stack entry for a "refresh" result, turns one-shot events into toasts or a back
 * navigation, and hands callbacks to TemplateViewerScreen. The screen passes that state down to
 * TemplatePreviewCard and TemplateListView, which report swipes, taps, set-default and delete back
 * up through those callbacks. In read-only mode the edit controls are hidden, and once loading
 * ends a save button appears. TemplatePreviewCard, TemplateView and getToolbarName hard-cast the
 * context to ZITemplateViewerActivity, so they must run inside it.
 */
package com.zoho.invoice.modules.settings.templates.screens

import android.content.Intent
import android.view.ViewConfiguration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.compose.components.ButtonComponents
import com.zoho.invoice.compose.components.ComposeTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.compose.components.ZITopBottomBar
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import dialog.ConfirmationDialog
import dimens.textSizeResource
import image.NetworkImage
import navigator.TemplateNavigator
import template.getTemplateModule
import kotlin.math.abs

/**
 * Stateless layout: every action leaves through a callback, and what is shown comes only from
 * templateViewerUiState and isReadOnly. The modifier parameter styles the inner column, not the
 * Scaffold.
 */
@Composable
fun TemplateViewerScreen(
    templateViewerUiState: TemplateListState,
    onTemplateSelected: (Template) -> Unit,
    onAddNewTemplate: () -> Unit,
    onSetDefaultTemplate: () -> Unit,
    attachments: TemplatePreviewContent,
    onDeleteTemplate: () -> Unit,
    onBackPress: (Intent) -> Unit,
    onUseThis: () -> Unit,
    modifier: Modifier = Modifier,
    isReadOnly: Boolean,
    onMoveNext: (Boolean) -> Unit
) {
    val context = LocalContext.current
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.zb_white)),
        topBar = {
            PreviewTopBar(templateViewerUiState.isLoading, templateViewerUiState.entity, onBackPress)
        },
        bottomBar = {
            BottomBar(!isReadOnly || templateViewerUiState.isLoading, onUseThis)
        }
    ) { paddingValues ->
        // Horizontal drags shorter than the touch slop don't switch templates
        val swipeThreshold = ViewConfiguration.get(context).scaledTouchSlop.toLong()
        // A null selectedIndex is read as 0. An empty list or an index past the end gives null, so
        // the isDefault check below is false and no default badge is drawn.
        val selectedTemplate = templateViewerUiState.templates.getOrNull(templateViewerUiState.selectedIndex ?: 0)
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            TemplatePreviewCard(
                swipeThreshold,
                templateViewerUiState,
                Modifier.fillMaxWidth(),
                onSetDefaultTemplate,
                onDeleteTemplate,
                selectedTemplate?.isDefault == true,
                isReadOnly,
                attachments,
                onMoveNext
            )
            // The entity is passed as the title, and TemplateView uses it to pick the module in
            // each thumbnail URL.
            TemplateListView(
                templateViewerUiState,
                Modifier,
                templateViewerUiState.entity,
                onTemplateSelected,
                onAddNewTemplate,
                isReadOnly
            )
        }
    }
}

/**
 * Connects the screen to TemplateViewerViewModel and the navigator. Events are read straight from
 * uiState.value on every recomposition, so each event branch below runs again for as long as its
 * flag stays set.
 */
@Composable
fun TemplateViewerRoute(
    attachments: TemplatePreviewContent,
    templateNavigator: TemplateNavigator,
    onBackPress: (Intent) -> Unit,
    isReadOnly: Boolean,
    entity: String?,
    transactionId: String,
    navController: NavController,
    viewModel: TemplateViewerViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made while the
    // screen is hidden arrive when it is visible again.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Null when there is no current back stack entry; the refresh watch below is then skipped.
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // Keyed on Unit, so the load and the tracking event run when the route first enters
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadTemplates(isReadOnly, entity, transactionId)
        AppticsTrackingHelper.trackEvent("settings_list_screen", "template_customisation")
    }
    val refreshLiveData = savedStateHandle?.getLiveData<Boolean>("refresh")
    if (refreshLiveData != null) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // The refresh flag is removed once it has been handled, so a single "refresh" result
        // triggers only one reload. A false or null value leaves it in place. The observer of an
        // earlier visit to this entry goes first, so each return leaves one observer, not one more.
        refreshLiveData.removeObservers(lifecycleOwner)
        refreshLiveData.observe(lifecycleOwner) { refresh ->
            if (refresh == true) {
                viewModel.refreshTemplates()
                savedStateHandle?.remove<Boolean>("refresh")
            }
        }
    }
    // Safe cast: outside ZITemplateViewerActivity the toasts are skipped, while the rest of the
    // route still runs.
    val context = LocalContext.current as? ZITemplateViewerActivity
    if (uiState.value.events?.showSuccessToast == true && context != null) {
        InvoiceUtil.showToast(context, context.getString(R.string.zi_template_success_toast))
    }
    if (uiState.value.events?.showDeletedToast == true && context != null) {
        InvoiceUtil.showToast(context, context.getString(R.string.zi_template_deleted_toast))
    }
    // Clears both toast flags once they are shown, so the next recomposition does not show them
    // again. compareAndSet replaces the state only if it still equals the value read here; if the
    // view model emitted a newer state in between, nothing is cleared.
    if (uiState.value.events?.run { showSuccessToast || showDeletedToast } == true) {
        viewModel.uiState.compareAndSet(uiState.value, uiState.value.copy(events = null))
    }
    // Shows a toast when the activity is available, then leaves through onBackPress with an intent
    // marking that changes were made.
    if (uiState.value.events?.isTransactionUpdated == true) {
        if (context != null) {
            InvoiceUtil.showToast(context, context.getString(R.string.zi_template_details_update_for_transaction))
        }
        val intent = Intent()
        intent.putExtra("is_changes_made", true)
        intent.putExtra("source", 38)
        onBackPress(intent)
    }
    // remember keeps the dialog flag across recompositions. The delete menu item sets it to true
    // through onDeleteTemplate, and ConfirmationDialog receives the same state holder.
    val showAlertDialog = remember { mutableStateOf(false) }
    if (showAlertDialog.value) {
        ConfirmationDialog(
            context?.getString(R.string.zi_alert_confirmation_message) ?: "",
            showAlertDialog
        ) {
            // Deletion runs only from the dialog's confirm action, never straight from the menu.
            viewModel.deleteTemplate()
        }
    }
    // onAddNewTemplate reads uiState.value when tapped, so the navigator gets the latest state
    // rather than the one from this composition.
    TemplateViewerScreen(
        templateViewerUiState = uiState.value,
        onTemplateSelected = viewModel::selectTemplate,
        onAddNewTemplate = { templateNavigator.onAddTemplate(viewModel, uiState.value) },
        onSetDefaultTemplate = { viewModel.setDefaultTemplate() },
        attachments = attachments,
        onDeleteTemplate = { showAlertDialog.value = true },
        onBackPress = onBackPress,
        onUseThis = { viewModel.useTemplate() },
        isReadOnly = isReadOnly,
        onMoveNext = { viewModel.moveToTemplate(it) }
    )
}

/**
 * Horizontal thumbnail row. In edit mode a "+" tile comes first and calls onAddNew. Each template
 * tile marks itself selected locally before reporting the tap, so the highlight moves before the
 * view model answers.
 */
@Composable
fun TemplateListView(
    state: TemplateListState,
    modifier: Modifier,
    title: String?,
    onTemplateClick: (Template) -> Unit,
    onAddNew: () -> Unit,
    isReadOnly: Boolean
) {
    // Seeded from state again whenever state.selectedTemplateId changes (templates loaded, a swipe
    // of the preview); a tap in this row sets it at once.
    val selectedTemplateId = remember(state.selectedTemplateId) { mutableStateOf(state.selectedTemplateId) }
    val context = LocalContext.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
            .padding(
                start = dimensionResource(id = R.dimen.zb_dimen_20dp),
                end = dimensionResource(id = R.dimen.dimen_20dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        ComposeTextComponents.CustomText(
            textId = context.getString(R.string.zohoinvoice_android_choose_template),
            color = colorResource(id = R.color.zi_template_bg_color),
            fontSize = textSizeResource(R.dimen.zf_size_16sp)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zb_dimen_10dp)))
        val listState = rememberLazyListState()
        // Scrolls whenever the view model's selectedIndex changes, including after a swipe on the
        // preview. LazyRow indices count the "+" tile when it is shown. Example in edit mode:
        // selectedIndex 2 scrolls to row index 2, which holds the template at list position 1.
        LaunchedEffect(state.selectedIndex) {
            state.selectedIndex?.let { listState.animateScrollToItem(it) }
        }
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_20dp))
        ) {
            // The add tile exists only when editing is allowed; in read-only mode the row holds
            // templates alone.
            if (!isReadOnly) {
                item {
                    Box(
                        modifier = Modifier
                            .sizeIn(
                                maxWidth = dimensionResource(id = R.dimen.zf_size_70dp),
                                maxHeight = dimensionResource(id = R.dimen.zb_dimen_100dp)
                            )
                            .border(
                                Dp(1.5f), colorResource(id = R.color.zi_template_add_color),
                                shape = RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp))
                            )
                            .clickable { onAddNew() },
                        contentAlignment = Alignment.Center
                    ) {
                        ComposeTextComponents.CustomText(
                            textId = "+",
                            color = colorResource(id = R.color.zi_template_add_color),
                            fontSize = textSizeResource(R.dimen.zf_size_16sp)
                        )
                    }
                }
            }
            // Every tile compares its templateId with the one shared selectedTemplateId, so a tap
            // moves the selection mark off the tile that had it.
            items(state.templates) { template ->
                TemplateView(
                    template,
                    title,
                    !isReadOnly,
                    template.templateId == selectedTemplateId.value,
                    { selected ->
                        selectedTemplateId.value = selected.templateId
                        // The local id is set before this callback runs, so the highlight does not
                        // wait for the state round trip.
                        onTemplateClick(selected)
                    },
                    template.isDefault
                )
            }
        }
        Spacer(modifier = Modifier.height(Dp(15f)))
    }
}

/**
 * Large preview with the swipe gesture, the more-options menu and the default badge. The preview
 * content comes from attachments.TemplatePreview, which receives the activity, the full state and
 * the screen width in dp.
 */
@Composable
fun TemplatePreviewCard(
    swipeThreshold: Long,
    state: TemplateListState,
    modifier: Modifier,
    onSetDefaultTemplate: () -> Unit,
    onDeleteTemplate: () -> Unit,
    isDefaultTemplate: Boolean,
    isReadOnly: Boolean,
    attachments: TemplatePreviewContent,
    onMoveNext: (Boolean) -> Unit
) {
    // Hard cast: this throws a ClassCastException unless the composable is hosted in
    // ZITemplateViewerActivity.
    val activity = LocalContext.current as ZITemplateViewerActivity
    val showMoreOptions = remember { mutableStateOf(false) }
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Closes the menu whenever the selection changes, so a menu opened for one template does not
    // stay open over another.
    LaunchedEffect(state.selectedIndex) {
        showMoreOptions.value = false
    }
    Box(
        modifier = Modifier
            .background(Color.White)
            .padding(
                start = dimensionResource(id = R.dimen.dimen_20dp),
                end = dimensionResource(id = R.dimen.dimen_20dp),
                bottom = dimensionResource(id = R.dimen.dimen_20dp)
            )
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so this block is set up once and keeps the
                // swipeThreshold and onMoveNext it first captured. totalDrag sums the horizontal
                // pixel deltas of one drag.
                var totalDrag = 0f
                detectHorizontalDragGestures(
                    onDragEnd = {
                        if (abs(totalDrag) > swipeThreshold) {
                            // A leftward drag gives a negative sum and asks for the next template.
                            // Example with a slop of 24 px: deltas -10 and -20 sum to -30, and abs
                            // 30 > 24, so onMoveNext(true) is called. Deltas +5 and +10 sum to 15,
                            // so nothing happens. The sum is reset after every drag end.
                            onMoveNext(totalDrag < 0)
                        }
                        totalDrag = 0f
                    }
                ) { change, dragAmount ->
                    change.consume()
                    // dragAmount is in pixels, positive to the right. Each change is consumed just
                    // above, so enclosing scrollables do not also act on it.
                    totalDrag += dragAmount
                }
            }
    ) {
        Card(
            modifier = modifier.background(colorResource(id = R.color.zb_white))
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // Drawn first, so the three-dots button and the menu layer on top of the preview.
                attachments.TemplatePreview(activity, state, screenWidth)
                // The menu controls appear only when editing is allowed.
                if (!isReadOnly) {
                    ThreeDots { showMoreOptions.value = true }
                    if (showMoreOptions.value) {
                        ShowMoreOptions(
                            onSetDefault = {
                                showMoreOptions.value = false
                                if (!isDefaultTemplate) {
                                    // Setting the default is skipped for a template that already
                                    // is the default, but the menu still closes.
                                    onSetDefaultTemplate()
                                }
                            },
                            onDelete = {
                                showMoreOptions.value = false
                                onDeleteTemplate()
                            },
                            onDismiss = { showMoreOptions.value = false }
                        )
                    }
                }
            }
        }
        // The badge sits in the outer Box, offset toward the card's top end. It appears only in
        // edit mode when the selected template is the default.
        if (!isReadOnly && isDefaultTemplate) {
            ComposeTextComponents.CustomText(
                textId = stringResource(R.string.zi_template_default),
                modifier = Modifier
                    .offset(
                        x = dimensionResource(id = R.dimen.zf_size_8dp),
                        y = dimensionResource(id = R.dimen.zb_size_75dp)
                    )
                    .align(Alignment.TopEnd)
                    .drawRectangleBackground()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.zf_size_14dp),
                        vertical = dimensionResource(id = R.dimen.zf_size_8dp)
                    ),
                color = colorResource(id = R.color.zb_white),
                fontSize = textSizeResource(R.dimen.zf_size_12sp),
                letterSpacing = 1.sp
            )
        }
    }
}

/**
 * composed lets colorResource be read when the modifier is applied. The rectangle fills the
 * element's whole size, and because the badge's padding comes after this modifier, the colored
 * area includes that padding.
 */
@Composable
fun Modifier.drawRectangleBackground(): Modifier = composed {
    val color = colorResource(id = R.color.zi_dark_blue_color)
    drawBehind { drawRect(color) }
}

/**
 * Full-size scrim over the preview with a two-item menu at its bottom end. Taps on the scrim call
 * onDismiss with no ripple. Each row calls its own action, and the callers close the menu
 * themselves.
 */
@Composable
fun ShowMoreOptions(
    onSetDefault: () -> Unit, onDelete: () -> Unit,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zf_size_14dp)))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onDismiss() }
            .background(
                colorResource(id = R.color.zi_template_bg).copy(alpha = 0.4f)
            )
    ) {
        // Aligned to the bottom end, like the three-dots button, with its own end and bottom
        // inset, and capped in width and height.
        Column(
            modifier = Modifier
                .padding(
                    end = dimensionResource(id = R.dimen.dimen_20dp),
                    bottom = dimensionResource(id = R.dimen.zb_dimen_65dp)
                )
                .sizeIn(
                    maxWidth = dimensionResource(id = R.dimen.zb_dimen_220dp),
                    maxHeight = dimensionResource(id = R.dimen.zf_size_400dp)
                )
                .shadow(
                    dimensionResource(id = R.dimen.zb_dimen_5dp),
                    RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_15dp))
                )
                .background(colorResource(id = R.color.zb_white))
                .align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zb_dimen_10dp)),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(dimensionResource(id = R.dimen.dimen_2dp)))
            // clickable comes before padding, so the whole row, padding included, is the tap
            // target for set default.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSetDefault() }
                    .padding(start = dimensionResource(id = R.dimen.zb_dimen_16dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.zi_set_as_default),
                    contentDescription = "null",
                    Modifier
                        .size(
                            dimensionResource(
                                id = R.dimen.zb_dimen_20dp
                            )
                        )
                )
                ComposeTextComponents.CustomText(
                    textId = LocalContext.current.getString(R.string.zi_template_set_as_default),
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(
                                id = R.dimen.zb_dimen_10dp
                            ), vertical = dimensionResource(
                                id = R.dimen.zb_dimen_5dp
                            )
                        )
                        .align(Alignment.CenterVertically),
                    fontSize = textSizeResource(R.dimen.dimen_15sp),
                    letterSpacing = 0.5.sp
                )
            }
            // Same layout as the row above; a tap here only reports onDelete, and the confirmation
            // step is handled by the route.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDelete() }
                    .padding(start = dimensionResource(id = R.dimen.zb_dimen_16dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.zi_delete),
                    contentDescription = "null",
                    Modifier
                        .size(
                            dimensionResource(
                                id = R.dimen.dimen_20dp
                            )
                        )
                )
                ComposeTextComponents.CustomText(
                    textId = LocalContext.current.getString(R.string.zohoinvoice_android_common_delete),
                    color = colorResource(id = R.color.zb_new_red),
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(
                                id = R.dimen.zb_dimen_10dp
                            ), vertical = dimensionResource(
                                id = R.dimen.zf_size_8dp
                            )
                        )
                        .align(Alignment.CenterVertically),
                    fontSize = textSizeResource(R.dimen.dimen_15sp),
                    letterSpacing = 0.5.sp
                )
            }
            Spacer(Modifier.height(dimensionResource(id = R.dimen.dimen_2dp)))
        }
    }
}

/**
 * An extension on BoxScope, so it can align itself to the bottom end of the card's Box. The
 * padding sits inside the fixed size, so the icon fills what remains. The click has no ripple.
 */
@Composable
fun BoxScope.ThreeDots(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(
                dimensionResource(
                    id = R.dimen.zb_dimen_60dp
                ), dimensionResource(id = R.dimen.dp_55)
            )
            .align(Alignment.BottomEnd)
            .padding(
                end = dimensionResource(
                    id = R.dimen.zb_dimen_20dp
                ), bottom = dimensionResource(
                    id = R.dimen.zf_size_25dp
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.zi_more),
            contentDescription = "null",
            Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onClick() },
        )
    }
}

/**
 * One thumbnail with its name. The image URL is a string resource formatted with two values: the
 * module from getTemplateModule(entity), or an empty string when that is null, and the template
 * type.
 */
@Composable
fun TemplateView(
    template: Template,
    entity: String?,
    isEditable: Boolean,
    isSelected: Boolean,
    onTemplateClick: (Template) -> Unit,
    isDefault: Boolean
) {
    // Hard cast to ZITemplateViewerActivity, as in TemplatePreviewCard.
    val context = LocalContext.current as ZITemplateViewerActivity
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerComponents.VerticalSpacer(dimensionResource(id = R.dimen.dimen_2dp))
        val module = getTemplateModule(entity)
        ThumbnailPreview(
            template,
            isSelected,
            isEditable,
            onTemplateClick,
            context.getString(R.string.template_static_url, module ?: "", template.templateType),
            isDefault
        )
        SpacerComponents.VerticalSpacer(dimensionResource(id = R.dimen.zf_size_4dp))
        // Names are cut to one line within a maximum width.
        ComposeTextComponents.CustomText(
            textId = template.templateName ?: "",
            fontSize = textSizeResource(R.dimen.zf_size_14sp),
            modifier = Modifier.sizeIn(
                maxWidth = dimensionResource(id = R.dimen.zf_size_60dp),
            ),
            maxLines = 1,
        )
        SpacerComponents.VerticalSpacer(dimensionResource(id = R.dimen.dimen_2dp))
    }
}

/**
 * Bordered thumbnail tile; a tap anywhere on it reports the template.
 */
@Composable
fun ThumbnailPreview(
    template: Template,
    isSelected: Boolean,
    isEditable: Boolean,
    onTemplateClick: (Template) -> Unit,
    thumbnailUrl: String,
    isDefault: Boolean
) {
    val selectionBorderColor = if (isSelected) MaterialTheme.colorScheme.primary else colorResource(id = R.color.zi_template_add_color)
    // In edit mode a non-default tile always gets a black border, so the selection color shows
    // only on the default tile or in read-only mode. Example: editable, not default and selected
    // gives black; read-only and selected gives the theme's primary color.
    val borderColor = if (!isDefault && isEditable) Color.Black else selectionBorderColor

    // clip comes before clickable, so the ripple stays inside the rounded corners. The border is
    // drawn after the background, on top of it.
    Box(
        modifier = Modifier
            .sizeIn(
                maxWidth = dimensionResource(id = R.dimen.zf_size_70dp),
                maxHeight = dimensionResource(id = R.dimen.zb_dimen_100dp)
            )
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp)))
            .background(colorResource(id = R.color.zb_white))
            .clickable { onTemplateClick(template) }
            .border(
                Dp(1.5f), borderColor,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp))
            )
    ) {
        NetworkImage(
            thumbnailUrl,
            "null",
            Modifier.padding(dimensionResource(id = R.dimen.zf_size_3dp))
        )

        // overlay icon
        if (isEditable) {
            // The overlay is shown only in edit mode: a star on the default tile and a tick on
            // every other tile.
            if (isDefault) {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dimen_20dp))
                        .align(Alignment.BottomEnd)
                        .clip(
                            RoundedCornerShape(
                                topStart = dimensionResource(id = R.dimen.zb_dimen_10dp),
                                bottomEnd = dimensionResource(id = R.dimen.zb_dimen_10dp)
                            )
                        )
                        .background(colorResource(id = R.color.zb_unit_selected_bg_color))
                        .padding(dimensionResource(id = R.dimen.zb_dimen_5dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.zi_star),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.zf_size_15dp))
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.dimen_20dp))
                        .align(Alignment.BottomEnd)
                        .clip(
                            RoundedCornerShape(
                                topStart = dimensionResource(id = R.dimen.zb_dimen_10dp),
                                bottomEnd = dimensionResource(id = R.dimen.zb_dimen_10dp)
                            )
                        )
                        .background(colorResource(id = R.color.zi_dark_blue_color)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_zb_tick_mark),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.zf_size_15dp)),
                    )
                }
            }
        }
    }
}

/**
 * Builds the top bar title from the module name. Estimates use AppUtil.getEstimateTitle, and the
 * listed modules map to a string resource. Any other name, including the empty string the top bar
 * passes for a null title, falls back to the invoices title. Every result ends with a space and
 * the localized word for template.
 */
@Composable
fun getToolbarName(moduleName: String): String {
    val activity = LocalContext.current as ZITemplateViewerActivity
    return if (moduleName == "estimates") {
        "${AppUtil.getEstimateTitle(activity)} ${activity.getString(R.string.zohoinvoice_android_template)}"
    } else {
        val titleRes = when (moduleName) {
            "salesorders" -> R.string.zb_so_title
            "purchaseorders" -> R.string.po_title
            "sales_receipt" -> R.string.zb_sales_receipt
            "creditnotes" -> R.string.zb_creditnotes_entity_name
            "invoices" -> R.string.zb_home_invoices
            "deliverychallans" -> R.string.delivery_challans
            "customerpayments" -> R.string.zb_payment_receipts_title
            else -> R.string.zb_home_invoices
        }
        "${activity.getString(titleRes)} ${activity.getString(R.string.zohoinvoice_android_template)}"
    }
}

/**
 * enabled is the loading flag, so the title stays empty while loading and is built from the entity
 * name afterwards. Back always sends an empty Intent.
 */
@Composable
fun PreviewTopBar(enabled: Boolean, title: String?, onBackPress: (Intent) -> Unit) {
    // Application id check: the invoice app uses its own toolbar color
    val textColor = if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") Color(0xFFF3F3FA) else Color(0xFFECEDFF)
    val topBarTitle = if (!enabled) getToolbarName(title ?: "") else ""
    ZITopBottomBar(
        title = topBarTitle,
        textColor = textColor,
        rightIcons = null,
        onLeftIconPress = { onBackPress(Intent()) }
    )
}

/**
 * Shows the save button only on the read-only screen once loading ends. onSave is wired to the
 * view model's useTemplate.
 */
@Composable
private fun BottomBar(enabled: Boolean, onSave: () -> Unit) {
    // The caller passes !isReadOnly || isLoading, so the save button (the selected template for the
    // transaction) is left out entirely, not disabled, in the settings or while loading.
    if (!enabled) {
        ButtonComponents.PrimaryButton(
            text = LocalContext.current.getString(R.string.zi_save_template),
            onClick = onSave,
        )
    }
}
