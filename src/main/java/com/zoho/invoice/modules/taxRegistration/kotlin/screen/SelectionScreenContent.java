/*
 * Restart callback for DismissListener.SelectionScreen. It keeps the target, UI state, dismiss
 * handler, select handler and flag word of one call. When invoked with a composer, it calls
 * SelectionScreen again with those values unchanged.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionScreenContent implements Function2 {

  public final SelectionTarget target;
  public final TaxRegistrationUiState viewModel;
  public final Function0 onDismiss;
  public final int changedFlags;
  public final Function1 onSelect;

  public SelectionScreenContent(SelectionTarget target, TaxRegistrationUiState viewModel, Function0 onDismiss, Function1 onSelect, int changedFlags) {
    this.target = target;
    this.viewModel = viewModel;
    this.onDismiss = onDismiss;
    this.onSelect = onSelect;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Number) changedObj).intValue();
    // The captured flags get bit 1 and are then updated. The flag int handed to invoke is
    // discarded.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    // onSelect is stored after onDismiss in the constructor and passed after it here, matching the
    // order SelectionScreen takes.
    DismissListener.SelectionScreen(this.target, this.viewModel, this.onDismiss, this.onSelect, composer, flags);
    return Unit.INSTANCE;
  }
}
