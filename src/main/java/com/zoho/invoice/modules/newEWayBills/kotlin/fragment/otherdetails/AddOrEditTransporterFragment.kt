/*
 * Shows a Compose form, hosted inside a view-binding layout, for entering a transporter's name and
 * registration ID, then returns the saved transporter to the calling activity. Launch arguments
 * prefill the two fields and choose between the add and edit titles. Each edit is forwarded to
 * TransporterViewModel, and the save button asks the view model to save. After that the fragment
 * only reacts to the view model's uiState: an error status opens a dialog, and a toast-message
 * status ends the screen with RESULT_OK and the transporter's ID and name as extras. Validation
 * messages from the same state appear under the matching fields.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.viewModels
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.ColoredAsteriskTextMedInter
import com.zoho.invoice.compose.components.IconImageView
import com.zoho.invoice.compose.components.InputTextField
import com.zoho.invoice.compose.components.SpaceVertical
import com.zoho.invoice.compose.components.TextInterRegular
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.TransporterViewModel
import com.zoho.invoice.util.DialogHelper
import databinding.AddTransporterLayoutBinding
import dimensions.spResource

class AddOrEditTransporterFragment : OtherDetailsBaseFragment() {

    private var isAddTransporter: Boolean = false

    /**
     * Read from the "transporter_id" argument; it only decides whether the top bar shows the add
     * or the edit title.
     */
    private var transporterId: String? = null

    /**
     * The name and registration ID below start from the arguments and then hold what is typed
     * into the text fields.
     */
    private var transporterName: String? by mutableStateOf(null)

    private var transporterRegistrationId: String? by mutableStateOf(null)

    /**
     * Held only while the view exists; it is set in onCreateView and cleared in onDestroyView.
     */
    private var binding: AddTransporterLayoutBinding? = null

    /**
     * The viewModels delegate scopes the view model to this fragment, so the form state survives
     * configuration changes but is not shared with other fragments.
     */
    private val viewModel by viewModels<TransporterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout only supplies the ComposeView; the whole form is drawn with Compose inside
        // it.
        binding = AddTransporterLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding a
        // view that has been destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read before setContent so that the first composition already sees the
        // prefilled values. A missing key leaves the string fields null, and the text fields then
        // show them as "".
        arguments?.apply {
            isAddTransporter = getBoolean("is_add_transporter")
            transporterName = getString("transporter_name")
            transporterRegistrationId = getString("transporter_registration_id")
            transporterId = getString("transporter_id")
        }

        binding?.composeView?.setContent { screenContent() }
    }

    // The whole form; the merged lambda androidx.compose.runtime.f (case 2) restarts it.
    @Composable
    fun screenContent() {
            MaterialTheme {
                // Collecting the StateFlow makes this block recompose whenever the view model
                // publishes new state. The effects below re-run only when their key value changes.
                val uiState by viewModel.uiState.collectAsState()

                Scaffold(
                    topBar = {
                        CustomizedTopBar(onBackPress = ::onBackPressed)
                    },
                    bottomBar = {
                        // No save button while a save is being sent, as this screen's compiled form has it.
                        if (!uiState.loadState.isLoading) BottomBar()
                    }
                ) { paddingValues ->
                    // Shows the error returned by the view model in a single-button dialog
                    LaunchedEffect(uiState.status.errorState) {
                        // A null error message shows no dialog. The dialog's OK listener sets
                        // errorState back to null, which clears the state that opened it.
                        uiState.status.errorState?.message?.let { message ->
                            DialogHelper.showSingleButtonDialog(
                                context = mActivity,
                                title = "",
                                message = message,
                                positiveButton = R.string.zohoinvoice_android_common_ok,
                                DialogInterface.OnClickListener { _, _ -> uiState.status.errorState = null },
                                isCancellable = false,
                            )
                        }
                    }

                    // On success, hands the saved transporter back to the calling activity
                    LaunchedEffect(uiState.status.toastMessage) {
                        // This is the success path. If transporterDetail or its transporters is
                        // null, the two extras are put as null but RESULT_OK is still set and the
                        // activity still finishes.
                        uiState.status.toastMessage?.let {
                            val transporter = uiState.transporterDetail?.transporters
                            Toast.makeText(mActivity, it, Toast.LENGTH_SHORT).show()
                            val intent = Intent()
                            intent.putExtra("selected_transporter_id", transporter?.transporterID)
                            intent.putExtra("selected_transporter_name", transporter?.transporterName)
                            // The result must be set before finish() so the caller receives
                            // RESULT_OK together with the selected transporter's ID and name.
                            mActivity.setResult(Activity.RESULT_OK, intent)
                            mActivity.finish()
                        }
                    }

                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(paddingValues)
                    ) {
                        // The name field is marked required. Its error text, a string resource ID
                        // from the view model's validation state, is shown only while it is
                        // non-null.
                        OutlinedInputTextWithLabel(
                            label = R.string.zohoinvoice_enter_dynamic_string,
                            value = transporterName,
                            isRequired = true,
                            errorMessage = uiState.validationErrorViewState?.transporterNameError?.message,
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(R.dimen.zf_size_16dp)),
                            onValueChange = {
                                transporterName = it
                                viewModel.updateTransporterName(it)
                            }
                        )

                        // The registration ID field is optional, yet it can still show an error if
                        // the view model reports one for it.
                        OutlinedInputTextWithLabel(
                            label = R.string.zohoinvoice_android_ewaybill_transporter_id,
                            value = transporterRegistrationId,
                            isRequired = false,
                            errorMessage = uiState.validationErrorViewState?.transporterIdError?.message,
                            modifier = Modifier
                                .padding(horizontal = dimensionResource(R.dimen.zf_size_16dp)),
                            onValueChange = {
                                transporterRegistrationId = it
                                viewModel.updateTransporterRegistrationId(it)
                            }
                        )
                    }
                }
                // The system back asks before leaving, as the first commit's compiled form registers it (h0_2 case 18).
                BackHandler { androidx.compose.animation.core.h0_2(this, 18).invoke() }
            }
    }

    /**
     * Leaving the screen goes through the activity's exit confirmation. The activity finishes only
     * from the listener passed in here, so dismissing the dialog keeps the form open.
     */
    private fun onBackPressed() {
        mActivity.showExitConfirmationDialog(DialogInterface.OnClickListener { _, _ -> mActivity.finish() })
    }

    /**
     * Builds a label, a text field, an optional error row and a trailing gap as one column. The
     * caller's modifier applies to the whole column, so the horizontal padding covers the label
     * and the error row too.
     */
    @Composable
    fun OutlinedInputTextWithLabel(
        @StringRes label: Int,
        value: String?,
        isRequired: Boolean,
        @StringRes errorMessage: Int?,
        modifier: Modifier,
        onValueChange: (String) -> Unit,
        singleLine: Boolean = true,
        imeAction: ImeAction = ImeAction.Next
    ) {
        Column(
            modifier = modifier
        ) {
            ColoredAsteriskTextMedInter(
                text = stringResource(label),
                fontSize = spResource(R.dimen.zf_size_14sp),
                isRequired = isRequired
            )

            SpaceVertical(dimensionResource(R.dimen.zf_size_5dp))

            // isError is derived from errorMessage, so the field's error styling and the error row
            // below always appear and disappear together.
            InputTextField(
                value = value.orEmpty(),
                textStyle = MaterialTheme.typography.labelMedium.copy(
                    fontSize = MaterialTheme.typography.labelMedium.fontSize,
                    letterSpacing = TextUnit.Unspecified
                ),
                imeAction = imeAction,
                singleLine = singleLine,
                isError = errorMessage != null,
                onValueChange = onValueChange
            )

            // The icon-and-text row is composed only when there is an error. Otherwise the field
            // is followed directly by the 16dp gap.
            errorMessage?.let { message ->
                Spacer(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_size_2dp)))

                Row(modifier = Modifier.align(Alignment.Start)) {
                    IconImageView(
                        R.drawable.ic_zb_error,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.zf_size_2dp)))
                    TextInterRegular(
                        text = stringResource(message),
                        fontSize = spResource(R.dimen.zf_size_15sp)
                    )
                }
            }

            SpaceVertical(dimensionResource(R.dimen.zf_size_16dp))
        }
    }

    @Composable
    fun BottomBar() {
        // imePadding lifts the button above the soft keyboard. The click only triggers the save,
        // and its outcome comes back through uiState.status.
        ActionButton(
            label = stringResource(R.string.zb_save_and_select),
            modifier = Modifier.imePadding(),
            onAction = { viewModel.onSaveClicked() }
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CustomizedTopBar(
        onBackPress: () -> Unit,
    ) {
        TopAppBar(
            title = {
                val title = (when {
                    // For example, when the "transporter_id" argument is absent or "", the add
                    // title is shown; any other ID, such as "123", shows the edit title.
                    transporterId.isNullOrEmpty() -> R.string.zohoinvoice_android_ewaybill_add_transporter
                    else -> R.string.zohoinvoice_android_ewaybill_edit_transporter
                }).run { stringResource(this) }
                Text(text = title)
            },
            navigationIcon = {
                IconButton(onClick = onBackPress) {
                    // The content description is null, so accessibility services get no label for
                    // this back icon.
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.zb_e_way_bill_title_bar_color),
            ),
        )
    }
}
