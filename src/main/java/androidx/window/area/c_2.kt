package androidx.window.area

/** The app's merged Runnable that TaskExecutor's threads run: kind 1 runs the task it wraps. */
class c_2(private val task: Runnable, private val kind: Int) : Runnable {
    override fun run() {
        task.run()
    }
}
