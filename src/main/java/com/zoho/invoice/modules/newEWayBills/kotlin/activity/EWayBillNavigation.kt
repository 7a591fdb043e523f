package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.app.Dialog
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import navigation.EWayBillNavigationHost
import theme.ThemeColors.getActionButtonColor

/** The destinations of the e-way bill form. */
sealed class EWayBillScreen(val route: String) {
    /** The form: its header with the Part A / Part B stepper, the step shown and the footer. */
    data object EwayBillListScreen : EWayBillScreen("e_way_bill_form")
}

/**
 * The form's navigation: the form screen in a scaffold whose top bar is the activity's header with
 * its back button, whose body is the step shown and whose bottom bar is the footer; the system back goes through BackPressAction. Editing ("edit_e_Way_bill") hides the stepper
 * and the footer, and the header then holds the save action.
 */
@Composable
fun NavigationGraph(startDestination: String, navController: NavHostController, activity: CreateEWayBillActivity) {
    NavHost(navController = navController, startDestination = startDestination) {
        composable(EWayBillScreen.EwayBillListScreen.route) {
            val stateHolder = activity.getViewModel().uiState.collectAsState()
            val state = stateHolder.value
            val isEditMode = activity.source == "edit_e_Way_bill"
            // Back asks before leaving, or returns to Part A.
            BackHandler { BackPressAction(activity, isEditMode, stateHolder).invoke() }
            Scaffold(
                topBar = {
                    Box {
                        activity.HeaderLayout(state, isEditMode)
                        activity.InitBackButton(
                            isEditMode,
                            state,
                            Modifier.align(Alignment.TopStart).padding(start = dimensionResource(R.dimen.zb_dimen_12dp)),
                        )
                    }
                },
                bottomBar = { activity.FooterLayout(state, isEditMode) },
            ) { padding ->
                Box(Modifier.padding(padding).padding(horizontal = dimensionResource(R.dimen.zb_dimen_20dp))) {
                    EWayBillNavigationHost(navController, activity.getViewModel())
                }
            }
        }
    }
}

/**
 * The form's actions. In the footer: Next on Part A, Save and Save & Generate on Part B. In the
 * header: Save while editing, when the footer is hidden.
 */
@Composable
fun RowScope.getButton(viewState: EWayBillFormState, isFooter: Boolean, activity: CreateEWayBillActivity) {
    if (!isFooter) {
        if (activity.source == "edit_e_Way_bill") {
            TextButton(onClick = { activity.handleSubmitActions("save") }) {
                AppTextComponents.AppText(text = stringResource(R.string.save), color = Color.White)
            }
        }
    } else if (viewState.step == 1) {
        activity.ActionButton(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = MaterialTheme.colorScheme.getActionButtonColor(),
            text = stringResource(R.string.zohoinvoice_android_common_next),
            textColor = Color.White,
            onClick = { activity.handleSubmitActions("save_and_next") },
        )
    } else {
        activity.ActionButton(
            modifier = Modifier.weight(0.5f),
            backgroundColor = colorResource(R.color.zb_save_blue_color),
            text = stringResource(R.string.save),
            textColor = MaterialTheme.colorScheme.getActionButtonColor(),
            onClick = { activity.handleSubmitActions("save") },
        )
        SpacerComponents.WidthSpacer(dimensionResource(R.dimen.zb_dimen_5dp))
        activity.ActionButton(
            modifier = Modifier.weight(0.5f),
            backgroundColor = MaterialTheme.colorScheme.getActionButtonColor(),
            text = stringResource(R.string.save_generate),
            textColor = Color.White,
            onClick = { activity.handleSubmitActions("save_and_generate") },
        )
    }
}

/** A yes/no question: yes runs onConfirmAction, no runs onDismissAction. */
class ConfirmationDialog(
    private val message: String = "",
    private val onConfirmAction: () -> Unit = {},
    private val onDismissAction: () -> Unit = {},
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its message and actions are not kept, so brought back after a rotation it closes rather than ask an empty question.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.zohoinvoice_android_common_yes) { _, _ -> onConfirmAction() }
            .setNegativeButton(R.string.zohoinvoice_android_common_no) { _, _ -> onDismissAction() }
            .create()

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, "confirmation_dialog")
}
