/*
 * Holds the state and one-shot events for a license screen. A non-null selected library means its
 * dialog is open. Back and dismiss signals go out through channels, and the tap and dialog methods
 * simply forward to the core methods.
 */
package jp.co.evvario.jreastapp.viewmore.about

import androidx.lifecycle.ViewModel
import app.common.UrlOpener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import com.mikepenz.aboutlibraries.entity.Library

class OssLicenseViewModel(
    private val urlOpener: UrlOpener
) : ViewModel() {

    /**
     * A default channel has no buffer, so trySend delivers only while a collector is waiting;
     * otherwise the event is dropped.
     */
    private val backEventsChannel = Channel<Unit>()
    val backEvents: Flow<Unit> = backEventsChannel.receiveAsFlow()

    private val dismissEventsChannel = Channel<Unit>()
    val dismissEvents: Flow<Unit> = dismissEventsChannel.receiveAsFlow()

    private val selectedLibraryState = MutableStateFlow<Library?>(null)
    val selectedLibraryFlow: StateFlow<Library?> = selectedLibraryState

    fun clearSelectedLibrary() {
        selectedLibraryState.value = null
    }

    fun selectLibrary(library: Library) {
        selectedLibraryState.value = library
    }

    fun onDismiss() {
        dismissEventsChannel.trySend(Unit)
    }

    fun onBack() {
        backEventsChannel.trySend(Unit)
    }

    fun openUrl(url: String) {
        // Any string starting with http, so both http and https, goes to the opener; all others
        // are ignored.
        if (url.startsWith("http")) {
            urlOpener.open(url)
        }
    }

    fun showDialog(library: Library) = selectLibrary(library)

    fun hideDialog() = clearSelectedLibrary()

    fun openBrowser(url: String) = openUrl(url)

    fun tapBackButton() = onBack()

    fun tapCloseButton() = onDismiss()
}
