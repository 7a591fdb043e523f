package com.zoho.finance.module.renbelio.details.ui

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.finance.core.ui.components.BaseAlertDialogBox
import com.zoho.finance.core.ui.components.BaseSingleButtonDialogBox
import com.zoho.finance.core.ui.components.LoadingOverlay
import com.zoho.finance.core.ui.components.SingleButtonDialogStyle
import com.zoho.finance.core.ui.components.AlertDialogButtonStyle
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel
import permission.rememberPermissionHandler
import theme.LocalAppColors

// ─── Screen ───────────────────────────────────────────────────────────────────

@Composable
fun RenbeLioDetailScreen(
    model: RenbeLioDetailViewModel = hiltViewModel(),
    onBackPress: (RenbeLioDetailState) -> Unit
) {
    val uiState          by model.uiState.collectAsStateWithLifecycle()
    val context          = LocalContext.current
    val alertSingleBtnData = remember { mutableStateOf<RenbeLioDetailEvent.ShowSingleButtonAlertDialog?>(null) }
    val alertDoubleBtnData = remember { mutableStateOf<RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog?>(null) }
    val permissionHandler = rememberPermissionHandler()

    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        permissionHandler.onPermissionsResult(context, result) { model.onDownloadClick() }
    }
    val goLiveRegistration = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    val settingsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { permissionHandler.onReturnFromSettings() }

    // The handler requests permissions through the launcher registered here
    SideEffect { permissionHandler.permissionLauncher = permissionLauncher }

    BackHandler { onBackPress(uiState) }

    // Collect one-shot events
    LaunchedEffect(Unit) {
        model.uiEvent.collect { event ->
            when (event) {
                is RenbeLioDetailEvent.RequestPdfNotificationPermission ->
                    permissionHandler.requestPermissions(context, settingsLauncher)
                is RenbeLioDetailEvent.ShowSingleButtonAlertDialog  -> alertSingleBtnData.value = event
                is RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog -> alertDoubleBtnData.value = event
                is RenbeLioDetailEvent.NavigateToOneGovGoLiveFragment -> {
                    val intent = android.content.Intent().apply {
                        putExtra(ConstantsForLetsConnect.mobileKey, ConstantsForLetsConnect.renbelioValue)
                        putExtra(ConstantsForLetsConnect.typeKey, event.type)
                        putExtra(ConstantsForLetsConnect.redirectPageKey, ConstantsForLetsConnect.registrationSuccessValue)
                        putExtra(ConstantsForLetsConnect.serviceIdKey, event.serviceId)
                        putExtra(ConstantsForLetsConnect.entiityIdKey, event.entityId)
                    }
                    intent.component = android.content.ComponentName(
                        context.packageName,
                        ConstantsForLetsConnect.oneGoVerticalActivityFullPath
                    )
                    goLiveRegistration.launch(intent)
                }
                is RenbeLioDetailEvent.NavigateToOneGovCommentList -> {
                    val intent = android.content.Intent().apply {
                        putExtra(ConstantsForLetsConnect.redirectPageKey, ConstantsForLetsConnect.serviceIdValue)
                        putExtra(ConstantsForLetsConnect.serviceIdKey, event.serviceId)
                        putExtra(ConstantsForLetsConnect.entiityIdKey, event.entityId)
                    }
                    intent.component = android.content.ComponentName(
                        context.packageName,
                        ConstantsForLetsConnect.oneGoVerticalActivityFullPath
                    )
                    goLiveRegistration.launch(intent)
                }
                else -> {}
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        RenbeLioDetailContent(
            state               = uiState,
            onBackClick         = { onBackPress(uiState) },
            onStartClick        = { model.onStartClick() },
            onCompleteClick     = { model.onCompleteClick() },
            onEditClick         = { model.onEditClick() },
            onDeleteClick       = { model.onDeleteClick() },
            onDownloadClick     = { permissionHandler.runWithPermission { model.onDownloadClick() } },
            onRefreshClick      = { permissionHandler.runWithPermission { model.onRefreshClick() } },
        )

        if (uiState.isDownloadingPdf) {
            LoadingOverlay(
                backgroundColor = Color.Black.copy(alpha = 0.8f)
            )
        }

        alertSingleBtnData.value?.let { data ->
            RenbeLioDetailSingleButtonAlert(data, onDismiss = { alertSingleBtnData.value = null })
        }
        alertDoubleBtnData.value?.let { data ->
            RenbeLioDetailDoubleButtonAlert(data, onDismiss = { alertDoubleBtnData.value = null })
        }
    }
}

// ─── Content ──────────────────────────────────────────────────────────────────

@Composable
fun RenbeLioDetailContent(
    state           : RenbeLioDetailState,
    onBackClick     : () -> Unit,
    onStartClick    : () -> Unit,
    onCompleteClick : () -> Unit,
    onEditClick     : () -> Unit,
    onDeleteClick   : () -> Unit,
    onDownloadClick : () -> Unit,
    onRefreshClick  : () -> Unit,
) {
    val colors = MaterialTheme.colorScheme

    Scaffold(
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)
        ),
        topBar = { RenbeLioDetailTopBar(onBackClick = onBackClick) },
        bottomBar = {
            RenbeLioDetailBottomBar(
                state           = state,
                onStartClick    = onStartClick,
                onCompleteClick = onCompleteClick,
                onEditClick     = onEditClick,
                onDeleteClick   = onDeleteClick,
                onDownloadClick = onDownloadClick,
                onRefreshClick  = onRefreshClick
            )
        },
        containerColor = colors.surface,
    ) { padding ->
        RenbeLioDetailBody(state = state, padding = padding)
    }
}

@Composable
fun RenbeLioDetailDoubleButtonAlert(
    data    : RenbeLioDetailEvent.ShowDoubleButtonsAlertDialog,
    onDismiss: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    val appColors = LocalAppColors.current
    BaseAlertDialogBox(
        iconTint          = colors.primary,
        title             = data.title,
        message           = data.message,
        icon              = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) },
        onDismiss         = onDismiss,
        positiveBtnText   = data.positiveBtnText,
        negativeBtnText   = data.negativeBtnText,
        onPositiveClick   = {
            data.positiveBtnListener()
            onDismiss()
        },
        onNegativeClick   = onDismiss,
        colors            = AlertDialogButtonStyle(
            positiveBtnBg          = appColors.buttonBackground,
            positiveBtnTextColor   = appColors.buttonContent,
            negativeBtnBg          = appColors.secondaryButtonBackground,
            negativeBtnTextColor   = colors.primary
        )
    )
}

@Composable
fun RenbeLioDetailSingleButtonAlert(
    data     : RenbeLioDetailEvent.ShowSingleButtonAlertDialog,
    onDismiss: () -> Unit
) {
    val appColors = LocalAppColors.current
    BaseSingleButtonDialogBox(
        message           = data.message,
        onDismiss         = onDismiss,
        positiveBtnText   = data.positiveBtnText,
        onPositiveClick   = onDismiss,
        style             = SingleButtonDialogStyle(
            positiveBtnBg        = appColors.buttonBackground,
            positiveBtnTextColor = appColors.buttonContent
        )
    )
}
