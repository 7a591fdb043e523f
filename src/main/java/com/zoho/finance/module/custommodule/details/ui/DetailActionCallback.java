/*
 * Provides a no-argument callback whose behaviour is chosen by the id given at construction, and
 * the three Object fields are read as different types in each branch. With id 0 it dismisses the
 * view model's dialog and then runs the loaded state's action with the given item list. Any other
 * id opens the new-address sheet with a context, an address cache and a string.
 */
package com.zoho.finance.module.custommodule.details.ui;

import android.content.Context;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;
import com.zoho.finance.module.custommodule.details.viewmodel.DetailUiState;
import com.zoho.invoice.address.dataclass.AddressCache;
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EWayBillPartAScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DetailActionCallback implements Function0 {
    public final int $id$;
    public final Object $receiver;
    public final Object $ch;
    public final Object $displayName;

    // id 0 runs a view model action, any other id opens the address sheet
    public DetailActionCallback(Object receiver, Object ch, int id, Object displayName) {
        this.$id$ = id;
        this.$receiver = receiver;
        this.$ch = ch;
        this.$displayName = displayName;
    }

    @Override
    public Object invoke() {
        switch ($id$) {
            case 0:
                CustomModuleDetailViewModel viewModel = (CustomModuleDetailViewModel) this.$receiver;
                DetailUiState ch = (DetailUiState) this.$ch;
                List items = (List) this.$displayName;
                // The dialog is dismissed before performAction runs; the state must be LoadedState
                // or the cast on the next line throws.
                viewModel.dismissDialog();
                viewModel.performAction(((DetailUiState.LoadedState) ch).action, items);
                return Unit.INSTANCE;
            default:
                // These casts expect the constructor to have received a Context, an AddressCache
                // and a String; other types throw a ClassCastException.
                EWayBillPartAScreenKt.showNewAddressSheet((Context) this.$receiver, (AddressCache) this.$ch, (String) this.$displayName);
                return Unit.INSTANCE;
        }
    }
}
