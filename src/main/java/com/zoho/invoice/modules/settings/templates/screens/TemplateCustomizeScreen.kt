/*
 * Builds the template customisation screen: a top bar, an editable template name with a theme
 * colour row, a live PDF preview, optional bank-details and signature chips, and a save button.
 * TemplateCustomizeScreen reads TemplateCustomizeState from TemplateCustomisationViewModel and
 * passes it to TemplateCustomize. TemplateCustomize spreads that state over the child composables.
 * User actions (name edits, swatch taps, save) go back through lambdas to the view model, whose
 * new state recomposes the tree. The chips call methods on the hosting ZITemplateViewerActivity
 * directly, and a saved-state key set by another destination triggers a PDF refresh.
 */
@file:JvmName("TemplateCustomizeComposables")

package com.zoho.invoice.modules.settings.templates.screens

import android.webkit.WebView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import colors.ColorOption
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AnalyticsTrackingHelper
import com.zoho.invoice.compose.components.ActionButtons
import com.zoho.invoice.compose.components.EditableTextField
import com.zoho.invoice.compose.components.HeadingText
import com.zoho.invoice.compose.components.HorizontalSpacer
import com.zoho.invoice.compose.components.NormalText
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.ZITemplateViewerActivity
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState
import com.zoho.invoice.util.InvoiceUtil
import themes.getThemeColors

/**
 * Lays out the screen from one TemplateCustomizeState snapshot and owns the isEditing flag. The
 * flag is held here and passed down as a MutableState so the name row can toggle it and react to
 * it. The three lambdas are forwarded unchanged to the children that raise them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TemplateSettingLayout")
fun TemplateCustomize(
    viewModelState: TemplateCustomizeState,
    showOptions: Boolean,
    modifier: Modifier,
    onBackPress: () -> Unit,
    onSaveClick: () -> Unit,
    onColorClick: (Int) -> Unit,
    onNameChange: (String) -> Unit
) {
    val activity = LocalContext.current as ZITemplateViewerActivity
    // A plain remember, not rememberSaveable, so edit mode starts off again after a configuration
    // change even though the typed name is kept.
    val isEditing = remember {
        mutableStateOf(false)
    }
    // The top bar colour depends only on whether the build's application id equals the fixed id,
    // so one layout serves every app flavour that compiles this file.
    val dynamicColor = if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
        Color(0xFFF3F3FA)
    } else {
        Color(0xFFECEDFF)
    }
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = dynamicColor),
            )
        },
        bottomBar = {
            TemplateToggle(
                viewModelState.isLoading,
                onSaveClick
            )
        },
        content = { paddingValues ->
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Sits first without a weight, so it takes its natural height and the two weighted
                // children below share whatever height remains.
                DisplayTemplateAndColorPickerView(
                    viewModelState.template,
                    viewModelState.selectedColor,
                    showOptions,
                    onColorClick,
                    Modifier.padding(top = dimensionResource(id = R.dimen.zb_dimen_10dp)),
                    isEditing,
                    onNameChange
                )
                // With weights 0.85 and 0.15, the preview gets 85% of the leftover height when the
                // chip row is present. When the chip row emits nothing, it takes no weight, and
                // the preview fills all of the leftover height.
                ShowPDFPreview(
                    viewModelState.pdfUrl,
                    Modifier.weight(0.85f),
                    viewModelState.isLoading
                )

                // Receives showOptions as its showButton flag, so the chips appear only when the
                // theme picker is hidden.
                ShowBankAndSignatureOption(
                    viewModelState,
                    showOptions,
                    Modifier
                        .padding(top = dimensionResource(id = R.dimen.zb_dimen_15dp))
                        .weight(0.15f)
                )
            }
        }
    )
}

/**
 * Shows a spinner while isLoading is true and otherwise renders pdfUrl in a WebView, filling the
 * weighted space the caller gives it with 20dp side and bottom insets.
 */
@Composable
@JvmName("TemplateFooter")
fun ShowPDFPreview(
    pdfUrl: String,
    modifier: Modifier,
    isLoading: Boolean
) {
    val loaderColor = colorResource(R.color.zi_template_add_color)
    Card(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(
                start = dimensionResource(R.dimen.dimen_20dp),
                end = dimensionResource(R.dimen.dimen_20dp),
                bottom = dimensionResource(R.dimen.dimen_20dp)
            )
    ) {
        // Switching to the loader removes the AndroidView from composition. When loading ends, a
        // fresh WebView is created and loads the current url from scratch.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = loaderColor)
            }
        } else {
            // factory runs once per entry into composition. update runs after creation and again
            // when the preview recomposes, so a new pdfUrl is loaded into the same WebView.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context -> WebView(context) },
                update = { webView -> webView.loadUrl(pdfUrl) }
            )
        }
    }
}


/**
 * Draws up to two pill-shaped chips that open the bank-details and signature flows on the hosting
 * activity. It emits nothing when showButton is true or both flags are false.
 */
@Composable
@JvmName("TemplateSection")
fun ShowBankAndSignatureOption(
    viewModelState: TemplateCustomizeState,
    showButton: Boolean,
    modifier: Modifier
) {
    // The hard cast requires this composable to be hosted by ZITemplateViewerActivity; any other
    // context throws a ClassCastException here.
    val activity = LocalContext.current as ZITemplateViewerActivity
    // Main container Row with horizontal arrangement
    if (!showButton) {
        // The outer Row, which carries the caller's weight modifier, is only emitted when at least
        // one chip will be drawn. This keeps an empty row from reserving 15% of the height.
        if (viewModelState.showSignature || viewModelState.showBankDetails)
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.zb_dimen_15dp)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // First option: Plus icon + "Bank details"
                if (viewModelState.showBankDetails) {
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.zb_dimen_10dp))
                            .border(
                                BorderStroke(
                                    dimensionResource(R.dimen.zb_size_1dp),
                                    colorResource(R.color.zb_line_separator_color)
                                ),
                                RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_20dp))
                            )
                            .background(colorResource(R.color.zb_white))
                            .padding(horizontal = dimensionResource(R.dimen.dimen_20dp))
                            .clickable {
                                // The whole current state is handed to the activity, so the
                                // bank-details flow sees the same snapshot that decided to show
                                // the chip.
                                activity.openBankDetails(viewModelState)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        HorizontalSpacer(dimensionResource(R.dimen.zb_size_6dp))
                        Image(
                            painter = painterResource(R.drawable.zi_plus_icon),
                            contentDescription = "",
                            modifier = Modifier.sizeIn(
                                maxWidth = dimensionResource(R.dimen.dimen_20dp),
                                maxHeight = dimensionResource(R.dimen.dimen_20dp)
                            )
                        )
                        HorizontalSpacer(dimensionResource(R.dimen.zb_size_6dp))
                        NormalText(
                            text = activity.getString(R.string.zi_template_add_bank_details),
                            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zb_dimen_10dp)),
                            color = colorResource(R.color.zb_dashboard_start_timer_bg),
                            fontSize = dimensionResource(R.dimen.dimen_15sp).value.sp
                        )
                        HorizontalSpacer(6.dp)
                    }
                }

                // Second option: Plus icon + "Signature"
                if (viewModelState.showSignature) {
                    // The label depends only on isSignatureAdded: true shows the edit text, false
                    // shows the create text. Both paths use the same click handler.
                    val signatureText = activity.getString(
                        if (viewModelState.isSignatureAdded) R.string.zb_edit_signature else R.string.zb_create_signature
                    )
                    Row(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.zb_dimen_10dp))
                            .border(
                                BorderStroke(
                                    dimensionResource(R.dimen.zb_size_1dp),
                                    colorResource(R.color.zb_line_separator_color)
                                ),
                                RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_20dp))
                            )
                            .background(colorResource(R.color.zb_white))
                            .padding(horizontal = dimensionResource(R.dimen.dimen_20dp))
                            .clickable {
                                // Like the bank chip, this passes the full state to the activity,
                                // which decides how to open the signature flow.
                                activity.openSignature(viewModelState)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        HorizontalSpacer(dimensionResource(R.dimen.zb_size_6dp))
                        Image(
                            painter = painterResource(R.drawable.zi_plus_icon),
                            contentDescription = "",
                            modifier = Modifier.sizeIn(
                                maxWidth = dimensionResource(R.dimen.dimen_20dp),
                                maxHeight = dimensionResource(R.dimen.dimen_20dp)
                            )
                        )
                        HorizontalSpacer(dimensionResource(R.dimen.zb_size_6dp))
                        NormalText(
                            text = signatureText,
                            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zb_dimen_10dp)),
                            color = colorResource(R.color.zb_dashboard_start_timer_bg),
                            fontSize = dimensionResource(R.dimen.dimen_15sp).value.sp
                        )
                        HorizontalSpacer(dimensionResource(R.dimen.zb_size_6dp))
                    }
                }
            }
    }
}

/**
 * Shows the template heading with an edit toggle, the name as text or as a focused field, and,
 * when showOptions is true, the theme colour picker in the right half. Every change to the edited
 * value is reported through onEditDone.
 */
@Composable
@JvmName("TemplateItem")
fun DisplayTemplateAndColorPickerView(
    template: Template?,
    colorOption: ColorOption,
    showOptions: Boolean,
    onTemplateChange: (Int) -> Unit,
    modifier: Modifier,
    isEditing: MutableState<Boolean>,
    onEditDone: (String) -> Unit
) {
    // A null template, or one without a name, starts the field empty.
    val templateName = template?.templateName ?: ""
    // State to hold the edited name
    val editedText = rememberSaveable(template, stateSaver = TextFieldValue.Saver) {
        // Seeded again when the template arrives (the server's page comes after the first
        // composition); edits change its name in place, so they keep the same template.
        mutableStateOf(TextFieldValue(templateName))
    }

    // To control focus (show the keyboard)
    val focusRequester = remember {
        FocusRequester()
    }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current


    // Keyed on the whole TextFieldValue, so it runs on first composition with the seeded name and
    // again on every edit. Because the key includes cursor and selection, a pure cursor move also
    // re-sends the same text. For example, an empty template sends "" once at start.
    LaunchedEffect(editedText.value) {
        onEditDone.invoke(editedText.value.text)
    }

    // Row layout with horizontal arrangement for two columns
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.dimen_20dp),
                end = dimensionResource(R.dimen.dimen_20dp)
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // First Column
        Column(
            modifier = Modifier.weight(0.5f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                HeadingText(
                    text = stringResource(id = R.string.zohoinvoice_android_template),
                    isSingleLine = true
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zb_dimen_5dp)))
                Image(
                    painter = painterResource(R.drawable.zi_edit_icon),
                    contentDescription = "",
                    modifier = Modifier.clickable {
                        // Only flips the shared flag; the focus and keyboard work happens in the
                        // LaunchedEffect below, after the recomposition that swaps in the text
                        // field.
                        isEditing.value = !isEditing.value
                    }
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A zero-width spacer that gives this row a minimum height of 30dp, so switching
                // between text and field does not collapse the row.
                Spacer(Modifier.height(dimensionResource(R.dimen.zf_size_30dp)))

                // Both branches show the same editedText, so leaving edit mode displays the last
                // typed name without further conversion.
                if (!isEditing.value) {
                    // Display the name in a non-editable format
                    NormalText(
                        text = editedText.value.text,
                        modifier = Modifier.verticalScroll(
                            rememberScrollState()
                        )
                    )
                } else {
                    // Display the editable text field when in edit mode
                    TextViewWithEditIcon(
                        text = editedText.value,
                        onTextChange = { newText ->
                            editedText.value = newText
                        },
                        focusRequester = focusRequester
                    )
                }
            }
        }

        // When this column is absent, the name column (weight 0.5, fill true) is the only weighted
        // child and takes the whole row width.
        if (showOptions) {
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HeadingText(
                    text = stringResource(id = R.string.zi_template_theme),
                    isSingleLine = true
                )
                ColorPicker(colorOption, onTemplateChange)
            }
        }
    }

    // Moves focus and the keyboard in and out of the name field
    LaunchedEffect(isEditing.value) {
        // This runs after composition, so when isEditing turns true the TextViewWithEditIcon
        // holding focusRequester is already attached and requestFocus can reach it. On first
        // composition isEditing is false, so this hides the keyboard and clears focus once.
        if (isEditing.value) {
            focusRequester.requestFocus()
            keyboardController?.show()
        } else {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
    }
}

/**
 * Receives isLoading as showButton, so the save button is hidden while the PDF is being produced
 * and appears once loading ends.
 */
@Composable
fun TemplateToggle(
    showButton: Boolean,
    onClick: () -> Unit
) {
    if (!showButton) {
        ActionButtons(
            text = LocalContext.current.getString(R.string.zi_save_template),
            onClick = onClick
        )
    }
}

/**
 * Wraps EditableTextField in a start-aligned Box and attaches focusRequester, which must be in
 * place before the caller requests focus.
 */
@Composable
@JvmName("TemplateTextField")
fun TextViewWithEditIcon(
    modifier: Modifier = Modifier,
    text: TextFieldValue,
    onTextChange: (TextFieldValue) -> Unit,
    focusRequester: FocusRequester
) {

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // Each change is forwarded as a full TextFieldValue, keeping cursor and selection in the
        // caller's saveable state.
        EditableTextField(
            text = text,
            modifier = Modifier
                .focusRequester(focusRequester),
            onValueChanged = { onTextChange(it) }
        )
    }
}

/**
 * Draws one circular swatch per theme colour in a horizontal lazy list and reports a tap by the
 * swatch's list position, not by the colour itself.
 */
@Composable
fun ColorPicker(
    selectedColor: ColorOption,
    onColorChange: (Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.Start
    ) {
        // The index sent to onColorChange is only meaningful against this same list order. For
        // example, tapping the third swatch sends 2.
        val colorsList = getThemeColors()

        LazyRow(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.zb_dimen_10dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dimen_20dp))
        ) {
            // The selected swatch is found by equality with selectedColor and gets a 2dp border;
            // all others get 1dp, using the same separator colour.
            itemsIndexed(colorsList) { index, colorOption ->
                Box(
                    modifier = Modifier
                        .size(dimensionResource(R.dimen.dimen_20dp))
                        .background(colorResource(id = colorOption.backgroundColor), CircleShape)
                        .border(
                            width = if (selectedColor == colorOption) 2.dp else 1.dp,
                            color = colorResource(R.color.zb_line_separator_color),
                            shape = CircleShape
                        )
                        .clickable {
                            onColorChange.invoke(index)
                        }
                )
            }
        }
    }
}

/**
 * Connects the view model to the UI: it collects state, handles the one-shot saved result,
 * refreshes the PDF on request from another destination, and maps UI callbacks to view model
 * calls. onNavigateBack takes a saved flag and a created flag.
 */
@Composable
@JvmName("TemplateCustomiseScreen")
fun TemplateCustomizeScreen(
    triggerContent: Boolean = false,
    navController: NavController,
    onNavigateBack: (Boolean, Boolean) -> Unit,
    viewModel: TemplateCustomisationViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made while the screen is stopped appear only after it resumes.
    val viewModelState = viewModel.uiState.collectAsStateWithLifecycle().value
    // Logged once each time this screen enters composition.
    LaunchedEffect(Unit) {
        AnalyticsTrackingHelper.trackEvent(
            "settings_customize_screen",
            "template_customisation"
        )
    }
    // A safe cast here, unlike the hard casts in the children, so the toasts are skipped instead
    // of crashing when the host is another activity. Navigation still happens either way.
    val context = LocalContext.current as? ZITemplateViewerActivity
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle

    // A non-null templateId means an existing template was updated and produces
    // onNavigateBack(true, false). Without an id it counts as a new template and produces
    // onNavigateBack(true, true).
    if (viewModelState.isTemplateSaved) {
        if (viewModelState.template?.templateId != null) {
            if (context != null) {
                InvoiceUtil.showToast(context, context.getString(R.string.zi_template_update_successfully))
            }
            onNavigateBack(true, false)
        } else {
            if (context != null) {
                InvoiceUtil.showToast(context, context.getString(R.string.zi_template_added_successfully))
            }
            onNavigateBack(true, true)
        }
        // Resetting the flag on the state object keeps a later recomposition of this snapshot from
        // showing the toast and navigating back a second time.
        viewModelState.isTemplateSaved = false
    }

    // Another destination signals a refresh by putting "updatePdfView" into this entry's saved
    // state. The value itself is ignored; only its arrival matters.
    val lifecycleOwner = LocalLifecycleOwner.current
    val pdfSignalCount = remember { mutableStateOf(0) }
    DisposableEffect(savedStateHandle, lifecycleOwner, pdfSignalCount.value) {
        val pdfLiveData = savedStateHandle?.getLiveData<Any?>("updatePdfView")
        val pdfObserver = Observer<Any?> { _ ->
            viewModel.updatePDFTemplate()
            // Removing the key after regenerating the PDF means the same signal does not trigger
            // another regeneration.
            savedStateHandle?.remove<Any?>("updatePdfView")
            pdfSignalCount.value = pdfSignalCount.value + 1
        }
        pdfLiveData?.observe(lifecycleOwner, pdfObserver)
        onDispose {
            pdfLiveData?.removeObserver(pdfObserver)
        }
    }

    // triggerContent drives showOptions, which shows the colour picker and hides the bank and
    // signature chips. Back navigation reports (false, false): nothing saved, nothing created.
    TemplateCustomize(
        viewModelState = viewModelState,
        showOptions = triggerContent,
        modifier = Modifier,
        onBackPress = {
            onNavigateBack(false, false)
        },
        onSaveClick = {
            viewModel.saveTemplate()
        },
        onColorClick = {
            viewModel.onColorSelected(it)
        },
        onNameChange = {
            viewModel.onNameChange(it)
        }
    )
}
