/*
 * Serves two composables from one class. invoke switches on classId, calling PromotionScreen for 0
 * and DefaultContent for any other value. Both paths rebuild the flags from the stored bits with
 * bit 0 forced.
 */
package com.zoho.promotions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composeutils.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromotionSwitchLambda implements Function2 {
   /**
    * Chooses the target composable and is compared only against 0.
    */
   public final int classId;
   public final int $changed;

   /**
    * The parameters come changed first and classId second, the reverse of the field order, so
    * callers must pass them in that order.
    */
   public PromotionSwitchLambda(int changed, int classId) {
      this.classId = classId;
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // classId selects which composable this shared restart lambda calls
      switch (this.classId) {
         // Case 0 needs no values beyond the Composer and flags, so only $changed is read.
         case 0:
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            StripePromotionActivityKt.PromotionScreen(composer, flags);
            return Unit.INSTANCE;
         // Every non-zero classId lands here, negatives included; for example, classId 1 or -3
         // both run DefaultContent.
         default:
            Composer otherComposer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            int otherFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
            ComposeUtilsKt.DefaultContent(otherComposer, otherFlags);
            return Unit.INSTANCE;
      }
   }
}
