package com.lanvivik.android

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The app's shared background executor for disk and network work. */
class AppExecutors private constructor(val ioExecutor: Executor) {
    companion object {
        val instance: AppExecutors by lazy { AppExecutors(Executors.newFixedThreadPool(3)) }
    }
}
