package jp.co.evvario.jreastapp.stationinfo.webview;

import providers.ViewModelKeyProvider;
import keys.ViewModelKeyResolver;

public abstract class StationInfoWebViewModelKey implements ViewModelKeyProvider {
    /**
     * Key derived from the class name, so renaming the view model changes it.
     */
    public static String viewModelKey() {
        return ViewModelKeyResolver.resolve(StationInfoWebViewModelNames.viewModelClassName());
    }
}
