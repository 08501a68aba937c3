/*
 * Each constant carries the string key for a local cache entry.
 */
package jp.co.evvario.jreastapp.commuter.common

enum class LocalCacheKeys(val key: String) {
    DELAYED_KANTO_IMAGE("delayed_kanto_image")
}
