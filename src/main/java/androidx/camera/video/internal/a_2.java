package androidx.camera.video.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** A step of emitting a layout node, shared by the compiled composables that emit one. */
public final class a_2 {
    /**
     * Sets the node's measure policy and resolved composition locals; hands back the key-hash
     * setter, which the caller applies next.
     */
    public static Function2 g(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap locals) {
        set(composer, measurePolicy, companion.getSetMeasurePolicy());
        set(localsComposer, locals, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }

    /** Updater's set, which Java can't call by its name: a new or changed value is stored and applied. */
    static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
