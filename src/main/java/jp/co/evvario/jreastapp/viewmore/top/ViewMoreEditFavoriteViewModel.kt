/*
 * Turns the favourites content of JreappViewMoreContentService into screen state and sends edits
 * back to it. The grid calls the ViewMoreEditCallbacks methods: taps go to toggleFavorite and a
 * finished drag goes to reorderFavorites. setEditableIconsVisible hides the edit icons during a
 * drag. A failed toggle raises the dialog flag, which closeDialog clears. The header's close
 * button fires closeEvent, which the fragment turns into finishing the activity.
 */
package jp.co.evvario.jreastapp.viewmore.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ActionsFragment
import jp.co.evvario.jreastapp.common.compose.TitledItem
import jp.co.evvario.jreastapp.model.viewmore.SectionsAndFavorites
import jp.co.evvario.jreastapp.model.viewmore.ViewMoreItemContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * お気に入り編集画面の ViewModel。各セクションのアイテムをタップしてお気に入りに追加・削除し、お気に入りの並び替えを行う。
 * お気に入りが上限に達している時の追加はダイアログで知らせる。
 */
class ViewMoreEditFavoriteViewModel(
    private val contentService: JreappViewMoreContentService
) : ViewModel(), TitledItem, ViewMoreEditCallbacks {

    private val editableIconsVisible = MutableStateFlow(true)

    /** The service's sections and favourites; the edit icons are dropped while a favourite is dragged. */
    val sectionsAndFavorites: StateFlow<SectionsAndFavorites> =
        combine(contentService.contentFlow, editableIconsVisible) { content, visible ->
            val sectionsAndFavorites = content.sectionsAndFavorites
            // With the icons hidden, every favourite is copied with a null editableIconResId and
            // the sections pass through unchanged. Eager sharing, seeded with the service's
            // current value, makes value usable at once, without waiting for a collector.
            if (visible) sectionsAndFavorites
            else sectionsAndFavorites.copy(favorites = sectionsAndFavorites.favorites.map { it.copy(editableIconResId = null) })
        }.stateIn(viewModelScope, SharingStarted.Eagerly, contentService.contentFlow.value.sectionsAndFavorites)

    private val showDialogState = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = showDialogState

    private val closeEvent = ActionsFragment()
    val closeEventData: LiveData<Unit>
        get() = closeEvent

    fun closeDialog() {
        showDialogState.value = false
    }

    fun setEditableIconsVisible(visible: Boolean) {
        editableIconsVisible.value = visible
    }

    override fun getIndex(): Int? = null

    override fun getTitle(): String = TITLE

    /** The header's close button. */
    override fun onEvent() {
        closeEvent.call()
    }

    /** A tapped item of a section (or of the favourites) is added to or removed from the favourites. */
    override fun addItem(section: String, item: ViewMoreItemContent) {
        // A negative id is ignored, with no call to the service and no dialog.
        if (item.id < 0) return
        // A false result from toggleFavorite is taken to mean the favourites are full, and the
        // dialog flag is raised.
        if (!contentService.toggleFavorite(item.id, section, item.title)) {
            showDialogState.value = true
        }
    }

    override fun isEditable(): Boolean = true

    override fun moveItem(from: Int, to: Int) {
        // Example: a drag from grid position 2 to position 5 moves favourite 0 to favourite 3.
        contentService.reorderFavorites(from - FAVORITES_OFFSET, to - FAVORITES_OFFSET)
    }

    /** Called on each hover step of a drag; the order is saved once the drag ends ([moveItem]). */
    override fun removeItem(section: Int, item: Int) = Unit

    companion object {
        private const val TITLE = "お気に入り編集"

        /** Grid positions 0 and 1 hold the top spacer and the header; favourites start at 2. */
        private const val FAVORITES_OFFSET = 2
    }
}
