/*
 * Click handler for a list row. It ignores null or empty record ids; otherwise it records a
 * tracking event tagged with the module API name. It then forwards the id, the module API name and
 * the module name from the UI state to the selection callback.
 */
package com.zoho.finance.module.custommodule.list.ui;

import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel;
import com.zoho.finance.util.AppticsTrackingHelper;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ItemClickHandler implements Function1 {
    public final CustomModuleListViewModel viewModel;
    public final Function3<String, String, String, Unit> onSelected;

    public ItemClickHandler(CustomModuleListViewModel viewModel, Function3<? super String, ? super String, ? super String, Unit> onSelected) {
        this.viewModel = viewModel;
        // The unchecked cast only narrows the wildcard type; a callback that accepts supertypes of
        // String still takes String arguments.
        this.onSelected = (Function3<String, String, String, Unit>) onSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        String recordId = (String) obj;
        if (recordId != null && recordId.length() != 0) {
            CustomModuleListViewModel viewModel = this.viewModel;
            String moduleApiName = viewModel.getModuleApiName();
            // Only the tracking properties replace a null API name with an empty string.
            AppticsTrackingHelper.trackEventWithProperties("cm_list_item_click", "cm_list",
                    MapsKt.mapOf(TuplesKt.to("module_api_name", moduleApiName == null ? "" : moduleApiName)));
            // This raw value, possibly null, is what the callback receives.
            String selectedApiName = viewModel.getModuleApiName();
            String moduleName = viewModel.uiState.getValue().moduleName;
            this.onSelected.invoke(recordId, selectedApiName, moduleName);
        }
        return Unit.INSTANCE;
    }
}
