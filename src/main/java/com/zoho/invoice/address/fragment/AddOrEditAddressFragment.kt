/*
 * Hosts a Compose form for adding or editing one address inside a view-based fragment. The form
 * reads `AddressViewModel.uiState`, and each field writes its edits back through
 * `updateAddressCache`. The new state then flows back into the fields. The launch arguments fix
 * the mode: in edit mode the address is fetched once the content is set, and in add mode the form
 * starts from whatever the view model already holds. The state picker reports back through a child
 * fragment result. A status change that carries a toast message ends the host activity with a
 * result intent, and a status with an error message opens a dialog instead.
 */
package com.zoho.invoice.address.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.viewmodel.AddressUiState
import com.zoho.invoice.address.viewmodel.AddressViewModel
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.compose.components.AppIcon
import com.zoho.invoice.compose.components.BodyText
import com.zoho.invoice.compose.components.HintText
import com.zoho.invoice.compose.components.InputField
import com.zoho.invoice.compose.components.LabelText
import com.zoho.invoice.compose.components.VerticalSpace
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.hasText
import databinding.AddOrEditAddressLayoutBinding
import unit.dimen
import widget.errorField

/**
 * Screen controller that turns the launch arguments into mode flags and renders the address form
 * in a `ComposeView`. It uses `mActivity` from its base class for toasts, dialogs, strings and
 * finishing.
 */
class AddOrEditAddressFragment : BaseAddressFragment() {

    /**
     * Copied unchanged into the result intent, so the caller can tell which address slot was saved
     * or deleted.
     */
    var addressType: String? = null
    /**
     * True selects the add title and the `addAddress` save path. False selects the edit title and
     * `updateAddress`, and makes `onViewCreated` load the selected address.
     */
    var isAddAddress: Boolean = false
    /**
     * Id of the address to load in edit mode. It becomes an empty string when the argument is
     * absent but the bundle exists.
     */
    var selectedAddress: String? = null
    /**
     * When non-null, it is passed to `setDefaultAddress` before every save.
     */
    var defaultAddressId: String? = null
    /**
     * Built by hand in `onCreateView` and cleared in `onDestroyView`, so it is non-null only while
     * the fragment has a view.
     */
    var binding: AddOrEditAddressLayoutBinding? = null
    val viewModel: AddressViewModel by viewModels()

    /**
     * Asks for confirmation and finishes the host activity only if the user confirms. The top
     * bar's back icon is wired to this.
     */
    fun onBackPressed() {
        mActivity.showExitConfirmationDialog { mActivity.finish() }
    }

    /**
     * Builds the binding from the inflated layout without a generated inflate call.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.add_or_edit_address_layout, container, false)
        // Fails fast with a named resource if the layout lacks the compose view, rather than
        // failing later inside `setContent`.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view)
            )
        // The layout root must be a `LinearLayout`; any other root type throws
        // `ClassCastException` here.
        val layout = view as LinearLayout
        binding = AddOrEditAddressLayoutBinding(layout, composeView)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding does not outlive the view it wraps.
        binding = null
    }

    @OptIn(ExperimentalLayoutApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, the fields keep their defaults: edit mode with null ids. A
        // missing string key falls back to an empty string, and a missing boolean key falls back
        // to false.
        arguments?.let {
            isAddAddress = it.getBoolean("is_add_address")
            selectedAddress = it.getString("selected_address") ?: ""
            defaultAddressId = it.getString("default_address_id") ?: ""
            addressType = it.getString("address_type") ?: ""
        }

        // The state picker is shown on `childFragmentManager`, so its result arrives on this
        // manager. Tying the listener to `viewLifecycleOwner` removes it when the view is
        // destroyed.
        childFragmentManager.setFragmentResultListener("state_result", viewLifecycleOwner) { _, bundle ->
            viewModel.updateSelectedState(bundle)
        }

        binding?.composeView?.setContent {

            // Lifecycle-aware collection stops reading state while the view is below STARTED.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            // Finishes with the action result once the toast is ready, and shows any error as a dialog
            LaunchedEffect(uiState.status) {
                // Both branches below can run in one pass if a status carries both a toast message
                // and an error.
                if (uiState.status.toastMessage != null) {
                    // Nothing finishes without an action type. An action other than the two below
                    // still sets RESULT_OK and finishes, but shows no toast and adds no id extra.
                    uiState.actionType?.let { action ->
                        val resultIntent = Intent()
                        if (action == "address_added_or_updated") {
                            Toast.makeText(mActivity, uiState.status.toastMessage, Toast.LENGTH_LONG).show()
                            resultIntent.putExtra("selected_address", uiState.addressCache?.addressId)
                        } else if (action == "address_deleted") {
                            Toast.makeText(mActivity, uiState.status.toastMessage, Toast.LENGTH_LONG).show()
                            resultIntent.putExtra("deleted_address_id", uiState.addressCache?.deletedAddressId)
                        }
                        resultIntent.putExtra("address_action", action)
                        resultIntent.putExtra("address_type", addressType)
                        mActivity.setResult(Activity.RESULT_OK, resultIntent)
                        mActivity.finish()
                    }
                }

                // The dialog has an empty title. Dismissing it calls `setRetryAction` on the state
                // captured when this effect started.
                uiState.status.errorState?.message?.let { message ->
                    DialogHelper.showSingleButtonDialog(
                        mActivity,
                        "",
                        message,
                        R.string.zohoinvoice_android_common_ok,
                        { _, _ -> uiState.setRetryAction() }
                    )
                }
            }

            MaterialTheme {
                Scaffold(
                    modifier = Modifier.fillMaxSize(),
                    topBar = { CustomizedTopBar(::onBackPressed) },
                    // No save bar while a save is being sent: the compiled form of this content hands the bar its loading flag.
                    bottomBar = { if (!uiState.status.isLoading) BottomBar(WindowInsets.isImeVisible) }
                ) {
                    // Scaffold insets are applied before `verticalScroll`, so the bars never cover
                    // the content. The horizontal padding comes after the scroll, so it sits
                    // inside the scrolling area.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(it)
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = dimensionResource(R.dimen.zf_dimen_18_66dp))
                    ) {
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_dimen_33_86dp)))

                        // Fields render in a fixed order. Attention and the two street fields sit
                        // above a city and zip row, then country, state, and a fax and phone row.
                        uiState.AttentionField()

                        uiState.Street1Field(mActivity)

                        uiState.Street2Field(mActivity)

                        // One 16dp value serves as both the gap between paired fields and the
                        // space after the state field.
                        val itemSpace = dimensionResource(R.dimen.zf_size_16dp)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Equal weights split the row evenly between city and zip. For
                            // example, on a 360dp content width with the 16dp gap, each field gets
                            // 172dp.
                            uiState.CityField(Modifier.weight(1f))
                            Spacer(Modifier.width(itemSpace))
                            uiState.ZipCodeField(Modifier.weight(1f))
                        }

                        // The country field is read-only and shows India when no country is
                        // stored.
                        uiState.CountryField(mActivity, Modifier)

                        // The state uses a tappable box instead of a text field, because its value
                        // comes only from the picker. The `errorRes` argument is null here, so
                        // this box never shows an error border.
                        StateField(
                            value = uiState.addressCache?.state,
                            errorRes = null,
                            modifier = Modifier,
                            placeholder = stringResource(R.string.zohoinvoice_android_common_customer_state),
                            onClick = { viewModel.showStateSelection(childFragmentManager) }
                        )

                        Spacer(Modifier.height(itemSpace))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            uiState.FaxField(Modifier.weight(1f))
                            Spacer(Modifier.width(itemSpace))
                            uiState.PhoneField(Modifier.weight(1f))
                        }
                    }
                }
            }
        }

        // Called after `setContent`, so the form first draws the current state, then refills once
        // the fetch updates `uiState`. A missing id is sent as an empty string.
        if (!isAddAddress)
            viewModel.getAddress(selectedAddress ?: "")
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmName("customizedTopBar")
    fun CustomizedTopBar(onBackPress: () -> Unit) {
        // The title reads `isAddAddress` when composed and ellipsizes after one line.
        TopAppBar(
            title = {
                Text(
                    text = resources.getString(
                        if (isAddAddress) R.string.add_address
                        else R.string.zohoinvoice_android_gstr4_edit_address_header
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            },
            navigationIcon = {
                IconButton(
                    onClick = onBackPress
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_toolbar_back),
                        contentDescription = stringResource(R.string.zohoinvoice_android_common_back_button),
                        tint = colorResource(R.color.zf_title_bar_icon_color)
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.zb_e_way_bill_title_bar_color)
            )
        )
    }

    @Composable
    fun BottomBar(isKeyboardVisible: Boolean) {
        // `imePadding` keeps this column above the keyboard.
        Column(
            modifier = Modifier
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // While the keyboard is open, the save bar is replaced by an 8dp gap. Saving is
            // therefore possible only after the keyboard closes.
            if (!isKeyboardVisible) {
                Divider(thickness = dimensionResource(R.dimen.zf_size_3dp), color = colorResource(R.color.zb_card_spot_shadow))
                BottomAppBar(
                    containerColor = Color.White,
                    contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.zb_dimen_20dp))
                ) {
                    // The default flag is set first, so the add or update call that follows runs
                    // after it has been applied. Any non-null `defaultAddressId` triggers this,
                    // including the empty fallback from `onViewCreated`.
                    Button(
                        onClick = {
                            defaultAddressId?.let { viewModel.setDefaultAddress(it) }

                            if (isAddAddress) viewModel.addAddress()
                            else viewModel.updateAddress()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dimensionResource(R.dimen.zf_size_50dp)),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.zf_invoice_blue_color)
                        ),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp))
                    ) {
                        Text(
                            text = stringResource(R.string.zb_save_label),
                            color = Color.White,
                            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_dimen_12_11dp))
                        )
                    }
                }
            } else
                VerticalSpace(dimensionResource(R.dimen.zf_size_8dp))
        }
    }

    /**
     * Every field below follows the same loop. It reads its value from `addressCache`, and each
     * keystroke replaces the cache with a `copy` that changes one property.
     */
    @Composable
    fun AddressUiState.AttentionField() {
        OutlinedInputTextWithLabel(
            labelRes = R.string.zohoinvoice_android_common_customer_Attention,
            value = addressCache?.attention,
            onValueChange = { value ->
                viewModel.updateAddressCache { it.copy(attention = value) }
            }
        )
    }

    /**
     * The street field allows several lines and drops its bottom spacer, so the unlabeled second
     * street field sits directly under it.
     */
    @Composable
    fun AddressUiState.Street1Field(activity: BaseActivity) {
        OutlinedInputTextWithLabel(
            labelRes = R.string.zohoinvoice_android_common_customers_address,
            value = addressCache?.address,
            placeholder = activity.getString(R.string.street_1),
            onValueChange = { value ->
                viewModel.updateAddressCache { it.copy(address = value) }
            },
            singleLine = false,
            showSpacer = false
        )
    }

    /**
     * Has no label and uses the Done IME action, unlike the Next action the other fields default
     * to.
     */
    @Composable
    fun AddressUiState.Street2Field(activity: BaseActivity) {
        OutlinedInputTextWithLabel(
            value = addressCache?.street2,
            placeholder = activity.getString(R.string.street_2),
            onValueChange = { value ->
                viewModel.updateAddressCache { it.copy(street2 = value) }
            },
            imeAction = ImeAction.Done,
            singleLine = false
        )
    }

    @Composable
    fun AddressUiState.CityField(modifier: Modifier) {
        OutlinedInputTextWithLabel(
            labelRes = R.string.zohoinvoice_android_common_customer_city,
            value = addressCache?.city,
            modifier = modifier,
            onValueChange = { value ->
                viewModel.updateAddressCache { it.copy(city = value) }
            },
        )
    }

    /**
     * The only text field here that can show an error. It appears when `zipState` supplies a
     * string resource.
     */
    @Composable
    fun AddressUiState.ZipCodeField(modifier: Modifier) {
        OutlinedInputTextWithLabel(
            labelRes = R.string.zohoinvoice_android_common_customer_zipcode,
            value = addressCache?.zip,
            errorRes = zipState?.stateRes,
            modifier = modifier,
            onValueChange = { value ->
                viewModel.updateAddressCache { it.copy(zip = value) }
            }
        )
    }

    /**
     * A blank or null stored country shows the India label. That label is only displayed and is
     * never written into the cache. `enabled = false` with a no-op change handler makes the field
     * display-only, and the arrow icon is decoration.
     */
    @Composable
    fun AddressUiState.CountryField(activity: BaseActivity, modifier: Modifier) {
        OutlinedInputTextWithLabel(
            labelRes = R.string.zb_country_or_region,
            value = addressCache?.country?.takeIf { it.hasText() } ?: activity.getString(R.string.zb_india_label),
            modifier = modifier,
            enabled = false,
            trailingContent = { Icon(painter = painterResource(R.drawable.common_arrow_down), tint = Color.Unspecified, contentDescription = null) },
            onValueChange = {}
        )
    }

    /**
     * Renders a label and a rounded, clickable box that shows either the value or a hint. When
     * `errorRes` is given, it also draws an error border and message.
     */
    @Composable
    fun StateField(
        value: String?,
        errorRes: Int?,
        modifier: Modifier,
        placeholder: String?,
        onClick: () -> Unit
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LabelText(
                text = stringResource(R.string.zohoinvoice_android_common_customer_state),
                fontSize = dimen(R.dimen.zf_size_14sp)
            )

            VerticalSpace(dimensionResource(R.dimen.zf_size_5dp))

            // The modifier order matters. Clipping comes before `clickable`, so the touch ripple
            // stays inside the rounded corners. Padding comes after it, so the padded area also
            // takes taps.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp)))
                    .border(
                        border = BorderStroke(
                            width = dimensionResource(id = R.dimen.zb_size_1dp),
                            color = colorResource(id = if (errorRes != null) R.color.zb_error_field_color else R.color.zb_edit_text_box_color)
                        ),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp))
                    )
                    .clickable {
                        onClick()
                    }
                    .padding(
                        start = dimensionResource(id = R.dimen.zf_size_5dp),
                        end = dimensionResource(id = R.dimen.zf_size_10dp),
                        bottom = dimensionResource(id = R.dimen.zf_size_8dp),
                        top = dimensionResource(id = R.dimen.zf_size_10dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // An empty padded spacer that only reserves space at the start of the box, so
                    // the text is offset and the row keeps a minimum height.
                    Spacer(
                        Modifier.padding(
                            vertical = dimensionResource(id = R.dimen.zf_size_15dp),
                            horizontal = dimensionResource(id = R.dimen.zf_size_5dp)
                        )
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // A blank or null value shows the placeholder hint. `hasText` decides
                        // this, so whitespace-only text counts as empty if that helper treats it
                        // so.
                        if (value.hasText())
                            BodyText(
                                text = value.orEmpty(),
                                fontSize = dimen(R.dimen.zf_size_15sp)
                            )
                        else
                            HintText(
                                text = placeholder,
                                fontSize = dimen(R.dimen.zf_size_15sp),
                                color = colorResource(R.color.zb_hint_text),
                                modifier = Modifier
                                    .weight(2.5f)
                                    .align(Alignment.CenterVertically),
                                textAlign = TextAlign.Start
                            )

                        // The arrow sits at the row's end because of `SpaceBetween`. When the hint
                        // is shown, its weight takes the free width.
                        AppIcon(R.drawable.ic_new_down_arrow, Modifier.align(Alignment.CenterVertically))
                    }
                }
            }

            // The error message appears under the box, after a 5dp gap.
            errorRes?.let {
                VerticalSpace(dimensionResource(id = R.dimen.zf_size_5dp))

                errorField(mActivity.getString(it))
            }
        }
    }

    @Composable
    fun AddressUiState.FaxField(modifier: Modifier) {
        OutlinedInputTextWithLabel(
            labelRes = R.string.zb_fax_number,
            value = addressCache?.fax,
            modifier = modifier,
            onValueChange = { value ->
                viewModel.updateAddressCache { it.copy(fax = value) }
            }
        )
    }

    @Composable
    fun AddressUiState.PhoneField(modifier: Modifier) {
        OutlinedInputTextWithLabel(
            labelRes = R.string.zohoinvoice_android_common_customer_phone,
            value = addressCache?.phone,
            modifier = modifier,
            onValueChange = { value ->
                viewModel.updateAddressCache { it.copy(phone = value) }
            }
        )
    }

    /**
     * Shared labeled text field used by every input except the state. A null label skips the label
     * and its gap, and null value or placeholder text becomes empty.
     */
    @Composable
    fun OutlinedInputTextWithLabel(
        @StringRes labelRes: Int? = null,
        value: String?,
        placeholder: String? = null,
        @StringRes errorRes: Int? = null,
        modifier: Modifier = Modifier,
        trailingContent: @Composable (() -> Unit)? = null,
        onValueChange: (String) -> Unit,
        enabled: Boolean = true,
        imeAction: ImeAction = ImeAction.Next,
        singleLine: Boolean = true,
        showSpacer: Boolean = true,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            labelRes?.let {
                LabelText(
                    text = stringResource(it),
                    fontSize = dimen(R.dimen.zf_size_14sp),
                    isRequired = false
                )
                VerticalSpace(dimensionResource(R.dimen.zf_size_5dp))
            }

            InputField(
                value = value.orEmpty(),
                placeholder = placeholder.orEmpty(),
                textStyle = MaterialTheme.typography.labelMedium.copy(
                    fontSize = MaterialTheme.typography.labelMedium.fontSize,
                    letterSpacing = TextUnit.Unspecified
                ),
                isError = errorRes != null,
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedBorderColor = colorResource(R.color.zb_edit_text_box_color)
                ),
                imeAction = imeAction,
                enabled = enabled,
                trailingContent = trailingContent,
                singleLine = singleLine,
                onValueChange = onValueChange
            )

            // Adds a row below the field with an error icon and the resolved message.
            if (errorRes != null) {
                Spacer(
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen.zf_size_2dp))
                )

                Row(
                    modifier = Modifier.align(Alignment.Start)
                ) {
                    AppIcon(R.drawable.ic_zb_error, Modifier.align(Alignment.CenterVertically))

                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = dimensionResource(R.dimen.zf_size_2dp))
                    )

                    BodyText(
                        text = stringResource(errorRes),
                        fontSize = dimen(R.dimen.zf_size_15sp)
                    )
                }
            }

            // A trailing 16dp gap separates this field from the next. A caller turns it off to
            // stack two fields tightly.
            if (showSpacer)
                VerticalSpace(dimensionResource(R.dimen.zf_size_16dp))
        }
    }
}
