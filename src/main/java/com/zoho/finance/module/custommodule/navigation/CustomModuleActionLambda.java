/*
 * Bundles four zero-argument callbacks in one class and picks one by the case id given at
 * construction; each reads its three captured values by cast. Case 0 saves the edited row of a
 * custom-field form into the view model's per-field row map, clears that field's error, resets the
 * row editor and navigates back. Case 1 toggles the currency filter. Case 2 clears a boolean state
 * and reports a chosen tax registration id. Any other id starts or acknowledges an in-app
 * purchase. Every branch returns Unit.
 */
package com.zoho.finance.module.custommodule.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import com.android.billingclient.api.Purchase;
import com.zoho.finance.core.custommodules.model.FieldValue;
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel;
import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistration;
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;
import com.zoho.invoice.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.ui.state.RowAction;

public final class CustomModuleActionLambda implements Function0 {
    /**
     * Ids other than 0, 1 and 2 run the purchase branch, so the captured values must then be a
     * config, an event and a subscribe view model, in that order.
     */
    public final int $caseId;
    public final Object capturedVar1;
    public final Object capturedVar2;
    public final Object capturedVar3;

    /**
     * The case id is the third constructor argument, between the second and third captured values.
     */
    public CustomModuleActionLambda(Object capturedVar1, Object capturedVar2, int $caseId, Object capturedVar3) {
        this.$caseId = $caseId;
        this.capturedVar1 = capturedVar1;
        this.capturedVar2 = capturedVar2;
        this.capturedVar3 = capturedVar3;
    }

    @Override
    public final Object invoke() {
        switch (this.$caseId) {
            case 0:
                CustomFieldCreationViewModel customFieldCreationViewModel = (CustomFieldCreationViewModel) this.capturedVar1;
                BaseSpinnerFragment.CustomModuleRouteArgs customModuleRouteArgs = (BaseSpinnerFragment.CustomModuleRouteArgs) this.capturedVar2;
                NavHostController navController = (NavHostController) this.capturedVar3;
                String fieldKey = customModuleRouteArgs.fieldKey;
                // A missing field key falls back to the empty string, so the rows and the error
                // removal below use the key "" for that field.
                if (fieldKey == null) {
                    fieldKey = "";
                }
                MutableStateFlow flow = customFieldCreationViewModel.rowsByField;
                Map<String, FieldValue> map = customFieldCreationViewModel.uiState.getValue().fieldValues;
                // With no field values in the form there is nothing to save, so the state flows
                // are left untouched and only the back navigation below runs.
                if (!map.isEmpty()) {
                    List<Map<String, FieldValue>> list = (List) ((Map) flow.getValue()).get(fieldKey);
                    // A field that has no rows yet starts from an empty list.
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    ArrayList<Map<String, FieldValue>> mutableList = CollectionsKt.q0(list);
                    RowAction rowAction = customFieldCreationViewModel.rowAction;
                    // Case AddRow: add new item; Case EditRow: replace at row index
                    if (rowAction instanceof RowAction.AddRow) {
                        mutableList.add(map);
                    } else if (rowAction instanceof RowAction.EditRow) {
                        int editRow = ((RowAction.EditRow) rowAction).rowIndex;
                        int size = mutableList.size();
                        // An edit index outside 0..size-1 is ignored. For example, index 3 on a
                        // two-row list changes nothing, yet the unchanged list is still written
                        // back below.
                        if (editRow >= 0 && editRow < size) {
                            mutableList.set(editRow, map);
                        }
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Update items map
                    Object inner;
                    // This is a compare-and-set retry loop: if another writer changes the map
                    // between the read and the write, the update is rebuilt from the fresh value,
                    // so that writer's change is kept.
                    do {
                        inner = flow.getValue();
                    } while (!flow.compareAndSet(inner, MapsKt.h((Map) inner, TuplesKt.to(fieldKey, mutableList))));
                    // Remove from errors
                    MutableStateFlow errorsFlow = customFieldCreationViewModel.fieldErrors;
                    do {
                        inner = errorsFlow.getValue();
                    } while (!errorsFlow.compareAndSet(inner, MapsKt.f((Map) inner, fieldKey)));
                    // Resetting to AddRow means the next save appends a new row unless an edit is
                    // started again.
                    customFieldCreationViewModel.rowAction = RowAction.AddRow.instance;
                    customFieldCreationViewModel.clearRowFields();
                    customFieldCreationViewModel.updateFields();
                }
                // Back navigation runs whether or not anything was saved.
                navController.popBackStack();
                return kotlin.Unit.INSTANCE;
            case 1:
                CurrencyListViewModel currencyListViewModel = (CurrencyListViewModel) this.capturedVar1;
                State state = (State) this.capturedVar2;
                MutableState mutableState = (MutableState) this.capturedVar3;
                // The state is negated here and again below, so the filter, the saved preference
                // and the flag all get the same toggled value. For example, a false state filters
                // with true, saves true and sets true.
                currencyListViewModel.filterCurrencies(!(Boolean) state.getValue());
                boolean z = !(Boolean) state.getValue();
                currencyListViewModel.preferences.saveFilter(z);
                currencyListViewModel.filterEnabled.setValue(z);
                mutableState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                Function1 onSelected = (Function1) this.capturedVar1;
                TaxRegistration taxRegistration = (TaxRegistration) this.capturedVar2;
                ((MutableState) this.capturedVar3).setValue(Boolean.FALSE);
                String taxRegistrationId = taxRegistration.getTaxRegistrationId();
                // A registration without an id is reported as the empty string, so the callback
                // always receives a non-null String.
                if (taxRegistrationId == null) {
                    taxRegistrationId = "";
                }
                onSelected.invoke(taxRegistrationId);
                return kotlin.Unit.INSTANCE;
            default:
                InAppSubscribeViewModel.Config config = (InAppSubscribeViewModel.Config) this.capturedVar1;
                AnalyticsTracker.Event event = (AnalyticsTracker.Event) this.capturedVar2;
                InAppSubscribeViewModel viewModel = (InAppSubscribeViewModel) this.capturedVar3;
                // A purchase is launched unless the config says purchased and the event is active.
                // Only when both hold is the first stored purchase acknowledged instead, and
                // nothing happens if the list or that first entry is null.
                if (!(config.isPurchased && event.isActive)) {
                    viewModel.launchPurchase(event.product);
                } else {
                    List<Purchase> purchases = viewModel.purchases;
                    if (purchases != null) {
                        Purchase purchase = purchases.get(0);
                        if (purchase != null) {
                            viewModel.acknowledgePurchase(purchase);
                        }
                    }
                }
                // The pending action is cleared on both paths, after the launch or the
                // acknowledgement.
                viewModel.pendingAction.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
