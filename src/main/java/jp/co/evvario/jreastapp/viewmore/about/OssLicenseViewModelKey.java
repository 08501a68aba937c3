package jp.co.evvario.jreastapp.viewmore.about;

import providers.ViewModelKeyProvider;
import keys.ViewModelKeyResolver;

public abstract class OssLicenseViewModelKey implements ViewModelKeyProvider{
    public static String viewModelKey() {
        // Key derived from the class name, so renaming the view model changes it.
        return ViewModelKeyResolver.resolve(OssLicenseViewModelNames.viewModelClassName());
    }
}
