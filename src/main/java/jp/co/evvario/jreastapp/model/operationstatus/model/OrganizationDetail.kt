package jp.co.evvario.jreastapp.model.operationstatus.model

// リアルタイム運行状況の情報
data class OrganizationDetail(
    val timetableInfo: TimetableInfo,
)
