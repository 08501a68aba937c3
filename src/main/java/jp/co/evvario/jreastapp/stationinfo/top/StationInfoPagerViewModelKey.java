/*
 * Supplies the class name from StationInfoPagerViewModelNames, passed through Dagger's
 * checkNotNullFromProvides before it is returned.
 */
package jp.co.evvario.jreastapp.stationinfo.top;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StationInfoPagerViewModelKey implements Factory {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(StationInfoPagerViewModelNames.viewModelClassName());
    }
}
