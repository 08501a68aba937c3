/*
 * Builds the rows of a push-notification settings screen and exposes LiveData events for a
 * permission check, a permission request, a help page and navigation to detail screens. loadItems
 * rebuilds one shared mutable list in this order: a notification section header, an alert row when
 * the day or time setting is empty, summary rows for days, time slots and delay, then a
 * favorite-line header and one row per favorite line. getItems returns that same list, so the
 * screen sees whatever the last loadItems produced. setLineNotification saves the change first and
 * then calls loadItems, so the rows reflect the new value.
 */
package jp.co.evvario.jreastapp.operationstatus.favoriteline

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.ActionsFragment
import app.common.SingleEventLiveData
import app.push2.FavoriteLineRepository
import app.push2.NotificationChannelChecker
import resources.StringIds
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.Site
import jp.co.evvario.jreastapp.model.operationstatus.FavoriteLine
import jp.co.evvario.jreastapp.model.routesearch.RailwayLineIcon
import kotlin.reflect.KClass

class OSNotificationSettingsViewModel constructor(
    private val translationRepository: TextFormatter,
    private val favoriteLineService: FavoriteLineRepository,
    private val drawableRepository: DrawableRepository,
    private val userSettingsRepository: UserSettingsStore,
    private val notificationPermissionChecker: NotificationChannelChecker,
    private val analyticsProvider: AnalyticsProvider?,
) : ViewModel() {


    /*
  プッシュ通知申請のActions
 */
    private val requestPermissionEvent = ActionsFragment()
    /**
     * Read-only view of requestPermissionEvent, which only triggerPermissionRequest fires.
     */
    val requestPermission: LiveData<Unit> = requestPermissionEvent

    /*
      プッシュ通知のヘルプ
     */
    private val pushInfoSiteEvent = SingleEventLiveData<Site>()
    /**
     * Carries the help page Site set by showPushInfo.
     */
    val pushInfoSite: LiveData<Site> = pushInfoSiteEvent

    /**
     * Holds the screen class to navigate to; openItem sets it from a NotificationSettingItem's
     * openTarget.
     */
    private val openTargetEvent = SingleEventLiveData<KClass<*>>()
    val openTarget: LiveData<KClass<*>> = openTargetEvent

    /**
     * Filled only by loadItems; getItems hands out this list itself.
     */
    private val items = mutableListOf<SettingItem>()


    private val permissionDeniedEvent: ActionsFragment = ActionsFragment()
    private val permissionDeniedLiveData: LiveData<Unit> = permissionDeniedEvent
    fun getPermissionDenied(): LiveData<Unit> = permissionDeniedLiveData

    /**
     * Fires the denied event only when notifications are off; nothing is emitted when they are on.
     */
    fun checkNotificationPermission() {
        if (!notificationPermissionChecker.areNotificationsEnabled()) {
            permissionDeniedEvent.refresh()
        }
    }

    fun triggerPermissionRequest() {
        requestPermissionEvent.refresh()
    }

    fun showPushInfo() {
        pushInfoSiteEvent.value = Site(
            title = "",
            url = "file:///android_asset/push_info/push_info.html",
            isUseTitleTag = true,
        )
    }

    fun loadItems() {
        // Clearing first keeps repeated loadItems calls from appending duplicate rows.
        items.clear()

        items.add(
            SectionHeaderItem(translationRepository.getStringOrEmpty(StringIds.notificationSettingsSection))
        )

        // The alert row appears if either setting is empty, e.g. days chosen but no time slots
        // still shows it.
        if (userSettingsRepository.getPushWeekSettings().isEmpty() ||
            userSettingsRepository.getPushTimeSettings().isEmpty()
        ) {
            items.add(
                PushOffSettingAlertItem()
            )
        }

        items.add(buildWeekItem())
        items.add(buildTimeSlotItem())
        items.add(buildDelayMinutesItem())

        items.add(
            SectionHeaderItem(translationRepository.getStringOrEmpty(StringIds.favoriteLineSection))
        )

        // Keeps the order from getLineOrder and skips entries that are not FavoriteLine; isEnabled
        // is the notify flag and isCheck the favorite flag, both looked up per jrId.
        val lineItems = favoriteLineService.getLineOrder().filterIsInstance<FavoriteLine>().map { line ->
            LineSettingItem(
                jrId = line.jrId,
                displayName = line.displayName,
                isEnabled = favoriteLineService.isNotifyEnabled(line.jrId),
                lineIcon = drawableRepository.getRailwayLineIconDrawable(
                    RailwayLineIcon(line.iconName, line.railKind, false, line.color)
                ),
                isCheck = favoriteLineService.isFavorite(line.jrId),
            )
        }
        items.addAll(lineItems)
    }

    fun getItems(): List<SettingItem> {
        return items
    }

    /**
     * Does nothing when analyticsProvider is null.
     */
    fun sendScreenAnalytics() {
        analyticsProvider?.trackTransferGuideClosed()
    }

    fun openItem(item: NotificationSettingItem) {
        openTargetEvent.value = item.openTarget
    }

    fun setLineNotification(jrId: String, enabled: Boolean) {
        // Saved before loadItems so the rebuilt row reads the new flag, then push settings are
        // marked as updated.
        favoriteLineService.setNotifyEnabled(jrId, enabled)
        loadItems()
        userSettingsRepository.setUpdatePushSettings(true)
    }

    private fun buildWeekItem(): NotificationSettingItem {
        val selectedWeeks = userSettingsRepository.getPushWeekSettings()
        return NotificationSettingItem(
            title = translationRepository.getStringOrEmpty(StringIds.repeatDaysTitle),
            currentValue = when (selectedWeeks) {
                // Compared by set equality, so {1,2,3,4,5} matches in any order; any other
                // non-empty set lists day names joined by spaces, e.g. {1,3} gives two names, and
                // unknown values turn into empty strings.
                setOf(1, 2, 3, 4, 5) -> translationRepository.getStringOrEmpty(StringIds.weekdaysOnly)
                setOf(1, 2, 3, 4, 5, 6, 7) -> translationRepository.getStringOrEmpty(StringIds.everyDay)
                emptySet<Int>() -> translationRepository.getStringOrEmpty(StringIds.notSet)
                else -> selectedWeeks.toList().joinToString(" ") {
                    OSNotificationRepeatDaysViewModel.WeekDay.fromValue(it)?.let { d ->
                        translationRepository.getStringOrEmpty(d.textId)
                    } ?: ""
                }
            },
            openTarget = OSNotificationRepeatDaysFragment::class,
            balloonVisibility = View.GONE,
        )
    }

    private fun buildTimeSlotItem(): NotificationSettingItem {
        val selectedTimeSlots = userSettingsRepository.getPushTimeSettings().toList()
        return NotificationSettingItem(
            title = translationRepository.getStringOrEmpty(StringIds.timeSlotTitle),
            currentValue = when (selectedTimeSlots.size) {
                // Matches by count only: when as many slots are selected as TimeSlot has values,
                // the all-slots text is shown.
                OSNotificationTimeSlotViewModel.TimeSlot.values().size -> {
                    translationRepository.getStringOrEmpty(StringIds.allTimeSlots)
                }
                0 -> {
                    translationRepository.getStringOrEmpty(StringIds.notSet)
                }
                else -> {
                    // Shows at most two ranges joined by ", " and appends "他" when more exist,
                    // e.g. three ranges give "A, B, 他". Each range reads "start-end時", but when it
                    // ends at From24ToLast's end text, "時" goes after the start instead.
                    groupTimeSlots(selectedTimeSlots).joinToString(
                        separator = ", ",
                        limit = 2,
                        truncated = "他",
                        transform = { timeSlotText ->
                            val bank = "${
                                translationRepository.getStringOrEmpty(
                                    timeSlotText.first
                                )
                            }-${
                                translationRepository.getStringOrEmpty(
                                    timeSlotText.second
                                )
                            }"
                            if (timeSlotText.second == OSNotificationTimeSlotViewModel.TimeSlot.From24ToLast.endTextId)
                                bank.replace("-", "時-") else "${bank}時"
                        }
                    )
                }
            },
            openTarget = OSNotificationTimeSlotFragment::class,
            balloonVisibility = View.GONE,
        )
    }

    private fun buildDelayMinutesItem(): NotificationSettingItem {
        return NotificationSettingItem(
            title = translationRepository.getStringOrEmpty(StringIds.delayMinutesTitle),
            currentValue =
            userSettingsRepository.getPushDelaySettings().firstOrNull()?.let {
                translationRepository.getStringOrEmpty(
                    OSNotificationDelayMinutesViewModel.DelayMinutes.fromValue(it).textId
                )
            } ?: "",
            openTarget = OSNotificationDelayMinutesFragment::class,
            balloonVisibility = View.VISIBLE,
        )
    }

    // Groups consecutive time slots into (start text id, end text id) ranges
    private fun groupTimeSlots(settings: List<Int>): List<Pair<Int, Int>> {
        // Expects values in ascending order. The first value starts a run and the run ends at the
        // first value whose successor is absent; the rest above that end is handled recursively.
        // Example: [1,2,3,6,7] gives (1,3) and then (6,7).
        if (settings.isEmpty()) return emptyList()

        val textResult = mutableListOf<Pair<Int, Int>>()
        val startTimeSlot = settings.first()
        // Always finds a match on a non-empty list, because its largest value has no successor in
        // the list.
        val endTimeSlot = settings.first {
            !settings.contains(it + 1)
        }

        textResult.add(
            Pair(
                OSNotificationTimeSlotViewModel.TimeSlot.fromValue(startTimeSlot).startTextId,
                OSNotificationTimeSlotViewModel.TimeSlot.fromValue(endTimeSlot).endTextId,
            )
        )
        textResult.addAll(groupTimeSlots(settings.filter { it > endTimeSlot }))
        return textResult
    }

    /**
     * Each row reports its Type so the kinds of row can be told apart in the mixed list.
     */
    interface SettingItem {
        val type: Type
    }

    data class SectionHeaderItem(
        val title: String,
    ) : SettingItem {
        override val type: Type = Type.SECTION_HEADER
    }

    /**
     * balloonVisibility holds a View visibility constant; of the three summary rows, only the
     * delay row uses VISIBLE.
     */
    data class NotificationSettingItem(
        val title: String,
        val balloonVisibility: Int,
        val openTarget: KClass<*>,
        val currentValue: String,
    ) : SettingItem {
        override val type: Type = Type.NOTIFICATION_SETTING
    }

    /**
     * jrId is the key passed back to setLineNotification; lineIcon may be null.
     */
    data class LineSettingItem(
        val jrId: String,
        val displayName: String,
        val lineIcon: Drawable?,
        val isEnabled: Boolean,
        val isCheck: Boolean,
    ) : SettingItem {
        override val type: Type = Type.LINE_SETTING
    }

    /**
     * Carries no data; its presence alone marks that day or time settings are empty.
     */
    class PushOffSettingAlertItem() : SettingItem {
        override val type: Type = Type.PUSH_OFF_SETTING_ALERT
    }

    enum class Type {
        PUSH_OFF_SETTING_ALERT,
        NOTIFICATION_SETTING,
        SECTION_HEADER,
        LINE_SETTING,
    }
}
