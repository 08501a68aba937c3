/*
 * Maps each header character to its drawable; only KEIKO exists.
 */
package jp.co.evvario.jreastapp.routesearch.detail.util

import androidx.annotation.DrawableRes
import jp.co.evvario.R

/**
 * 経路詳細のヘッダーに出すトレすごのキャラクター
 */
enum class ToresugoCharacters(@DrawableRes val imageResId: Int) {
    KEIKO(R.drawable.toresugo_keiko)
}
