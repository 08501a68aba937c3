/*
 * Serves the view-more tab: content is the service's StateFlow passed on unchanged. Each tap
 * handler becomes an Event on a shared flow for the screen to act on, except browser links, which
 * open at once. As the grid's ViewMoreEditCallbacks it is not editable: adding a tile just opens
 * it, removal does nothing, and moves reorder the favourites in the service.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.UrlOpener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreLinkType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of the view-more tab: serves the item grid (favourites and sections) from
 * [JreappViewMoreContentService] and turns a tapped tile into a navigation event.
 */
@HiltViewModel
class ViewMoreViewModel @Inject constructor(
    private val contentService: JreappViewMoreContentService,
    private val urlOpener: UrlOpener,
    private val userInformationRepository: UserInformationRepository
) : ViewModel(), ViewMoreEditCallbacks {

    /** Where a tap leads the screen. */
    sealed class Event {
        /** Back button of the toolbar. */
        object Back : Event()

        /** Close button of the toolbar. */
        object Close : Event()

        /** The favourites edit screen. */
        object EditFavorites : Event()

        /** A native screen, named by the item's args; the item's link, if any, is the page that the screen shows. */
        data class OpenNative(val item: ViewMoreItemContent) : Event()

        /** A page shown in the app's web view. */
        data class OpenWebView(val item: ViewMoreItemContent) : Event()

        /** A deep link into the app. */
        data class OpenDeepLink(val deepLink: String) : Event()
    }

    val content: StateFlow<ViewMoreContent> = contentService.contentFlow

    /**
     * Has no replay and one spare slot. An event sent while nothing collects is lost, and one
     * pending event does not make emit wait.
     */
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val events: SharedFlow<Event> = _events

    private fun send(event: Event) {
        // Launched in viewModelScope so the click handlers need not suspend; the launch is
        // cancelled along with the view model.
        viewModelScope.launch { _events.emit(event) }
    }

    /** Applies content downloaded while the tab was showing older content. */
    fun reloadIfNeeded() {
        contentService.reloadIfNeeded()
    }

    fun onBackClick() {
        send(Event.Back)
    }

    fun onCloseClick() {
        send(Event.Close)
    }

    fun onEditFavoritesClick() {
        send(Event.EditFavorites)
    }

    /**
     * A tapped tile: a native screen opens with the item; otherwise a deep link wins, then the link
     * type decides. Placeholders (id -1, link type NONE) do nothing.
     */
    fun onItemClick(item: ViewMoreItemContent) {
        // Copied to a local so that the null check smart-casts it to String for OpenDeepLink.
        val deepLink = item.deepLink
        when {
            // Order matters. A NATIVE item opens natively even when it has a deep link, and a
            // WEBVIEW item with a non-empty deep link sends OpenDeepLink rather than OpenWebView.
            // An empty deep link counts as none.
            item.linkType == ViewMoreLinkType.NATIVE -> send(Event.OpenNative(item))
            !deepLink.isNullOrEmpty() -> send(Event.OpenDeepLink(deepLink))
            item.linkType == ViewMoreLinkType.WEBVIEW -> send(Event.OpenWebView(item))
            // Browser links skip the event flow and open args as the URL.
            item.linkType == ViewMoreLinkType.BROWSER -> urlOpener.open(item.args)
            else -> Unit
        }
    }

    /** The page of a web link on the base of the app's pages, its %uid% replaced by the user's id. */
    fun pageUrlOf(urlPath: String): String =
        PAGE_BASE_URL + urlPath.replace("%uid%", userInformationRepository.getUserId())

    override fun addItem(section: String, item: ViewMoreItemContent) {
        onItemClick(item)
    }

    override fun isEditable(): Boolean = false

    override fun moveItem(from: Int, to: Int) {
        contentService.reorderFavorites(from, to)
    }

    override fun removeItem(section: Int, item: Int) = Unit

    /**
     * pageUrlOf joins PAGE_BASE_URL to the path with no separator, so the base ends in a slash.
     * For example, the path pass/%uid% for user id 42 becomes the base followed by pass/42, with
     * every %uid% replaced.
     */
    companion object {
        // the host of the app's pages (as TrainLocationUrlGenerator's)
        private const val PAGE_BASE_URL = "https://gateway.example/"
    }
}
