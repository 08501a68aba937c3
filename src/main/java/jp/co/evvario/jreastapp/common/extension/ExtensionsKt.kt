package jp.co.evvario.jreastapp.common.extension

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/** Emits only the last value of each burst that is followed by [timeoutMillis] of silence. */
@OptIn(FlowPreview::class)
fun <T> Flow<T>.debounced(timeoutMillis: Long): Flow<T> = debounce(timeoutMillis)

/** True when the string is neither null nor empty. */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
