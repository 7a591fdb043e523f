/*
 * Wraps one captured object and a case index, both fixed at construction, as a one-argument
 * function. Each invoke casts the captured object and the argument to the types of the branch that
 * caseIndex picks. It then either hands both to a helper or does the work inline. A type that does
 * not match the branch throws ClassCastException. Any index outside 0 to 11, negatives included,
 * falls through to the last branch.
 */
package androidx.compose.foundation.gestures

/** Single-argument callback that runs the branch chosen by [caseIndex], using [captured] as its bound state. */
public class n0(@JvmField public val captured: Any?, @JvmField public val caseIndex: Int) : (Any?) -> Any? {
    public override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> androidx.compose.foundation.gestures.b(captured as androidx.compose.runtime.State<*>, value as androidx.compose.ui.geometry.Offset)
        1 -> androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent.f(captured as androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan, value as Int)
        2 -> androidx.compose.material3.a(captured as androidx.compose.runtime.MutableIntState, value as androidx.compose.ui.unit.IntSize)
        3 -> androidx.compose.material3.B(captured as androidx.compose.material3.SearchBarState, value as androidx.compose.ui.layout.LayoutCoordinates)
        4 -> androidx.room.AmbiguousColumnResolver.c(captured as kotlin.jvm.internal.Ref.ObjectRef<*>, value as List<*>)
        5 -> {
val cache = captured as coil.disk.DiskLruCache
value as java.io.IOException
// The IOException is only cast and never inspected, so every exception that reaches this branch
// sets the same flag on the cache and returns Unit.
cache.k = true
Unit
}
        6 -> com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor.Companion.b(captured as com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel, value as com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod)
        7 -> com.stripe.android.paymentsheet.verticalmode.m(captured as com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor, value as com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod)
        8 -> com.stripe.android.ui.core.elements.d(captured as com.stripe.android.ui.core.elements.CardDetailsSectionController, value as com.stripe.android.ui.core.cardscan.CardScanResult)
        9 -> {
val sheetState = captured as components.BottomSheetState2
value as androidx.compose.runtime.DisposableEffectScope
// The new ComponentDisposer built from the sheet state is this branch's return value; the scope
// argument is only type-checked.
com.zoho.finance.module.custommodule.details.ui.ComponentDisposer(sheetState)
}
        10 -> {
captured as com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment
val text = value as String
// Each text change becomes exactly one TextChanged event sent to the fragment's view model.
captured.viewModel.onEvent(ui.TransporterEvent.TextChanged(text))
Unit
}
        11 -> {
captured as serializers.TripleValueSerializer
val builder = value as descriptors.ScopeReceiver
// Elements are added in the fixed order first, second, third, and each carries the descriptor of
// its own matching serializer.
descriptors.ScopeReceiver.addElement(builder, "first", captured.firstSerializer.descriptor)
descriptors.ScopeReceiver.addElement(builder, "second", captured.secondSerializer.descriptor)
descriptors.ScopeReceiver.addElement(builder, "third", captured.thirdSerializer.descriptor)
Unit
}
        else -> com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries.g(captured as Function3<Any?, Any?, Any?, Any?>, value as com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor)
    }
}
