/*
 * Groups the display attributes of one line: colour and icon codes, name, congestion, destination
 * and nickname.
 */
package jp.co.evvario.jreastapp.model.operationstatus.model

import jp.co.evvario.jreastapp.model.operationstatus.Name

/**
 * Every field is required, and none is nullable.
 */
data class OrganizationBasicInfo(
    val lineColorCode: String,
    val lineName: Name,
    val trainIconMaterialCode: String,
    val congestionRate: CongestionRate,
    val destination: Destination,
    val nickname: Nickname,
    val nicknameNo: NicknameNo,
)
