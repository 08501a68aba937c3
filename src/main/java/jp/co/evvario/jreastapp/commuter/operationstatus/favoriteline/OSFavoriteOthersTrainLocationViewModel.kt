/*
 * Drives the other-operator train-location page for one favorite line. bindLine must be called
 * first: it stores the line, publishes the title, icon and section labels, and picks the current
 * section URL. The section click handlers record the chosen index through FavoriteLineRepository,
 * and bindLine reads it back on a later bind. postStoreUrl emits the current URL with the line's
 * store URL as a one-time event.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus.favoriteline

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.SingleEventLiveData
import jp.co.evvario.R
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import app.push2.FavoriteLineRepository

class OSFavoriteOthersTrainLocationViewModel(
    private val translationRepository: TextFormatter,
    private val drawableRepository: DrawableRepository,
    private val favoriteLineService: FavoriteLineRepository,
) : ViewModel() {

    /**
     * Null until bindLine runs, so the click handlers and postStoreUrl do nothing before that.
     */
    private var favoriteLine: FavoriteLine? = null
    /**
     * Holds the URL of the selected section. It starts empty and is replaced on every bind and
     * section switch.
     */
    private var currentUrl = ""

    private val _firstSection = MutableLiveData<String>()
    val firstSectionLive: LiveData<String> = _firstSection

    private val _secondSection = MutableLiveData<String>()
    val secondSectionLive: LiveData<String> = _secondSection

    private val _sectionSwitchVisibility = MutableLiveData<Int>()
    val sectionSwitchVisibilityLive: LiveData<Int> = _sectionSwitchVisibility

    private val _title = MutableLiveData<String>()
    val titleLive: LiveData<String> = _title

    private val _iconImage = MutableLiveData<Drawable>()
    val iconImageLive: LiveData<Drawable> = _iconImage

    /**
     * A single-event holder, so each pair (section URL, store URL) is delivered to observers once.
     * The store URL part may be null.
     */
    private val _storeEvent = SingleEventLiveData<Pair<String, String?>?>()
    val storeEventLive: LiveData<Pair<String, String?>?> = _storeEvent

    private val _firstSectionSelected = MutableLiveData(false)
    val firstSectionSelectedLive: LiveData<Boolean> = _firstSectionSelected

    private val _secondSectionSelected = MutableLiveData(true)
    val secondSectionSelectedLive: LiveData<Boolean> = _secondSectionSelected

    /**
     * Also reads sections[0], so the line must have at least one section.
     */
    private fun selectFirstSection(line: FavoriteLine) {
        _firstSectionSelected.value = false
        _secondSectionSelected.value = true

        currentUrl = line.sections[0].url.orEmpty()
    }

    /**
     * Reads sections[1], so callers use it only when the line has two or more sections.
     */
    private fun selectSecondSection(line: FavoriteLine) {
        _firstSectionSelected.value = true
        _secondSectionSelected.value = false

        currentUrl = line.sections[1].url.orEmpty()
    }

    fun postStoreUrl() {
        favoriteLine?.let {
            _storeEvent.value = Pair(currentUrl, it.storeUrl)
        }
    }

    fun bindLine(line: FavoriteLine) {
        favoriteLine = line

        // The app name, or an empty string if it is null, is joined directly to the localized
        // subtitle with no separator.
        _title.value =
            line.appName.orEmpty() + translationRepository.getStringOrEmpty(R.string.os_favorite_others_train_location_sub_title)

        // With a null icon name the previous icon value is left as it is.
        line.iconName?.let {
            _iconImage.value = drawableRepository.getDrawable(drawableRepository.getDrawableId(it))
        }

        // The switch appears only with two or more sections, and only the first two are ever used.
        if (line.sections.size > 1) {
            _sectionSwitchVisibility.value = View.VISIBLE
            _firstSection.value = line.sections[0].section.orEmpty()
            _secondSection.value = line.sections[1].section.orEmpty()

            // Restore the section last chosen for this line
            if (favoriteLineService.getSortIndex(line.jrId) == 1) {
                // A saved index of 1 picks the second section. Any other value, such as 0 or an
                // index never set, falls back to the first section.
                selectSecondSection(line)
            } else {
                selectFirstSection(line)
            }
        } else {
            _sectionSwitchVisibility.value = View.GONE
            // With a single section the selection flags are not touched; the URL simply comes from
            // that section.
            currentUrl = line.sections[0].url.orEmpty()
        }
    }

    fun onFirstSectionClicked() {
        favoriteLine?.let {
            // The index is recorded before the selection changes, so the next bindLine for the
            // same jrId restores this choice.
            favoriteLineService.setSortIndex(it.jrId, 0)
            selectFirstSection(it)
        }
    }

    fun onSecondSectionClicked() {
        favoriteLine?.let {
            favoriteLineService.setSortIndex(it.jrId, 1)
            selectSecondSection(it)
        }
    }
}
