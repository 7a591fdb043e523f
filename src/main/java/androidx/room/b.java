package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Merged Function0 lambdas over three captured values; a picks the body. Case 2, the exchange
 * rate list's new-rate button, is the one built.
 */
public final class b implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public b(int id, Object first, Object second, Object third) {
        this.a = id;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final Object invoke() {
        // Case 2: the add callback takes the currency code and then its name.
        ((Function2) this.c).invoke((String) this.b, (String) this.d);
        return Unit.INSTANCE;
    }
}
