/*
 * A two-mode Compose restart lambda. Each constructor fixes the mode and fills the shared fields
 * with different kinds of objects. Mode 0 re-runs CustomModuleListScreen with a navigation
 * controller, callbacks, content and a list view model. Mode 1 re-runs TaxRegistrationScreen with
 * a UI state and four actions. In every mode the saved changed flags, with the force bit added,
 * replace the composer's value.
 */
package com.zoho.finance.module.custommodule.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel;
import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationScreenKt;
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationLambda implements Function2 {
    public final int mode;
    /**
     * Holds a NavController in mode 0 but the TaxRegistrationUiState in mode 1.
     */
    public final Object navController;
    public final Function0 onBack;
    /**
     * Holds the list view model in mode 0 but the fifth screen action in mode 1.
     */
    public final Object viewModel;
    public final Function0 onSave;
    /**
     * A Function3 content block in mode 0 and a Function0 action in mode 1, so it is typed only as
     * Function.
     */
    public final Function content;
    public final int $$changed;

    public NavigationLambda(NavController navController, Function0 onBack, Function3 content, Function0 onSave, CustomModuleListViewModel viewModel, int changed) {
        this.mode = 0;
        this.navController = navController;
        this.onBack = onBack;
        this.content = content;
        this.onSave = onSave;
        this.viewModel = viewModel;
        this.$$changed = changed;
    }

    /**
     * Arguments arrive as uiState, onBack, onSave, content, viewModel and reach
     * TaxRegistrationScreen in that same order, with the last one stored in the viewModel field.
     */
    public NavigationLambda(TaxRegistrationUiState uiState, Function0 onBack, Function0 onSave, Function0 content, Function0 viewModel, int changed) {
        this.mode = 1;
        this.navController = uiState;
        this.onBack = onBack;
        this.onSave = onSave;
        this.content = content;
        this.viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 takes the tax registration branch; only the two constructors set
        // the mode.
        switch (this.mode) {
            case 0: {
                NavController navController = (NavController) this.navController;
                Function3 content = (Function3) this.content;
                CustomModuleListViewModel viewModel = (CustomModuleListViewModel) this.viewModel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DeleteEmailRoute.CustomModuleListScreen(navController, this.onBack, content, this.onSave, viewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                TaxRegistrationUiState uiState = (TaxRegistrationUiState) this.navController;
                Function0 contentAction = (Function0) this.content;
                Function0 lastAction = (Function0) this.viewModel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TaxRegistrationScreenKt.TaxRegistrationScreen(uiState, this.onBack, this.onSave, contentAction, lastAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
