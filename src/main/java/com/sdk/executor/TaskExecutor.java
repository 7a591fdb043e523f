/*
 * Holds a small thread pool and a dispatcher. Its static helpers either run a task on the calling
 * thread or wrap it in a low-priority thread.
 */
package com.sdk.executor;

import androidx.window.area.c_2;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor implements TaskDispatcher {
    LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
    TaskDispatcher dispatcher;
    private ThreadPoolExecutor threadPoolExecutor;

    public TaskExecutor() {
        RejectHandler handler = new RejectHandler();
        // With an unbounded deque, the pool keeps to its single core thread and queues extra tasks
        // rather than starting a second thread.
        this.threadPoolExecutor = new ThreadPoolExecutor(1, 2, 60L,
                TimeUnit.SECONDS, this.workQueue, handler);
        this.dispatcher = new DefaultTaskDispatcher();
    }

    private static void runDirect(Runnable r) {
        r.run();
    }

    private static Thread newThread(Runnable r) {
        Thread th = new Thread(new c_2(r, 1));
        // lowest thread priority
        th.setPriority(1);
        return th;
    }

    public static void execute(Runnable r) {
        // Runs r synchronously on the caller's thread before returning.
        runDirect(r);
    }

    public static Thread createThread(Runnable r) {
        return newThread(r);
    }
}
