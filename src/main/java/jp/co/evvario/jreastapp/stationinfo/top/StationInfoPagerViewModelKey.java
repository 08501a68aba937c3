package jp.co.evvario.jreastapp.stationinfo.top;

import providers.ViewModelKeyProvider;
import keys.ViewModelKeyResolver;

public abstract class StationInfoPagerViewModelKey implements ViewModelKeyProvider {
    /**
     * Key derived from the class name, so renaming the view model changes it.
     */
    public static String viewModelKey() {
        return ViewModelKeyResolver.resolve(StationInfoPagerViewModelNames.viewModelClassName());
    }
}
