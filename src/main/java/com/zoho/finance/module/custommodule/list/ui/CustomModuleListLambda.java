/*
 * A Compose restart lambda that re-runs CustomModuleListScreen with the navigation controller,
 * callbacks and view model captured at construction. The saved changed flags replace the value the
 * composer supplies, so each re-run sees the same parameter state as the first call.
 */
package com.zoho.finance.module.custommodule.list.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CustomModuleListLambda implements Function2 {
    public final int $$changed;
    public final Function3 content;
    public final Function0 onAdd;
    public final Function0 onBack;
    public final NavController navController;
    public final CustomModuleListViewModel viewModel;

    public CustomModuleListLambda(NavController navController, Function0 onBack, Function3 content, Function0 onAdd, CustomModuleListViewModel viewModel, int changed) {
        this.navController = navController;
        this.onBack = onBack;
        this.content = content;
        this.onAdd = onAdd;
        this.viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // With the force bit ORed in, the screen runs its body again rather than skipping. For
        // example, saved flags of 0 become 1 before adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        DeleteEmailRoute.CustomModuleListScreen(this.navController, this.onBack, this.content, this.onAdd, this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
