/*
 * Implemented by the generated component. StationInfoPagerFragmentBase.inject casts to it and
 * calls its single method.
 */
package jp.co.evvario.jreastapp.stationinfo.top;

public interface StationInfoPagerInjector {
    void injectStationInfoPagerFragment(StationInfoPagerFragment stationInfoPagerFragment);
}
