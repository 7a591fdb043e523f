package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope

/** A merged one-argument lambda; [kind] picks the body. */
class c_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Going back, the previous screen slides in toward the right over 500 ms.
        else -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(500))
    }
}
