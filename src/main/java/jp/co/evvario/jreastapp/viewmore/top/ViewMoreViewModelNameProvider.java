package jp.co.evvario.jreastapp.viewmore.top;

import keys.ViewModelKeyProvider;

import checks.ViewModelKeyResolver;

public abstract class ViewMoreViewModelNameProvider implements ViewModelKeyProvider {
    /**
     * Returns the ViewModel class name as a key, null-checked before use.
     */
    public static String getViewModelName() {
        return (String) ViewModelKeyResolver.checkNotNull(ViewMoreViewModelClassName.getClassName());
    }
}
