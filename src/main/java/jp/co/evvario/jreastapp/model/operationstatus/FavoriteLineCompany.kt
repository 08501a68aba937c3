package jp.co.evvario.jreastapp.model.operationstatus

/**
 * 事業者ごとのマイ路線候補
 */
data class FavoriteLineCompany(
    val name: String,
    val iconName: String,
    val lines: List<FavoriteLine>,
)
