package androidx.compose.material3

/**
 * A merged lambda of the app: only its case that the currency list's more-options item names is
 * held here (2: runs the first action, then the second).
 */
class l4_2(private val a: Int, private val first: () -> Unit, private val second: () -> Unit) : () -> Unit {
    override fun invoke() = when (a) {
        else -> {
            first()
            second()
        }
    }
}
