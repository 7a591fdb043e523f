/*
 * Replays a PromotionText call with its modifier, vertical spacing, title and description. The
 * Compose runtime can then run the text block again with the same values, recomputed changed bits
 * and the original default mask.
 */
package com.zoho.promotions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionTextLambda implements Function2 {
   public final Modifier $modifier;
   public final float $verticalSpacing;
   public final String $title;
   public final String $description;
   public final int $$changed;
   /**
    * Default mask from the first call, forwarded unchanged so parameters that used defaults keep
    * using them.
    */
   public final int $$default;

   public PromotionTextLambda(Modifier modifier, float verticalSpacing, String title, String description, int changed, int defaults) {
      this.$modifier = modifier;
      this.$verticalSpacing = verticalSpacing;
      this.$title = title;
      this.$description = description;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The incoming flag is ignored; for example, a stored 2 becomes 3 once bit 0 is forced.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The default mask follows the Composer and flags as the last argument.
      StripePromotionActivityKt.PromotionText(this.$modifier, this.$verticalSpacing, this.$title, this.$description, composer, flags, this.$$default);
      return Unit.INSTANCE;
   }
}
