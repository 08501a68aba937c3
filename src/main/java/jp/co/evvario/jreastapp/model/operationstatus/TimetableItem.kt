package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 列車詳細の時刻表部分
 */
interface TimetableItem
