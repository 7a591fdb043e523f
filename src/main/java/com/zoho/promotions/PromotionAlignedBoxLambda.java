/*
 * Stores a BoxScope, an Alignment and a long so PromotionAlignedBox can be called again with them.
 * invoke adds the Composer it receives and flags recomputed from the stored bits.
 */
package com.zoho.promotions;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionAlignedBoxLambda implements Function2 {
   public final BoxScope $boxScope;
   public final Alignment $alignment;
   /**
    * Raw long passed straight through as PromotionAlignedBox's third argument.
    */
   public final long $align;
   public final int $$changed;

   public PromotionAlignedBoxLambda(BoxScope boxScope, Alignment alignment, long align, int changed) {
      this.$boxScope = boxScope;
      this.$alignment = alignment;
      this.$align = align;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 0 marks the call as forced, so even unchanged inputs recompose; for example, a stored
      // 0 becomes 1 before updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      StripePromotionActivityKt.PromotionAlignedBox(this.$boxScope, this.$alignment, this.$align, composer, flags);
      return Unit.INSTANCE;
   }
}
