/*
 * Returns the fully qualified StationInfoPagerViewModel class name as a fixed string.
 */
package jp.co.evvario.jreastapp.stationinfo.top;

public abstract class StationInfoPagerViewModelNames {
    public static String viewModelClassName() {
        return "jp.co.evvario.jreastapp.stationinfo.top.StationInfoPagerViewModel";
    }
}
