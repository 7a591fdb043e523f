/*
 * Shows a gallery for picking a document template: a scaffold with a top bar, a bottom "use this"
 * button, and a scrolling column that holds a horizontal row of template thumbnails above a larger
 * preview card for the selected template. TemplateGalleryScreen collects one TemplatesGalleryState
 * from the view model and passes it down; every child reads from that state and reports back only
 * through callbacks. A thumbnail tap sends its list index to the view model's onTemplateClick, a
 * preview-card tap goes to onMoveNext, and the bottom button hands the current selectedIndex to
 * useThisHandler. The state's selectedIndex decides which thumbnail is highlighted and where the
 * row scrolls. The thumbnail and preview composables cast LocalContext to
 * ZITemplateViewerActivity, so they must run inside that activity.
 */
@file:JvmName("TemplateGalleryPanels")

package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.internal.UseThisHandler
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.BottomActionButton
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryState
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplatesGalleryViewModel
import com.zoho.invoice.settings.subscription2.screens.CompareNavigationHandler
import dl.HtmlContent
import hl.UrlHelper
import lg.SpResources

/**
 * Bottom "use this" button. The JvmName means Java callers see it as TemplateGalleryAction. Its
 * label comes from a string resource, and a tap calls onUseThisClick with no arguments, so the
 * caller must capture whatever selection it needs.
 */
@Composable
@JvmName("TemplateGalleryAction")
fun BottomBar(
    onUseThisClick: () -> Unit,
) {
    BottomActionButton(
        text = LocalContext.current.getString(R.string.settings_gallery_templates_usethis),
        onClick = onUseThisClick
    )
}

/**
 * One gallery cell. It builds the thumbnail URL from the path and the suffix, then stacks the
 * bordered thumbnail and a one-line name between 2dp spacers. itemClick gets back the same index
 * it was given.
 */
@Composable
fun GalleryTemplateView(
    index: Int,
    templateThumbnailPath: String?,
    templateName: String?,
    urlSuffix: String?,
    isSelected: Boolean,
    itemClick: (index: Int) -> Unit,
) {
    // The cast throws ClassCastException unless the hosting context is ZITemplateViewerActivity.
    // Here it is used only to format the URL string resource.
    val context = LocalContext.current as ZITemplateViewerActivity

    Column (verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        SpacerComponents.VerticalSpacer(dimensionResource(id = R.dimen.zf_size_2dp))

        // The resolved path can be null. It becomes an empty string in the next line, so the
        // formatted URL then holds only the resource text and the suffix.
        val templateUrl = UrlHelper.resolveUrl(templateThumbnailPath)

        val url = context.getString(R.string.template_static_url, templateUrl?:"", urlSuffix)

        ThumbnailPreview(
            index = index,
            isSelected = isSelected,
            onClick = itemClick,
            url = url
        )

        SpacerComponents.VerticalSpacer(dimensionResource(id = R.dimen.zf_size_2dp))

        // A null name shows as empty text. With maxLines = 1 and a 60dp width cap, long names are
        // limited to a single line of that width.
        AppTextComponents.AppText(
            text = templateName ?: "",
            modifier = Modifier.sizeIn(maxWidth = dimensionResource(id = R.dimen.zb_dimen_60dp)),
            fontSize = SpResources.dimenToSp(R.dimen.zf_size_14sp),
            maxLines = 1,
        )

        SpacerComponents.VerticalSpacer(dimensionResource(id = R.dimen.zf_size_2dp))

    }
}

/**
 * Header text over a horizontal row with one GalleryTemplateView per entry in uiState.templates.
 * onTemplateClick receives the item's list position, not a template id.
 */
@Composable
fun TemplateGalleryListView(
    uiState: TemplatesGalleryState,
    modifier: Modifier,
    onTemplateClick: (templateId: Int) -> Unit
){
    // The row's state is remembered, so its scroll position survives recomposition. The effect
    // below uses it to move the row.
    val listState = rememberLazyListState()

    // Scroll the row to the selected template whenever the selection changes
    LaunchedEffect(uiState.selectedIndex) {
        // LaunchedEffect cancels the running scroll and starts a new one each time selectedIndex
        // changes. Only the latest selection is scrolled to.
        scrollToSelectedTemplate(listState, uiState)
    }

    // The gallery's column scrolls it; a second vertical scroll inside it has no bounded height.
    Column(
        modifier.fillMaxWidth().background(colorResource(id = R.color.zb_white))
            .padding(start = dimensionResource(id = R.dimen.dimen_20dp), end = dimensionResource(id = R.dimen.dimen_20dp)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        AppTextComponents.AppText(
            text = LocalContext.current.getString(R.string.zohoinvoice_android_choose_template),
            color = colorResource(id = R.color.zi_template_bg_color),
            fontSize = SpResources.dimenToSp(R.dimen.zf_size_16sp)
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zb_dimen_10dp)))

        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.dimen_20dp))
        ) {
            // The item's position serves both as the highlight test against selectedIndex and as
            // the click payload. The click lambda ignores the index ThumbnailPreview passes and
            // uses the captured one, which has the same value.
            itemsIndexed(uiState.templates) { index, templateInfoData ->
                GalleryTemplateView(
                    index = index,
                    templateThumbnailPath = templateInfoData.templateThumbnail,
                    templateName = templateInfoData.templateName,
                    urlSuffix = uiState.urlSuffix,
                    isSelected = index == uiState.selectedIndex,
                    itemClick = { onTemplateClick(index) }
                )
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zb_dimen_10dp)))

    }
}

/**
 * Large preview of the selected template. Taps are handled through a pointer handler tied to
 * selectedTemplateId, which reports an Int to onClick.
 */
@Composable
fun TemplateGalleryPreviewCard(
    selectedTemplateId: Long,
    urlSuffix: String?,
    templateName: String?,
    selectedTemplateThumbnail: String?,
    modifier: Modifier,
    onClick: (clickedTemplate: Int) -> Unit
){
    val context = LocalContext.current as ZITemplateViewerActivity
    // Whole-screen width in dp, not the card's width after padding. It is passed as the content's
    // card width.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // remember returns the same handler instance until the id or onClick changes, so plain
    // recomposition does not give pointerInput a new block. Because background comes before clip,
    // the rounded clip affects only later modifiers.
    Card(
        modifier = modifier
            .pointerInput(selectedTemplateId, remember(selectedTemplateId, onClick) { TemplatePointerHandler(selectedTemplateId, onClick) })
            .background(colorResource(id = R.color.zb_white))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp)))
            .padding(start = dimensionResource(id = R.dimen.zb_dimen_20dp), end = dimensionResource(id = R.dimen.dimen_20dp), bottom = dimensionResource(id = R.dimen.zb_dimen_15dp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp))
    ){
        // A null name is passed through unchanged, while a null thumbnail or suffix becomes an
        // empty string.
        TemplateGalleryCardContent(
            title = templateName,
            cardWidth = screenWidth.toFloat(),
            activity = context,
            templateUrl = selectedTemplateThumbnail.orEmpty(),
            urlSuffix = urlSuffix.orEmpty()
        )

    }

}

/**
 * Screen entry point. It gets the Hilt view model, collects its state only while the lifecycle is
 * at least STARTED, and wires the view-model and handler callbacks into TemplatesGallery.
 */
@Composable
fun TemplateGalleryScreen(
    navigationHandler: CompareNavigationHandler,
    useThisHandler: UseThisHandler,
    viewModel : TemplatesGalleryViewModel =  hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()

    // This runs once when the screen enters composition, not on every recomposition of the screen.
    LaunchedEffect(Unit) {
        // The first argument is the event name and the second is its group.
        AppticsTrackingHelper.trackEvent("settings_gallery_screen", "template_customisation")
    }

    // The use-this lambda reads uiState.value when it is tapped, so it sends the selection that is
    // current at tap time, not the one from composition time.
    TemplatesGallery(
        uiState.value.title, uiState.value,
        Modifier,
        navigationHandler::performOnBackPress,
        viewModel::onTemplateClick,
        { useThisHandler.onUseThis(uiState.value.selectedIndex) },
        viewModel::onMoveNext,
    )
}

/**
 * Layout shell; the JvmName makes Java callers see it as TemplateHeader. The content column
 * applies the scaffold padding after verticalScroll, so that padding scrolls with the content.
 * fillMaxSize there fills only the width, because the scroll gives the column unbounded height.
 */
@Composable
@JvmName("TemplateHeader")
fun TemplatesGallery(
    title: String?,
    uiState: TemplatesGalleryState,
    modifier: Modifier,
    onBackPress: () -> Unit,
    onTemplateClick: (Int) -> Unit,
    useThisClick: () -> Unit,
    onMoveNext: (Int) -> Unit

) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TemplatesGalleryTopBar(onBackPress)
        },
        bottomBar = {
            BottomBar(useThisClick)
        },
        content = { padding ->
            val scrollState = rememberScrollState()
            val config = LocalConfiguration.current

            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(padding)
                    .background(colorResource(id = R.color.zb_white))
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp)))
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The list gets the caller's modifier, while the preview card below gets a fresh
                // Modifier.
                TemplateGalleryListView(
                    uiState = uiState,
                    modifier = modifier,
                    onTemplateClick = onTemplateClick
                )

                // The card's Int is forwarded unchanged to onMoveNext.
                TemplateGalleryPreviewCard(
                    selectedTemplateId = uiState.selectedTemplateId,
                    urlSuffix = uiState.urlSuffix,
                    templateName = uiState.selectedTemplateName,
                    selectedTemplateThumbnail = uiState.selectedTemplateThumbnail,
                    modifier = Modifier,
                    onClick= { onMoveNext(it) }
                )
            }
        }
    )
}

/**
 * Bordered thumbnail box capped at 70 by 100 dp. The clip comes before clickable, so the click
 * ripple stays inside the rounded shape, and the border is drawn last, over the content.
 */
@Composable
fun ThumbnailPreview(
    index: Int,
    isSelected: Boolean,
    onClick: (index: Int) -> Unit,
    url: String
) {

    // The border uses the theme's primary color only for the selected cell. Every other cell gets
    // the resource color.
    val color = if (isSelected) MaterialTheme.colorScheme.primary else colorResource(id = R.color.zi_template_add_color)

    Box(
        modifier = Modifier
            .sizeIn(
                maxWidth = dimensionResource(id = R.dimen.zf_size_70dp),
                maxHeight = dimensionResource(id = R.dimen.zb_dimen_100dp),
            )
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp)))
            .background(colorResource(id = R.color.zb_white))
            .clickable(
                enabled = true,
                onClick = { onClick(index) }
            )

            .border(
                width = dimensionResource(id = R.dimen.zb_size_1dp),
                color = color,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp))
            ),
        contentAlignment = Alignment.TopStart // Align content to top-left
    ) {
        // The 3dp padding keeps the loaded content clear of the 1dp border.
        HtmlContent.UrlContent(
            url = url,
            contentDescription = null,
            modifier = Modifier.padding(dimensionResource(id = R.dimen.zf_size_3dp))
        )
    }
}
