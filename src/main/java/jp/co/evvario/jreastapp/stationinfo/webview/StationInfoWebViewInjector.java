/*
 * Implemented by the generated component. StationInfoWebViewFragmentBase.inject casts to it and
 * calls its single method.
 */
package jp.co.evvario.jreastapp.stationinfo.webview;

public interface StationInfoWebViewInjector {
    void injectStationInfoWebViewFragment(StationInfoWebViewFragment stationInfoWebViewFragment);
}
