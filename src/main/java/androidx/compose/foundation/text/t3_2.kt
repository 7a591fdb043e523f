/*
 * Dispatches three call-time arguments together with a captured value b, and the selector a picks
 * the branch. Branch 0 hands everything to libraryLambda, naming its target by class and member
 * strings. Every other value of a treats b as a Context and launches a module screen with the
 * given extras.
 */
package androidx.compose.foundation.text

class t3_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        return when (a) {
            // The captured value and all three arguments pass through unchanged, so their types
            // are checked only by the target.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldSizeKt", "legacyTextFieldMinSize\$lambda\$0", b
          , p1, p2, p3)
            else -> { val
                context: android.content.Context
                = b as android.content.Context
val
                navigationHandler: app.intent.CommunicationHolder
                = p1 as app.intent.CommunicationHolder
val
                module: String
                = p2 as String
val
                bundle: android.os.Bundle
                = p3 as android.os.Bundle
// b supplies the launch context, p2 names the module and p3 becomes the extras. Any cast mismatch
// throws before the launch.
navigationHandler.communication.launchWithExtras(context, module, bundle)
                Unit
              }
        }
    }
}
