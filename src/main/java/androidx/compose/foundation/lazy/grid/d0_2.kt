/*
 * Holds six values fixed when a grid line prefetch is scheduled. When called with a prefetch
 * result scope, it forwards them in declaration order, followed by the scope, to the named line
 * prefetch body and returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import kotlin.jvm.internal.Ref

/** Prefetch callback that hands its captured measure state to the grid's prefetch scope. */
class d0_2(
    a: ArrayList<*>,
    b: Ref.IntRef,
    c: List<*>,
    d: Function1<*, *>,
    e: Int,
    f: LazyGridMeasureResult,
) : Function1<Any?, Any?> {

    @JvmField
    val a: List<*> = a

    @JvmField
    val b: Ref.IntRef = b

    @JvmField
    val c: List<*> = c

    @JvmField
    val d: Function1<*, *> = d

    @JvmField
    val e: Int = e

    @JvmField
    val f: LazyGridMeasureResult = f

    override fun invoke(o: Any?): Any? {
        val f = this.f
        // Anything other than a PrefetchResultScope fails here with ClassCastException before any
        // value is forwarded.
        val scope = o as LazyLayoutPrefetchState.PrefetchResultScope
        return app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState\$prefetchScope\$1", "scheduleLinePrefetch\$lambda\$0\$0\$0\$0", a, b, c, d, e, f, scope)
    }
}
