/*
 * Decodes image bytes into a drawable tied to the given context's resources.
 */
package jp.co.evvario.jreastapp.routesearch.detail.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable

class ByteImageLoader(
    private val context: Context
) {

    /**
     * バイトデータを [BitmapDrawable] にデコードする
     */
    fun decodeDrawable(byteArr: ByteArray): BitmapDrawable {
        val bitmap = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.size)
        // Using the context's resources lets the drawable scale to the screen density.
        return BitmapDrawable(context.resources, bitmap)
    }
}
