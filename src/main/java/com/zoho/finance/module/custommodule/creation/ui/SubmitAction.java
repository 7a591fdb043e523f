/*
 * Click callback that submits a record through the view model, passing the record id, the context
 * and an InvokeDelegateAction built from onSuccess.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import android.content.Context;

import app.ui.composables.InvokeDelegateAction;

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubmitAction implements Function0 {
    public final CustomFieldCreationViewModel viewModel;
    public final String recordId;
    public final Context context;
    public final Function0 onSuccess;

    public SubmitAction(CustomFieldCreationViewModel viewModel, String recordId, Context context, Function0 onSuccess) {
        this.viewModel = viewModel;
        this.recordId = recordId;
        this.context = context;
        this.onSuccess = onSuccess;
    }

    @Override
    public final Object invoke() {
        String recordId = this.recordId;
        // With a null record id, nothing is submitted and onSuccess is never wrapped or passed on;
        // the callback just returns.
        if (recordId == null) {
            return Unit.INSTANCE;
        }
        // The wrapper is created on every invoke, so each submit gets its own action around the
        // same onSuccess.
        InvokeDelegateAction action = new InvokeDelegateAction(onSuccess, 1);
        viewModel.submitRecord(recordId, context, action);
        return Unit.INSTANCE;
    }
}
