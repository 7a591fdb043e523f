/*
 * Holds the inputs of one PromotionCodeSection call: a ColumnScope, a promotion id, a code string
 * and two theme booleans. This lets that section be recomposed with identical values and flags
 * derived from the stored bits.
 */
package com.zoho.promotions;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionColumnLambda implements Function2 {
   /**
    * Holds the ColumnScope given to the constructor, which becomes PromotionCodeSection's first
    * argument.
    */
   public final ColumnScope $copyButton;
   public final int $promotionId;
   /**
    * The code string and both booleans are passed on in constructor order without any checks.
    */
   public final String $code;
   public final boolean $isDynamicColorsAvailable;
   public final boolean $isDarkTheme;
   public final int $$changed;

   public PromotionColumnLambda(ColumnScope columnScope, int promotionId, String code, boolean isDynamicColorsAvailable, boolean isDarkTheme, int changed) {
      this.$copyButton = columnScope;
      this.$promotionId = promotionId;
      this.$code = code;
      this.$isDynamicColorsAvailable = isDynamicColorsAvailable;
      this.$isDarkTheme = isDarkTheme;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Only the stored bits matter here. With bit 0 set, for example 16 | 1 = 17, the section is
      // forced to recompose.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      StripePromotionActivityKt.PromotionCodeSection(
         this.$copyButton, this.$promotionId, this.$code, this.$isDynamicColorsAvailable, this.$isDarkTheme, composer, flags
      );
      return Unit.INSTANCE;
   }
}
