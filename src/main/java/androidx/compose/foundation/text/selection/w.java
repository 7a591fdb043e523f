/*
 * Adapts a four-argument LazyItemContent call to libraryLambda, casting the arguments in order to
 * coroutine context, Android context, selected text type and locale list. A wrong type fails with
 * ClassCastException before the call is made.
 */
package androidx.compose.foundation.text.selection;

import android.content.Context;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.coroutines.CoroutineContext;

import sql.LazyItemContent;

public final class w implements LazyItemContent {
    @Override
    public final Object invoke(Object coroutineContext, Object context, Object selectedTextType, Object localeList) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt", "PlatformSelectionBehaviorsFactory$lambda$0", (CoroutineContext) coroutineContext, (Context) context, (SelectedTextType) selectedTextType, (LocaleList) localeList);
    }
}
