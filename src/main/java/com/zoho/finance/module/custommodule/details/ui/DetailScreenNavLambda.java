/*
 * Restart lambda for CustomModuleDetailScreen. It captures every argument of the first call and
 * passes all of them again when Compose recomposes that scope. These are the navigation
 * controller, the back and edit handlers, the top and bottom content slots, the view model and the
 * changed flags.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DetailScreenNavLambda implements Function2 {
    public final NavController $navController;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onEdit;
    public final Function3 $topContent;
    public final Function3 $bottomContent;
    public final CustomModuleDetailViewModel $viewModel;
    public final int $$changed;

    public DetailScreenNavLambda(NavController navController, Function0<Unit> onBack,
                          Function0<Unit> onEdit, Function3 topContent,
                          Function3 bottomContent,
                          CustomModuleDetailViewModel viewModel, int changed) {
        this.$navController = navController;
        this.$onBack = onBack;
        this.$onEdit = onEdit;
        this.$topContent = topContent;
        this.$bottomContent = bottomContent;
        this.$viewModel = viewModel;
        this.$$changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        // Bit 1 is set so that the screen body runs again instead of being skipped, and
        // updateChangedFlags derives the other flag bits from the value saved at the first call.
        CustomModuleDetailScreenKt.CustomModuleDetailScreen(this.$navController, this.$onBack,
                this.$onEdit, this.$topContent, this.$bottomContent, this.$viewModel, $composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
        return Unit.INSTANCE;
    }
}
