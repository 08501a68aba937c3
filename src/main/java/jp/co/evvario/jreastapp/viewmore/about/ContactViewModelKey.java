package jp.co.evvario.jreastapp.viewmore.about;

import providers.ViewModelKeyProvider;
import keys.ViewModelKeyResolver;

public abstract class ContactViewModelKey implements ViewModelKeyProvider {
    /**
     * Key derived from the class name, so renaming the view model changes it.
     */
    public static String viewModelKey() {
        return ViewModelKeyResolver.resolve(ContactViewModelNames.viewModelClassName());
    }
}
