package androidx.camera.core.impl.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** A step of emitting a layout node, shared by the compiled composables that emit one. */
public final class a_2 {
    /**
     * Sets the node's composite key hash and reconciles the node; hands back the modifier setter,
     * which the caller applies with the materialized modifier.
     */
    public static Function2 d(ComposeUiNode.Companion companion, Composer composer, int hash, Composer reconcileComposer) {
        // Updater's set and reconcile, which Java can't call by their names.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, companion.getSetCompositeKeyHash());
        }
        Function1 assertion = companion.getApplyOnDeactivatedNodeAssertion();
        reconcileComposer.apply(Unit.INSTANCE, (node, unit) -> { assertion.invoke(node); return Unit.INSTANCE; });
        return companion.getSetModifier();
    }

    /** Joins three strings in order, as a string template does. */
    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
