/*
 * Reads the version header, then parses the remaining bytes as a package fragment with built-in
 * extensions registered, or yields null if the version is incompatible; closes the stream and
 * returns fragment and version together.
 */
package app.metadata

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsProtoBuf as ProtoExtensions
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

internal fun InputStream.readPackageFragment() = use { input ->
    val version = FormatVersion.read(input)

    val packageFragment = when {
        version.isCompatible() -> ProtoBuf.PackageFragment.parseFrom(
            input,
            ExtensionRegistryLite.newInstance().also { ProtoExtensions.registerAllExtensions(it) }
        )
        else -> null
    }

    packageFragment to version
}
