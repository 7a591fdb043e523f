/*
 * Static helpers that each fold a few library calls into one step: a one-entry Bundle, a builder
 * result after a map update, string concatenation, adding a form field, and formatting two
 * booleans.
 */
package androidx.compose.runtime;

import android.os.Bundle;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.stripe.wirecrpc.WirecrpcTypeGenExtKt;

import java.util.Collections;
import java.util.HashMap;

import okhttp3.FormBody;

public final class f0_2 {
    /**
     * Returns a new Bundle that holds only the given key and string value.
     */
    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
    /**
     * Stores entry in targetMap under the annotation's type, replacing any earlier entry for that
     * type. It then returns what a new zzay yields after zza(tag).
     */
    public static zzbc b(zzbc annotation, HashMap targetMap, zzbc entry, HashMap sourceMap, int tag) {
        targetMap.put(annotation.annotationType(), entry);
        Collections.unmodifiableMap(new HashMap(sourceMap));
        zzay builder = new zzay();
        builder.zza(tag);
        return builder.zzb();
    }
    /**
     * Appends the string form of value to prefix; a null value gives the prefix followed by
     * "null".
     */
    public static String c(Object value, String prefix) {
        return (new StringBuilder(prefix)).append(value).toString().toString();
    }
    /**
     * Adds name with value as a form field, then returns the result of wrapWith on first and
     * second. value must be non-null.
     */
    public static String d(String value, FormBody.Builder builder, String name, String first, String second) {
        builder.add(name, value.toString());
        return WirecrpcTypeGenExtKt.wrapWith(first, second);
    }
    /**
     * Appends to the caller's builder and returns its whole contents, including any earlier text.
     * For example, an empty builder with true, ", ", false and ")" gives "true, false)".
     */
    public static String e(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder.toString();
    }
}
