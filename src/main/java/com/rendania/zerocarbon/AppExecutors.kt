/*
 * Keeps two executors: a fixed pool of three threads for background network work, and one that
 * posts each task to the main looper so it runs on the UI thread.
 */
package com.rendania.zerocarbon

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppExecutors(private val networkIO: Executor, private val mainThread: Executor) {
    @Inject
    constructor() : this(Executors.newFixedThreadPool(3), MainThreadExecutor())

    fun networkIO(): Executor {
        return networkIO
    }

    fun mainThread(): Executor {
        return mainThread
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // post queues the task on the main thread's message queue instead of running it on the
            // calling thread.
            mainThreadHandler.post(command)
        }
    }
}
