/*
 * Collects stateless static helpers that each compute one value from their arguments. The
 * arithmetic and encoded-size helpers return an Int so callers can feed the result into further
 * sums. One helper reads a font size from the theme, and another tags a class name.
 */
package androidx.compose.foundation.text

object s2_2 {
    @JvmStatic
    fun a(
        a: Int, b: Int, c: Int, d: Int,
    ): Int = ((a - b).times(c)).plus(d)

    @JvmStatic
    fun b(
        value: Long, adapter: com.squareup.wire.ProtoAdapter<Long>, tag: Int, runningSum: Int,
    ): Int = adapter.encodedSizeWithTag(tag, value).plus(runningSum)

    @JvmStatic
    @JvmName("c")
    @androidx.compose.runtime.Composable
    fun c(
        t: androidx.compose.material3.MaterialTheme,
    ): androidx.compose.ui.unit.TextUnit = t.typography
          .bodyMedium.fontSize

    @JvmStatic
    fun d(
        bundle: android.os.Bundle, arg: String?, keyword: String, key: String?, name: String?,
    ): Any? =         bundle.get(name)


    @JvmStatic
    fun e(
        clazz: Class<*>, sb: StringBuilder, tag: String?,
    ): String {
        // Keeps whatever sb already holds, then appends the class name and tag. A null tag appends
        // the text "null".
        sb.append(clazz.name)
        sb.append(tag)
        return sb.toString()
    }
}
