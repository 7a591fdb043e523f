/*
 * Creates three composable lambdas, named bannerContent, cardContent and footerContent, once
 * during class initialization. Each is built from a different function object under its own key.
 */
package com.zoho.promotions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ralvalix.DensityPromotionFunction;
import app.ralvalix.PromotionDispatchFunction;
import app.ralvalix.PromotionPreviewFunction;

import org.jetbrains.annotations.NotNull;

public final class StripePromotionLambdas {
   @NotNull
   public static final ComposableLambda bannerContent;
   @NotNull
   public static final ComposableLambda cardContent;
   @NotNull
   public static final ComposableLambda footerContent;

   static {
      // All three pass false, so none is tracked, and each uses a distinct key.
      bannerContent = ComposableLambdaKt.composableLambdaInstance(1156694364, false, new PromotionDispatchFunction(3));
      cardContent = ComposableLambdaKt.composableLambdaInstance(1954336284, false, new DensityPromotionFunction(7));
      // footerContent is assigned last of the three, after the other two fields.
      footerContent = ComposableLambdaKt.composableLambdaInstance(-1484919839, false, new PromotionPreviewFunction(6));
   }
}
