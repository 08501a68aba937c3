/*
 * Inner tabs of the operation-status tab; tabIndex sets their order.
 */
package jp.co.evvario.jreastapp.common.operationstatus.model

/**
 * 運行情報タブ内のタブ。tabIndex は表示順で、保存される値でもある。
 */
enum class OSInnerTabType(val tabIndex: Int) {
    FAVORITE(0),
    SERVICE_STATUS(1),
    TRAIN_LOCATION(2),
}
