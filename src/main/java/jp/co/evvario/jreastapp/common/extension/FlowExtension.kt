/*
 * Throttles a flow by time: the first value passes at once, and later values are dropped until
 * windowMillis has elapsed on the elapsedRealtime clock, which is monotonic.
 */
package jp.co.evvario.jreastapp.common.extension

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes the first value on at once and drops the values that follow within [windowMillis] of
 * it (a tap guard: repeated taps act once).
 */
fun <T> Flow<T>.debounceFlow(windowMillis: Long): Flow<T> = flow {
    // -1 marks that nothing has been emitted yet, so the first value always passes.
    var lastEmitted = -1L
    collect { value ->
        val now = SystemClock.elapsedRealtime()
        if (lastEmitted < 0 || now - lastEmitted >= windowMillis) {
            lastEmitted = now
            emit(value)
        }
    }
}
