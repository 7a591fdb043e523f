/*
 * Builds a compare-plans table from the subscription view model's UI state. The state flow is
 * collected with the lifecycle, and every plan price in the plan map is flattened into one list.
 * Each amount becomes a monthly figure, formatted with a currency symbol taken from a single plan.
 * The strings travel in a Bundle to TableKt.Table, which sits inside a top-aligned, horizontally
 * centered Column node. The composer's restart group, replace group and node must each close in
 * reverse order of opening.
 */
package com.zoho.invoice.settings.subscription2.screens;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.FunctionKeyMeta;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;
import com.zoho.invoice.ui.table.TableKt;
import com.zoho.invoice.ui.table.TableUtil;
import com.zoho.invoice.util.InvoiceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uistate.InAppSubscribeUiState;
import vm.PlanDetails2;

public final class ComparePlansScreenKt {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @FunctionKeyMeta(endOffset = 1707, key = 2033391851, startOffset = 644)
    public static final void ComparePlansScreen(@NotNull InAppSubscribeViewModel inAppSubscribeViewModel, @Nullable Composer composer, int changed) {
        // These are the flags used for skipping: the caller's changed bits plus what this call
        // learns about the view model.
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(2033391851);
        // Bits 1–2 (mask 6) describe the view model argument. When both are zero the caller did
        // not know, so the composer compares the instance with the one stored last time and
        // records 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            if (startRestartGroup.changedInstance(inAppSubscribeViewModel)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the view model is known to be unchanged and bit 0 is
        // clear. For example, dirty 2 skips, while dirty 4, or dirty 3 from a forced call, runs.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2033391851, dirty, -1, "com.zoho.invoice.settings.subscription2.screens.ComparePlansScreen (ComparePlansScreen.kt:16)");
            }
            ArrayList priceList = new ArrayList();
            ArrayList amounts = new ArrayList();
            // Mask 7 lets the lifecycle owner, minimum state and coroutine context take their
            // defaults. Reading the returned State makes this function run again when uiState
            // emits.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) inAppSubscribeViewModel.getUiState(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, startRestartGroup, 0, 7);
            TreeMap<Integer, ArrayList<PlanDetails2>> treeMap = ((InAppSubscribeUiState) collectAsStateWithLifecycle.getValue()).getPlanMap();
            // With no plan map yet, amounts stays empty and the table receives an empty price
            // list.
            if (treeMap != null) {
                Iterator it = treeMap.entrySet().iterator();
                while (it.hasNext()) {
                    // TreeMap hands entries over in ascending key order, and each key's list is
                    // walked in list order, so prices follow the map keys.
                    Iterator planIterator = ((Iterable) ((Map.Entry) it.next()).getValue()).iterator();
                    while (planIterator.hasNext()) {
                        Float f = ((PlanDetails2) planIterator.next()).price;
                        // A plan with no price still adds 0.0, so the list keeps one amount per
                        // plan.
                        amounts.add(Float.valueOf(f != null ? f.floatValue() : 0.0f));
                    }
                }
            }
            // The loop makes a varying number of composer calls (one context read per amount), so
            // it sits in its own replace group, closed right after the loop.
            startRestartGroup.startReplaceGroup(-120536016);
            int index = 0;
            for (Object next : amounts) {
                int nextIndex = index + 1;
                // This stops the index if it wraps negative past Integer.MAX_VALUE items.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Float amount = (Float) next;
                InvoiceUtil invoiceUtil = InvoiceUtil.instance;
                Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The division is done in float and then widened to double, so d carries float
                // precision. For example, 120000000 gives 10.0.
                double d = 0.0d;
                if (amount != null) {
                    // Monthly amount from a yearly price held in micro-units
                    d = amount.floatValue() / 12000000;
                }
                // The plan map is read again on every pass. The symbol comes from the first plan
                // in the list stored under key 0, not from the plan being formatted, so all prices
                // share it. If key 0 is absent, symbol stays null, and an empty list there makes
                // get(0) throw.
                TreeMap<Integer, ArrayList<PlanDetails2>> currencyPlans = ((InAppSubscribeUiState) collectAsStateWithLifecycle.getValue()).getPlanMap();
                String symbol = null;
                ArrayList firstPlans = currencyPlans != null ? (ArrayList) currencyPlans.get(0) : null;
                PlanDetails2 planDetails2 = firstPlans != null ? (PlanDetails2) firstPlans.get(0) : null;
                String str = planDetails2 != null ? planDetails2.currency : null;
                if (str != null) {
                    // Only the first character of the first plan's currency is passed on
                    symbol = String.valueOf(str.charAt(0));
                }
                invoiceUtil.getClass();
                // Here index always equals priceList's size, so this call appends and keeps the
                // order of amounts.
                priceList.add(index, InvoiceUtil.formatCurrency(context, d, symbol));
                index = nextIndex;
            }
            startRestartGroup.endReplaceGroup();
            // The formatted prices reach Table only through this Bundle, under the key
            // "priceslist".
            Bundle bundleOf = BundleKt.bundleOf();
            bundleOf.putStringArrayList("priceslist", priceList);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, startRestartGroup, 48);
            // The long composite key hash is folded to an int with Long.hashCode before it is
            // handed to the node setup calls below.
            int currentCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(startRestartGroup, companion);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A reusable node is opened. On first composition it is built from the ComposeUiNode
            // constructor, otherwise the existing node is reused. endNode closes it once Table has
            // emitted its content.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }

            Composer nodeUpdater = startRestartGroup;
            androidx.camera.video.internal.a_2.g(companion2, nodeUpdater, measurePolicy, nodeUpdater, currentCompositionLocalMap);
            Function2 setModifier = androidx.camera.core.impl.utils.a_2.d(companion2, nodeUpdater, currentCompositeKeyHash, nodeUpdater);
            // Updater's set, which Java can't call by its name: a new or changed modifier is stored and applied.
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), materializeModifier)) {
                nodeUpdater.updateRememberedValue(materializeModifier);
                nodeUpdater.apply(materializeModifier, setModifier);
            }
            // Table gets the Column's scope, so its content is placed inside this Column.
            TableKt.Table(ColumnScopeInstance.INSTANCE, TableUtil.TableType.TABLE_SUBSCRIPTION_FEATURE, bundleOf, startRestartGroup, 54);
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise
        // the scope is given an object built from the view model and the original changed value,
        // not dirty.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new com.stripe.android.paymentsheet.addresselement.u(inAppSubscribeViewModel, changed, 1));
        }
    }
}
