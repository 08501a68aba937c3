/*
 * A Coil transformation that cuts a horizontal 2:1 band from the middle of an image.
 */
package transform

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Crops a card's preview image to the card's wide frame (2:1), keeping its centre.
 */
class CardImageTransformation : Transformation {
    override val cacheKey: String = "CardImageTransformation(2:1)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val targetHeight = input.width / 2
        // For example, 1200×900 gives height 600 and top 150. An image already 2:1 or wider, or
        // under 2 px wide, is returned as it is.
        if (targetHeight <= 0 || targetHeight >= input.height) return input
        val top = (input.height - targetHeight) / 2
        return Bitmap.createBitmap(input, 0, top, input.width, targetHeight)
    }
}
