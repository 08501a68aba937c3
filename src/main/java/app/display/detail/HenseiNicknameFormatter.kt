/*
 * Formats train names from a nickname and a running number, each used only when flagged valid. The
 * private helpers turn each part into text, and they throw IllegalArgumentException when a part is
 * valid but lacks its value. The public functions join the two parts and return null instead of an
 * empty label.
 */
package app.display.detail

import jp.co.evvario.jreastapp.model.operationstatus.model.Hensei
import jp.co.evvario.jreastapp.model.operationstatus.model.Nickname
import jp.co.evvario.jreastapp.model.operationstatus.model.NicknameNo
import jp.co.evvario.jreastapp.model.operationstatus.model.OrganizationBasicInfo

class HenseiNicknameFormatter {

    /**
     * An invalid nickname gives "" whatever its ja value is.
     */
    private fun nicknameText(nickname: Nickname): String =
        if (nickname.valid) {
            nickname.ja ?: throw IllegalArgumentException("nickName is valid, but nickName.ja is null.")
        } else {
            ""
        }

    /**
     * A valid number 5 gives "5号", and an invalid one gives "".
     */
    private fun nicknameNoText(no: NicknameNo): String =
        if (no.valid) {
            val value = no.value ?: throw IllegalArgumentException("nickNameNo is valid, but nickNameNo.value is null.")
            "${value}号"
        } else {
            ""
        }

    /**
     * nickName は valid が true の場合のみ使う
     * nickNameNo は valid が true の場合のみ使う
     */
    fun createNicknameLabel(hensei: Hensei): String? {
        // A missing nickname or number object counts the same as an invalid one.
        val nicknameText = hensei.nickname
            ?.let { nicknameText(it) }
            .orEmpty()

        val nicknameNoText = hensei.nicknameNo
            ?.let { nicknameNoText(it) }
            .orEmpty()

        val label = nicknameText + nicknameNoText
        // Returns null when both parts are empty, for example when both are invalid.
        return label.takeIf { it.isNotEmpty() }
    }

    /**
     * nickName は valid が true の場合のみ使う
     * nickNameNo は valid が true の場合のみ使う
     */
    fun createOrganizationNicknameLabel(organizationBasicInfo: OrganizationBasicInfo): String? {
        // Both parts are required properties here, so only their valid flags decide what appears.
        val nicknameText = nicknameText(organizationBasicInfo.nickname)
        val nicknameNoText = nicknameNoText(organizationBasicInfo.nicknameNo)

        val label = nicknameText + nicknameNoText
        return label.takeIf { it.isNotEmpty() }
    }

    /**
     * 併結ラベルの列車名 (愛称と号数)。
     */
    fun getTrainName(organizationBasicInfo: OrganizationBasicInfo): String? =
        createOrganizationNicknameLabel(organizationBasicInfo)

    /**
     * 時刻表見出しの列車名。号数は2桁にそろえる (例: "やまびこ 5号")。
     */
    fun getTwoDigitTrainName(hensei: Hensei): String? {
        val nicknameText = hensei.nickname?.let { nicknameText(it) }.orEmpty()
        // Follows the same rule as nicknameNoText but pads to two characters with a leading space:
        // 5 gives " 5号", 12 gives "12号", and 123 stays "123号". The space in the doc example comes
        // from this padding, not from a separator.
        val nicknameNoText = hensei.nicknameNo?.let { no ->
            if (no.valid) {
                val value = no.value ?: throw IllegalArgumentException("nickNameNo is valid, but nickNameNo.value is null.")
                value.toString().padStart(2, ' ') + "号"
            } else {
                ""
            }
        }.orEmpty()
        val label = nicknameText + nicknameNoText
        return label.takeIf { it.isNotEmpty() }
    }
}
