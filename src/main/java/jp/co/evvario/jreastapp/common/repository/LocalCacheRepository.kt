/*
 * Keeps drawables in a ConcurrentHashMap under each key's string, so any thread may read and write
 * without extra locking. get and getDrawable give the same result, and putDrawable replaces what
 * the key held.
 */
package jp.co.evvario.jreastapp.common.repository

import android.graphics.drawable.Drawable
import java.util.concurrent.ConcurrentHashMap

/**
 * アプリ起動中だけ保持する画像のメモリキャッシュ。運行情報の遅延画像をエリアごとのキーで持つ。
 */
class LocalCacheRepository {

    /**
     * キャッシュのキー
     *
     * @property key 保存に使う文字列
     */
    enum class LocalCacheKeys(val key: String) {
        DELAYED_TOHOKU_IMAGE("delayed_tohoku_image"),
        DELAYED_KANTO_IMAGE("delayed_kanto_image"),
        DELAYED_SHINETSU_IMAGE("delayed_shinetsu_image"),
        DELAYED_SHINKANSEN_IMAGE("delayed_shinkansen_image")
    }

    /**
     * No method here removes an entry, so each key keeps its last drawable while the instance
     * lives.
     */
    private val drawables = ConcurrentHashMap<String, Drawable>()

    operator fun get(key: LocalCacheKeys): Drawable? = getDrawable(key)

    fun getDrawable(key: LocalCacheKeys): Drawable? = drawables[key.key]

    fun putDrawable(key: LocalCacheKeys, drawable: Drawable) {
        drawables[key.key] = drawable
    }
}
