package storage

import android.app.Activity

/** Closes the screen when it runs (posted with a delay); type tells the posting screens apart. */
class DelayedFinishTask(private val activity: Activity, private val type: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) activity.finish()
    }
}
