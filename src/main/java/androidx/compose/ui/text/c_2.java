/*
 * Three-argument function chosen by a, with b captured. Case 0 hands b as a LocaleList, a string
 * and two integer positions to the upper-casing body. Any other a treats b as a Function3,
 * forwards an int and two strings to it and returns Unit.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class c_2 implements Function3 {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.AnnotatedStringKt", "toUpperCase$lambda$0", (LocaleList) this.b, (String) obj, (Integer) obj2, (Integer) obj3);
            default:
                Function3 function3 = (Function3) this.b;
                // Unboxing throws NullPointerException on a null first argument; only the two
                // strings get null defaults.
                int intValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                // A null string becomes empty, so (3, null, "x") reaches b as (3, "", "x").
                if (str == null) {
                    str = "";
                }
                String str2 = (String) obj3;
                if (str2 == null) {
                    str2 = "";
                }
                function3.invoke(Integer.valueOf(intValue), str, str2);
                return unit;
        }
    }
}
