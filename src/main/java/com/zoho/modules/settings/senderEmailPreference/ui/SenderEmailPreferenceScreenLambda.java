/*
 * Packages a DomainDetailsScreen call with its view model, domain type and four callbacks so the
 * Compose runtime can rerun the screen with the same inputs. The constructor stores everything,
 * and invoke adds the current Composer and rebuilt flags.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType;
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SenderEmailPreferenceScreenLambda implements Function2 {
   public final SenderEmailPreferenceViewModel $viewModel;
   public final SenderEmailPreferenceDomainType $domainType;
   public final Function1 $onSelect;
   public final Function1 $onAdd;
   public final Function1 $onRemove;
   public final Function0 $onBack;
   /**
    * Changed-bits captured from the original call. These, not the argument to invoke, decide what
    * the rerun may skip.
    */
   public final int $$changed;

   public SenderEmailPreferenceScreenLambda(SenderEmailPreferenceViewModel viewModel, SenderEmailPreferenceDomainType domainType, Function1 onSelect, Function1 onAdd, Function1 onRemove, Function0 onBack, int changed) {
      this.$viewModel = viewModel;
      this.$domainType = domainType;
      this.$onSelect = onSelect;
      this.$onAdd = onAdd;
      this.$onRemove = onRemove;
      this.$onBack = onBack;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Setting bit 0 forces recomposition: a $$changed of 6 gives 6 | 1 = 7, which
      // updateChangedFlags then adjusts.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The arguments keep the constructor's order, with the Composer and flags appended last.
      DomainDetailsRow.DomainDetailsScreen(
         this.$viewModel, this.$domainType, this.$onSelect, this.$onAdd, this.$onRemove, this.$onBack, composer, flags
      );
      return Unit.INSTANCE;
   }
}
