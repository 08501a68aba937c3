package jp.co.evvario.jreastapp.model.operationstatus

/**
 * エリアの運行状況
 *
 * @property updateTime 更新時刻
 * @property jr JR線
 * @property others その他の路線
 * @property manyTransfer 直通運転の多数区間
 */
data class OpStatusArea(
    val updateTime: String,
    val jr: List<OpLineStatus>,
    val others: List<OpLineStatus>,
    val manyTransfer: List<TransferInfo>,
)
