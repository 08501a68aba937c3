package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 運行情報画面のエリアタブ
 */
interface OSToolBarArea
