/*
 * Works like the PromotionBox wrapper but targets PromotionSizedBox. A BoxScope and a font scale
 * are held so that composable can run again with the original values and recomputed flags.
 */
package com.zoho.promotions;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionBoxSizedLambda implements Function2 {
   public final BoxScope $boxScope;
   public final float $fontScale;
   /**
    * Bits from the original call. Only these, not invoke's second argument, reach
    * PromotionSizedBox.
    */
   public final int $$changed;

   public PromotionBoxSizedLambda(BoxScope boxScope, float fontScale, int changed) {
      this.$boxScope = boxScope;
      this.$fontScale = fontScale;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // With bit 0 set, for example 8 | 1 = 9, the rerun is forced.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      StripePromotionActivityKt.PromotionSizedBox(this.$boxScope, this.$fontScale, composer, flags);
      return Unit.INSTANCE;
   }
}
