/*
 * A single class serving five callback interfaces, each of which forwards to one helper. It also
 * holds static helpers for text-style hashing, building string lists, raising Compose runtime
 * errors, content provider operations, URI paths and a value made through a builder.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.android.gms.internal.mlkit_vision_common.zzai;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.stripe.stripeterminal.io.sentry.android.core.ContextUtils;
import com.stripe.stripeterminal.io.sentry.android.core.util.AndroidLazyEvaluator;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

import kotlin.KotlinNothingValueException;

public final class n2_2 implements Interpolator, PrimitiveConstructor.PrimitiveConstructionFunction, AndroidLazyEvaluator.AndroidEvaluator, Continuation, l4.e_2 {
    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float fraction) {
        // Delegates the easing curve to Transition.g for the given fraction.
        return Transition.g(fraction);
    }

    /**
     * Computes (hash + offset) * multiplier in int arithmetic, which wraps on overflow; for
     * example, hash 7, offset 3 and multiplier 31 give 310.
     */
    public static int a(TextStyle textStyle, int offset, int multiplier) {
        return (textStyle.hashCode() + offset) * multiplier;
    }

    /**
     * Appends the value, stores the finished text in the list, and returns a fresh builder seeded
     * with start; for example, "a=" with 5 and start "b=" adds "a=5" and returns "b=".
     */
    public static StringBuilder e(StringBuilder builder, int value, ArrayList list, String start) {
        builder.append(value);
        list.add(builder.toString());
        return new StringBuilder(start);
    }

    /**
     * Calls composeRuntimeError with the message first, then returns the exception so the call
     * site can end in a throw statement.
     */
    public static KotlinNothingValueException f(String message) {
        ComposerKt.composeRuntimeError(message);
        return new KotlinNothingValueException();
    }

    public static void g(ContentProviderOperation.Builder builder, String key, String value, ArrayList list) {
        // Sets one column value, builds the operation and appends it to the caller's batch list.
        list.add(builder.withValue(key, value).build());
    }

    public static Uri c(Uri uri, String path) {
        // Appends one encoded path segment to a copy of the URI; the given Uri itself stays
        // unchanged.
        return uri.buildUpon().appendPath(path).build();
    }

    public static zzai d(int value) {
        zzae builder = new zzae();
        builder.zza(value);
        // Sets the value on a fresh zzae builder and returns what zzb builds.
        return builder.zzb();
    }

    @Override
    public Object b(l4.s container) {
        // Forwards the component container to the registrar's static factory and returns its
        // product.
        return FirebaseInstallationsRegistrar.a(container);
    }

    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Casts the key to AesCmacKey; any other key type throws ClassCastException rather than
        // GeneralSecurityException.
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }

    @Override // com.stripe.stripeterminal.io.sentry.android.core.util.AndroidLazyEvaluator.AndroidEvaluator
    public Object evaluate(Context context) {
        // Evaluates lazily through ContextUtils.a for the given context.
        return ContextUtils.a(context);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Ignores the task entirely, including a failed one, and always yields the Integer 403.
        return 403;
    }
}
