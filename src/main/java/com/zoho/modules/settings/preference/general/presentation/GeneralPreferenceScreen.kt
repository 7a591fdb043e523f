/*
 * Renders the general preferences screen in Compose for the view model it holds. The function
 * collects `uiState` and `showDialog` as lifecycle-aware state and observes `roundingFlags`. It
 * runs side effects when the rounding flag or UI state changes, then builds a `Scaffold` from
 * top-bar, bottom-bar and content objects. Each of those receives this screen as `viewHandler`, so
 * all of them work against the same view model.
 */
package com.zoho.modules.settings.preference.general.presentation

import android.content.ContextWrapper
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.finance.module.custommodule.details.ui.ComposableContentLambda
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel

class GeneralPreferenceScreen (
    @JvmField val viewModel: GeneralPreferenceViewModel
){

    @Composable
    fun GeneralPreferenceView(
        selectedPreferenceKey : String?,
        onNavigateBack: (() -> Unit)?,
    ) {
        // Both holders survive recomposition and are passed into the content, which can read and
        // change dialog visibility and the error text.
        val isDialogShown = remember { mutableStateOf(false) }
        val errorMessage = remember { mutableStateOf("") }
        val generalPreferenceState = viewModel.uiState.collectAsStateWithLifecycle().value
        val isLoading = viewModel.showDialog.collectAsStateWithLifecycle().value
        // Until the LiveData emits, the initial `Pair(true, false)` yields `taxIncrement = true`
        // and `discountIncrement = false`.
        val (taxIncrement, discountIncrement) = viewModel.roundingFlags.observeAsState(initial = Pair(true, false)).value
        // Keyed on `discountIncrement`, so this runs once on first composition (with `false` from
        // the initial pair) and again only when that value changes, not on every recomposition.
        LaunchedEffect(discountIncrement){
            onRoundingFlagChanged(discountIncrement = discountIncrement, onNavigateBack = onNavigateBack)
        }
        val context = LocalContext.current
        val resources = LocalResources.current
        // Both casts throw `ClassCastException` if the composition's context is not a
        // `ContextWrapper` or the resolved activity is not a `FragmentActivity`.
        val activity = InvoiceUtil.getActivity(LocalContext.current as ContextWrapper)
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        // Restarts whenever the collected state is no longer equal to the previous value.
        LaunchedEffect(generalPreferenceState) {
            onUiStateChanged(generalPreferenceState = generalPreferenceState, context = context, viewHandler = this@GeneralPreferenceScreen)
        }
        Scaffold(
            modifier = Modifier
                .fillMaxSize(),
            topBar = { (ComposableContentLambda(isLoading, this@GeneralPreferenceScreen, onNavigateBack) as (Composer, Int) -> Unit)(currentComposer, 0) },
            bottomBar = PreferenceDialogContent(taxIncrement = taxIncrement, rounding = discountIncrement, context = context, fragmentManager = fragmentManager, viewHandler = this@GeneralPreferenceScreen),
            content = { GeneralPreferenceContent2(taxIncrement, discountIncrement, this@GeneralPreferenceScreen, selectedPreferenceKey.orEmpty(), context, isDialogShown, errorMessage, onNavigateBack ?: {}, resources)(it) }
        )
    }
}
