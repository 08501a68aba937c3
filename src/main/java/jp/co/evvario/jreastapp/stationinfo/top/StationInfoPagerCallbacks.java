/*
 * Declares a single no-argument callback, onInjectionComplete, that implementers must provide.
 */
package jp.co.evvario.jreastapp.stationinfo.top;

public interface StationInfoPagerCallbacks {
    void onInjectionComplete();
}
