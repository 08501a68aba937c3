/*
 * Builds the rows for the push-settings screen of specific lines and exposes a refresh signal as
 * LiveData. loadItems replaces items with a fixed order: the header, the footer item, one row per
 * saved favorite line with its icon, and a closing push-off alert. refresh only fires the trigger
 * and does not rebuild items, so loadItems must run for new data to appear.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.model.routesearch.RailwayLineIcon
import app.push2.FavoriteLineRepository
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import strings.StringIds

class OSPushSettingsSpecificLinesViewModel(
    private val favoriteLineService: FavoriteLineRepository,
    private val drawableRepository: DrawableRepository,
    private val translationRepository: TextFormatter
) : ViewModel() {

    private val lineListTrigger = ActionsFragment()

    val lines: LiveData<*> = lineListTrigger

    var items: List<Any> = emptyList()
        private set

    private fun buildHeaderText(): CharSequence {
        return translationRepository.getStringWithBoldRanges(
            StringIds.PUSH_SETTINGS_SPECIFIC_LINES_HEADER,
            listOf(0 to 16)
        )
    }

    fun loadItems() {
        items = buildList {
            add(OSPushSettingsSpecificLinesAdapter.LineItem(buildHeaderText()))
            add(OSPushSettingsSpecificLinesAdapter.SpecificLinesFooterItem())
            addAll(
                favoriteLineService.getFavoriteLines().filterIsInstance<FavoriteLine>().map {
                    OSPushSettingsSpecificLinesAdapter.SpecificLineItem(
                        it.displayName,
                        drawableRepository.getRailwayLineIconDrawable(
                            RailwayLineIcon(
                                it.iconName,
                                it.railKind,
                                false,
                                it.color
                            )
                        )
                    )
                }
            )
            add(OSPushSettingsSpecificLinesAdapter.PushOffAlertItem())
        }
    }

    fun refresh() {
        lineListTrigger.onRefresh()
    }
}
