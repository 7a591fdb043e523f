/*
 * Gives a Gson object constructor whose construct call returns a new, empty ConcurrentHashMap each
 * time, next to small static arithmetic and string-building helpers.
 */
package androidx.compose.animation;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public final class a_2 implements com.nimbusds.jose.shaded.gson.internal.ObjectConstructor {
    /**
     * Multiplication binds first: a(2, 3, 4, 5) gives 2*3 + 4 + 5 = 15.
     */
    public static int a(int x, int y, int z, int w) { return x * y + z + w; }
    public static String b(StringBuilder sb, float f, char c) { sb.append(f); sb.append(c); return sb.toString(); }
    public static void c(Integer num, StringBuilder sb, ArrayList arrayList) { sb.append(num.intValue()); arrayList.add(sb.toString()); }
    @Override // com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
    public final Object construct() {
        return new ConcurrentHashMap();
    }
}
