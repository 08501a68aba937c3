/*
 * Defines the list items for a train service detail view. Each item implements Item and reports an
 * ItemType, so a caller can tell entries apart. Because the items implement Item rather than
 * OSTrainServiceDetail, the sealed interface only groups these declarations.
 */
package jp.co.evvario.jreastapp.common.operationstatus.model

import android.graphics.drawable.Drawable

sealed interface OSTrainServiceDetail {

    data class TransferInfoItem(
        val title: String,
        val rows: List<TransferInfoRow>,
    ) : Item {
        override val type: ItemType = ItemType.TRANSFER_INFO
    }

    data class TransferInfoRow(
        val title: String,
        val section: String,
        val icon: Drawable?,
    )

    /**
     * Each Int ending in Visibility goes with the text field just before it, so each optional part
     * can be shown or hidden on its own.
     */
    data class StatusItem(
        val updatedTime: String,
        val delayIcon: Drawable?,
        val delayStatus: String,
        val delayDirection: String,
        val delayDirectionVisibility: Int,
        val delaySection: String,
        val delaySectionVisibility: Int,
        val delayMinutes: String,
        val delayMinutesVisibility: Int,
        val delayReason: String,
        val delayReasonVisibility: Int,
        val occurrenceOrResumeTimeTitle: String,
        val occurrenceOrResumeTime: String,
        val occurrenceOrResumeTimeVisibility: Int,
        val delayDetail: String,
        val changeRoutes: Drawable?,
        val changeRoutesVisibility: Int,
    ) : Item {
        override val type: ItemType = ItemType.STATUS
    }

    /**
     * A plain class with no data, so two separators are equal only when they are the same
     * instance.
     */
    class SeparatorItem : Item {
        override val type: ItemType = ItemType.SEPARATOR
    }

    interface Item {
        val type: ItemType
    }

    enum class ItemType {
        TRANSFER_INFO,
        STATUS,

        SEPARATOR,
    }
}
