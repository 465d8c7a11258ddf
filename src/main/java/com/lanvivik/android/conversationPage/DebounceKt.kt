package com.lanvivik.android.conversationPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Leading-edge throttle: the first call runs f at once, and later calls are dropped until
 * timeoutMillis has passed after f returns.
 */
fun <T> debounce(
    timeoutMillis: Long,
    coroutineContext: CoroutineContext,
    f: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { param: T ->
        if (debounceJob?.isCompleted != false) {
            debounceJob = CoroutineScope(coroutineContext).launch {
                f(param)
                delay(timeoutMillis)
            }
        }
    }
}
