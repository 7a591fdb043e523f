/*
 * Holds static helpers beside two callbacks. As a byte-array mapper it turns a Context into its
 * app's minimum SDK level as text, and as a Sentry consumer it casts each accepted object to
 * Resettable and hands it to OutboxSender.b. The helpers pick a spinner's item from a list, build
 * strings, copy maps into read-only ones and run two Updater steps for a Compose UI node.
 */
package androidx.compose.animation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Spinner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer;
import com.stripe.stripeterminal.io.sentry.OutboxSender;
import com.stripe.stripeterminal.io.sentry.hints.Resettable;
import com.stripe.stripeterminal.io.sentry.util.HintUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.functions.Function2;

import encoding.ByteMapperHolder;

public final class c_2 implements HintUtils.SentryConsumer, ByteMapperHolder.ByteArrayMapper {
    public static int b() { return new Random().nextInt(); }
    /**
     * The index is the selected position less offset: position 3 with offset 1 reads item 2, while
     * position 0 with offset 1 gives -1 and the list throws IndexOutOfBoundsException.
     */
    public static Object c(Spinner spinner, int offset, ArrayList arrayList) { return arrayList.get(spinner.getSelectedItemPosition() - offset); }
    public static String d(String str, boolean value) { return new StringBuilder(str).append(value).toString(); }
    /**
     * The map is copied first, so later edits to the passed map don't show through the returned
     * read-only map.
     */
    public static Map e(HashMap hashMap) { return Collections.unmodifiableMap(new HashMap(hashMap)); }
    /**
     * Runs the Updater init step on the first composer and then the reconcile step on the second,
     * and returns the companion's modifier setter for the caller to apply.
     */
    public static Function2 f(ComposeUiNode.Companion companion, Composer composer, Integer compositeKeyHash, Composer reconcileComposer) {
        app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.Updater", "init-impl", composer, compositeKeyHash, companion.getSetCompositeKeyHash());
        app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.Updater", "reconcile-impl", reconcileComposer, companion.getApplyOnDeactivatedNodeAssertion());
        return companion.getSetModifier();
    }
    public static void g(StringBuilder sb, Timer timer, ArrayList arrayList) { sb.append(timer); arrayList.add(sb.toString()); }

    @Override // encoding.ByteMapperHolder.ByteArrayMapper
    public final String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.minSdkVersion);
        }
        // With no application info the result is an empty string, not null.
        return "";
    }

    @Override // HintUtils.SentryConsumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any object that isn't Resettable.
        OutboxSender.b((Resettable) obj);
    }
}
