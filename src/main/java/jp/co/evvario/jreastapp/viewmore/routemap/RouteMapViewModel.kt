/*
 * Tracks an overlay visibility for a route map web page. It starts GONE, becomes VISIBLE when the
 * page is closed, and returns to GONE when the page is ready. dismissEvent emits a Unit on events,
 * which is dropped if no collector is waiting on the rendezvous channel.
 */
package jp.co.evvario.jreastapp.viewmore.routemap

import android.view.View
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.webview.WebViewPageListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class RouteMapViewModel @Inject constructor() : ViewModel(), WebViewPageListener {
    private val eventChannel = Channel<Unit>()
    val events = eventChannel.receiveAsFlow()

    private val _visibility = MutableStateFlow<Int>(View.GONE)
    val visibility: StateFlow<Int> get() = _visibility

    fun dismissEvent() {
        eventChannel.trySend(Unit)
    }

    override fun onPageReady() {
        _visibility.value = View.GONE
    }

    override fun onPageClosed() {
        _visibility.value = View.VISIBLE
    }
}
