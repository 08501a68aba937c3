/*
 * Adapts a Boolean callback to a FlowCollector, handing each emitted value straight to the
 * callback.
 */
package jp.co.evvario.jreastapp.common.routesearch.settings.realtime

import kotlin.Unit

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollStateCollector(private val callback: Function1<Boolean, Unit>) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
        callback(value)
    }
}
