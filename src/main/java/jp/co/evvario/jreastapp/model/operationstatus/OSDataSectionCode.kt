/*
 * Enumerates the sections, each pairing an integer code with a railway kind type. Each section
 * also decides whether its title unit view is shown. TOHOKU and SHINETSU are the only sections
 * paired with dokotore.
 */
package jp.co.evvario.jreastapp.model.operationstatus

import android.view.View

/**
 * セクションコード
 *
 * @property code セクションコード
 * @property kindType 運行情報の事業者グループタイプ
 */
enum class OSDataSectionCode(
    val code: Int,
    val kindType: OSRailwayListKindType
) : OSToolBarArea {
    TOHOKU(1, OSRailwayListKindType.dokotore),
    KANTO(2, OSRailwayListKindType.normal),
    SHINETSU(3, OSRailwayListKindType.dokotore),
    SHINKANSEN(4, OSRailwayListKindType.normal),
    EXPRESS(5, OSRailwayListKindType.normal),
    SHITETSU(6, OSRailwayListKindType.normal),
    HOKURIKU(7, OSRailwayListKindType.normal),
    KINKI(8, OSRailwayListKindType.normal)
    ;

    /**
     * The when has no else branch, so adding a constant will not compile until it is placed here.
     * It returns Android View visibility constants.
     */
    fun getTitleUnitVisibility(): Int {
        return when (this) {
            TOHOKU,
            KANTO,
            SHINETSU,
            HOKURIKU,
            KINKI -> View.VISIBLE
            // These three sections hide the title unit entirely, using GONE, which frees its
            // layout space.
            SHINKANSEN,
            EXPRESS,
            SHITETSU -> View.GONE
        }
    }
}
