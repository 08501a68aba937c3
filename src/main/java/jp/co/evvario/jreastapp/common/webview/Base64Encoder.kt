/*
 * Wraps the static android.util.Base64.encodeToString in an instance method; flags are that
 * class's constants.
 */
package jp.co.evvario.jreastapp.common.webview

import android.util.Base64

class Base64Encoder {
    fun encode(
        bytes: ByteArray,
        flags: Int,
    ): String {
        return Base64.encodeToString(bytes, flags)
    }
}
