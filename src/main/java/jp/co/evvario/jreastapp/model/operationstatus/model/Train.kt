package jp.co.evvario.jreastapp.model.operationstatus.model

/**
 * 列車
 *
 * @property trainNo 列車番号
 * @property organizationBasicInfo 基本情報
 * @property type タイプ
 * @property delayMinute 遅れ時分
 * @property cars 編成
 * @property organizationDetail 詳細内容
 */
data class Train(
    val trainNo: String,
    val organizationBasicInfo: List<OrganizationBasicInfo>,
    val type: Type,
    val delayMinute: DelayMinute,
    val cars: Cars,
    val organizationDetail: OrganizationDetail
)
