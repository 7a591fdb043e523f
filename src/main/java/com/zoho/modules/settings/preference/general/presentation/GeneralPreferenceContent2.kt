/*
 * Renders a settings preference page as a callable composable that takes the caller's padding. It
 * shows a spinner while loading, a rounding-increment setup screen when empty, and otherwise a
 * scrolling column with the module title and attachments row. For the "module_pref_general" key,
 * it adds cards gated by view-model and app-preference flags, an organization address field and
 * two dialogs. The address field reports errors through vm.error. A click copies that error into
 * the caller-owned errorMessage and isDialogShown states, and the TextFieldDialog clears both
 * again on dismissal.
 */
package com.zoho.modules.settings.preference.general.presentation

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.compose.components.ColoredSeparator
import com.zoho.invoice.compose.components.ContentCard
import com.zoho.invoice.compose.components.LoadingContent
import com.zoho.invoice.compose.components.Separator
import com.zoho.invoice.compose.components.SingleButtonDialogBox
import com.zoho.modules.settings.preference.core.presentation.FormTextFieldComponent
import dialog.TextFieldDialog
import kotlin.jvm.internal.Ref
import dimensions.SpResources.spResource as textUnitResource

/**
 * Holds no remembered state of its own, so isDialogShown and errorMessage stay in the caller's
 * hands and survive recomposition only as long as the caller keeps the same MutableState objects.
 */
class GeneralPreferenceContent2(
    val isLoading: Boolean,
    val isEmptyState: Boolean,
    val screenState: GeneralPreferenceScreen,
    val selectedPreferenceKey: String,
    val context: Context,
    val isDialogShown: MutableState<Boolean>,
    val errorMessage: MutableState<String>,
    val onNavigateBack: () -> Unit,
    val resources: Resources
) : @Composable (PaddingValues) -> Unit {
    /**
     * Chooses one of three layouts: loading wins over empty state, and the full column appears
     * only when neither flag is set.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        val vm = screenState.viewModel
        if (isLoading) {
            LoadingContent(Modifier.fillMaxSize())
        } else {
            if (isEmptyState) {
                // The empty-state screen receives the raw innerPadding without the extra 15dp side
                // margins used by the column below.
                ConfigureRoundingIncrementScreen(innerPadding, vm)
            } else {
                // The first padding sits outside verticalScroll, so the insets plus 15dp per side
                // stay fixed while content scrolls. For example, a start inset of 0dp gives a 15dp
                // start margin. The trailing 20dp bottom padding comes after the scroll modifier,
                // so it scrolls with the content and leaves space under the last card.
                Column(
                    modifier = Modifier
                        .padding(
                            start = innerPadding.calculateStartPadding(LocalLayoutDirection.current) + dimensionResource(
                                R.dimen.zb_dimen_15dp
                            ),
                            top = innerPadding.calculateTopPadding(),
                            end = innerPadding.calculateEndPadding(LocalLayoutDirection.current) + dimensionResource(
                                R.dimen.zb_dimen_15dp
                            ),
                            bottom = innerPadding.calculateBottomPadding()
                        )
                        .verticalScroll(
                            state = rememberScrollState()
                        )
                        .padding(
                            bottom = dimensionResource(R.dimen.zb_dimen_20dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AppText(
                        text = stringResource(R.string.zb_module_preference_title),
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.zf_size_5dp),
                            top = dimensionResource(R.dimen.zf_size_20dp),
                            bottom = dimensionResource(R.dimen.zf_size_7dp)
                        ),
                        fontSize = textUnitResource(R.dimen.zf_size_16sp),
                    )
                    // FlowRow wraps the attachment items onto further lines when they exceed the
                    // available width.
                    FlowRow(
                        content = attachmentsContent(screenState)
                    )
                    // The remaining sections belong to the general preference page only
                    if (selectedPreferenceKey == "module_pref_general") {
                        // Lifecycle-aware collection pauses while the screen is below the started
                        // state, and each new emission recomposes every card that receives
                        // generalPreference.
                        val generalPreferenceState = vm.uiState.collectAsStateWithLifecycle()
                        val generalPreference = generalPreferenceState.value
                        Divider(
                            modifier = Modifier.padding(
                                vertical = dimensionResource(R.dimen.zf_size_18dp)
                            ),
                            thickness = dimensionResource(R.dimen.zb_dimen_0_5dp),
                            color = Color.LightGray
                        )
                        AppText(
                            stringResource(R.string.zb_other_preferences),
                            Modifier.padding(
                                start = dimensionResource(R.dimen.zf_size_5dp),
                                bottom = dimensionResource(R.dimen.zf_size_12dp)
                            ),
                            fontSize = textUnitResource(R.dimen.zf_size_16sp)
                        )
                        ContentCard(
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_5dp)),
                            content = languagePreference(screenState, generalPreference)
                        )
                        // The decimal separator card appears only when vm.isAdjustment() is true,
                        // and it brings its own leading Separator with it.
                        if (vm.isAdjustment()) {
                            Separator()
                            ContentCard(
                                modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_5dp)),
                                content = decimalSeparator(
                                    generalPreference,
                                    screenState
                                )
                            )
                        }
                        Separator()
                        ContentCard(
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_5dp)),
                            content = projectPreferencePresenter(
                                resources,
                                generalPreference,
                                screenState
                            )
                        )
                        // The card needs item or cache support, and auto sync must be off. For
                        // example, item enabled with auto sync on hides it, while cache enabled
                        // with auto sync off shows it.
                        if ((vm.isItemEnabled() || vm.appPreferences.isCacheEnabled()) && !vm.appPreferences.isAutoSyncEnabled()) {
                            Separator()
                            ContentCard(
                                modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_5dp)),
                                content = sortByCapacity2(generalPreference, screenState)
                            )
                        }
                        if (vm.appPreferences.isDarkModeEnabled()) {
                            Separator()
                            // Starts at -1, which matches no list position, until
                            // PreferenceItemClickAction stores the tapped index.
                            val selectedIndex =
                                remember { mutableIntStateOf(-1) }
                            // Held in a Ref so the item click actions share the same dialog state
                            val dialogVisibleState = Ref.ObjectRef<MutableState<Boolean>>()
                            // The Ref is rebuilt on every composition, but remember returns the
                            // same MutableState each time, so every click action created from it
                            // toggles one shared flag.
                            dialogVisibleState.element =
                                remember { mutableStateOf(false) }
                            ContentCard(
                                modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_5dp)),
                                content = PreferenceListContent(
                                    screenState,
                                    dialogVisibleState,
                                    selectedIndex,
                                    generalPreference
                                )
                            )
                        }
                        if (vm.isCompanyIDEnabled()) {
                            Separator()
                            // Collecting roundingIncrement here makes this card recompose whenever
                            // that flow emits, and the value is widened to Double before it is
                            // passed on.
                            val companyIdValue = vm.roundingIncrement.collectAsStateWithLifecycle().value.toDouble()
                            ContentCard(
                                modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_size_5dp)),
                                content = RoundingPreferenceContent(
                                    screenState,
                                    generalPreference,
                                    companyIdValue
                                )
                            )
                        }
                        // The reminder card is the only one with a 10dp bottom padding, because it
                        // can be the last card before the address section.
                        if (vm.appPreferences.isReminderEnabled()) {
                            Separator()
                            ContentCard(
                                modifier = Modifier.padding(
                                    top = dimensionResource(R.dimen.zf_size_5dp),
                                    bottom = dimensionResource(R.dimen.zf_size_10dp)
                                ),
                                content = reminderPreference(
                                    generalPreference,
                                    screenState
                                )
                            )
                        }
                        // Both separators are drawn whatever flags are set, so the address section
                        // is always visually split from the cards above.
                        Separator()
                        ColoredSeparator(color = colorResource(R.color.zb_grey_50))
                        AppText(
                            stringResource(R.string.organization_address_format),
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.zb_dimen_5dp),
                                top = dimensionResource(R.dimen.dp18)
                            ),
                            fontSize = textUnitResource(R.dimen.zf_size_16sp),
                        )
                        // The error outline and text come from vm.error, not from errorMessage.
                        // errorMessage is filled only when the field is clicked, and only so the
                        // explanatory dialog can show it. The click lambda is remembered against
                        // context and screenState, so it is rebuilt only when one of them changes.
                        FormTextFieldComponent(
                            modifier = Modifier.padding(
                                top = dimensionResource(R.dimen.zf_size_18dp)
                            ),
                            txtFieldValue = generalPreference.organizationAddressTextFieldValue,
                            isErrorEnabled = vm.error.value.isNotEmpty(),
                            error = vm.error.value,
                            isEditable = true,
                            onClickEffect = remember(context, screenState) {
                                { onFocusedEffect(context, screenState, errorMessage, isDialogShown) }
                            },
                            onFocusEffect = remember {
                                { onFocusEffect(errorMessage, isDialogShown) }
                            },
                            onValueChange = remember(screenState) {
                                { data: TextFieldValue -> onValueChange(screenState, data) }
                            }
                        )
                        // Clicking OK clears both showErrorDialog and vm.error. This also removes
                        // the error state from the address field above, since that field reads the
                        // same vm.error.
                        if (vm.showErrorDialog.value) {
                            val description = vm.error.value
                            val okText = stringResource(R.string.button_ok)
                            // Keyed on screenState so the callback targets the current view model
                            // if the screen state object is replaced.
                            val onOkClick = remember(screenState) {
                                {
                                    val viewModel = screenState.viewModel
                                    viewModel.showErrorDialog.value = false
                                    viewModel.error.value = ""
                                }
                            }
                            SingleButtonDialogBox(
                                description, okText, false, onOkClick
                            )
                        }
                        // Shown after onFocusedEffect raises isDialogShown; dismissal lowers the
                        // flag and empties errorMessage so a later focus change has nothing stale
                        // to clear.
                        if (isDialogShown.value) {
                            TextFieldDialog(errorMessage.value, remember {
                                {
                                    isDialogShown.value = false
                                    errorMessage.value = ""
                                }
                            })
                        }
                    }
                }
            }
        }
    }
    /**
     * Replaces the whole generalPreference value with a copy that differs only in the address
     * field, so the state holder sees a new value rather than an in-place mutation. The field
     * itself reads its text from the uiState collected above.
     */
    private fun onValueChange(
        screenState: GeneralPreferenceScreen,
        data: TextFieldValue
    ) {
        val vm = screenState.viewModel
        vm.generalPreference.value = vm.generalPreference.value.copy(
            organizationAddressTextFieldValue = data
        )
    }
    /**
     * Clears a leftover message only while no dialog is open, so a focus change during the dialog
     * does not blank the text it is showing.
     */
    private fun onFocusEffect(errorMessage: MutableState<String>, isDialogShown: MutableState<Boolean>) {
        if (!isDialogShown.value && errorMessage.value.isNotEmpty()) {
            errorMessage.value = ""
        }
    }
    /**
     * Does nothing when vm.error is empty. Otherwise it copies the error into errorMessage before
     * calling showAlertSymbolAndTextHelpIntent, so the message is already set when isDialogShown
     * can open the TextFieldDialog.
     */
    private fun onFocusedEffect(
        context: Context,
        screenState: GeneralPreferenceScreen,
        errorMessage: MutableState<String>,
        isDialogShown: MutableState<Boolean>
    ) {
        val vm = screenState.viewModel
        if (vm.error.value.isNotEmpty()) {
            errorMessage.value = vm.error.value
            showAlertSymbolAndTextHelpIntent(context, isDialogShown)
        }
    }
}
