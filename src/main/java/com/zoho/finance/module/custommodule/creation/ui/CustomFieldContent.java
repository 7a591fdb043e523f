/*
 * Re-runs customFieldAttachmentImageSection with the field, view model, data type and item list
 * captured at construction, ignoring the changed value the runtime passes in.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.core.custommodules.util.CustomFieldDataType;
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;

import com.zoho.finance.module.custommodule.creation.ui.CustomFieldItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomFieldContent implements Function2 {
    /**
     * Mask captured at construction and reused unchanged on every invoke.
     */
    public final int changedFlags;
    public final CustomFieldItem customField;
    public final CustomFieldCreationViewModel viewModel;
    public final CustomFieldDataType dataType;
    public final List items;

    public CustomFieldContent(CustomFieldItem customField, CustomFieldCreationViewModel viewModel, CustomFieldDataType dataType, List items, int changedFlags) {
        this.customField = customField;
        this.viewModel = viewModel;
        this.dataType = dataType;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // Bit 0 is set before the mask goes through updateChangedFlags, which forces the restarted
        // call to run its body; for example, a stored 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CustomFieldDataType dataType = this.dataType;
        List items = this.items;
        int flags = updateChangedFlags;
        // Arguments keep the constructor's order, minus the mask, with the composer inserted just
        // before the flags.
        CustomModuleCreationScreenKt.customFieldAttachmentImageSection(this.customField, this.viewModel, dataType, items, composer, flags);
        return Unit.INSTANCE;
    }
}
