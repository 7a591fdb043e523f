/*
 * Restart callback that repeats one of two composables, chosen by the kind given to the
 * constructor. Kind 0 calls DismissListener.TaxRegistrationScreen with a TaxRegistrationViewModel
 * and three Function0 callbacks. Any other kind calls SubscriptionScreens.PlanDetailsSection with
 * subscription state, plan details, a title string, a y1_2 value and a CustomModuleNavigator. The
 * fields carry no fixed type, so the caller must store objects that match the casts of the chosen
 * kind, or invoke throws ClassCastException.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel;
import com.zoho.invoice.settings.subscription2.screens.SubscriptionScreens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uistate.InAppSubscribeUiState;
import vm.PlanDetails2;

public final class NavigationLambda implements Function2 {

  public final Object title;
  public final int changedFlags;
  public final Object onAction;
  public final Object viewModel;
  public final Function contentPadding;
  public final Function0 onBack;
  public final int kind;

  /**
   * Unlike the other callbacks here, kind comes from the caller, so any int is accepted and every
   * value except 0 takes the default branch.
   */
  public NavigationLambda(
      Object viewModel, Object onAction, Object title, Function contentPadding, Function0 onBack, int changedFlags, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.onAction = onAction;
    this.title = title;
    this.contentPadding = contentPadding;
    this.onBack = onBack;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    // kind selects which composable this restart lambda calls again
    switch (this.kind) {
      case 0:
        // Kind 0 expects viewModel to be a TaxRegistrationViewModel, and onAction, title and
        // contentPadding each to be a Function0.
        TaxRegistrationViewModel taxRegistrationViewModel = (TaxRegistrationViewModel) this.viewModel;
        Function0 actionFunction = (Function0) this.onAction;
        Function0 titleFunction = (Function0) this.title;
        Function0 contentPaddingFunction = (Function0) this.contentPadding;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // onBack is passed as the fifth argument without a cast, because it is already declared as
        // Function0.
        DismissListener.TaxRegistrationScreen(taxRegistrationViewModel, actionFunction, titleFunction, contentPaddingFunction, this.onBack, composer, flags);
        return Unit.INSTANCE;
      default:
        // In this branch the slot names do not match their contents: onAction holds the plan
        // details and title holds the text.
        InAppSubscribeUiState inAppSubscribeUiState = (InAppSubscribeUiState) this.viewModel;
        PlanDetails2 planDetails2 = (PlanDetails2) this.onAction;
        String titleText = (String) this.title;
        y1_2 unaryLambda = (y1_2) this.contentPadding;
        // For this cast to work, the object given as onBack must be both a Function0, to pass the
        // constructor, and a CustomModuleNavigator.
        CustomModuleNavigator customModuleNavigator = (CustomModuleNavigator) this.onBack;
        Composer composer2 = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // As in the other branch, bit 1 is set and the flags are updated; the int passed to invoke
        // is ignored.
        SubscriptionScreens.PlanDetailsSection(inAppSubscribeUiState, planDetails2, titleText, unaryLambda, customModuleNavigator, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
  }
}
