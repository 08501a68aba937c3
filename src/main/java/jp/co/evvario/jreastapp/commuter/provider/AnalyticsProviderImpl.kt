/*
 * Serves an AnalyticsProvider through a dynamic proxy whose handler turns each call into one
 * event. The method name gives the event name, and the arguments become Bundle parameters along
 * with the user id. Each call checks the opt-out setting first, and the event goes through
 * eventSink, which by default logs it and passes it to Firebase Analytics when an instance could
 * be obtained. observeTrackingState is answered with the app instance id instead of an event, and
 * the object methods are handled locally.
 */
package jp.co.evvario.jreastapp.commuter.provider

import android.content.Context
import android.os.Bundle
import app.push2.FavoriteLineRepository
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import jp.co.evvario.jreastapp.common.protocol.AnalyticsProvider
import jp.co.evvario.jreastapp.common.repository.TextFormatter
import jp.co.evvario.jreastapp.common.repository.UserInformationRepository
import jp.co.evvario.jreastapp.common.repository.UserSettingsStore
import jp.co.evvario.jreastapp.model.routesearch.RoutePoint
import jp.co.evvario.jreastapp.routesearch.top.favoriteroute.FavoriteRouteRepository
import jp.co.evvario.jreastapp.viewmore.repository.ViewMoreFavoriteItemRepository
import logging.AppLogger
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * Turns every call on [AnalyticsProvider] into an analytics event: the method name is the event
 * name ("trackAppLaunch" → "app_launch") and the arguments become its parameters. Nothing is
 * recorded while the user has opted out of analytics.
 */
class AnalyticsProviderImpl(
    private val context: Context,
    private val firebaseAnalyticsParser: RoutePointLabelFormatter,
    private val userSettingsRepository: UserSettingsStore,
    private val translationRepository: TextFormatter,
    private val userInformationRepository: UserInformationRepository,
    private val viewMoreFavoriteItemRepository: ViewMoreFavoriteItemRepository,
    private val favoriteLineService: FavoriteLineRepository,
    private val routeSearchFavoriteRepository: FavoriteRouteRepository,
) {
    /** The inner tabs of the operation-status tab, by the name sent with their events. */
    enum class AnalyticsOpStatusInnerTab(private val tabName: String) {
        FAVORITE_LINE("よく見る路線"),
        TRAIN_SERVICE("運行情報"),
        TRAIN_LOCATION("列車走行位置");

        fun getTabName(): String = tabName
    }

    /** Receives the recorded events; the default writes them to the app log and to Firebase Analytics. */
    fun interface EventSink {
        fun logEvent(name: String, params: Bundle)
    }

    /** Firebase Analytics, or null where Firebase is not set up (the events then go to the app log only). */
    private val firebaseAnalytics: FirebaseAnalytics? by lazy {
        // lazy keeps its result, so a failed lookup is logged once and the value stays null
        // afterwards.
        runCatching { FirebaseAnalytics.getInstance(context) }
            .onFailure { AppLogger.tag(TAG).error(it) }
            .getOrNull()
    }

    /**
     * Can be replaced to send events elsewhere. The default logs every parameter and skips
     * Firebase when it is unavailable.
     */
    var eventSink: EventSink = EventSink { name, params ->
        AppLogger.tag(TAG).log("$name ${params.keySet().associateWith { params.get(it) }}")
        firebaseAnalytics?.logEvent(name, params)
    }

    /** The Firebase app instance id that the analytics events are recorded under. */
    private fun observeAppInstanceId(): Observable<String> = Observable.create { emitter ->
        val analytics = firebaseAnalytics
        if (analytics == null) {
            emitter.onError(IllegalStateException("Firebase Analytics is not available"))
            return@create
        }
        // Emits one id and completes, or fails when Firebase or the id is missing.
        analytics.appInstanceId
            .addOnSuccessListener { id ->
                if (id == null) {
                    emitter.onError(IllegalStateException("Firebase Analytics gave no app instance id"))
                    return@addOnSuccessListener
                }
                emitter.onNext(id)
                emitter.onComplete()
            }
            .addOnFailureListener { emitter.onError(it) }
    }

    private val provider: AnalyticsProvider by lazy {
        // One proxy is created on first use, and every getAnalyticsProvider call returns it.
        Proxy.newProxyInstance(
            AnalyticsProvider::class.java.classLoader,
            arrayOf(AnalyticsProvider::class.java),
            Handler()
        ) as AnalyticsProvider
    }

    fun getAnalyticsProvider(): AnalyticsProvider = provider

    private inner class Handler : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            // equals, hashCode and toString are answered without an event, so the proxy can be
            // compared, hashed and logged; equality is identity.
            when (method.name) {
                "equals" -> return proxy === args?.getOrNull(0)
                "hashCode" -> return System.identityHashCode(proxy)
                "toString" -> return "AnalyticsProvider(${this@AnalyticsProviderImpl})"
                "observeTrackingState" -> return observeAppInstanceId()
            }
            // The opt-out is read on every call, so a change applies from the next event.
            if (!userSettingsRepository.isAnalyticsOptout()) {
                eventSink.logEvent(eventName(method.name), toParams(method, args))
            }
            // A proxy that returns null for a primitive return type throws, so primitive methods
            // get zero or false and all others get null.
            return defaultValue(method.returnType)
        }
    }

    /**
     * Example: trackAppLaunch becomes app_launch and trackOpenTab2Detail becomes open_tab2_detail.
     * A run of capitals is not split, so trackURLOpen gives urlopen, and a name without the prefix
     * is kept whole.
     */
    private fun eventName(methodName: String): String =
        methodName.removePrefix("track")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
            .lowercase()

    private fun toParams(method: Method, args: Array<out Any?>?): Bundle {
        val bundle = Bundle()
        // user_id is always present, even for a call without arguments.
        bundle.putString(PARAM_USER_ID, userInformationRepository.getSanitizedUserId())
        // Keys follow argument position, so the first argument is arg0; a null argument leaves its
        // key out.
        args?.forEachIndexed { index, value ->
            val key = "arg$index"
            // Types not listed, such as Float, are sent as their text, cut to MAX_PARAM_LENGTH
            // characters.
            when (value) {
                null -> Unit
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Double -> bundle.putDouble(key, value)
                is RoutePoint -> {
                    // A RoutePoint adds two keys, for example arg1 and arg1_type.
                    bundle.putString(key, value.name)
                    bundle.putString("${key}_type", firebaseAnalyticsParser.typeNameOf(value))
                }
                is Enum<*> -> bundle.putString(key, value.name)
                else -> bundle.putString(key, value.toString().take(MAX_PARAM_LENGTH))
            }
        }
        return bundle
    }

    private fun defaultValue(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Double.TYPE -> 0.0
        java.lang.Float.TYPE -> 0f
        else -> null
    }

    companion object {
        private const val TAG = "Analytics"
        private const val PARAM_USER_ID = "user_id"
        /**
         * Longest string parameter, in characters.
         */
        private const val MAX_PARAM_LENGTH = 100
    }
}
