/*
 * One-argument handler that forwards to the detail view model, with type choosing the view-model
 * call and what the argument must be.
 */
package com.zoho.finance.module.custommodule.details.ui;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewModelActionHandler implements Function1 {
    public final int type;
    public final CustomModuleDetailViewModel viewModel;

    public ViewModelActionHandler(CustomModuleDetailViewModel customModuleDetailViewModel, int type) {
        this.type = type;
        this.viewModel = customModuleDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 expects an Integer and hands it to handleAttachmentAction with the
                // preview-attachment key; any other argument type fails the cast.
                this.viewModel.handleAttachmentAction(((Integer) obj).intValue(), "menu_preview_attachment");
                return Unit.INSTANCE;
            default:
                // Other types expect an ArrayList, which is passed whole to onAttachmentsPicked.
                this.viewModel.onAttachmentsPicked((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
