/*
 * Answers every size request at once with Size.ORIGINAL, so the loader ignores the target view's
 * dimensions.
 */
package image

import coil.size.Size
import coil.size.SizeResolver

/**
 * Loads an image at its original size, so that it stays sharp when it is zoomed in.
 */
class ImageOption : SizeResolver {
    override suspend fun size(): Size = Size.ORIGINAL
}
