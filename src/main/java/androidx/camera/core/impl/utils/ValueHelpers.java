/*
 * Static helpers that each fold a side effect or a library call into one returned value, so
 * callers can use them inline; none of them keep state.
 */
package androidx.camera.core.impl.utils;

import android.content.ContentProviderOperation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

import com.google.android.gms.internal.play_billing.zzep;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ValueHelpers {
    /**
     * The result is zzep.zzC(value) plus first plus second; value reaches the sum only through
     * zzC.
     */
    public static int sumThree(int value, int first, int second) {
        return zzep.zzC(value) + first + second;
    }

    /**
     * Stores value under key in the builder, then returns first + second, so 2 and 3 give 5
     * whatever value is.
     */
    public static int putValueAndSum(int value, ContentProviderOperation.Builder builder, String key, int first, int second) {
        builder.withValue(key, value);
        return first + second;
    }

    public static String concatStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Sets the composite key hash on composer and reconciles the deactivated-node assertion on
     * otherComposer, then returns the modifier setter for the caller to apply next.
     */
    public static Function2 setNodeUpdates(ComposeUiNode.Companion companion, Composer composer, Integer hash, Composer otherComposer) {
        Updater.set_impl_2(composer, hash, companion.getSetCompositeKeyHash());
        Updater.reconcile_impl(otherComposer, companion.getApplyOnDeactivatedNodeAssertion());
        return companion.getSetModifier();
    }

    /**
     * The list gets the whole builder text after the flag is appended, so "x=" becomes "x=true",
     * and the builder keeps the appended text.
     */
    public static void appendAndAdd(StringBuilder builder, boolean flag, ArrayList list) {
        builder.append(flag);
        list.add(builder.toString());
    }
}
