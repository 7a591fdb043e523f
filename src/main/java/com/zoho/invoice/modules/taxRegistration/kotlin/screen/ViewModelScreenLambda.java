/*
 * Restart callback for two screen sections, chosen by the kind given to the constructor. Kind 0
 * calls DismissListener.TaxRegistrationContent with a TaxRegistrationUiState and four Function0
 * callbacks. Any other kind calls SubscriptionScreens.LicenseDetailsSection with subscription
 * state, license details, a y1_2 value, a Function0 and a navigator. The broadly typed slots are
 * cast back in invoke, so the caller must fill them with the types that kind expects.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationUiState;
import com.zoho.invoice.settings.subscription2.screens.SubscriptionScreens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uistate.InAppSubscribeUiState;

public final class ViewModelScreenLambda implements Function2 {

  public final Function content;
  public final int changedFlags;
  public final Function0 onAction;
  public final Object viewModel;
  public final Object data;
  public final Function0 onBack;
  public final int kind;

  /**
   * onAction and onBack are declared as Function0 here, so the values passed for them must pass
   * that check in both kinds.
   */
  public ViewModelScreenLambda(Object viewModel, Object data, Function content, Function0 onAction, Function0 onBack, int changedFlags, int kind) {
    // Any int is accepted; only 0 selects the tax registration branch.
    this.kind = kind;
    this.viewModel = viewModel;
    this.data = data;
    this.content = content;
    this.onAction = onAction;
    this.onBack = onBack;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    // kind selects which composable this restart lambda calls again
    switch (this.kind) {
      case 0:
        // Kind 0 expects data and content each to be a Function0.
        TaxRegistrationUiState taxRegistrationUiState = (TaxRegistrationUiState) this.viewModel;
        Function0 dataFunction = (Function0) this.data;
        Function0 contentFunction = (Function0) this.content;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The arguments go in the order viewModel, data, content, onAction, onBack, and bit 1 is
        // set on the flags before the update.
        DismissListener.TaxRegistrationContent(taxRegistrationUiState, dataFunction, contentFunction, this.onAction, this.onBack, composer, flags);
        return Unit.INSTANCE;
      default:
        // Here the fields are reused under their kind-0 names: onBack holds a
        // CustomModuleNavigator.
        InAppSubscribeUiState inAppSubscribeUiState = (InAppSubscribeUiState) this.viewModel;
        // The data slot must hold LicenseDetails for this kind, and content must hold a y1_2.
        LicenseDetails licenseDetails = (LicenseDetails) this.data;
        y1_2 unaryLambda = (y1_2) this.content;
        // onAction is already a Function0, so it is passed on without a cast.
        Function0 actionInvoker = this.onAction;
        CustomModuleNavigator customModuleNavigator = (CustomModuleNavigator) this.onBack;
        Composer composer2 = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // As in kind 0, the int given to invoke is ignored and the captured flags, marked with bit
        // 1, are used.
        SubscriptionScreens.LicenseDetailsSection(inAppSubscribeUiState, licenseDetails, unaryLambda, actionInvoker, customModuleNavigator, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
  }
}
