/*
 * A three-argument callback with two behaviours picked by id. Id 0 passes the captured list and
 * TextStyleBuffer to TextStyleBuffer.a, together with the first argument and two Integer
 * arguments. Any other id passes the captured qq.n and tab-row scope to the scope's a helper, with
 * the measure scope, measurable and constraints.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.material3.TabRowKt$ScrollableTabRowImpl$1$scope$1$1;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class p2_2 implements Function3 {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Id 0 expects b to be an ArrayList and c a TextStyleBuffer; any other id expects qq.n and the
     * tab-row scope.
     */
    public p2_2(int id, Object first, Object second) {
        this.a = id;
        this.b = first;
        this.c = second;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.a) {
            case 0:
                return TextStyleBuffer.a((ArrayList) this.b, (TextStyleBuffer) this.c, obj, (Integer) obj2, (Integer) obj3);
            default:
                return TabRowKt$ScrollableTabRowImpl$1$scope$1$1.a((qq.n) this.b, (TabRowKt$ScrollableTabRowImpl$1$scope$1$1) this.c, (MeasureScope) obj, (Measurable) obj2, (Constraints) obj3);
        }
    }
}
