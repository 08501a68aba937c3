/*
 * Tests whether a path names an existing file or directory.
 */
package util

import java.io.File

/**
 * Small file checks by path.
 */
object FileUtil {

    fun exists(path: String): Boolean = File(path).exists()
}
