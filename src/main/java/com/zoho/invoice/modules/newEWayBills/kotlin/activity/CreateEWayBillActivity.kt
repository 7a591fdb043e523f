/*
 * Runs a two-step e-way bill form (Part A, then Part B) in Compose inside a view-binding layout,
 * backed by EWayBillViewModel, whose uiState every composable and handler reads and updates.
 * onCreate sets the theme, starts the navigation graph, and runs UiStateEffect each time the state
 * changes. When launched with an entity id, it presets the document type and loads that
 * transaction. It then registers listeners that feed bottom-sheet and picker results back into the
 * view model. The header, step row, back button and footer all send step changes and saves through
 * validateCustomerAndEntity, handleSubmitActions or the view model.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.common.barcodeScan.FragmentResultRouter
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.newEWayBills.kotlin.model.EWayBillCommonSpinnerObj
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import com.zoho.invoice.util.NumberUtils
import spinner.SpinnerObjectUtils
import databinding.CreateEWayBillBinding
import ui.FormEvent
import kotlinx.coroutines.flow.update

/**
 * Owns the form's view model, the result listeners and the launch source that the composables and
 * UiStateEffect read.
 */
class CreateEWayBillActivity : Hilt_CreateEWayBillActivity() {
    /**
     * Set in onCreate from the inflated layout; stays null until then.
     */
    var binding: CreateEWayBillBinding? = null
    /**
     * Lazy view model delegate; every caller goes through getViewModel so one instance serves the
     * whole activity.
     */
    val viewModelLazy = viewModels<EWayBillViewModel>()

    /**
     * Kept as a field so the same instance is registered under "transaction_type_result" in
     * onCreate.
     */
    val transactionTypeListener = TransactionTypeResultListener(this)

    /**
     * Held as a field and registered under "address_result" in onCreate.
     */
    val addressResultListener = FragmentResultRouter(this, 1)

    /**
     * Launch source from the intent's "source" extra; becomes null when the extra is absent. It
     * picks the header title, the tracking event name and whether UiStateEffect loads the
     * transporter document date.
     */
    var source: String? = ""
    /**
     * Assigned inside setContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    /**
     * The theme is applied before super.onCreate so the inflated layout uses it; the listeners are
     * registered after setContent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val prefs = getSharedPreferences("UserPrefs",
            MODE_PRIVATE)
        // The default theme depends on the build's application id; a stored "app_theme" value
        // overrides it.
        val isZsm = BuildConfig.APPLICATION_ID == "com.zoho.zsm"
        val currentTheme = prefs.getString(
            "app_theme",
            if (isZsm) "bankbiz_theme" else "grey_theme"
        )
        // Any stored value other than the two known names falls back to the grey theme.
        val themeId = when (currentTheme) {
            "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
            "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
            else -> R.style.Grey_Theme_Without_Action_Bar
        }
        setTheme(themeId)
        super.onCreate(savedInstanceState)
        binding = CreateEWayBillBinding.inflate(layoutInflater, null)
        setContentView(binding?.root)
        source = intent?.extras?.getString("source")

        // Compose content lives in the layout's composeView; the navigation graph and the state
        // effect are both set up here.
        binding?.composeView?.setContent{
            navController = rememberNavController()
            // collectAsState recomposes this block whenever the view model publishes a new state.
            val uiState = getViewModel().uiState.collectAsState()

            // Keyed on the state value, so the effect restarts and runs handleState once for each
            // distinct state emitted.
            LaunchedEffect(uiState.value) {
                UiStateEffect(this@CreateEWayBillActivity, uiState).handleState()
            }

            // Every launch starts on the list screen; the form screens are reached through
            // navController.
            NavigationGraph(
                startDestination = EWayBillScreen.EwayBillListScreen.route,
                navController = navController,
                this
            )
        }

        val entityType= intent?.extras?.getString("entity_type")
        val entityId= intent?.extras?.getString("entity_id")
        val ewayBillId=intent?.extras?.getString("ewaybillID")
        // Only a launch that names an entity preselects the document type and fetches its details;
        // otherwise the form starts empty.
        if(NumberUtils.hasText(entityId))
        {
            // The spinner values come from the entity type, and the id of the first built object
            // becomes the selected document type's id.
            val docTypeValues= SpinnerObjectUtils.fetchSpinnerValues(this,entityType)
            val docTypeSpinnerObjects=
                SpinnerObjectUtils.buildSpinnerObjects(this,docTypeValues)

            // A null entity type is stored as an empty string in the document type event.
            getViewModel().updateForm(
               FormEvent.DocTypeChanged(
                    value = entityType?:"",
                    id = (docTypeSpinnerObjects[0] as EWayBillCommonSpinnerObj).id
                ),
                false
            )

            // ewayBillId may be null when the extra is missing; it is passed through as is.
            getViewModel().fetchTransactionDetails(entityId,entityType,ewayBillId)
        }

        // Each listener is tied to this activity's lifecycle, so FragmentManager delivers results
        // only while the activity is at least started and drops the listener when it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "common_spinner_bottomsheet",
            this,
            CommonSpinnerResultListener(this)
        )

        supportFragmentManager.setFragmentResultListener(
            "transaction_type_result",
            this,
            transactionTypeListener
        )

        supportFragmentManager.setFragmentResultListener(
            "address_result",
            this,
            addressResultListener
        )

        supportFragmentManager.setFragmentResultListener(
            "auto_complete_results",
            this,
            EntityResultListener(this)
        )

        supportFragmentManager.setFragmentResultListener(
            "state_result",
            this,
            StateSelectionResultListener(this)
        )

        supportFragmentManager.setFragmentResultListener(
            "transporter_results",
            this,
            TransporterSelectionResultListener(this)
        )

        // A location details result only triggers a view model refresh; the result bundle is not
        // read here.
        supportFragmentManager.setFragmentResultListener(
            "location_details",
            this,
            FragmentResultAction {
                getViewModel().refresh()
            }
        )

        // Only the source "edit_e_Way_bill" logs the edit event; every other source, null
        // included, logs the create event.
        AppticsTrackingHelper.trackEvent(if (source == "edit_e_Way_bill") "edit_e_way_bill" else "create_e_way_bill",
            "ewaybill")
    }

    /**
     * Title choice: source "edit_e_Way_bill_details" gets its own title; "create_e_way_bill" fills
     * the e-way bill title with the add label, and any other source, null included, fills it with
     * the edit label.
     */
    @Composable
    fun HeaderLayout(viewState: EWayBillFormState, isEditMode: Boolean) {
        val context = LocalContext.current
        Column{
            val title =
                if (source == "edit_e_Way_bill_details") {
                    context.getString(R.string.zb_edit_e_way_bill_details_title)
                } else {
                    val actionResId =
                        if (source == "create_e_way_bill") R.string.zb_add_action else R.string.edit_action

                    val actionLabel = context.getString(actionResId)
                    context.getString(R.string.zb_e_way_bill_title, actionLabel)
                }
            // The header passes false to getButton and the footer passes true, so the two bars can
            // show different buttons for the same state.
            SpacerComponents.TitleBar(
                backgroundColor = colorResource(id = R.color.zb_e_way_bill_title_bar_color),
                title = title,
                showBackIcon = false,
                rightContent = {
                    getButton(viewState, false, this@CreateEWayBillActivity)
                })
            // In edit mode the step indicator and its divider are hidden, leaving only the title
            // bar.
            if (!isEditMode) {
                // Horizontal insets for the navigation bars and display cutout keep the steps
                // clear of them in landscape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(
                            WindowInsets.navigationBars.union(WindowInsets.displayCutout)
                                .only(WindowInsetsSides.Horizontal)
                        )
                        .padding(horizontal = dimensionResource(R.dimen.zf_size_30dp)
                            ,vertical = dimensionResource(R.dimen.zb_dimen_20dp)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Part A shows its active icon only on step 1 and its completed icon on any
                    // later step.
                    val partAColorRes = if (viewState.step == 1)
                        R.drawable.ic_zb_step_one
                    else
                        R.drawable.ic_zb_step_one_completed

                    // Tapping Part A returns to step 1 without checks; tapping Part B goes through
                    // validateCustomerAndEntity, so Part B cannot open with missing entity data.
                    StepRow(
                        stepNumber = 1,
                        currentStep = viewState.step,
                        isEditMode = isEditMode,
                        onClick = { getViewModel().moveToStep(1) },
                        iconRes = partAColorRes,
                        text = stringResource(R.string.part_a_label),
                        alignment = Alignment.Start,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    )

                    AppIconComponents.Icon(
                        id = R.drawable.ic_zb_stepper_divider,
                        modifier = Modifier.size(
                            dimensionResource(R.dimen.zf_size_100dp),
                            dimensionResource(R.dimen.zb_dimen_10dp)
                        )
                    )

                    // Part B looks incomplete on step 1 and active on any other step.
                    val partBColorRes = if (viewState.step == 1)
                        R.drawable.ic_zb_stepper_two_uncompleted
                    else
                        R.drawable.ic_zb_step_two

                    StepRow(
                        stepNumber = 2,
                        currentStep = viewState.step,
                        isEditMode = isEditMode,
                        onClick = { validateCustomerAndEntity() },
                        iconRes = partBColorRes,
                        text = stringResource(R.string.part_b_label),
                        alignment = Alignment.End,
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    )
                }

                Divider(
                    thickness = dimensionResource(R.dimen.zf_size_2dp),
                    color = colorResource(id = R.color.zb_card_spot_shadow)
                )
            }
        }
    }

    /**
     * One clickable step: an icon with a label, aligned by the caller so Part A sits at the start
     * and Part B at the end.
     */
    @Composable
    fun StepRow(
        stepNumber: Int,
        currentStep: Int,
        isEditMode: Boolean,
        onClick: () -> Unit,
        @DrawableRes iconRes: Int,
        text: String,
        alignment: Alignment.Horizontal,
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical
    ) {
        // Remembered so the same interaction source survives recomposition; paired with a null
        // indication, taps show no ripple.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Tapping the step already shown does nothing unless isEditMode is true; for
                    // example, on step 2 tapping Part B is ignored while tapping Part A moves
                    // back.
                    if (isEditMode || (stepNumber != currentStep)) {
                        onClick()
                    }
                }
                .wrapContentWidth(alignment),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment
        ) {
            AppIconComponents.Icon(
                modifier = Modifier.size(dimensionResource(R.dimen.zb_dimen_28dp)),
                id = iconRes
            )
            AppTextComponents.StepLabel(
                text = text,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.zb_dimen_10dp))
            )
        }
    }

    /**
     * The footer's action bar appears only outside edit mode; imePadding lifts it above the soft
     * keyboard.
     */
    @Composable
    fun FooterLayout(viewState: EWayBillFormState, isEditMode: Boolean) {
        Column (modifier= Modifier
            .imePadding()){
            if (!isEditMode) {
                Divider(
                    thickness = dimensionResource(R.dimen.zf_size_3dp),
                    color = colorResource(id = R.color.zb_card_spot_shadow)
                )

                // The footer's buttons come from getButton with true, and their taps end in
                // handleSubmitActions.
                BottomAppBar(
                    containerColor = Color.White,
                    contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.zb_dimen_20dp)),
                    content = { getButton(viewState,true, this@CreateEWayBillActivity) }
                )
            }
        }
    }

    /**
     * Reading the lazy delegate's value creates the view model on first use, so it must not run
     * before the activity is attached.
     */
    fun getViewModel(): EWayBillViewModel = viewModelLazy.value

    /** The form's view model, under the name the scaffold's body reads. */
    @get:JvmName("viewModelOfForm")
    val viewModel: EWayBillViewModel get() = getViewModel()

    /**
     * The close/back action: step 1 in edit mode runs Part B validation, step 1 otherwise leaves
     * the form, and any later step goes back to step 1.
     */
    @Composable
    fun InitBackButton(isEditMode: Boolean, uiState: EWayBillFormState, modifier: Modifier) {

        // Step 1 shows a close icon because it leaves the screen; later steps show a back arrow
        // because they return to step 1.
        val backIcon = if (uiState.step == 1)
            R.drawable.ic_zb_red_close_icon
        else
            R.drawable.ic_zb_back_btn

        AppIconComponents.IconButton(
            modifier = modifier,
            painter = backIcon,
            onClick = {
                if (isEditMode && uiState.step == 1) {
                    validateCustomerAndEntity()
                } else if (uiState.step == 1) {

                    // Reads the view model's current value at click time, not the uiState passed
                    // in, so the check sees edits made since the last recomposition.
                    val currentState =
                        getViewModel().uiState.value
                    // True when the saved customer name is empty, or the saved entity type differs
                    // from the selected document type's lowercased display name plus "s", or the
                    // saved entity id differs from entityNumberId; for example, a display name
                    // "Invoice" must match a saved type "invoices".
                    val reqParamFilled =
                        currentState.detailObj?.ewaybill?.customerName.isNullOrEmpty() ||
                                currentState.detailObj?.ewaybill?.entityType !=
                                (currentState.selectedDocumentType?.displayName?.lowercase()
                                    .toString() + "s") || currentState.detailObj?.ewaybill?.entityId != currentState.entityNumberId
                    // Leaving asks for confirmation when a transaction type was chosen, or in edit
                    // mode when reqParamFilled is true. Otherwise the activity closes at once.
                    // Confirming leaves the form (refresh with the screen closes it).
                    if ((currentState.transactionType != null) || (isEditMode && reqParamFilled)) {
                        ConfirmationDialog(
                            message = getString(R.string.net_banking_alert_title),
                            onConfirmAction = {getViewModel().refresh((this))},
                            onDismissAction = {}
                        ).show(supportFragmentManager)
                    } else {
                        finish()
                    }
                } else {
                    // From any step other than 1, back only moves the form to step 1.
                    getViewModel().moveToStep(1)
                }
            },
            contentPaddings = PaddingValues(dimensionResource(R.dimen.zf_size_5dp)),
        )
    }

    // Part B opens only when the entity, the customer name and the entity number are filled in.
    fun validateCustomerAndEntity() {
        // Checks run in order and the first failure sets one error on the entity and stops: a
        // blank entity number when the type is "others", then a blank customer name, then a blank
        // saved entity number. Only when all pass does the form move to step 2. If entity is null,
        // the copy leaves it null and no error flag is set.
        val uiState = getViewModel().uiState
        if (uiState.value.entity?.entityNumber.isNullOrBlank() && uiState.value.entity?.entityType == "others") {
            // update replaces the state atomically through a copy, so each error flag lands on the
            // latest state.
            uiState.update { it.copy(entity = it.entity?.copy(isEntityError = true)) }
        }
        else if (uiState.value.detailObj?.ewaybill?.customerName.isNullOrBlank()) {
            uiState.update {
                it.copy(
                    entity = it.entity?.copy(
                        customerNameErrorRes = R.string.ewaybill_customer_name_empty
                    )
                )
            }
            return
        }
        else if (uiState.value.detailObj?.ewaybill?.entityNumber.isNullOrBlank()) {
            uiState.update { it.copy(entity = it.entity?.copy(entityNumberError = true)) }
        }
        else{
            getViewModel().moveToStep(2)
        }
    }

    /** The footer's and header's actions: "save_and_next" opens Part B, "save" and "save_and_generate" save a form whose input is valid. */
    fun handleSubmitActions(action: String) {
        // Any other action string is ignored; the save actions first check isInputValid, and only
        // "save_and_generate" passes true to save.
        when (action) {
            "save_and_next" -> validateCustomerAndEntity()
            "save" -> if (getViewModel().isInputValid()) getViewModel().save(false)
            "save_and_generate" -> if (getViewModel().isInputValid()) getViewModel().save(true)
        }
    }

    /**
     * Padding is applied before background and clickable, so the 10dp margin stays outside both
     * the coloured area and the tap target.
     */
    @Composable
    fun ActionButton(
        modifier: Modifier,
        backgroundColor: Color,
        text: String,
        textColor: Color,
        onClick: () -> Unit
    ) {
        Box(
            modifier = modifier
                .padding(dimensionResource(R.dimen.zb_dimen_10dp))
                .background(backgroundColor)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // The font size reuses a dimension resource's number as sp, so it follows the user's
            // font scale.
            AppTextComponents.AppText(
                text = text, modifier = Modifier.padding(
                    vertical = dimensionResource(
                        R.dimen.zf_size_15dp
                    )
                ), color = textColor, fontSize = dimensionResource(
                    id = R.dimen.zf_size_16sp
                ).value.sp
            )
        }
    }

    /** The transporter screen's answer: the transporter it saved, which the e-way bill takes. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        // A transporter result that comes back as an activity result is passed to the same
        // listener type as "transporter_results", so both routes share one handler.
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code TRANSPORTER_REQUEST with RESULT_OK is handled; a cancelled or
        // unrelated result, or one with no extras, is left to the superclass.
        if (requestCode == TRANSPORTER_REQUEST && resultCode == RESULT_OK) {
            data?.extras?.let { TransporterSelectionResultListener(this).onFragmentResult("transporter_results", it) }
        }
    }

    companion object {
        @JvmField
        val stability = 0

        /** What Part B's fields open: the transporter screen and the transporter's document date picker. */
        const val TRANSPORTER_SEARCH = "transporter_search"
        const val EWAY_DATE_PICKER = "eway_date_picker"
        const val EWAY_TRANSPORT_MODE = 1
        /**
         * Request code that onActivityResult matches for the transporter screen's answer.
         */
        const val TRANSPORTER_REQUEST = 41
    }
}
