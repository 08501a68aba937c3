/*
 * Receives attribution callbacks from the AppsFlyer SDK and only writes them to the log under the
 * "AppsFlyer" tag. Nothing is stored or passed on.
 */
package jp.co.evvario.jreastapp.commuter.provider

import com.appsflyer.AppsFlyerConversionListener
import logging.AppLogger

class AppsFlyerListener internal constructor() : AppsFlyerConversionListener {

    /**
     * Logs each key/value pair at debug level. A null map logs nothing.
     */
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        conversionData?.forEach { (key: String, value) ->
            AppLogger.tag("AppsFlyer").debug("conversion_attribute:  $key = $value")
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        AppLogger.tag("AppsFlyer").info("error onAttributionFailure :  $errorMessage")
    }

    /**
     * App-open attribution is logged at verbose level, one line per pair.
     */
    override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
        conversionData?.forEach { (key: String, value) ->
            AppLogger.tag("AppsFlyer").verbose("onAppOpen_attribute: $key = $value")
        }
    }

    /**
     * Both failure callbacks log their message at info level.
     */
    override fun onAttributionFailure(errorMessage: String?) {
        AppLogger.tag("AppsFlyer").info("error onAttributionFailure :  $errorMessage")
    }
}
