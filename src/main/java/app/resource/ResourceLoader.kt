/*
 * Opens a classpath resource as a stream through a Firebase Performance-instrumented URL
 * connection with caching turned off, and returns null when the resource is not found.
 */
package app.resource

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URLConnection

class ResourceLoader {
    fun getResourceStream(path: String): InputStream? {
        val classLoader = ResourceLoader::class.java.classLoader
            ?: return ClassLoader.getSystemResourceAsStream(path)
        val url = classLoader.getResource(path) ?: return null
        return (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection)
            .apply { useCaches = false }.inputStream
    }
}
