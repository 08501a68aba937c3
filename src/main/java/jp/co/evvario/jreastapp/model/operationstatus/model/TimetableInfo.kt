package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * 列車の時刻表情報。在来線 ([NormalTimetableInfo]) と新幹線 ([ShinkansenTimetableInfo]) の2形式
 */
sealed class TimetableInfo
