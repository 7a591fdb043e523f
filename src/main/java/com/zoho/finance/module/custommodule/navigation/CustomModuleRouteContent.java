/*
 * Supplies the content of two navigation destinations through one four-argument composable
 * callback chosen by the lambda index: 0 shows the custom-module detail screen and any other index
 * shows the template gallery. Compose passes the animated scope, the back-stack entry, the
 * composer and the changed flags, in that order. In branch 0, each callback handed to the detail
 * screen is cached in the composition and rebuilt only when the navigation controller changes, or,
 * for one of them, the back handler too. Recompositions therefore reuse the same callback objects.
 */
package com.zoho.finance.module.custommodule.navigation;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.text.contextmenu.internal.UseThisHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreenKt;
import com.zoho.invoice.modules.settings.templates.screens.TemplateGalleryPanels;
import com.zoho.invoice.settings.subscription2.screens.CompareNavigationHandler;

import sql.LazyItemContent;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CustomModuleRouteContent implements LazyItemContent {

    /**
     * 0 selects the detail-screen branch. Other values expect a compare-navigation handler as the
     * first captured value and a handler object in the Function field.
     */
    public final int lambdaIndex;
    public final Object capturedVar1;
    public final Function secondaryArg;

    public CustomModuleRouteContent(Object capturedVar1, Function arg2, int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
        this.capturedVar1 = capturedVar1;
        this.secondaryArg = arg2;
    }

    @Override
    public final Object invoke(Object p1, Object p22, Object p3, Object p4) {
        switch (this.lambdaIndex) {
            case 0: {
                NavHostController navController = (NavHostController) this.capturedVar1;
                Function0 onBack = (Function0) this.secondaryArg;
                AnimatedContentScope customModuleComposable = (AnimatedContentScope) p1;
                NavBackStackEntry it2 = (NavBackStackEntry) p22;
                Composer composer = (Composer) p3;
                int changedFlag1 = z0_2.a((Integer) p4, customModuleComposable, "$this$composable", it2, "it");
                // Trace start and trace end are guarded by the same check, so when no trace is
                // active neither is emitted.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1768818854, changedFlag1, -1, "com.zoho.finance.module.custommodule.navigation.SetUpCustomModuleNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpCustomModuleNavigation.kt:91)");
                }

                // rememberedValue reads the next cached slot in call order. These four remember
                // blocks must keep their order, or each callback would be handed another one's
                // cached value.
                boolean invalid = composer.changedInstance(navController);
                Object value = composer.rememberedValue();
                // The empty marker means the slot was never filled, which is the case on first
                // composition.
                if (invalid || value == Composer.Companion.getEmpty()) {
                    value = new CustomModuleNavigator(navController, 0);
                    composer.updateRememberedValue(value);
                }
                Function0 customModuleNavigator = (Function0) value;
                // The bitwise OR evaluates both changed checks, so each one records its current
                // input with the composer even when the first already returns true.
                boolean invalid1 = composer.changedInstance(navController) | composer.changed(onBack);
                Object value2 = composer.rememberedValue();
                if (invalid1 || value2 == Composer.Companion.getEmpty()) {
                    value2 = new androidx.compose.foundation.text.contextmenu.internal.c_2(3, navController, onBack);
                    composer.updateRememberedValue(value2);
                }
                Function0 contextMenuLambda = (Function0) value2;
                boolean invalid2 = composer.changedInstance(navController);
                Object value3 = composer.rememberedValue();
                if (invalid2 || value3 == Composer.Companion.getEmpty()) {
                    value3 = new ProjectPreferencePresenter(navController, 0);
                    composer.updateRememberedValue(value3);
                }
                Function3 preferencePresenter = (Function3) value3;
                boolean invalid3 = composer.changedInstance(navController);
                Object value4 = composer.rememberedValue();
                if (invalid3 || value4 == Composer.Companion.getEmpty()) {
                    value4 = new MoreActionsCallback(navController);
                    composer.updateRememberedValue(value4);
                }

                // The trailing 0 is the changed mask and 32 is the default mask. 32 is bit 5,
                // which marks the sixth argument, the null, as defaulted.
                CustomModuleDetailScreenKt.CustomModuleDetailScreen(
                        navController,
                        customModuleNavigator,
                        contextMenuLambda,
                        preferencePresenter,
                        (Function3) value4,
                        null,
                        composer,
                        0,
                        32
                );
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            default: {
                CompareNavigationHandler handler = (CompareNavigationHandler) this.capturedVar1;
                // The cast goes through Object so the Function field can be cast to the handler
                // type. A value of any other type throws ClassCastException here.
                UseThisHandler components = (UseThisHandler) (Object) this.secondaryArg;
                AnimatedContentScope customModuleComposable = (AnimatedContentScope) p1;
                NavBackStackEntry it2 = (NavBackStackEntry) p22;
                Composer composer = (Composer) p3;
                int changedFlag1 = z0_2.a((Integer) p4, customModuleComposable, "$this$composable", it2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(47513062, changedFlag1, -1, "com.zoho.invoice.modules.settings.templates.navigation.templateGalleryScreen.<anonymous> (TEMPLATE_GALLERY_ROUTE.kt:29)");
                }

                // Here the default mask 4 is bit 2, which marks the third argument, the null, as
                // defaulted.
                TemplateGalleryPanels.TemplateGalleryScreen(handler, components, null, composer, 0, 4);
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
