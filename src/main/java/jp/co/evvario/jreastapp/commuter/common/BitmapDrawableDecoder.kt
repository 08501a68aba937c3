/*
 * Decodes an image stream into a Drawable by passing the stream, the optional padding rect and the
 * decode options straight to BitmapFactory, then wrapping the bitmap without a Resources object.
 */
package jp.co.evvario.jreastapp.commuter.common

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import java.io.InputStream

class BitmapDrawableDecoder {
    fun decodeDrawable(
        inputStream: InputStream,
        rect: Rect?,
        options: BitmapFactory.Options?
    ): Drawable {
        return BitmapDrawable(
            /* res = */ null,
            /* bitmap = */ BitmapFactory.decodeStream(inputStream, rect, options)
        )
    }
}
