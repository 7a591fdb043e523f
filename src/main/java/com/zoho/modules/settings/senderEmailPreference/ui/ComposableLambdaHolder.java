/*
 * Holds two composable lambdas created once at class load, one wrapping a DialogTextButton and one
 * a SenderEmailWarningFunction built with 5; each integer key lets Compose tell the lambdas apart.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdaHolder {

	@NotNull
	public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1754250220, false, new DialogTextButton());

	@NotNull
	public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(-1794369481, false, new app.ralvalix.SenderEmailWarningFunction(5));
}
