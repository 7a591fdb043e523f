package com.zoho.invoice.ui.voiceInput.view

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.handler.spinner.CommonSpinnerBottomSheet
import com.zoho.invoice.model.contact.ContactDetails
import com.zoho.invoice.model.items.ItemDetails
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.SerializableExtrasReader
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.IntentExtras
import com.zoho.invoice.ui.voiceInput.VoiceInputLaunchMode
import com.zoho.invoice.ui.voiceInput.data.MasterDataCache
import com.zoho.invoice.ui.voiceInput.data.MasterDataType
import com.zoho.invoice.ui.voiceInput.match.PickerEntityOption
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState2
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel
import com.zoho.invoice.util.NumberUtils
import app.constants.Constants
import dagger.hilt.android.AndroidEntryPoint
import lineitems.resolveLineItemResults
import util.AppConstants
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoiceInputActivity : Hilt_VoiceInputActivity() {

    val viewModel: VoiceInputViewModel by viewModels()

    @Inject lateinit var masterDataCache: MasterDataCache
    var isProceeding = false
    // Tracks the item index for the picker currently shown. Initialized to NO_PENDING_ITEM_INDEX
    // (-1) instead of 0 so `pickerIndex = 0` stays a valid value for dismiss-reset comparisons.
    var pendingPickerIndex = NO_PENDING_ITEM_INDEX
    // -2 = no pending creation; >= 0 = index of the line item being created.
    var pendingCreateIndex = PENDING_NONE

    // Launch mode read from the Intent in onCreate; CREATE_INVOICE until then.
    var launchMode: VoiceInputLaunchMode = VoiceInputLaunchMode.CREATE_INVOICE

    /**
     * Show the in-app spinner picker for [entity]'s matched field. [index] is the line-item index
     * for the item picker; it is remembered so the picked result can be applied to that row.
     *
     * Reads the current match from the live state so the picker opens with it selected.
     */
    fun launchEntityPicker(entity: PickerEntity, index: Int) {
        pendingPickerIndex = index
        // The draft exists only in ReadyToProceed; in any other state the picker opens with an
        // empty excludeId.
        val currentDraft = (viewModel.uiState.value.reviewState as? VoiceInputState2.ReadyToProceed)?.draft
        when (entity) {
            PickerEntity.Customer -> showPicker(
                masterDataType = MasterDataType.CUSTOMERS,
                excludeId = currentDraft?.contact?.id.orEmpty(),
                title = R.string.customer,
                entity = PICKER_TAG_CUSTOMER,
            )

            // getOrNull makes an out-of-range index open the picker with an empty excludeId
            // instead of throwing.
            PickerEntity.Item -> showPicker(
                masterDataType = MasterDataType.ITEMS,
                excludeId = currentDraft?.items?.getOrNull(index)?.match?.id.orEmpty(),
                title = R.string.zohoinvoice_android_common_items,
                entity = PICKER_TAG_ITEM,
            )
        }
    }

    /**
     * Show the shared spinner bottom sheet in Voice Input picker mode, selecting by id.
     */
    fun showPicker(masterDataType: MasterDataType, excludeId: String, title: Int, entity: String) {
        val args = Bundle()
        args.putString("title", getString(title))
        args.putString("entity", entity)
        args.putBoolean("selection_by_id", true)
        // With selection_by_id set, the sheet matches the current selection by the id in
        // selectedFilter.
        args.putString("selectedFilter", excludeId)
        args.putString("master_data_type", masterDataType.name)
        CommonSpinnerBottomSheet.newInstance(args).show(supportFragmentManager, "voice_picker")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, it: Intent?) {
        super.onActivityResult(requestCode, resultCode, it)
        // A cancelled result or null data applies nothing, but pendingCreateIndex is still reset
        // below.
        if (resultCode == RESULT_OK && it != null) {
            // Touch the shared decimal format so NumberUtils is initialized before the result is handled.
            NumberUtils.sDecimalFormat

            when (requestCode) {
                // A new item was created.
                28 -> {
                    val created: ItemDetails? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            IntentExtras.getItemDetails(it) as? ItemDetails
                        } else {

                            it.getSerializableExtra("item_details") as? ItemDetails
                        }
                    // Copied to a local because pendingCreateIndex is reset to PENDING_NONE at the
                    // end of this method, which can happen before the launched coroutine applies
                    // the item.
                    val createdIndex = pendingCreateIndex
                    // Both pending values are negative, so a created item with no pending row is
                    // neither cached nor applied.
                    if (created != null && createdIndex >= 0) {
                        val createdOption =
                            PickerEntityOption(
                                id = created.item_id.orEmpty(),
                                displayName = created.name.orEmpty(),
                            )
                        // Add the created item to the shared item cache, then apply it to the pending row.
                        lifecycleScope.launch {
                            masterDataCache.addItem(createdOption)
                            // Only the row at createdIndex is replaced; if the index is past the
                            // end of the list (say 5 with 3 rows), no row changes.
                            viewModel.updateDraft { draft ->
                                draft.copy(
                                    items = draft.items.mapIndexed { position, line ->
                                        if (position == createdIndex) line.copy(match = createdOption) else line
                                    },
                                )
                            }
                        }
                    }
                }

                // A new customer was created.
                32 -> {

                    val customerDetails: ContactDetails? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            SerializableExtrasReader.readSerializableExtra(it, Constants.contactDetails) as? ContactDetails
                        } else {
                            @Suppress("DEPRECATION")
                            it.getSerializableExtra(Constants.contactDetails) as? ContactDetails
                        }
                    // Unlike the item path, this does not depend on pendingCreateIndex; any
                    // returned contact becomes the draft's customer.
                    if (customerDetails != null) {
                        val createdOption = PickerEntityOption(
                            id = customerDetails.contact_id.orEmpty(),
                            displayName = customerDetails.contact_name.orEmpty(),
                        )
                        // The draft is updated at once; adding to the cache runs afterwards in its
                        // own coroutine and is not awaited.
                        viewModel.updateDraft { draft -> draft.copy(contact = createdOption) }
                        lifecycleScope.launch { masterDataCache.addCustomer(createdOption) }
                    }
                }
                // Other request codes are ignored.
                else -> Unit
            }
        }
        // Either way the pending create flow is over, so the index returns to its idle value.
        pendingCreateIndex = PENDING_NONE
    }

    /**
     * Seed the ViewModel from the launch Intent. Absent extra / unknown value defaults to
     * [VoiceInputLaunchMode.CREATE_INVOICE].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Map the launch Intent → launch mode, also stored as the ViewModel's launch mode.
        val launchModeValue = intent?.getStringExtra("voice_input_launch_mode")
        launchMode =
            VoiceInputLaunchMode.entries.find { mode: VoiceInputLaunchMode -> mode.value == launchModeValue }
                ?: VoiceInputLaunchMode.CREATE_INVOICE
        // Set on every onCreate, including recreation, so the ViewModel always has the Intent's
        // mode.
        viewModel.launchMode = launchMode

        // A fresh-session launch stops recognition and returns the ViewModel to its initial
        // state, so no earlier transcript comes back.
        if (savedInstanceState == null && intent?.getBooleanExtra("voice_input_fresh_session", false) == true) {
            // Only on a first creation; a recreated activity keeps its listening state and
            // transcript.
            val speechInput = viewModel.speechInput
            speechInput.stopListening()
            speechInput.transcript = ""
            viewModel.mutableUiState.value = VoiceInputState()
        }

        if (savedInstanceState != null) {
            // Restores the pending rows so a picker or create result arriving after recreation
            // still updates the right line. Missing keys fall back to the idle values.
            pendingPickerIndex =
                savedInstanceState.getInt(
                    EXTRA_PENDING_PICKER_INDEX,
                    NO_PENDING_ITEM_INDEX,
                )
            pendingCreateIndex = savedInstanceState.getInt(EXTRA_PENDING_CREATE_INDEX, PENDING_NONE)
        }

        // Registered on every onCreate with this activity as lifecycle owner, so a result from a
        // sheet still open across recreation reaches the new instance.
        registerPickerResultListener()

        setContent { VoiceInputScreen( onProceed = {handleProceed()}) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both indices are saved so they survive recreation; onCreate reads them back under the
        // same keys.
        outState.putInt(EXTRA_PENDING_PICKER_INDEX, pendingPickerIndex)
        outState.putInt(EXTRA_PENDING_CREATE_INDEX, pendingCreateIndex)
    }

    /**
     * Confirm the reviewed draft. In line-items-only mode the resolved line items are returned
     * to the caller as the activity result; otherwise the invoice extras are prepared. The
     * activity finishes in both cases. If no draft is available, nothing happens and the
     * user can proceed again.
     */
    private fun handleProceed() {
        // Guards against a second tap starting another confirm. The flag is cleared only when no
        // draft is returned; on success the activity finishes with it still set.
        if (isProceeding) return
        isProceeding = true
        lifecycleScope.launch {
            val data = viewModel.confirmDraft()
            if (data == null) {
                isProceeding = false
                return@launch
            }

            // Only the mode, the item count and whether a customer matched are sent: no transcript,
            // names, ids or amounts.
            AppticsTrackingHelper.trackEventWithProperties(
                "voice_draft_confirmed",
                "voice_input",
                hashMapOf<Any, String>(
                    "mode" to if (launchMode.isLineItemsOnly()) "line_items" else "full_invoice",
                    "item_count" to data.items.size.toString(),
                    "customer_matched" to (data.contact != null).toString(),
                ),
            )

            if (launchMode.isLineItemsOnly()) {
                // LineItemsOnly: return the resolved line items through the activity result under
                // `transaction_line_items`.
                val resolvedItems = data.resolveLineItemResults()
                val result = Intent()
                if (resolvedItems.isNotEmpty()) {
                    // With no resolved items the caller gets RESULT_OK without this extra, not an
                    // empty list.
                    result.putExtra("transaction_line_items", resolvedItems)
                }
                setResult(RESULT_OK, result)
            } else {
                // Full invoice: build the invoice extras from the confirmed draft.
                val extrasBundle = Bundle().apply {
                    putBoolean("is_from_voice", true)
                    // Pre-fill the parsed customer — keyed off `contact_id`.
                    data.contact?.id?.takeIf(String::isNotBlank)?.let { putString("contact_id", it) }
                    // Resolved line items for pre-filling the invoice.
                    val resolvedItems = data.resolveLineItemResults()
                    if (resolvedItems.isNotEmpty()) {
                        putSerializable("transaction_line_items", resolvedItems)
                    }
                }
                // Loads AppConstants' shared contact map.
                AppConstants.contactARMap
                setResult(RESULT_OK, Intent().putExtras(extrasBundle))
            }
            finish()
        }
    }

    /**
     * Picker results from the shared spinner bottom sheet — map the picker tag + the chosen id
     * to an entity object via the cache, then update the ViewModel.
     */
    private fun registerPickerResultListener() {
        // The request key must match the one the bottom sheet posts under; "entity" echoes the tag
        // passed in showPicker and tells customer results from item results.
        supportFragmentManager.setFragmentResultListener("common_spinner_bottomsheet", this) { _, result ->
            val tag = result.getString("entity")
            val selectedId = result.getString("value")
            lifecycleScope.launch {
                when (tag) {
                    PICKER_TAG_CUSTOMER -> {
                        // An id not in the cache leaves the draft unchanged, and returning here
                        // also skips the reset of pendingPickerIndex below.
                        val picked = masterDataCache.getCustomers().firstOrNull { it.id == selectedId } ?: return@launch
                        viewModel.updateDraft { draft -> draft.copy(contact = picked) }
                    }
                    PICKER_TAG_ITEM -> {
                        // Read when the result arrives, so it targets the row the picker was
                        // opened for, including after recreation.
                        val index = pendingPickerIndex
                        // A negative index means no item picker is pending, so the result is
                        // ignored.
                        if (index< 0) return@launch
                        val picked = masterDataCache.getItems().firstOrNull { it.id == selectedId } ?: return@launch
                        viewModel.updateDraft { draft ->
                            draft.copy(
                                items = draft.items.mapIndexed { position, line ->
                                    if (position == index) line.copy(match = picked) else line
                                },
                            )
                        }
                    }
                    else -> Unit
                }
                pendingPickerIndex = NO_PENDING_ITEM_INDEX
            }
        }
    }

    companion object {
        /** The request code a customer created from the voice input comes back under. */
        const val DEFAULT_REQUEST_CODE = 32

        private const val EXTRA_PENDING_PICKER_INDEX = "voice_pending_picker_index"
        private const val EXTRA_PENDING_CREATE_INDEX = "voice_pending_create_index"
        private const val PICKER_TAG_CUSTOMER = "voice_customer_picker"
        private const val PICKER_TAG_ITEM = "voice_item_picker"

        /**
         * The two idle values differ (-1 and -2) and both are negative, so every "index >= 0" or
         * "< 0" check treats them as nothing pending.
         */
        private const val NO_PENDING_ITEM_INDEX = -1
        private const val PENDING_NONE = -2
    }
}
