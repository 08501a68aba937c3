/*
 * Maps each operation-status area to two string resources: a title with its suffix and a short
 * label. Both when blocks are exhaustive and have no else branch, so adding an area to
 * OSDataSectionCode stops compilation until it is mapped in both. The title is reachable as a
 * property, as an extension function and as a plain function, to suit different callers.
 */
package jp.co.evvario.jreastapp.common.extension

import jp.co.evvario.R
import jp.co.evvario.jreastapp.model.operationstatus.OSDataSectionCode

/**
 * The string resource of the area's title ("東北エリア" ...).
 */
val OSDataSectionCode.sectionTitleResId: Int
    get() = when (this) {
        OSDataSectionCode.TOHOKU -> R.string.AREA_NAME_TOHOKU_WITH_SUFFIX
        OSDataSectionCode.KANTO -> R.string.AREA_NAME_KANTO_WITH_SUFFIX
        OSDataSectionCode.SHINETSU -> R.string.AREA_NAME_SHINETSU_WITH_SUFFIX
        OSDataSectionCode.SHINKANSEN -> R.string.AREA_NAME_SHINKANSEN_WITH_SUFFIX
        OSDataSectionCode.EXPRESS -> R.string.AREA_NAME_EXPRESS_WITH_SUFFIX
        OSDataSectionCode.SHITETSU -> R.string.AREA_NAME_SHITETSU_WITH_SUFFIX
        OSDataSectionCode.HOKURIKU -> R.string.AREA_NAME_HOKURIKU_WITH_SUFFIX
        OSDataSectionCode.KINKI -> R.string.AREA_NAME_KINKI_WITH_SUFFIX
    }

/**
 * Without this JVM name, the extension function would compile to the same static signature as the
 * plain function below, which also takes one OSDataSectionCode, and the two would clash.
 */
@JvmName("sectionTitleResIdOf")
fun OSDataSectionCode.sectionTitleResId(): Int = sectionTitleResId

/**
 * A non-extension form for callers that pass the area as an argument, such as a binding expression
 * calling a static method.
 */
fun sectionTitleResId(area: OSDataSectionCode): Int = area.sectionTitleResId

/**
 * The string resource of the area's short name ("東北" ...), shown in the toolbar before its unit.
 */
val OSDataSectionCode.sectionLabelResId: Int
    get() = when (this) {
        OSDataSectionCode.TOHOKU -> R.string.AREA_NAME_TOHOKU
        OSDataSectionCode.KANTO -> R.string.AREA_NAME_KANTO
        OSDataSectionCode.SHINETSU -> R.string.AREA_NAME_SHINETSU
        OSDataSectionCode.SHINKANSEN -> R.string.AREA_NAME_SHINKANSEN
        OSDataSectionCode.EXPRESS -> R.string.AREA_NAME_EXPRESS
        OSDataSectionCode.SHITETSU -> R.string.AREA_NAME_SHITETSU
        OSDataSectionCode.HOKURIKU -> R.string.AREA_NAME_HOKURIKU
        OSDataSectionCode.KINKI -> R.string.AREA_NAME_KINKI
    }
