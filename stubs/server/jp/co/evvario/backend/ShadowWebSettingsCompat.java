/*
 * Stand-in for the device's WebView APK, which Robolectric does not provide: on Android 13 and later
 * WebSettingsCompat.setAlgorithmicDarkeningAllowed reports the feature as supported by the framework but hands
 * the setting only to the WebView APK, so without one it throws. Here the setting is taken and nothing is
 * rendered. Named in robolectric.properties for the tests and the start command.
 */
package jp.co.evvario.backend;

import android.webkit.WebSettings;

import androidx.webkit.WebSettingsCompat;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WebSettingsCompat.class)
public class ShadowWebSettingsCompat {

    /**
     * Both arguments are dropped, unlike WebSettingsCompat, which passes the setting on to the
     * WebView's settings.
     */
    @Implementation
    protected static void setAlgorithmicDarkeningAllowed(WebSettings settings, boolean allow) {
    }
}
