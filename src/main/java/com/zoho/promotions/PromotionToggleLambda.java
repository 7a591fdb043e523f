/*
 * Keeps the checked state, modifier and size of one PromotionToggle call so the toggle can be
 * composed again. invoke passes them along with the received Composer and flags recomputed from
 * the captured bits.
 */
package com.zoho.promotions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionToggleLambda implements Function2 {
   public final boolean $checked;
   public final Modifier $modifier;
   /**
    * Size float forwarded unchanged to PromotionToggle.
    */
   public final float $size;
   public final int $changed;

   public PromotionToggleLambda(boolean checked, Modifier modifier, float size, int changed) {
      this.$checked = checked;
      this.$modifier = modifier;
      this.$size = size;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 is forced, so a stored 0 gives 1 and the toggle reruns even when its inputs are
      // equal.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      StripePromotionActivityKt.PromotionToggle(this.$checked, this.$modifier, this.$size, composer, flags);
      return Unit.INSTANCE;
   }
}
