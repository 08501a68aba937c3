/*
 * Holds a metadata format version as integers and checks it against the supported 1.0.7. read
 * expects a count followed by that many big-endian ints, so 3, 1, 0, 7 yields 1.0.7.
 */
package app.metadata

import java.io.DataInputStream
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as BaseVersion

public class FormatVersion(vararg numbers: Int) : BaseVersion(*numbers) {
    fun isCompatible(): Boolean = isCompatibleTo(SUPPORTED_VERSION)

    public companion object {
        @JvmField
        public val SUPPORTED_VERSION: FormatVersion = FormatVersion(1, 0, 7)

        @JvmField
        public val EMPTY_VERSION: FormatVersion = FormatVersion()

        public fun read(stream: InputStream): FormatVersion {
            val input = DataInputStream(stream)
            return FormatVersion(*(1..input.readInt()).map { input.readInt() }.toIntArray())
        }
    }
}
