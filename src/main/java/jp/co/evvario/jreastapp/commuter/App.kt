/*
 * Sets up the application process: at creation it runs the startup steps and registers itself with
 * the process lifecycle, and from then on it tracks whether the app as a whole is in the
 * foreground or the background. The lifecycle callbacks write the shared state field, which
 * isForeground reads, and each resume restarts location updates when permissions allow. It also
 * acts as the image-loader factory, so image requests share one configured loader.
 */
package jp.co.evvario.jreastapp.commuter

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.memory.MemoryCache
import app.common.PermissionChecker
import app.common.ProductionContext
import hyperion.ConfigProvider
import javax.inject.Inject
import location.AppSettings
import startup.StartupInitializer

open class App : CommuterApplication(), LifecycleObserver, ProductionContext, ImageLoaderFactory {
    enum class State {
        FOREGROUND,
        BACKGROUND,
        KILLED,
    }

    @Inject
    lateinit var locationManagerService: AppSettings

    @Inject
    lateinit var permissionChecker: PermissionChecker

    @Inject
    lateinit var hyperionWrapper: ConfigProvider

    var state = State.KILLED
        private set

    val isForeground
        get() = state == State.FOREGROUND

    /**
     * Builds the image loader with crossfade on and an in-memory cache capped at 10,000,000 bytes;
     * passing null turns logging off.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this).crossfade(true).memoryCache {
            MemoryCache.Builder(this).maxSizeBytes(10000000).build()
        }.logger(null).build()
    }

    override fun onCreate() {
        super.onCreate()
        initDefaults()
        startHyperion()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Until this observer is added, state stays KILLED; after that it changes only through the
        // callbacks below.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        StartupInitializer.initialize(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        state = State.BACKGROUND
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        state = State.FOREGROUND
        // Location updates start only when the permissions are held; otherwise a resume just marks
        // the app as foreground.
        if (permissionChecker.hasPermissions()) {
            locationManagerService.startLocationUpdates()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        state = State.KILLED
        shutdownHyperion()
    }

    private fun initDefaults() {}

    private fun startHyperion() {
        if (isHyperionEnabled()) {
            hyperionWrapper.start()
        }
    }

    private fun shutdownHyperion() {
        if (isHyperionEnabled()) {
            hyperionWrapper.shutdown()
        }
    }

    private fun isHyperionEnabled(): Boolean {
        return false
    }
}
