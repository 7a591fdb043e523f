/*
 * Restart callback for two one-argument composables, chosen by the kind given to the constructor.
 * Kind 0 treats value as a String and calls ZenmeRaScreens.SectionTitle. Any other kind treats
 * value as a GeneralPreferenceViewModel and calls
 * GeneralPreferenceScreens.GeneralPreferenceScreen. Only one object slot is needed because each
 * target takes a single value before the composer.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel;

import generalpreference.GeneralPreferenceScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

  public final Object value;
  public final int changedFlags;
  public final int kind;

  /**
   * Nothing here checks kind against the type of value, so a mismatch shows up only as a
   * ClassCastException in invoke.
   */
  public ScreenContentLambda(Object value, int changedFlags, int kind) {
    this.kind = kind;
    this.value = value;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    // kind selects which composable this restart lambda calls again
    switch (this.kind) {
      case 0:
        String text = (String) this.value;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The section title is drawn again with the captured text and the flag word marked with
        // bit 1.
        ZenmeRaScreens.SectionTitle(text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      default:
        // Every kind except 0 reaches this branch.
        GeneralPreferenceViewModel generalPreferenceViewModel = (GeneralPreferenceViewModel) this.value;
        Composer composer2 = (Composer) composerObj;
        ((Number) changedObj).intValue();
        GeneralPreferenceScreens.GeneralPreferenceScreen(generalPreferenceViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
  }
}
