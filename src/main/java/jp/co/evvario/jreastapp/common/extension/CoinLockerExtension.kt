/*
 * Turns the server's locker count into a LockerAvailableStatus and maps each status to an icon and
 * a colour resource. Box items reuse those maps for their text colours.
 */
package jp.co.evvario.jreastapp.common.extension

import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.BoxItem
import jp.co.evvario.jreastapp.model.stationinfo.coinlocker.LockerAvailableStatus

/** コインロッカーの空き状況のアイコン。 */
fun lockerStatusIconRes(status: LockerAvailableStatus): Int =
    when (status) {
        LockerAvailableStatus.AVAILABLE -> R.drawable.locker_status_available
        LockerAvailableStatus.FEW -> R.drawable.locker_status_few
        LockerAvailableStatus.FULL -> R.drawable.locker_status_full
        LockerAvailableStatus.ERROR -> R.drawable.locker_status_error
    }

/** コインロッカーの空き状況のアイコンの色。 */
fun lockerStatusColorRes(status: LockerAvailableStatus): Int =
    when (status) {
        LockerAvailableStatus.AVAILABLE -> R.color.locker_status_available
        LockerAvailableStatus.FEW -> R.color.locker_status_few
        LockerAvailableStatus.FULL -> R.color.locker_status_full
        LockerAvailableStatus.ERROR -> R.color.locker_status_error
    }

/**
 * Same as lockerStatusIconRes, written as an extension on the status.
 */
fun LockerAvailableStatus.iconDrawable(): Int = lockerStatusIconRes(this)

fun LockerAvailableStatus.iconColor(): Int = lockerStatusColorRes(this)

/** サイズと総数の文字色。空きがないときは薄くする。 */
fun BoxItem.sizeTextColor(): Int =
    if (emptyCount > 0) R.color.locker_size_text else R.color.locker_size_text_disabled

/** 空き数の文字色: 空き状況の色。 */
fun BoxItem.emptyCountColor(): Int = lockerStatusColorRes(statusIcon)

/**
 * サーバーの空き状況の値: -1 以下が取得失敗、0 が空きなし、1 が残りわずか、それ以上が空きあり。
 */
fun lockerAvailableStatus(status: Int): LockerAvailableStatus =
    when {
        status < 0 -> LockerAvailableStatus.ERROR
        status == 0 -> LockerAvailableStatus.FULL
        status == 1 -> LockerAvailableStatus.FEW
        else -> LockerAvailableStatus.AVAILABLE
    }
