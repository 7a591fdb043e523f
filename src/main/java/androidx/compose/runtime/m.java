/*
 * A two-argument composable callback with three behaviours chosen by field a. Kind 0 forwards
 * movable content, its parameter, the composer and the boxed flags to LinkComposer.e. The default
 * passes a serializer, a saved-state configuration, a saver scope and a value to a named saver
 * library body. Kind 1 emits a column layout node by hand: it starts or reuses a node and sets its
 * policy, locals and modifier. It then writes a status row with the domain type label and, for
 * unauthenticated domains only, a hint, before closing the node.
 */
package androidx.compose.runtime;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.savedstate.serialization.SavedStateConfiguration;

import com.zoho.invoice.compose.components.ComposeSpacers;
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType;
import com.zoho.modules.settings.senderEmailPreference.ui.DomainDetailsRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

public final class m implements Function2 {
    // Selects which call invoke() makes.
    public final int a;
    public final Object b;
    public final Object c;

    public m(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                return LinkComposer.e((MovableContent) this.b, this.c, (Composer) p1, (Integer) p2);
            case 1:
                SenderEmailPreferenceDomainType senderEmailPreferenceDomainType = (SenderEmailPreferenceDomainType) this.b;
                Function0 action = (Function0) this.c;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Flags whose low two bits equal 2 let the composer skip; for example, 2 or 6 may
                // skip, while 3 or 5 run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1791260996, intValue, -1, "com.zoho.modules.settings.senderEmailPreference.ui.DomainTypeViewHandler.<anonymous> (SenderEmailPreferenceViewHandler.kt:773)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The composite key hash is a Long folded to an int by Long.hashCode, which
                    // XORs its high and low 32-bit halves.
                    int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = companion2.getConstructor();
                    // A null applier goes to invalidApplier before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // startReusableNode pairs with endNode below, and every step between them must
                    // run to keep the node tree and the slot table in step.
                    composer.startReusableNode();
                    // While inserting, a new ComposeUiNode is made with the constructor; on
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer nodeComposer = (Composer) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.Updater", "constructor-impl", composer);
                    androidx.camera.video.internal.a_2.g(companion2, nodeComposer, columnMeasurePolicy, nodeComposer, currentCompositionLocalMap);
                    app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.Updater", "set-impl", nodeComposer, materializeModifier, androidx.camera.core.impl.utils.a_2.d(companion2, nodeComposer, currentCompositeKeyHashCode, nodeComposer));
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    String label = DomainDetailsRow.domainTypeLabel(senderEmailPreferenceDomainType, composer, 0);
                    // Passes the status color resource, the label for this domain type and the
                    // captured action to the status row.
                    ComposeSpacers.statusRow(null, ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zb_setting_status, composer, 0), label, false, null, null, null, action, composer, 0, 121);
                    // Each branch opens a replace group with its own key, so a change of domain
                    // type replaces the hint group rather than misaligning slots. The else branch
                    // opens an empty group to keep the structure matched.
                    if (senderEmailPreferenceDomainType == SenderEmailPreferenceDomainType.UNAUTHENTICATED_DOMAIN) {
                        composer.startReplaceGroup(885389796);
                        DomainDetailsRow.unauthenticatedDomainHint(false, 0, composer, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(885462832);
                        composer.endReplaceGroup();
                    }
                    // Closes the node opened by startReusableNode, after the hint group has been
                    // closed.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 and 1 reaches this branch, and p1 must be a SaverScope.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.saveable.serialization.SerializableSaverKt", "serializableSaver$lambda$0", (KSerializer) this.b, (SavedStateConfiguration) this.c, (SaverScope) p1, p2);
        }
    }
}
