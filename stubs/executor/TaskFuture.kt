package executor

import androidx.concurrent.futures.AbstractResolvableFuture

/**
 * Stand-in for a task future of a library under a renamed package that no registry serves under
 * this name, only what the app's merged runnable `camera/core/imagecapture/x_2` uses: the runner
 * of a task, whose owning future a failing task fails. The future is androidx concurrent's (served).
 */
@Suppress("RestrictedApi")
class TaskFuture<V> : AbstractResolvableFuture<V>() {
    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)

    /** Runs the future's task; `this$0` is the future it completes. */
    class Runner(@JvmField val `this$0`: TaskFuture<*>)
}
