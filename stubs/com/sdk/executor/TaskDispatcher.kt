/*
 * Stand-ins for the Tap to Pay reader software's task dispatch types (not served) that its
 * TaskExecutor (src/main/java/com/sdk/executor) names: the dispatcher type, its default, and the
 * pool's rejection handler, which runs a task the full pool turns away on the caller's thread.
 */
package com.sdk.executor

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

interface TaskDispatcher

class DefaultTaskDispatcher : TaskDispatcher

class RejectHandler : RejectedExecutionHandler {
    override fun rejectedExecution(task: Runnable, executor: ThreadPoolExecutor) {
        if (!executor.isShutdown) task.run()
    }
}
