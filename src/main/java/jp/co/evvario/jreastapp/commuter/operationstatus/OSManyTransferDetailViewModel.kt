/*
 * Keeps the rows shown by OSManyTransferDetailAdapter and answers its count, type and row queries
 * by position. loadTransfers replaces the whole list with a header and one item row per transfer.
 * A close request is emitted through closeEventLive for the screen to observe.
 */
package jp.co.evvario.jreastapp.commuter.operationstatus

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.common.ActionsFragment
import jp.co.evvario.jreastapp.common.repository.DrawableRepository
import jp.co.evvario.jreastapp.model.operationstatus.TransferInfo

/**
 * 乗換路線一覧画面のViewModel
 * 1. 乗換路線一覧のUIの表示に必要なRow行の生成
 */
class OSManyTransferDetailViewModel(
        private val drawableRepository: DrawableRepository,
) : ViewModel() {

    /**
     * Only loadTransfers changes this list. The adapter reads it through getRow, getItemViewType
     * and getItemCount.
     */
    private val transferRows = mutableListOf<OSManyTransferDetailAdapter.RowItem>()

    private val closeEvent = ActionsFragment()

    val closeEventLive: LiveData<*> = closeEvent

    /**
     * リスト表示向けRow要素の取得
     */
    fun getRow(position: Int): OSManyTransferDetailAdapter.RowItem? = transferRows.getOrNull(position)

    fun getItemViewType(position: Int): Int {
        // Positions outside the list report the ITEM type rather than failing.
        val rowItem = transferRows.getOrNull(position) ?: return OSManyTransferDetailAdapter.ViewType.ITEM.ordinal
        return rowItem.viewType.ordinal
    }

    /**
     * リスト表示向けRow要素の設定
     */
    fun loadTransfers(updateTime: String?, transferArray: Array<TransferInfo>?) {
        // Clearing first keeps repeated loads from stacking rows on top of earlier ones.
        transferRows.clear()
        // The header is always at position 0, so a null transfer array still yields a count of 1.
        transferRows.add(OSManyTransferDetailAdapter.HeaderRow(updateTime))
        // Only the first row gets topSpacerVisibility VISIBLE, and only the last gets
        // bottomSpacerVisibility VISIBLE. With 3 transfers, index 0 has the top flag and index 2
        // the bottom flag. A single transfer gets both.
        transferArray?.forEachIndexed { i, transferInfo ->
            transferRows.add(OSManyTransferDetailAdapter.ItemRow(
                    title = transferInfo.displayName,
                    section = transferInfo.section,
                    icon = drawableRepository.getRailwayLineIconDrawable(transferInfo.railwayLineIcon),
                    topSpacerVisibility = if (i == 0) View.VISIBLE else View.GONE,
                    bottomSpacerVisibility = if (transferArray.count() - 1 == i) View.VISIBLE else View.GONE
            ))
        }
    }

    /**
     * 画面を閉じる
     */
    fun close() {
        // Only signals the screen to close through closeEventLive; rows are only rebuilt when
        // loadTransfers is called again.
        closeEvent.onRefresh()
    }

    /**
     * 項目数
     */
    fun getItemCount(): Int = transferRows.count()

}
