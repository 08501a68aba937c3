/*
 * Supplies the class name from StationInfoWebViewModelNames, passed through Dagger's
 * checkNotNullFromProvides before it is returned.
 */
package jp.co.evvario.jreastapp.stationinfo.webview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StationInfoWebViewModelKey implements Factory {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(StationInfoWebViewModelNames.viewModelClassName());
    }
}
