/*
 * Models the rows of a favourite-lines operation-status list, where each row is an Item tagged
 * with an ItemType: one kind holds a list of transfer info with an update time, the other is a
 * per-line card. The card receives precomputed time-section and delay-detail values through two
 * holder classes and re-exposes them as flat properties. Badge, stacked-card and delay
 * visibilities are derived from the line status and one high-priority status. Visibility values
 * are Android View constants such as VISIBLE or GONE.
 */
package jp.co.evvario.jreastapp.commuter.model

import android.graphics.drawable.Drawable
import android.view.View
import jp.co.evvario.jreastapp.common.operationstatus.model.OSTrainService
import jp.co.evvario.jreastapp.model.operationstatus.OpLineStatus
import jp.co.evvario.jreastapp.model.operationstatus.OpStatus
import jp.co.evvario.jreastapp.model.operationstatus.TransferInfo

interface OSFavoriteLine {
    enum class ItemType {
        MANY_TRANSFER,
        LINE
    }

    data class TimeSectionInfo(
        val title: String,
        val text: String,
        val visibility: Int
    )

    data class DelayDetailInfo(
        val delayConditionalVisibility: Int,
        val noServiceStatusTextVisibility: Int,
        val specificExpressTextVisibility: Int,
        val errorMessageViewVisibility: Int,
        val delayIcon: Drawable?
    )

    /**
     * The type value lets a consumer tell the two row kinds apart without type checks.
     */
    interface Item {
        val type: ItemType
    }

    data class ManyTransferItem(
        val transferInfo: List<TransferInfo>,
        val updateTime: String
    ) : Item {
        override val type: ItemType = ItemType.MANY_TRANSFER
    }

    data class CardItem(
        val jrId: String,
        val lineStatus: OpLineStatus?,
        val updateTime: String,
        val lineName: String,
        val lineIcon: Drawable?,
        override val lineColor: Int,
        val delayFromStationToStation: String?,
        val delayStatus: String?,
        private val timeSectionInfo: TimeSectionInfo,
        val delayMinuteText: String?,
        private val delayDetailInfo: DelayDetailInfo,
        val pushSettingIconDrawable: Drawable?,
        private val highPriorityStatus: OpStatus?
    ) : Item, OSTrainService.StackCardItem {
        /**
         * The holders and highPriorityStatus stay private, so the getters below are the only way
         * to reach their values.
         */
        override val type: ItemType = ItemType.LINE

        /**
         * Computed once at construction; a null lineStatus or statusList counts as 0.
         */
        private val statusCount: Int = lineStatus?.statusList?.size ?: 0
        val badgeCount: String
            get() = statusCount.toString()
        /**
         * For example, 3 statuses give badge "3" with the badge and the third stacked card
         * visible, while 2 statuses hide the third card and 1 hides both.
         */
        val badgeVisibility: Int
            get() = if (statusCount > 1) View.VISIBLE else View.GONE
        val stackedCardVisibility: Int
            get() = badgeVisibility
        override val thirdStackedCardVisibility: Int
            get() = if (statusCount > 2) View.VISIBLE else View.GONE

        val timeTitle: String
            get() = timeSectionInfo.title

        val timeText: String
            get() = timeSectionInfo.text

        val timeSectionVisibility: Int
            get() = timeSectionInfo.visibility

        val delayConditionalVisibility: Int
            get() = delayDetailInfo.delayConditionalVisibility

        val noServiceStatusTextVisibility: Int
            get() = delayDetailInfo.noServiceStatusTextVisibility

        val specificExpressTextVisibility: Int
            get() = delayDetailInfo.specificExpressTextVisibility

        val errorMessageViewVisibility: Int
            get() = delayDetailInfo.errorMessageViewVisibility

        val delayIcon: Drawable?
            get() = delayDetailInfo.delayIcon

        val delayDirection: String?
            get() = highPriorityStatus?.delayDirection

        val transferInfoLabelVisibility: Int
            get() {
                // A null lineStatus or transferInfo counts as empty, which hides the label.
                val transferInfoSize = lineStatus?.transferInfo?.size ?: 0
                return if (transferInfoSize > 0) View.VISIBLE else View.GONE
            }

        val delayReason: String?
            get() = highPriorityStatus?.delayReason

        val delayDirectionVisibility: Int
            get() = if (highPriorityStatus?.delayDirection.isNullOrEmpty()) View.GONE else View.VISIBLE

        val delayMinuteVisibility: Int
            get() {
                // A missing status maps to -1, so a missing, zero or negative minute hides the
                // text, while 5 shows it.
                val delayMinute = highPriorityStatus?.delayMinute ?: -1
                return if (delayMinute > 0) View.VISIBLE else View.GONE
            }
    }
}
